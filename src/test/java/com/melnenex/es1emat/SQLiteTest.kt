/*
 * Checks the SQLite helper's table rules. Apps sort by their order as text and a second row for
 * the same package is ignored. tbM keeps one row per value while version rows repeat, and an
 * upgrade empties tables that stay writable.
 */
package com.melnenex.es1emat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the SQLite helper that the home screen rests on. */
@RunWith(RobolectricTestRunner::class)
class SQLiteTest {
    private val db = SQLite(RuntimeEnvironment.getApplication())

    @Test
    fun appsComeOrderedByTheirOrderAsText() {
        // As text, "1" < "10" < "2", so the packages read back as p1, p10, p2.
        for (order in listOf("2", "10", "1")) db.addDataApps("p$order", "n$order", "i", byteArrayOf(1), order)
        // The repeated pack p2 adds no row and keeps its place, so its first row stays.
        db.addDataApps("p2", "again", "i", byteArrayOf(1), "0")
        val cursor = db.dataGetterApps
        val packs = ArrayList<String>()
        while (cursor.moveToNext()) packs.add(cursor.getString(0))
        assertEquals(listOf("p1", "p10", "p2"), packs)
        assertEquals(3, db.deleteDataApps())
    }

    @Test
    fun tbMKeepsOneRowPerValueWhileVersionRowsAccumulate() {
        db.addDataM("x")
        db.addDataM("x")
        assertEquals(1, db.deleteDataM())
        db.addDataVersion("1")
        db.addDataVersion("1")
        assertEquals(2, db.getDataGetterVersion().count)
        assertEquals(2, db.deleteDataVersion())
    }

    @Test
    fun anUpgradeLeavesEmptyTablesToWriteIn() {
        db.addDatacours(0, "a")
        // Upgrading from 1 to 2 drops the cours row, and later writes still succeed.
        db.onUpgrade(db.writableDatabase, 1, 2)
        assertEquals(0, db.dataGettercours.count)
        db.addDatacours(0, "b")
        db.addDataApps("p", "n", "i", byteArrayOf(1), "1")
        assertEquals(listOf(1, 1), listOf(db.dataGettercours.count, db.dataGetterApps.count))
    }
}
