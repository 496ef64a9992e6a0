/*
 * Stores app data in a local SQLite database with four tables: a set of unique strings, a version
 * string, an app list with icon bytes and an order value, and a course list keyed by an integer
 * id. Callers add rows through the add methods, read them back as cursors and clear whole tables
 * through the delete methods. Every call opens writableDatabase on its own, so the tables are
 * created on first use and dropped and recreated when the version passed to the helper changes.
 */
package com.melnenex.es1emat

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class SQLite(context: Context): SQLiteOpenHelper(context, db_name, null, 1){
    companion object{
        const val db_name = "dataBase.db "
        /**
         * Table names end in a space so that the concatenated SQL such as "create table " + tb_m +
         * "(" keeps a gap before the parenthesis.
         */
        const val tb_version = "tb_version "
        const val version_code = "version_code"
        const val tb_m = "tb_m "
        const val elm_m = "elm_m"
        const val tb_apps = "tb_apps "
        const val apps_pack = "apps_pack"
        const val apps_name = "apps_name"
        const val apps_image = "apps_image"
        const val apps_data_image = "apps_data_image"
        const val apps_order = "apps_order"
        const val tb_cours = "tb_cours "
        const val title_id = "title_id"
        const val title_code = "title_code"
    }

    override fun onCreate(db: SQLiteDatabase?) {
        Log.e("mdeghri2", "create the tables \n")
        db?.execSQL("create table "+ tb_m + "(" + elm_m+" TEXT PRIMARY KEY)")
        // This table has no key, so each addDataVersion call adds a further row unless
        // deleteDataVersion clears the table first.
        db?.execSQL("create table "+ tb_version + "(" + version_code+" TEXT )")

        db?.execSQL("create table "+ tb_apps + "(" +
                apps_pack+" TEXT PRIMARY KEY, "+
                apps_name+" TEXT,"+
                apps_image+" TEXT,"+
                apps_data_image + " BLOB, "+
                apps_order + " TEXT"+
                ")"
        )

        // An INTEGER PRIMARY KEY column aliases the rowid, so ids must be unique and are stored as
        // integers.
        db?.execSQL("create table "+ tb_cours + "(" +
                title_id + " INTEGER PRIMARY KEY, "+
                title_code + " TEXT)"
        )
    }

    /**
     * Drops all four tables on a version change and creates them anew, empty. No rows are carried
     * over.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("DROP TABLE IF EXISTS "+ tb_m)
        db?.execSQL("DROP TABLE IF EXISTS "+ tb_version)
        db?.execSQL("DROP TABLE IF EXISTS "+ tb_apps)
        db?.execSQL("DROP TABLE IF EXISTS "+ tb_cours)
        onCreate(db)
    }

    fun addDataApps(apps_pack_: String, apps_name_: String, apps_image_: String, apps_data_image_: ByteArray, apps_order_: String) {
        val values = ContentValues()
        values.put(apps_pack, apps_pack_)
        values.put(apps_name, apps_name_)
        values.put(apps_image, apps_image_)
        values.put(apps_data_image, apps_data_image_)
        values.put(apps_order, apps_order_)
        // apps_pack is the primary key, so inserting a package a second time returns -1 rather
        // than throwing, and that result is discarded here.
        this.writableDatabase.insert(tb_apps, null, values)
    }

    fun addDatacours(title_id_: Int, title_code_: String) {
        val values = ContentValues()
        values.put(title_id, title_id_)
        values.put(title_code, title_code_)
        this.writableDatabase.insert(tb_cours, null, values)

    }
    fun deleteDataApps(): Int{
        // A null where clause deletes every row, and the return value is the number of rows
        // removed.
        return this.writableDatabase.delete(tb_apps, null, null)
    }


    val dataGetterApps: Cursor get() {
        // apps_order is TEXT, so the sort is by string: "10" comes before "2".
        return this.writableDatabase.rawQuery("select * from $tb_apps ORDER BY $apps_order ASC", null)
    }

    val dataGettercours: Cursor get() {
        // title_id is an integer, so ids sort numerically: 2 comes before 10.
        return this.writableDatabase.rawQuery("select * from $tb_cours ORDER BY $title_id ASC", null)
    }

    fun addDataVersion(version_code_: String){
        val values = ContentValues()
        values.put(version_code, version_code_)
        this.writableDatabase.insert(tb_version, null, values)
    }

    fun getDataGetterVersion(): Cursor {
        return this.writableDatabase.rawQuery("select * from $tb_version", null)
    }

    fun deleteDataVersion(): Int{
        return this.writableDatabase.delete(tb_version, null,null)
    }

    fun addDataM(elm_: String){
        val values = ContentValues()
        values.put(elm_m, elm_)
        // elm_m is the primary key, so a repeated value is not stored again.
        this.writableDatabase.insert(tb_m, null, values)
    }

    fun deleteDataM(): Int{
        return this.writableDatabase.delete(tb_m, null, null)
    }
}
