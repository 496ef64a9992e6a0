/*
 * Runs the app's home screen. Fifteen lesson buttons open ListLesson with an extra "br" from 1 to
 * 15, but only once lesson codes are loaded. Ten promo slots show apps cached in SQLite and are
 * refreshed from Firestore, with images downloaded from Firebase Storage. Ad unit IDs come from a
 * Firestore document and are cached in preferences. They feed one native ad and one interstitial
 * ad. State is shared through App's companion fields (ads_id, ads_nat, ads_int, code, dbFire,
 * dbSql), so onCreate must set dbFire and dbSql before any method that reads lesson or app rows.
 */
package com.melnenex.es1emat

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.FirebaseStorage
import com.melnenex.es1emat.App.Companion.ads_id
import com.melnenex.es1emat.App.Companion.ads_int
import com.melnenex.es1emat.App.Companion.ads_nat
import com.melnenex.es1emat.App.Companion.code
import com.melnenex.es1emat.App.Companion.dbFire
import com.melnenex.es1emat.App.Companion.dbSql
import com.melnenex.es1emat.databinding.ActivityMainBinding

/**
 * The two Firestore listeners and the async downloads all call back on this activity and write to
 * its views. Their registrations are dropped in onDestroy.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Parallel lists: index i in all three refers to the same promo slot, 0 to 9. Each slot pairs
     * a clickable container with its label and its image.
     */
    private val views = ArrayList<View>()
    private val viewsTxt = ArrayList<TextView>()
    private val viewsImg = ArrayList<ImageView>()

    private lateinit var storage: FirebaseStorage
    /**
     * Holds the latest apps cursor from showAdsData, which opens it and closes it in the same
     * call.
     */
    private lateinit var data: Cursor
    /**
     * Set to the apps table's row count on each showAdsData call. It can exceed ten, while only
     * ten slots are drawn.
     */
    private var countAds = 0
    private var versionOnLine = ""
    private var versionOffLine = ""
    /**
     * Becomes true once `code` holds the lesson entries, from SQLite at once or later from the
     * Firestore callback. Every lesson button checks it when its animation ends.
     */
    var isDataOK = false
    /**
     * Holds the interstitial once its load succeeds. It is reset to null when a load fails, and
     * intAdsStart loads only while it is null.
     */
    var mInterAd: InterstitialAd? = null
    private lateinit var dialogInfo: Dialog
    /**
     * Lets only one press start the button animation. It is cleared by the press and set back only
     * in onCreate and onStart, so buttons stay inert until the screen starts again.
     */
    private var isBtnEnable = true
    /**
     * Rebuilt on each back press by initDlgOutGame.
     */
    private lateinit var dlgOutGame: Dialog
    /** The two snapshot listeners, removed when the screen is destroyed. */
    private var adsListener: ListenerRegistration? = null
    private var appsListener: ListenerRegistration? = null
    /** Counts the apps snapshots, so that a download from an older one can be told apart. */
    private var appsSnapshots = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Firebase must be initialized before intAdsStart and the Storage and Firestore getters
        // below use it.
        FirebaseApp.initializeApp(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isBtnEnable = true
        // prepareNat reads ads_nat only inside the SDK initialization callback, not at this call.
        // It therefore uses whatever value intAdsStart, which runs right after, has placed there
        // by then.
        prepareNat()
        intAdsStart()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        storage = FirebaseStorage.getInstance()
        // Slot order here fixes the index-to-view mapping used by showAdsData and insertAppData:
        // ads1 is slot 0, up to ads10 as slot 9.
        views.add(0, binding.ads1)
        viewsImg.add(0, binding.ads1Img)
        viewsTxt.add(0, binding.ads1Txt)
        views.add(1, binding.ads2)
        viewsImg.add(1, binding.ads2Img)
        viewsTxt.add(1, binding.ads2Txt)
        views.add(2, binding.ads3)
        viewsImg.add(2, binding.ads3Img)
        viewsTxt.add(2, binding.ads3Txt)
        views.add(3, binding.ads4)
        viewsImg.add(3, binding.ads4Img)
        viewsTxt.add(3, binding.ads4Txt)
        views.add(4, binding.ads5)
        viewsImg.add(4, binding.ads5Img)
        viewsTxt.add(4, binding.ads5Txt)
        views.add(5, binding.ads6)
        viewsImg.add(5, binding.ads6Img)
        viewsTxt.add(5, binding.ads6Txt)
        views.add(6, binding.ads7)
        viewsImg.add(6, binding.ads7Img)
        viewsTxt.add(6, binding.ads7Txt)
        views.add(7, binding.ads8)
        viewsImg.add(7, binding.ads8Img)
        viewsTxt.add(7, binding.ads8Txt)
        views.add(8, binding.ads9)
        viewsImg.add(8, binding.ads9Img)
        viewsTxt.add(8, binding.ads9Txt)
        views.add(9, binding.ads10)
        viewsImg.add(9, binding.ads10Img)
        viewsTxt.add(9, binding.ads10Txt)
        // Both shared handles must be set before checkVersionQuiz and majAdsData, which read
        // SQLite and Firestore through them.
        dbFire = FirebaseFirestore.getInstance()
        dbSql = SQLite(this.applicationContext)

        checkVersionQuiz()

        // Starts with every slot gone, so a slot appears only when a row or a download fills it.
        hideAllAds()

        majAdsData()

        // The tag is read at click time, so a click follows whatever package the latest refresh
        // stored on that slot.
        for (i in 0..9) {
            views[i].setOnClickListener { toApp(views[i].tag.toString()) }
        }

        listenerButton()
    }

    override fun onDestroy() {
        // Stops snapshot callbacks from wiping tables and touching views after the screen is
        // destroyed.
        adsListener?.remove()
        appsListener?.remove()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Re-enables the lesson buttons when the user returns to this screen, for example from
        // ListLesson.
        isBtnEnable = true
    }

    private fun listenerButton() {
        // One shared press effect grows the button from 90% to 100% of its size around its centre
        // over 300 ms. Navigation happens only when it ends.
        val myAnim: Animation = ScaleAnimation(
            0.90f,
            1.0f,
            0.90f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        myAnim.duration = 300

        // All fifteen lesson buttons follow this pattern and differ only in the "br" value and the
        // view animated. The listener is attached to the shared animation on every click, before
        // the enable check.
        binding.btn01.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Without lesson data, a fresh MainActivity is started instead. Its onCreate
                    // runs checkVersionQuiz again and so retries the download.
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        // "br" tells ListLesson which lesson group was chosen: 1 for btn01, up to
                        // 15 for btn15.
                        intent.putExtra("br", 1)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn01.startAnimation(myAnim)
            }
        }

        binding.btn02.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 2)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn02.startAnimation(myAnim)
            }
        }

        binding.btn03.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 3)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn03.startAnimation(myAnim)
            }
        }

        binding.btn04.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 4)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn04.startAnimation(myAnim)
            }
        }

        binding.btn05.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 5)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn05.startAnimation(myAnim)
            }
        }

        binding.btn06.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 6)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn06.startAnimation(myAnim)
            }
        }

        binding.btn07.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 7)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn07.startAnimation(myAnim)
            }
        }

        binding.btn08.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 8)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn08.startAnimation(myAnim)
            }
        }

        binding.btn09.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 9)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn09.startAnimation(myAnim)
            }
        }

        binding.btn10.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 10)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn10.startAnimation(myAnim)
            }
        }

        binding.btn11.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 11)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn11.startAnimation(myAnim)
            }
        }

        binding.btn12.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 12)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn12.startAnimation(myAnim)
            }
        }

        binding.btn13.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 13)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn13.startAnimation(myAnim)
            }
        }

        binding.btn14.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 14)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn14.startAnimation(myAnim)
            }
        }

        binding.btn15.setOnClickListener {
            myAnim.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isDataOK) {
                        val intent = Intent(this@MainActivity, ListLesson::class.java)
                        intent.putExtra("br", 15)
                        startActivity(intent)
                    } else {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn15.startAnimation(myAnim)
            }
        }

        binding.shareBtn.setOnClickListener {
            // The share text is the title string followed by a store link built from this app's
            // own package name.
            val titre = getString(R.string.title_share)
            val message =
                getString(R.string.title_share) + "\n https://play.google.com/store/apps/details?id=" + packageName
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, titre)
            intent.putExtra(Intent.EXTRA_TEXT, message)
            // The share intent opens a system chooser whose title is the same share string.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(Intent.createChooser(intent, titre))
        }

        binding.rateBtn.setOnClickListener {
            // Opens the store page for this app. The toast covers devices with no app that handles
            // market: links.
            val uri = Uri.parse("market://details?id=$packageName")
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Impossible to find an application for the market", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        // The scroll view is made visible every time the screen resumes.
        binding.sv.visibility = View.VISIBLE
        super.onResume()
    }

    /**
     * Picks how lesson codes are loaded. An empty lesson table needs a download, and that download
     * is possible only online. With stored rows, data is marked ready and copied from SQLite.
     */
    private fun checkVersionQuiz() {
        val data = dbSql.dataGettercours
        // No rows and no connection: only a dialog is shown, isDataOK stays false, and lesson
        // buttons restart this screen instead of opening lessons.
        if (data.count == 0) {
            if (isInternetAvailable(this)) {
                codeLessonData()
            } else {
                val msg = getString(R.string.internetConfig_fr)
                showMessage(msg)
            }
        } else {
            // Safe to mark ready before the copy, since codeLessonData fills `code` synchronously
            // on this same thread in this case.
            isDataOK = true
            codeLessonData()
        }
        // Only this method's own cursor is closed; codeLessonData opens and closes its own.
        data.close()
    }

    /**
     * Gathers the three ad IDs from three sources: a live listener on document "1" of the
     * "_<collection>_data" collection, preferences read right away, and a one-time fetch when
     * preferences hold no ads_id. The listener's callback runs later, so the interstitial load
     * below uses the values read from preferences.
     */
    private fun intAdsStart() {
        dbFire = FirebaseFirestore.getInstance()
        adsListener = dbFire.collection("_" + getString(R.string.collection) + "_data").document("1")
            .addSnapshotListener { snapshot, e ->
                if (snapshot != null && snapshot.exists()) {
                    val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
                    val editor = sharedPref.edit()
                    // A field missing from the document becomes the four-letter text "null", since
                    // toString is called on a null value.
                    editor.putString("ads_id", snapshot.get("ads_id").toString())
                    editor.putString("ads_nat", snapshot.get("ads_nat").toString())
                    editor.putString("ads_int", snapshot.get("ads_int").toString())
                    editor.apply()
                    ads_id = snapshot.get("ads_id").toString()
                    ads_nat = snapshot.get("ads_nat").toString()
                    ads_int = snapshot.get("ads_int").toString()
                }
            }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // The default "" means a first launch leaves all three IDs empty until Firestore answers.
        ads_id = sharedPref.getString("ads_id", "").toString()
        ads_nat = sharedPref.getString("ads_nat", "").toString()
        ads_int = sharedPref.getString("ads_int", "").toString()
        // An empty ads_id means nothing has been cached yet, so the document is fetched once and
        // stored.
        if (ads_id == "") {
            dbFire.collection("_" + getString(R.string.collection) + "_data").document("1").get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val document = task.result
                        // With a null document, each ID becomes the text "null" and is stored as
                        // such.
                        ads_id = document?.get("ads_id").toString()
                        ads_nat = document?.get("ads_nat").toString()
                        ads_int = document?.get("ads_int").toString()
                        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
                        val editor = sharedPref.edit()
                        editor.putString("ads_id", ads_id)
                        editor.putString("ads_nat", ads_nat)
                        editor.putString("ads_int", ads_int)
                        editor.apply()
                    }
                }
        }
        try {
            // Writes ads_id into the metadata bundle returned for this package. A missing package
            // entry is ignored and the method goes on.
            val appInfo: ApplicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val bundle: Bundle = appInfo.metaData
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", ads_id)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Starts at most one load per call while no ad is held. The callback sets mInterAd on
        // success and clears it on failure.
        if (mInterAd == null) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, ads_int, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG", loadAdError.message)
                    mInterAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterAd = interstitialAd
                }
            })
        }
    }

    private fun hideAllAds() {
        for (i in 0..9) {
            // GONE rather than INVISIBLE, so hidden slots take no space and cannot be clicked.
            views[i].visibility = View.GONE
        }
    }

    private fun prepareNat() {
        // The native ad view is shown only after an ad arrives and is hidden if loading fails.
        val ad: TemplateView = binding.myTemplate
        MobileAds.initialize(this) {
            Log.d(ContentValues.TAG, "Google SDK Initialized")
            val adLoader = AdLoader.Builder(this, ads_nat)
                .forNativeAd { nativeAd ->
                    Log.d(ContentValues.TAG, "Native Ad Loaded")
                    // An ad that arrives after the activity is destroyed is released at once
                    // instead of being bound to a dead view.
                    if (isDestroyed) {
                        nativeAd.destroy()
                        Log.d(ContentValues.TAG, "Native Ad Destroyed")
                        return@forNativeAd
                    }
                    val styles = NativeTemplateStyle.Builder().build()
                    ad.setStyles(styles)
                    ad.visibility = View.VISIBLE
                    ad.setNativeAd(nativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(ContentValues.TAG, "Native Ad Failed To Load")
                        ad.visibility = View.GONE
                    }
                }).withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Draws the cached apps first, so slots show even offline. Then, when online, it listens to
     * "_<collection>_apps". Each snapshot wipes the apps table and starts one image download per
     * document.
     */
    private fun majAdsData() {
        showAdsData()
        if (isInternetAvailable(this)) {
            dbFire = FirebaseFirestore.getInstance()
            val ref = dbFire.collection("_" + getString(R.string.collection) + "_apps")
            appsListener = ref.addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Log.w("appsFirst", "Listen failed.", e)
                    return@addSnapshotListener
                }
                // Bumped before the wipe, so downloads begun for an earlier snapshot see a
                // different count and drop their rows.
                appsSnapshots++
                dbSql.deleteDataApps()
                // Slot index follows document order in the snapshot, not the "order" field. For
                // example, the third document goes to slot 2.
                var i = 0
                for (document in snapshot!!) {
                    insertAppData(
                        document.data["pack"].toString(),
                        document.data["name"].toString(),
                        document.data["image"].toString(),
                        document.data["order"].toString(),
                        i
                    )
                    i++
                }
                // Rows are written only when their downloads succeed, so this redraw runs before
                // them. Each slot is set again by insertAppData when its bytes arrive.
                showAdsData()
            }
        }
    }

    /**
     * Downloads apps/<image>.png and, on success, stores the app row and fills slot i directly. A
     * failed download adds no row and leaves the slot as it was.
     */
    private fun insertAppData(pack: String, name: String, image_: String, order: String, i: Int) {
        val storageRef = storage.reference
        var image = image_
        // The placeholder "%" is replaced by a fixed image name, and that replaced name is also
        // what gets stored in the row.
        if (image == "%") {
            image = "sciencecours"
        }
        val pathReference = storageRef.child("apps/$image.png")
        // The download is capped at 1,048,576 bytes. A larger file fails rather than being cut
        // short, so its row is never added.
        val ONE_MEGABYTE: Long = 1024 * 1024
        // Captures the snapshot count at the moment of the request, for comparison when the bytes
        // return.
        val snapshot = appsSnapshots
        pathReference.getBytes(ONE_MEGABYTE).addOnSuccessListener { bytes ->
            // A download of an older snapshot that ends after a newer one wiped the table is
            // dropped.
            if (snapshot != appsSnapshots) return@addOnSuccessListener
            dbSql.addDataApps(pack, name, image, bytes, order)
            // The row is kept, but only the ten slots 0 to 9 are shown.
            if (i >= views.size) return@addOnSuccessListener
            viewsTxt[i].text = name
            views[i].tag = pack
            views[i].visibility = View.VISIBLE
            // Undecodable bytes give a null bitmap, which leaves the image view empty while the
            // label and tag are still set.
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            viewsImg[i].setImageBitmap(bmp)
        }
    }

    /**
     * Rows fill slots from 0 in cursor order, up to the tenth. Columns used: 0 is the package or
     * link, 1 is the name, 3 is the image bytes. Slots without a row stay hidden.
     */
    private fun showAdsData() {
        var i = 0
        // Replaces the field with a new cursor, which is closed at the end of this call.
        data = dbSql.dataGetterApps
        countAds = data.count
        // Hides all slots first, so leftovers from an earlier draw vanish. With 4 rows, slots 0 to
        // 3 are shown and 4 to 9 stay gone.
        hideAllAds()
        while (i < views.size && data.moveToNext()) {
            viewsTxt[i].text = data.getString(1)
            views[i].tag = data.getString(0)
            val blob = data.getBlob(3)
            val bitMap = BitmapFactory.decodeByteArray(blob, 0, blob.size)
            viewsImg[i].setImageBitmap(bitMap)
            views[i].visibility = View.VISIBLE
            i++
        }
        data.close()
    }

    /**
     * Fills the shared `code` array with lesson entries. An empty table triggers a Firestore fetch
     * that also saves each entry. Otherwise each stored row is copied into its saved index.
     */
    private fun codeLessonData() {
        val data = dbSql.dataGettercours
        if (data.count == 0) {
            dbFire = FirebaseFirestore.getInstance()
            dbFire.collection("_" + getString(R.string.collection) + "_data").get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Each document's "code01" text is split on ';' and kept with its
                        // position. For example, "a;b;;c" gives four entries, indices 0 to 3, with
                        // an empty third entry.
                        for (document in task.result!!) {
                            code =
                                document.data["code01"].toString().split(";").toTypedArray()
                            var y = 0
                            for (s in code) {
                                dbSql.addDatacours(y, s)
                                y++
                            }
                            // Set inside the callback, so lesson buttons start working only after
                            // the download has finished.
                            isDataOK = true
                        }
                    } else {
                        // A failed fetch shows a dialog and leaves isDataOK false.
                        showMessage("Error getting documents.")
                    }
                }
        } else {
            while (data.moveToNext()) {
                // `code` must already have room for every stored index; it is not resized here.
                // Column 0 is the index and column 1 is the text.
                code[data.getInt(0)] = data.getString(1)
            }
            isDataOK = true
        }
        // The cursor is closed right away even on the download path, because the Firestore
        // callback does not read it.
        data.close()
    }

    private fun showMessage(msg: String) {
        // A new dialog is built on each call and replaces the previous one in dialogInfo.
        initDialogInfo(msg)
        dialogInfo.show()
    }

    private fun initDialogInfo(txt: String) {
        dialogInfo = Dialog(this)
        dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogInfo.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogInfo.setContentView(R.layout.dialog_info)
        // The dialog spans the screen width and wraps its content height. OK only dismisses it.
        dialogInfo.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val btnOK = dialogInfo.findViewById(R.id.btn_ok) as Button
        val message = dialogInfo.findViewById(R.id.message) as TextView
        message.text = txt
        btnOK.setOnClickListener { dialogInfo.dismiss() }
    }

    private fun toApp(pack: String) {
        // A leading '%' marks a direct link rather than a store package name
        val uri: Uri = if (pack[0] == '%') {
            Uri.parse(pack.substring(1))
        } else {
            Uri.parse("market://details?id=$pack")
        }
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Impossible to find an application for the market", Toast.LENGTH_LONG).show()
        }
    }

    private fun initDlgOutGame(){
        // Builds the exit confirmation anew each time, with the title text from resources.
        dlgOutGame = Dialog(this)
        dlgOutGame.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlgOutGame.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dlgOutGame.setContentView(R.layout.dlg_out_game)
        dlgOutGame.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val title = dlgOutGame.findViewById(R.id.dlgTitle) as TextView
        val bntNo = dlgOutGame.findViewById(R.id.btn_no) as Button
        val bntYes = dlgOutGame.findViewById(R.id.btn_yes) as Button

        title.text = getString(R.string.doYouReallyWantToCloseTheGame_fr)
        bntNo.setOnClickListener {
            dlgOutGame.dismiss()
        }
        bntYes.setOnClickListener {
            // Yes closes this activity and those below it in the same task, which leaves the app.
            finishAffinity()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; only the dialog's Yes
        // button does.
        initDlgOutGame()
        dlgOutGame.show()
        // The width and height are applied again after show(), with the same values set in
        // initDlgOutGame.
        dlgOutGame.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
