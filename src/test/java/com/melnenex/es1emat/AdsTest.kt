/*
 * Checks the native ad template on the home and unit list screens. It starts visible and is hidden
 * once the queued ad load fails. setNativeAd copies a NativeAd's headline, body and call to action
 * into the template's three text views.
 */
package com.melnenex.es1emat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The native ad template on the home and unit-list screens. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun theTemplateHidesItselfOnceTheNativeLoadFails() {
        val home = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // Both screens are only created, so their ad loads stay queued on the main looper until
        // the idle below.
        val list = Robolectric.buildActivity(ListLesson::class.java, Intent().putExtra("br", 2)).create().get()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.my_template).visibility)
        // Running the queued tasks delivers the load failure to both screens in one go.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.my_template).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.my_template).visibility)
    }

    @Test
    fun theTemplateShowsANativeAd() {
        val list = Robolectric.buildActivity(ListLesson::class.java).setup().get()
        val template = list.findViewById<TemplateView>(R.id.my_template)
        template.setStyles(NativeTemplateStyle.Builder().build())
        // Building the NativeAd in place lets the test fix the three texts that the template
        // reads.
        template.setNativeAd(object : NativeAd() {
            override fun getHeadline() = "Curso de verano"
            override fun getBody() = "Repasa las fracciones"
            override fun getCallToAction() = "Instalar"
            override fun destroy() {}
        })
        assertEquals(listOf("Curso de verano", "Repasa las fracciones", "Instalar"),
            listOf(R.id.primary, R.id.body, R.id.cta).map { template.findViewById<TextView>(it).text.toString() })
    }
}
