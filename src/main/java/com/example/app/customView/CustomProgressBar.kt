/*
 * Shows a countdown as mm:ss text, optionally inside a ring that fills as time passes, and loops a
 * countdown sound while running. initTime starts a coroutine on the IO dispatcher that lowers
 * totalTime by measured elapsed time, updates currentTime and posts progress to the main thread,
 * where setProgress triggers onDraw. toggle flips isRunning, whose setter starts or pauses the
 * looping MediaPlayer, and then restarts the loop from the remaining totalTime. Layout flags read
 * in init choose between a text-only strip, a small ring or a full ring, and onMeasure sets the
 * matching size and text centre. Detaching from the window cancels the loop and releases the
 * player.
 */
package com.example.app.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.example.app.R
import com.example.app.data.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomViewStyleable")
class CustomProgressBar : View {

    /**
     * Remaining milliseconds; written by the countdown loop and read by toggle so a resume starts
     * from where the loop stopped.
     */
    var totalTime = 0L
    var onToggleListener: ((Boolean) -> Unit)? = null
    /**
     * Set from the no_circle_process attribute; when true no arc paints are created, so onDraw
     * draws only the text, and onMeasure sizes a short strip.
     */
    private var noDrawCircleProcess = false
    /**
     * Set from the mini_circle attribute; onMeasure only checks it when noDrawCircleProcess is
     * false.
     */
    private var miniCircle = false

    //region Arc
    private var mWidthArcBG = 0
    private var mWidthArcPrimary = 0
    private var mArcPaintBackground: Paint? = null
    private var mArcPaintPrimary: Paint? = null
    //endregion

    //region Text
    private var mTextPaint: Paint? = null
    private var mTextSizeProgress = 0
    private val mTextBounds = Rect()
    //endregion

