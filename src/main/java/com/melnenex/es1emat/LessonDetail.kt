/*
 * Shows one lesson on a screen that stays on. It reads a Lesson and its index from the launching
 * intent and splits the title into two header labels. Each label gets a width in proportion to its
 * measured text. It then loads an HTML page into a WebView that shows the title as a heading above
 * the lesson's PNG image from the app assets. A print button sends the WebView content to the
 * system print service.
 */
package com.melnenex.es1emat

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.melnenex.es1emat.databinding.ActivityLessonDetailBinding

class LessonDetail : AppCompatActivity() {
    private lateinit var binding: ActivityLessonDetailBinding
    private var mInterAd: InterstitialAd? = null
    companion object {
        /**
         * Intent extra keys that the launching screen must use when it passes the Lesson and its
         * list position.
         */
        val EXTRA_LESSON = "lesson"
        val EXTRA_LESSON_INDEX = "noteIndex"
    }
    var lesson: Lesson? = null
    /**
     * -1 is the value kept when the intent carries no index extra.
     */
    var lessonIndex = -1
    var html = ""
    var branche = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLessonDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lesson =  intent.getParcelableExtra(EXTRA_LESSON)
        lessonIndex = intent.getIntExtra(EXTRA_LESSON_INDEX, -1)
        branche = intent.getIntExtra("br", 0)

        // The title is expected as "<marker>detail@general". For example, "%Limits@Analysis" gives
        // "Analysis" in the general label and "Limits" in the detail label, with the leading
        // marker character dropped.
        val title = lesson?.title?.split("@")
        binding.titleGeneral.setText(title?.get(1))
        binding.titleDetail.setText(title?.get(0)?.substring(1))
        // object de type Paint
        val paint1 = binding.titleGeneral.paint
        // stockons la largeur du texte grâce à mon objet paint
        val width1 = paint1.measureText(binding.titleGeneral.text.toString())
        // object de type Paint
        val paint = binding.titleDetail.paint
        // stockons la largeur du texte grâce à mon objet paint
        val width = paint.measureText(binding.titleDetail.text.toString())

        // Calcul de la somme des largeurs
        val sumWidth = width1 + width

        // Calcul des poids de chaque TextView
        val weight1 = width1 / sumWidth
        // Each label's weight is its share of the total text width. For example, widths of 300 and
        // 100 pixels give weights of 0.75 and 0.25.
        val weight = width / sumWidth

        // A width of 0 with a weight lets the LinearLayout split the row's width by these weights
        // alone.
        binding.titleGeneral.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight1)
        binding.titleDetail.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight)

        val webSettings = binding.webView.settings
        webSettings.builtInZoomControls = true
        // The image rule img{width:100%} scales the lesson picture to the WebView width. The
        // picture path is the asset folder plus fileName plus ".png".
        html = ("<html><head>" +
                "<style>" +
                "img{width:100%;}" +
                "h1 {" +
                "font-size: 2em;" +
                "color: #333;" +
                "text-align: center;" +
                "text-shadow: 2px 2px 2px #ccc;" +
                "font-family: \"Helvetica Neue\", sans-serif;" +
                "font-weight: bold;" +
                "letter-spacing: 0.1em;" +
                "margin-top: 10px;" +
                "margin-bottom: 10px;" +
                "border: 3px solid #333;" +
                "padding: 10px;" +
                "border-radius: 10px;" +
                "box-shadow: 2px 2px 2px #ccc;" +
                "}" +
                "</style>" +
                "</head><body><h1>" +
                binding.titleDetail.text + "</h1><img src='file:///android_asset/" + lesson?.fileName + ".png'><br><br><br></body></html>")


        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // The print job prints what the WebView has already rendered, so it prints the same
        // heading and image shown on screen.
        binding.print.setOnClickListener {
            // Obtenez le PrintManager depuis le contexte de l'activité
            val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
            // Créez un PrintDocumentAdapter pour imprimer le contenu de la WebView
            val printAdapter = binding.webView.createPrintDocumentAdapter("PrintJob")
            // Imprimez le contenu de la WebView en utilisant le PrintManager
            printManager.print("PrintJob", printAdapter,
                PrintAttributes.Builder().build())
        }

    }
    /**
     * Clears the keep-screen-on flag that onCreate set.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
