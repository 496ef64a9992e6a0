/*
 * Drives the unit list, its rows and the lesson screen under Robolectric. The list helper starts
 * ListLesson for a unit through the br extra, and layOut gives a RecyclerView a fixed size so its
 * rows get view holders. The tests cover how a title's marker sets a row's text, style and clicks,
 * and how a lesson row opens LessonDetail. They also cover how the lesson screen splits the title,
 * builds its page, prints and closes.
 */
package com.melnenex.es1emat

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The unit list (ListLesson), its rows (LessonAdapter) and the lesson screen (LessonDetail). */
@RunWith(RobolectricTestRunner::class)
class LessonTest {

    /**
     * br carries the unit number, and idling runs whatever the screen posted while starting.
     */
    private fun list(unit: Int): ListLesson {
        val intent = Intent().putExtra("br", unit)
        val activity = Robolectric.buildActivity(ListLesson::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Without measure and layout the RecyclerView binds no rows and
     * findViewHolderForAdapterPosition returns null.
     */
    private fun layOut(recycler: RecyclerView) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 2000)
    }

    @Test
    fun theUnitListStaysEmptyUnderThisPackageAndBackLeaves() {
        val activity = list(1)
        assertEquals(activity.getString(R.string.title_main), activity.findViewById<TextView>(R.id.textView).text)
        // Unit 1 ends up with no rows, so only the title and the back button are checked.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        activity.findViewById<Button>(R.id.back2).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rowsTakeTheirStyleFromTheirMarker() {
        // A bare Activity hosts the adapter, so the rows are tested apart from ListLesson.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val titles = listOf("#Potencias@Unidad 2", "%Lección@ Potencias ", ">Repaso@Unidad 2", "texto", "")
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = LessonAdapter(titles.map { Lesson(it, "f") }, View.OnClickListener { })
        activity.setContentView(recycler)
        layOut(recycler)
        val cards = (0 until 5).map { recycler.findViewHolderForAdapterPosition(it) as LessonAdapter.ViewHolder }

        // The text shown is what lies between the marker and @, so "#Potencias@Unidad 2" gives
        // "Potencias"; an unmarked title is shown whole.
        assertEquals(listOf("Potencias", "Lección", "Repaso", "texto", ""), cards.map { it.titleLesson.text.toString() })
        // Only rows marked % or > take clicks.
        assertEquals(listOf(false, true, true, false, false), cards.map { it.cardView.hasOnClickListeners() })
        // Each card's tag is its adapter position.
        assertEquals(listOf(0, 1, 2, 3, 4), cards.map { it.cardView.tag })
        // Dividing by scaledDensity turns the pixel size back into sp: 18 for marked rows, 1 for
        // the rest.
        assertEquals(listOf(18f, 18f, 18f, 1f, 1f), cards.map { it.titleLesson.textSize / activity.resources.displayMetrics.scaledDensity })
        // Backgrounds by marker: # gets abtn4_selector and % gets abtn3_lite_selector; > and a
        // plain title get back_3, and an empty title gets bg_notes.
        assertEquals(
            listOf(R.drawable.abtn4_selector, R.drawable.abtn3_lite_selector, R.drawable.back_3, R.drawable.back_3, R.drawable.bg_notes),
            cards.map { shadowOf(it.titleLesson.background).createdFromResId })
    }

    @Test
    fun aLessonRowOpensItsLessonWithoutAnInterstitial() {
        val activity = list(1)
        // Zeroed so the last check shows the click added nothing to the count.
        App.adsPressed = 0
        val lesson = Lesson("%Lección@ Potencias ", "u02_potencias")
        // The header takes position 0, so the lesson sits at position 1, the index that the intent
        // must carry.
        activity.lessons.add(Lesson("#Potencias@Unidad 2", "$"))
        activity.lessons.add(lesson)
        activity.adapter.notifyDataSetChanged()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        layOut(recycler)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LessonDetail::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(lesson, started.getParcelableExtra<Lesson>(LessonDetail.EXTRA_LESSON))
        assertEquals(1, started.getIntExtra(LessonDetail.EXTRA_LESSON_INDEX, -1))
        // br is the unit the list was started with.
        assertEquals(1, started.getIntExtra("br", 0))
        assertEquals(0L, App.adsPressed)
    }

    @Test
    @Config(shadows = [PrintManagerShadow::class])
    fun theLessonScreenShowsTheTitlesAndThePageOfItsImage() {
        // The round trip through a Parcel shows that a Lesson survives being passed as an extra.
        val parcel = Parcel.obtain()
        Lesson("%Lección@ Raíz cuadrada ", "u02_raiz").writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val lesson = Lesson.createFromParcel(parcel)
        val intent = Intent().putExtra(LessonDetail.EXTRA_LESSON, lesson)
            .putExtra(LessonDetail.EXTRA_LESSON_INDEX, 1).putExtra("br", 2)
        val activity = Robolectric.buildActivity(LessonDetail::class.java, intent).setup().get()

        val detail = activity.findViewById<TextView>(R.id.title_detail)
        val general = activity.findViewById<TextView>(R.id.title_general)
        assertEquals("Lección", detail.text.toString())
        // The part after @ keeps its surrounding spaces.
        assertEquals(" Raíz cuadrada ", general.text.toString())
        val weights = listOf(detail, general).map { (it.layoutParams as LinearLayout.LayoutParams).weight }
        val widths = listOf(detail, general).map { it.paint.measureText(it.text.toString()) }
        // Each title's weight is its share of the two measured widths, so the wider text gets the
        // wider slot and the weights sum to 1.
        assertEquals(widths[0] / (widths[0] + widths[1]), weights[0], 1e-4f)
        assertEquals(1f, weights[0] + weights[1], 1e-4f)

        val page = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
        // The page heads with the title before @ and shows the asset image named by the lesson's
        // file plus .png.
        assertTrue(page.contains("<h1>Lección</h1><img src='file:///android_asset/u02_raiz.png'>"))
        assertEquals(2, activity.branche)

        activity.findViewById<Button>(R.id.print).performClick()
        // The shadow below caught the job name handed to PrintManager.print.
        assertEquals("PrintJob", PrintManagerShadow.jobName)

        activity.findViewById<Button>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }
}

/** Records the job handed to the PrintManager: Robolectric has no print service. */
@Implements(PrintManager::class)
class PrintManagerShadow {
    /**
     * jobName lives in the companion object, so it keeps the last name for every later test in the
     * same process.
     */
    companion object {
        var jobName: String? = null
    }

    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? {
        // Only the name is kept; the method hands back no PrintJob.
        jobName = printJobName
        return null
    }
}