    private var mProgress = 0f
    private var onFinish: (() -> Unit)? = null
    /**
     * Text centre in pixels, computed in onMeasure and used by drawTextCentred.
     */
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Ignores the parent's specs and sizes from 70% of the stored screen width. With a 1000 px
     * screen, text-only gives 700×175 centred at (350, 87), mini gives 466×466 centred at 233, and
     * otherwise 700×700 centred at 350.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val finalWidth = (AppPreferences.screenWidth * 0.7f).toInt()
        val widthSize = MeasureSpec.getSize(finalWidth)
        if (noDrawCircleProcess) {
            val width = widthSize / 2
            val height = widthSize / 4
            centerX = width
            centerY = widthSize / 8
            setMeasuredDimension(widthSize, height)
        } else {
            centerX = widthSize / 2
            centerY = widthSize / 2

            if (miniCircle) {
                val size = widthSize / 3
                centerX = size
                centerY = size
                setMeasuredDimension(size * 2, size * 2)
                return
            }

            setMeasuredDimension(widthSize, widthSize)
        }
    }

    private fun initPixelSize() {
        mWidthArcBG = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)
        mWidthArcPrimary = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)
        mTextSizeProgress = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._35sdp)
    }

    /**
     * Reads the two layout flags first because they decide whether arc paints are built; both stay
     * false when no attributes are given.
     */
    private fun init(ctx: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
            try {
                noDrawCircleProcess = array.getBoolean(R.styleable.CustomProgressBar_no_circle_process, false)
                miniCircle = array.getBoolean(R.styleable.CustomProgressBar_mini_circle, false)
            } finally {
                array.recycle()
            }
        }
        // Stroke widths and text size must be loaded before the paints below copy them.
        initPixelSize()

        if (noDrawCircleProcess.not()) {
            mArcPaintBackground = Paint()
            mArcPaintBackground?.isDither = true
            mArcPaintBackground?.style = Paint.Style.STROKE
            mArcPaintBackground?.color = ContextCompat.getColor(context, R.color.color_10)
            mArcPaintBackground?.strokeWidth = mWidthArcBG.toFloat()
            mArcPaintBackground?.isAntiAlias = true

            mArcPaintPrimary = Paint()
            mArcPaintPrimary?.isDither = true
            mArcPaintPrimary?.style = Paint.Style.STROKE
            mArcPaintPrimary?.color = ContextCompat.getColor(context, R.color.color_pink)
            mArcPaintPrimary?.strokeWidth = mWidthArcPrimary.toFloat()
            mArcPaintPrimary?.isAntiAlias = true
        }

        mTextPaint = Paint().apply {
            isAntiAlias = true
        }
        mTextPaint?.textSize = mTextSizeProgress.toFloat()
        mTextPaint?.style = Paint.Style.FILL
        mTextPaint?.color = ContextCompat.getColor(context, R.color.color_pink)
        mTextPaint?.strokeWidth = 8f
    }

    /**
     * Shared by every initTime call; the loop runs here and switches to Main only for drawing and
     * the finish callback.
     */
    private val viewScope by lazy { CoroutineScope(Dispatchers.IO) }
    private var countDownJob: Job? = null
    /**
     * Starts or restarts the countdown from time milliseconds. Any earlier loop is cancelled
     * first, so only one loop changes totalTime. finish runs on the main thread only if the loop
     * ends while isRunning is still true.
     */
    fun initTime(time: Long, finish: () -> Unit) {
        this.onFinish = finish

        countDownJob?.cancel()
        countDownJob = viewScope.launch {
            totalTime = time
            // Each pass takes off the whole milliseconds that really passed, which is more than the
            // 16 ms delay. totalTime keeps the remaining milliseconds, so a paused countdown
            // resumes from where it stopped.
            var last = System.nanoTime()
            // Stops when time runs out, when the job is cancelled, or when isRunning goes false
            // after a toggle.
            while (totalTime > 0 && isActive && isRunning) {
                currentTime = convertLongToTime(totalTime)
                withContext(Dispatchers.Main) {
                    // Elapsed share of the time given to this call; for example, time 60000 with
                    // totalTime 45000 gives 25. On a resume, time is the remaining amount, so the
                    // percentage is measured against that.
                    setProgress((time - totalTime).toFloat() / time * 100)
                }
                delay(16)
                val passed = (System.nanoTime() - last) / 1_000_000
                totalTime -= passed
                // Moves the reference point by only the whole milliseconds taken, so the leftover
                // fraction carries into the next pass.
                last += passed * 1_000_000
            }
            // Skipped after a pause, so a paused countdown neither fills the ring nor calls
            // finish.
            if (isRunning) {
                withContext(Dispatchers.Main) {
                    pauseCountDownSound()
                    setProgress(100f)
                    finish()
                }
            }

        }
    }

    /**
     * Flips between running and paused. Resuming calls initTime with the remaining totalTime and
     * the stored callback. If no callback was ever stored, it returns after notifying the listener
     * without starting a loop.
     */
    fun toggle() {
        isRunning = !isRunning
        // The isRunning setter has already started or paused the sound; this branch also pauses it
        // when isStepType is true.
        if (isRunning && !isStepType) {
            startCountDownSound()
        } else {
            pauseCountDownSound()
        }
        onToggleListener?.invoke(isRunning)
        if (isRunning) {
            initTime(totalTime, onFinish ?: return)
        }

    }

    private var mediaPlayer: MediaPlayer? = null
    var isStepType = false

    /**
     * Creates the looping player on first use, and starts it only when the preference allows and
     * it is not already playing.
     */
    fun startCountDownSound() {
        if (AppPreferences.onOffCountdownSound) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(context, R.raw.count_down_sound)
                mediaPlayer!!.isLooping = true
            }
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
            }
        }
    }

    fun pauseCountDownSound() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Setting true creates and starts the looping sound when the preference allows; setting false
     * pauses it. The countdown loop reads this on each pass.
     */
    var isRunning: Boolean = true
        set(value) {
            field = value
            if (value) {
                if (AppPreferences.onOffCountdownSound) {
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(context, R.raw.count_down_sound)
                        mediaPlayer!!.isLooping = true
                    }
                    mediaPlayer?.run {
                        if (!isPlaying) {
                            start()
                        }
                    }
                }
            } else {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
            }
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        // Cancelling the job stops the countdown loop without calling finish; the scope stays open
        // for a later initTime.
        countDownJob?.cancel()
        // Nulled after release so a later start creates a new player.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    @SuppressLint("SimpleDateFormat")
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        // A duration, so formatted in UTC; a local zone such as +05:30 would shift the minutes.
        val format = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
        return format.format(date)
    }

    /**
     * Stores the percentage and requests a redraw; the countdown loop calls this on the main
     * thread.
     */
    fun setProgress(progress: Float) {
        this.mProgress = progress
        invalidate()
    }

    /**
     * Text drawn at the centre, set by the loop from totalTime.
     */
    var currentTime = ""

    /**
     * Draws the full background ring, then the primary arc, inset 10 px from the view edges;
     * either one is skipped when its paint is null.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rectF = RectF(
            10f, 10f, width - 10f, height - 10f
        )
        val startAngle = 270f // Start from 12 o'clock
        val sweepAngle = 360f // Give me a full circle

        mArcPaintBackground?.let { paint ->
            canvas.drawArc(rectF, startAngle, sweepAngle, false, paint)
        }

        // The negative sweep draws counter-clockwise from 12 o'clock; at 25% it covers -90
        // degrees.
        mArcPaintPrimary?.let { paint ->
            canvas.drawArc(rectF, startAngle, -(sweepAngle * (mProgress / 100f)), false, paint)
        }

        drawTextCentred(canvas)
    }

    /**
     * Measures the current text and offsets it by its bounds centre. Because the bounds sit above
     * the baseline, exactCenterY is negative, which lowers the baseline so the middle of the text
     * lands on centerY.
     */
    private fun drawTextCentred(canvas: Canvas) {
        mTextPaint?.getTextBounds(currentTime, 0, currentTime.length, mTextBounds)
        mTextPaint?.let { paint ->
            canvas.drawText(
                currentTime,
                centerX - mTextBounds.exactCenterX(),
                centerY - mTextBounds.exactCenterY(),
                paint
            )
        }
    }

    fun doSOmethingwithTextPaint(textPaint: Paint){

    }
}
