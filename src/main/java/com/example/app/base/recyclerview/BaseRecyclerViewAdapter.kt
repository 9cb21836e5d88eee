/*
 * Keeps dataList and the RecyclerView's item notifications in step. Each mutator changes the list,
 * sends the matching notify call, then hands the whole list to onDataChange. Attaching stores the
 * view, opens adapterScope and installs the paging scroll listener, and detaching undoes all
 * three. isLoadingMore is set when a request is posted and cleared only by addAll or replaceData.
 */
package com.example.app.base.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.app.databinding.ItemLoadMoreBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Adapter over a mutable dataList. Subclasses create the holders; the data functions below keep
 * the list and the RecyclerView in step. When setOnRequestMoreData is set, reaching the end of the
 * list while canLoadMore is true shows the load-more row and asks for more; the next addAll hides
 * it again. orderLayout is kept for subclasses; the base does not read it.
 */
abstract class BaseRecyclerViewAdapter<T>(
    val context: Context,
    val orderLayout: Int = 0
) : RecyclerView.Adapter<BaseViewHolder<*, T>>() {

    /**
     * The only backing store: getItemCount and onBindViewHolder read it directly, so changes made
     * outside the functions below need their own notify calls.
     */
    val dataList: MutableList<T> = mutableListOf()
    val indices: IntRange get() = dataList.indices

    /**
     * Set while the adapter is attached.
     */
    var recyclerView: RecyclerView? = null

    /**
     * IO scope that lives while the adapter is attached to a RecyclerView.
     */
    var adapterScope: CoroutineScope? = null
        private set

    var onItemClick: ((T, Int) -> Unit)? = null
    private var onDataChange: ((MutableList<T>, Boolean) -> Unit)? = null
    /**
     * Defaults to false, so paging stays off until setCanLoadMore gives a function that returns
     * true.
     */
    private var canLoadMore: () -> Boolean = { false }
    private var onRequestMoreData: (() -> Unit)? = null
    /**
     * Blocks further requests while one is pending. If a request is never answered by addAll or
     * replaceData, it stays set and no more requests follow.
     */
    private var isLoadingMore = false

    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The end is reached when the list cannot scroll further down. Posted, because the
            // adapter must not change inside a scroll or layout callback.
            if (isLoadingMore || dataList.isEmpty() || recyclerView.canScrollVertically(1)) return
            // Checked before anything changes, so with no request callback nothing is marked as
            // loading.
            val onRequest = onRequestMoreData ?: return
            if (!canLoadMore()) return
            // Set before posting, so scroll events that arrive before the post runs cannot queue a
            // second request.
            isLoadingMore = true
            recyclerView.post {
                onShowLoadMore()
                onRequest()
            }
        }
    }

    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (T, Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * The listener gets the whole list and true when items were added, false for any other change.
     */
    fun setOnDataChange(listener: (MutableList<T>, Boolean) -> Unit) {
        onDataChange = listener
    }

    fun setCanLoadMore(canLoadMore: () -> Boolean) {
        this.canLoadMore = canLoadMore
    }

    fun setOnRequestMoreData(onRequest: () -> Unit) {
        onRequestMoreData = onRequest
    }

    /**
     * Called before more data is requested; e.g. appends a load-more row.
     */
    open fun onShowLoadMore() {}

    /**
     * Called when the requested data arrives, before it is added.
     */
    open fun onHideLoadMore() {}

    /**
     * Inflated against parent without attaching it, because RecyclerView adds the row itself.
     */
    fun createLoadMoreVH(parent: ViewGroup): BaseViewHolder<*, T> =
        LoadMoreViewHolder(ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    fun replaceData(data: List<T>) {
        // Copied first, so passing dataList itself does not empty it.
        val items = data.toList()
        // Ends any pending load without calling onHideLoadMore; the clear below removes every row
        // in dataList anyway.
        isLoadingMore = false
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
        onDataChange?.invoke(dataList, false)
    }

    fun addData(item: T) {
        dataList.add(item)
        // lastIndex is the new item's position, e.g. 3 after adding to a list of three.
        notifyItemInserted(dataList.lastIndex)
        onDataChange?.invoke(dataList, true)
    }

    fun addAll(items: List<T>) {
        if (isLoadingMore) {
            isLoadingMore = false
            // Runs before the items are added, so a load-more row can be removed first and new
            // items land at the real end.
            onHideLoadMore()
        }
        val start = dataList.size
        dataList.addAll(items)
        // For example, three items added to a list of five notify positions 5 to 7.
        notifyItemRangeInserted(start, items.size)
        onDataChange?.invoke(dataList, true)
    }

    /**
     * Does nothing when the item is not in the list.
     */
    fun remove(item: T) {
        val index = dataList.indexOf(item)
        if (index >= 0) removeAt(index)
    }

    fun removeAt(index: Int) {
        dataList.removeAt(index)
        notifyItemRemoved(index)
        onDataChange?.invoke(dataList, false)
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Removes and then inserts, so moving 0 to 2 turns [a, b, c] into [b, c, a], which matches
        // notifyItemMoved(0, 2).
        dataList.add(toPosition, dataList.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
        onDataChange?.invoke(dataList, false)
    }

    /**
     * -1 when no item matches.
     */
    fun findIndex(predicate: (T) -> Boolean): Int = dataList.indexOfFirst(predicate)

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: BaseViewHolder<*, T>, position: Int) {
        holder.bind(dataList[position], position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // A new scope is made on every attach, since detaching cancels the previous one.
        adapterScope = CoroutineScope(Dispatchers.IO)
        recyclerView.addOnScrollListener(loadMoreListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Coroutines still running in adapterScope are cancelled here, and the listener stops
        // paging requests.
        recyclerView.removeOnScrollListener(loadMoreListener)
        adapterScope?.cancel()
        adapterScope = null
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Row of the load-more indicator; it shows no item data.
     */
    private class LoadMoreViewHolder<T>(vb: ItemLoadMoreBinding) :
        BaseViewHolder<ItemLoadMoreBinding, T>(vb) {
        override fun ItemLoadMoreBinding.bindView(data: T, position: Int) {}
    }
}
