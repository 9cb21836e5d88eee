/*
 * Shared test set-up with several parts. A local ApiServer supplies the URL the app reads from the
 * app.base.url system property. start resets the app's process-wide singletons and dialog state,
 * creates its content providers and gives MediaPlayer info for any media. waitUntil and advance
 * drive the main looper's clock, and capture composes the activity's window, with dialogs and
 * sheets over it, into a PNG. Tests call start in @Before, then wait, advance and capture as they
 * go.
 */
package com.example.app.host

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.example.app.base.component.BaseDialog
import com.example.app.base.repository.BaseSingletonObject
import com.example.app.base.repository.RetrofitRepository
import com.example.app.base.repository.RoomRepository
import com.example.app.ui.commons.SimpleAlertDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.ApiServer
import java.io.File
import java.time.Duration

/**
 * The host's part for the app under Robolectric, shared by the tests and the start command: the
 * stand-in server on 127.0.0.1 with the app pointed at it, media info for the app's raw sounds, the
 * main looper driven while the app works, and PNGs of what is on screen.
 */
object Host {
    /** One server per sandbox: Constant reads app.base.url once. */
    val server: ApiServer by lazy {
        // Started at first use, which sets app.base.url before the app reads it.
        ApiServer().start().also { System.setProperty("app.base.url", it.baseUrl()) }
    }

    /** Call before the app starts (a test's @Before). */
    fun start() {
        // Reading the property starts the server.
        server
        // Each test is a fresh process: no repository survives from the one before.
        RetrofitRepository.repoInstanceMap.clear()
        BaseSingletonObject.repoInstanceMap.clear()
        RoomRepository.instanceMap.clear()
        // Reset so the alert dialog may show again.
        SimpleAlertDialog.canShow = true
        BaseDialog.instanceManager.clear()
        // Android creates the app's declared providers; Robolectric leaves that to its host.
        val app = RuntimeEnvironment.getApplication()
        // Each provider in the manifest is created under its declared authority.
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
        // Robolectric's MediaPlayer plays only media it was told about: the app plays raw sounds. A
        // long track, since a looping player's events double on each loop.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    /** Runs the main looper, moving its clock by [stepMs] each turn, until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 15000, stepMs: Long = 50, condition: () -> Boolean) {
        // The timeout is wall-clock time, not looper time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Moves the looper clock by stepMs and runs every task that falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // Lets real time pass for work on other threads, such as IO calls and the server.
            Thread.sleep(10)
        }
    }

    /** Moves the main looper's clock by [ms], running what falls due. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The colour at the centre of [view] once an image has arrived in it. */
    fun shownColor(view: ImageView): Int {
        waitUntil { view.drawable != null && view.width > 0 }
        // Reads the centre pixel, e.g. (100, 50) for a 200 by 100 view.
        return drawn(view).getPixel(view.width / 2, view.height / 2)
    }

    /** [view] drawn alone into a bitmap of its size. */
    fun drawn(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Writes the activity's window with the windows above it (dialogs, sheets) to target/screens/<name>.png. */
    @Suppress("UNCHECKED_CAST")
    fun capture(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        // At least 1 by 1, since createBitmap rejects zero sizes.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val global = Class.forName("android.view.WindowManagerGlobal")
        // WindowManagerGlobal.mViews holds every root view in the order the windows were added; it
        // is private, so it is read by reflection.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // The activity's window, then the windows added after it that are showing
        for (view in views.drop(views.indexOf(decor).coerceAtLeast(0))) {
            // Hidden or unmeasured windows draw nothing.
            if (view.visibility != View.VISIBLE || view.width == 0 || view.height == 0) continue
            val params = view.layoutParams as? WindowManager.LayoutParams
            // A dimming window darkens what lies beneath it: dimAmount 0.6 paints black at alpha
            // 153.
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val gravity = params?.gravity ?: 0
            // A horizontally centred window of 900 px in 1080 px shifts right by 90; otherwise it
            // stays at the left.
            val dx = ((bitmap.width - view.width) / 2f).takeIf { gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL } ?: 0f
            val dy = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> (bitmap.height - view.height) / 2f
                // Bottom sheets sit at the foot: a 600 px window in 1920 px starts at 1320.
                Gravity.BOTTOM -> (bitmap.height - view.height).toFloat()
                else -> 0f
            }
            // The offset applies only to this window.
            canvas.save()
            canvas.translate(dx, dy)
            view.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory.
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
