/*
 * Runs the home screen against data read from the JSON file named by the firestore.data property
 * and icons in the folder named by storage.dir. Each test resets the App fields and serves lesson
 * codes, ad ids and two promoted apps, and launch idles the main looper so the loads finish. The
 * tests check the SQLite tables, the preferences and the promoted-app slots, online and from
 * cached rows offline, plus the screen's buttons, dialogs and intents.
 */
package com.melnenex.es1emat

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The home screen's jobs, on data that the Firestore and Storage replacement serves. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * TemporaryFolder gives each test its own files and removes them afterwards.
     */
    @get:Rule val folder = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        // App fields are static and outlive a test, so they are reset before each one.
        App.code = Array(274) { "" }
        App.ads_id = ""; App.ads_nat = ""; App.ads_int = ""
        // Icons are written under storage/apps; an app whose image value has no file here, such as
        // missing, keeps its slot hidden.
        val icons = folder.newFolder("storage", "apps")
        File(icons, "sciencecours.png").writeBytes(png(0x2E7D32))
        File(icons, "geometria.png").writeBytes(png(0x1565C0))
        System.setProperty("storage.dir", File(folder.root, "storage").path)
        // code01 "a;b;;c" splits at ';' into four pieces, the third empty; y's pack starts with %
        // and opens as the address after it.
        serve(
            """{"ads_id": "app-id", "ads_nat": "native-id", "ads_int": "inter-id", "code01": "a;b;;c"}""",
            """{"x": {"pack": "org.example.ciencias", "name": "Ciencias", "image": "%", "order": "1"},
               "y": {"pack": "%https://example.org/apps", "name": "Geometría", "image": "geometria", "order": "2"}}"""
        )
    }

    private fun serve(data: String, apps: String) {
        val file = File(folder.root, "firestore.json")
        // Lesson data sits under _es1emat_data and key 1, and apps under _es1emat_apps keyed by
        // document id.
        file.writeText("""{"_es1emat_data": {"1": $data}, "_es1emat_apps": $apps}""")
        System.setProperty("firestore.data", file.path)
    }

    private fun png(color: Int): ByteArray {
        val bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        // OR-ing in 0xFF000000 makes the colour fully opaque.
        bitmap.eraseColor(0xFF000000.toInt() or color)
        val out = java.io.ByteArrayOutputStream()
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    private fun offline() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, isInternetAvailable reports false.
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    private fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, MainActivity::class.java)
        // setup takes the screen through create, start and resume; idling then runs its posted
        // loads and callbacks.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun rows(): List<Pair<Int, String>> {
        // Each row pairs a piece's position with its text.
        val cursor = App.dbSql.dataGettercours
        val rows = ArrayList<Pair<Int, String>>()
        while (cursor.moveToNext()) rows.add(cursor.getInt(0) to cursor.getString(1))
        cursor.close()
        return rows
    }

    private fun slot(activity: MainActivity, n: Int) =
        activity.findViewById<View>(activity.resources.getIdentifier("ads$n", "id", activity.packageName))

    private fun slotName(activity: MainActivity, n: Int) =
        activity.findViewById<TextView>(activity.resources.getIdentifier("ads${n}_txt", "id", activity.packageName)).text.toString()

    @Test
    fun firstRunStoresEachPieceOfTheLessonCodes() {
        val activity = launch()
        // Position 2 keeps the empty piece between the two semicolons.
        assertEquals(listOf(0 to "a", 1 to "b", 2 to "", 3 to "c"), rows())
        assertTrue(activity.isDataOK)
    }

    @Test
    fun adIdsAreKeptInPreferencesAndInApp() {
        launch()
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("app-id", preferences.getString("ads_id", null))
        assertEquals("native-id", preferences.getString("ads_nat", null))
        assertEquals("inter-id", preferences.getString("ads_int", null))
        assertEquals(listOf("app-id", "native-id", "inter-id"), listOf(App.ads_id, App.ads_nat, App.ads_int))
    }

    @Test
    fun promotedAppsShowTheirSlotsAndOpenTheirStorePage() {
        val activity = launch()
        // Two apps fill slots 1 and 2 and leave slot 3 hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), (1..3).map { slot(activity, it).visibility })
        assertEquals("Ciencias", slotName(activity, 1))
        assertNotNull(activity.findViewById<ImageView>(R.id.ads1_img).drawable)

        slot(activity, 1).performClick()
        // A plain pack opens its store details page; a %-prefixed pack opens the address after %.
        assertEquals("market://details?id=org.example.ciencias", shadowOf(activity).nextStartedActivity.dataString)
        slot(activity, 2).performClick()
        assertEquals("https://example.org/apps", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun anIconThatCannotBeFetchedLeavesItsSlotHidden() {
        serve("""{"code01": "a"}""", """{"x": {"pack": "p", "name": "Sin icono", "image": "missing", "order": "1"}}""")
        val activity = launch()
        assertEquals(View.GONE, slot(activity, 1).visibility)
        // An app whose icon cannot be read is not cached either.
        assertEquals(0, App.dbSql.dataGetterApps.count)
    }

    @Test
    fun anOfflineFirstRunExplainsAndKeepsTheUnitsClosed() {
        // Going offline before the first launch means nothing has been stored yet.
        offline()
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.internetConfig_fr), dialog.findViewById<TextView>(R.id.message).text)
        dialog.findViewById<Button>(R.id.btn_ok).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isDataOK)
        assertTrue(rows().isEmpty())

        activity.findViewById<Button>(R.id.btn01).performClick()
        // The unit button acts after a delay, which idling one second covers; with no data it
        // starts MainActivity again instead of a unit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aLaterRunReadsTheCodesAndTheSlotsBackFromTheTables() {
        launch()
        // Clearing the codes, deleting the data file and going offline leave the tables from the
        // first launch as the only source.
        App.code = Array(274) { "" }
        File(System.getProperty("firestore.data")).delete()
        offline()
        val activity = launch()
        assertTrue(activity.isDataOK)
        // Four rows came back, so the fifth entry keeps its reset empty value.
        assertEquals(listOf("a", "b", "", "c", ""), App.code.take(5))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), (1..2).map { slot(activity, it).visibility })
        assertEquals("Geometría", slotName(activity, 2))
    }

    @Test
    fun elevenPromotedAppsFillTheTenSlotsOnlineAndFromTheCache() {
        serve("""{"code01": "a"}""", (1..11).joinToString(",", "{", "}") {
            """"d$it": {"pack": "p$it", "name": "App $it", "image": "geometria", "order": "$it"}"""
        })
        var activity = launch()
        assertEquals(List(10) { View.VISIBLE }, (1..10).map { slot(activity, it).visibility })
        // All eleven apps are cached even though only ten slots exist.
        assertEquals(11, App.dbSql.dataGetterApps.count)

        offline()
        activity = launch()
        assertEquals(List(10) { View.VISIBLE }, (1..10).map { slot(activity, it).visibility })
        // Cached rows sort their order as text (1, 10, 11, 2 and on), so slot 2 shows App 10.
        assertEquals("App 10", slotName(activity, 2))
    }

    @Test
    fun aScreenClosedBeforeItsSnapshotsArriveStopsListening() {
        // A row cached beforehand shows whether a late snapshot rewrites the apps table.
        SQLite(app).addDataApps("p", "Guardada", "geometria", png(0), "1")
        // Destroyed before the looper runs, so the served snapshots arrive after the screen is
        // gone.
        Robolectric.buildActivity(MainActivity::class.java).create().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The cached row is still the only one, so nothing from the served apps was written.
        assertEquals(1, App.dbSql.dataGetterApps.count)
    }

    @Test
    fun aUnitButtonOpensItsLessonListOnceTheCodesAreReady() {
        val activity = launch()
        activity.findViewById<Button>(R.id.btn03).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ListLesson::class.java.name, started.component?.className)
        // br carries the button's unit, 3 for btn03.
        assertEquals(3, started.getIntExtra("br", 0))
    }

    @Test
    fun shareSendsTheStoreLinkAndRateOpensTheStoreOrSaysThereIsNone() {
        val activity = launch()
        activity.findViewById<Button>(R.id.share_btn).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(activity.getString(R.string.title_share)))
        // The shared text ends with the store details query for this app's package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.melnenex.es1emat"))

        activity.findViewById<Button>(R.id.rate_btn).performClick()
        assertEquals("market://details?id=com.melnenex.es1emat", shadowOf(activity).nextStartedActivity.dataString)

        // From here on, starting an activity that nothing handles fails, so the rate button shows
        // its toast instead.
        shadowOf(app).checkActivities(true)
        activity.findViewById<Button>(R.id.rate_btn).performClick()
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backAsksBeforeClosingTheApp() {
        val activity = launch()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.doYouReallyWantToCloseTheGame_fr), dialog.findViewById<TextView>(R.id.dlgTitle).text)
        // No closes the dialog and keeps the screen open.
        dialog.findViewById<Button>(R.id.btn_no).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_yes).performClick()
        assertTrue(activity.isFinishing)
    }
}
