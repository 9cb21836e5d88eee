/*
 * Extensions for views, images and drawables: visibility, click and layout callbacks, the
 * keyboard, bitmap capture, tinting, and ViewBinding inflation by reflection from a class's
 * generic superclass.
 */
package com.example.app.utils.exts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnLayout
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Plain click listener, without the press animation; block gets the clicked view.
 */
fun View.clickNoAnim(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

@JvmName("clickNoAnimOn")
fun clickNoAnim(view: View, block: (View) -> Unit) = view.clickNoAnim(block)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleBy(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.invisibleBy(isInvisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike the GONE that visibleBy uses.
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Runs action once the view has been laid out, so measured sizes are set; at once if it already
 * is.
 */
fun View.doOnViewDrawn(action: () -> Unit) {
    // doOnLayout runs action once, not on every later layout.
    doOnLayout { action() }
}

fun View.showSoftInput() {
    // The input method shows for the focused view, so the view takes focus first.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Draws the view into a new bitmap of its size; null while the view has no size.
 */
fun View.toBitMap(): Bitmap? {
    // Bitmap.createBitmap throws for a zero width or height, so the method returns null early.
    if (width <= 0 || height <= 0) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun View.dimenInt(dimenRes: Int): Int = context.dimenInt(dimenRes)

fun ImageView.tintImage(color: Int) {
    // SRC_IN keeps the image's alpha and replaces its colour with color.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun ImageView.tintImageR(colorRes: Int) = tintImage(context.getColorR(colorRes))

/**
 * Mutated first, so drawables loaded from the same resource keep their own tint.
 */
fun Drawable.tintColorR(context: Context, colorRes: Int) {
    DrawableCompat.setTint(mutate(), context.getColorR(colorRes))
}

/**
 * Inflates the ViewBinding class given as type argument somewhere in the receiver's superclass
 * chain, e.g. FragmentHomeBinding for HomeFragment : BaseFragment<FragmentHomeBinding>, through
 * its static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateViewBinding(
    inflater: LayoutInflater,
    parent: ViewGroup? = null,
    attachToParent: Boolean = false
): VB {
    var type: Type? = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            // Picks the first type argument that is a ViewBinding class; a type variable such as
            // VB is not a Class and is skipped.
            val vbClass = type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            } as Class<*>?
            if (vbClass != null) {
                // inflate is static, so it is invoked on null.
                return vbClass.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, parent, attachToParent) as VB
            }
            // No binding at this level: the walk continues from the raw class's own superclass.
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            // A plain class, e.g. X : HomeFragment(), is climbed through, reaching
            // BaseFragment<FragmentHomeBinding> on the next turn; anything else ends the loop.
            type = (type as? Class<*>)?.genericSuperclass
        }
    }
    // Reached when no class up to Object names a binding type.
    error("No ViewBinding type argument found for ${javaClass.name}")
}
