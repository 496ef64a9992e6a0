/*
 * Launches MainActivity with a launcher intent under Robolectric and runs the main looper until it
 * is idle. It then prints each visible non-empty text and whether slots ads1 to ads10 are visible.
 * Finally it lays the window out at 480 by 1600 pixels, draws it into a bitmap and saves that as a
 * PNG.
 */
package com.melnenex.es1emat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the host's part. It starts the app as the launcher does, on the sample data
 * in stubs/, prints what the home screen shows and saves a picture of it as target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the callbacks the ad and data code posted to the main thread, so the screen is read
        // after them.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        println("Home screen texts:")
        printTexts(screen)
        for (n in 1..10) {
            // Looks each slot up by name, so every id from ads1 to ads10 must exist in the layout.
            val slot = activity.findViewById<View>(activity.resources.getIdentifier("ads$n", "id", activity.packageName))
            println("slot ads$n: " + if (slot.visibility == View.VISIBLE) "visible" else "hidden")
        }

        // EXACTLY specs fix the picture's size whatever the display is, and draw needs this layout
        // first.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 480, 1600)
        val bitmap = Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, whose target folder must already exist.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/home.png")
    }

    private fun printTexts(view: View) {
        // A hidden or gone view skips its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
