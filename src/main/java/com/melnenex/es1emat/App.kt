/*
 * Holds app-wide shared state in a companion object: database handles assigned later, ad
 * identifiers, a 274-slot string array and a timestamp.
 */
package com.melnenex.es1emat

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore

class App : Application() {


    companion object {
        lateinit var dbSql: SQLite
        lateinit var dbFire: FirebaseFirestore
        var adsPressed = System.currentTimeMillis()
        var code = Array(274) { "" }
        var ads_int = ""
        var ads_nat = ""
        var ads_id = ""
        var id = ""
    }
}
