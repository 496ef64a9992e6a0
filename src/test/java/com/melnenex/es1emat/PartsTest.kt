/*
 * Covers pieces no screen uses: RandomUnrepeated's draw without repeats, and two view bindings,
 * including the error bind throws when a required view is absent.
 */
package com.melnenex.es1emat

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melnenex.es1emat.databinding.ActivityStartBinding
import com.melnenex.es1emat.databinding.DialogInfoVersionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Public parts that no screen uses yet. */
@RunWith(RobolectricTestRunner::class)
class PartsTest {

    @Test
    fun randomUnrepeatedGivesEachNumberOfItsRangeOnce() {
        val random = RandomUnrepeated(3, 9)
        // The range 3 to 9 is inclusive, so seven draws use each number once and an eighth draw
        // throws.
        assertEquals((3..9).toList(), List(7) { random.nextInt() }.sorted())
        assertThrows(IllegalArgumentException::class.java) { random.nextInt() }
    }

    @Test
    fun theTwoUnusedLayoutsInflateThroughTheirBindings() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        assertEquals(R.id.img, ActivityStartBinding.inflate(inflater).img.id)
        val dialog = DialogInfoVersionBinding.inflate(inflater)
        assertEquals(listOf(R.id.btn_close, R.id.btn_ok, R.id.message), listOf(dialog.btnClose.id, dialog.btnOk.id, dialog.message.id))

        // An empty FrameLayout holds none of the required children, so bind throws and names img
        // in the message.
        val empty = FrameLayout(RuntimeEnvironment.getApplication())
        val error = assertThrows(NullPointerException::class.java) { ActivityStartBinding.bind(empty) }
        assertEquals("Missing required view with ID: com.melnenex.es1emat:id/img", error.message)
    }
}
