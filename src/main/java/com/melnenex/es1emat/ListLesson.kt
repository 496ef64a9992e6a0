/*
 * Shows one unit of a maths course as a scrollable list and opens a detail screen for a tapped
 * entry, with native and interstitial ads around it. onCreate reads the unit number from the "br"
 * extra, fills lessons with header and item entries whose second argument comes from App's code
 * list, and binds that list to a vertical RecyclerView through LessonAdapter. The activity
 * implements View.OnClickListener and is passed to LessonAdapter; onClick takes a list position
 * from the clicked view's tag, and showLessonDetail starts LessonDetail with the entry, its
 * position and the unit number. Ads load on their own path: prepareNat initialises the Mobile Ads
 * SDK and fills the native template, while prepareAD keeps mInterstitialAd filled for
 * showLessonDetail, which shows it at most once per timeAdsInterval as tracked by App.adsPressed.
 */
package com.melnenex.es1emat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.melnenex.es1emat.App.Companion.code
import com.melnenex.es1emat.databinding.ActivityListLessonBinding

/**
 * Keeps three pieces of state that outlive onCreate: the unit number in branche, the built lessons
 * list that onClick indexes into, and the most recently loaded interstitial. The list and adapter
 * are lateinit and usable only after onCreate has run.
 */
class ListLesson : AppCompatActivity(), View.OnClickListener {

    /**
     * Null until a load succeeds, and set back to null when a load fails. showLessonDetail shows
     * it only when it is non-null, so an ad that is still loading means no ad for that tap. Each
     * prepareAD call overwrites it when its own load finishes.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * The value 50000 is 50 seconds. It is added to App.adsPressed and compared with
     * System.currentTimeMillis in showLessonDetail.
     */
    private val timeAdsInterval = 50000 // minimum milliseconds between two interstitial ads
    /**
     * Unit number from the "br" extra, 0 when absent. It chooses which when branch fills the list
     * and is forwarded unchanged to LessonDetail under the same "br" key.
     */
    private var branche: Int = 0
    /**
     * Built once in onCreate in display order. A position in this list, header entries included,
     * is the index onClick receives and showLessonDetail passes on.
     */
    lateinit var lessons: MutableList<Lesson>
    /**
     * Created over lessons only after the list is filled, so it sees every entry when it is
     * constructed.
     */
    lateinit var adapter: LessonAdapter
    /**
     * Inflated in onCreate, and every view access goes through it. It must be set before
     * prepareNat reads binding.myTemplate.
     */
    private lateinit var binding: ActivityListLessonBinding

    /**
     * Log tag used by most of the log calls in this class.
     */
    var TAG = "ListLesson"

    /**
     * The binding is inflated and set as content first, because prepareNat reads the template view
     * from it. Ad loading starts next, so the requests run while the list is built. The unit list,
     * the adapter, the RecyclerView and the back button follow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListLessonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts the native ad flow. The template is only touched later in SDK callbacks, so this
        // call returns without waiting for any ad.
        prepareNat()
        // Requests the first interstitial now so that one may be ready by the first tap. onRestart
        // requests another after the activity comes back from being stopped.
        prepareAD()

        // getIntExtra returns the default 0 when the extra is missing. The value 0, or any value
        // outside 1 to 15, matches no branch below, so lessons stays empty and textView keeps the
        // text from the layout.
        branche = intent.getIntExtra("br", 0)
        // A fresh empty list on every onCreate, so a recreated activity, for example after
        // rotation, rebuilds the list from scratch instead of appending to an old one.
        lessons = ArrayList<Lesson>()

        // The lesson list is only filled when running under the original package name
        if (packageName == "co" + "m.n" + "ab" + "e.e" + "s1" + "em" + "at") when (branche) {
            // Unit 1 uses code[0] through code[14]. Each later branch continues the numbering
            // where the previous one stopped, and each index appears once, so the units together
            // cover code[0] through code[273]. Opening unit 15 therefore needs code to hold at
            // least 274 elements; an index out of range throws when that unit's branch runs.
            1 -> {
                // The heading is set first and then read back as unitTitle, so the text embedded
                // in each header entry is exactly what the screen title shows.
                binding.textView.text = "Unidad 1. Los números naturales"
                val unitTitle = binding.textView.text.toString()
                // Entries follow two shapes: text starting with '#' paired with the string "$",
                // and text starting with '%' paired with an element of code, with '@' splitting
                // the text into two parts. The lone "$" is a literal dollar sign because no name
                // follows it, while $unitTitle in the first argument is string interpolation.
                lessons.add(Lesson("#Origen y evolución de los números@$unitTitle", "$"))
                // The lesson and activities rows put the topic after '@' with a space on each
                // side, so that part is not trimmed text. Their code indices go in pairs, the
                // lesson first and then its activities.
                lessons.add(Lesson("%Lección@ Origen y evolución de los números ", code[0]))
                lessons.add(Lesson("%Actividades@ Origen y evolución de los números ", code[1]))
                lessons.add(Lesson("#Aproximación de números naturales por redondeo@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Aproximación de números naturales por redondeo ", code[2]))
                lessons.add(Lesson("%Actividades@ Aproximación de números naturales por redondeo ", code[3]))
                lessons.add(Lesson("#Operaciones con números naturales@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Operaciones con números naturales ", code[4]))
                lessons.add(Lesson("%Actividades@ Operaciones con números naturales ", code[5]))
                // Each unit ends with a solutions section: one header, then items whose part after
                // '@' is that same section title, so the topic sits in the part before '@'.
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Los números naturales@Soluciones de ejercicio Anaya", code[6]))
                lessons.add(Lesson("%Sistemas de numeración@Soluciones de ejercicio Anaya", code[7]))
                lessons.add(Lesson("%Los números grandes@Soluciones de ejercicio Anaya", code[8]))
                lessons.add(Lesson("%Aproximación de números naturales@Soluciones de ejercicio Anaya", code[9]))
                lessons.add(Lesson("%Operaciones básicas con números naturales@Soluciones de ejercicio Anaya", code[10]))
                lessons.add(Lesson("%Expresiones con operaciones combinadas@Soluciones de ejercicio Anaya", code[11]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[12]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[13]))
                // Worked positions: unit 1 adds 19 entries, at positions 0 to 18. Position 0 is
                // the first header and position 1 is the lesson using code[0], so tapping that
                // lesson sends lessonIndex 1, not 0.
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[14]))

            }
            // Unit 2 takes code[15] through code[28]: three topics with a lesson and activities
            // each (15 to 20), then eight solution items (21 to 28).
            2 -> {
                binding.textView.text = "Unidad 2. Potencias y raíces"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Potencias@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Potencias ", code[15]))
                lessons.add(Lesson("%Actividades@ Potencias ", code[16]))
                lessons.add(Lesson("#Potencias de base 10. Aplicaciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Potencias de base 10. Aplicaciones ", code[17]))
                lessons.add(Lesson("%Actividades@ Potencias de base 10. Aplicaciones ", code[18]))
                lessons.add(Lesson("#Raíz cuadrada@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Raíz cuadrada ", code[19]))
                lessons.add(Lesson("%Actividades@ Raíz cuadrada ", code[20]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Potencias y raíces@Soluciones de ejercicio Anaya", code[21]))
                lessons.add(Lesson("%Potencias@Soluciones de ejercicio Anaya", code[22]))
                lessons.add(Lesson("%Potencias de base 10. Aplicaciones@Soluciones de ejercicio Anaya", code[23]))
                lessons.add(Lesson("%Operaciones con potencias@Soluciones de ejercicio Anaya", code[24]))
                lessons.add(Lesson("%Raíz cuadrada@Soluciones de ejercicio Anaya", code[25]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[26]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[27]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[28]))

            }
            // Unit 3 takes code[29] through code[52]: seven topics of two items each (29 to 42),
            // then ten solution items (43 to 52).
            3 -> {
                binding.textView.text = "Unidad 3. Divisibilidad"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#La relación de divisibilidad@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ La relación de divisibilidad ", code[29]))
                lessons.add(Lesson("%Actividades@ La relación de divisibilidad ", code[30]))
                lessons.add(Lesson("#Múltiplos de un número@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Múltiplos de un número ", code[31]))
                lessons.add(Lesson("%Actividades@ Múltiplos de un número ", code[32]))
                lessons.add(Lesson("#Divisores de un número@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Divisores de un número ", code[33]))
                lessons.add(Lesson("%Actividades@ Divisores de un número ", code[34]))
                lessons.add(Lesson("#Criterios de divisibilidad@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Criterios de divisibilidad ", code[35]))
                lessons.add(Lesson("%Actividades@ Criterios de divisibilidad ", code[36]))
                lessons.add(Lesson("#Números primos y compuestos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Números primos y compuestos ", code[37]))
                lessons.add(Lesson("%Actividades@ Números primos y compuestos ", code[38]))
                lessons.add(Lesson("#Mínimo común múltiplo de dos números@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Mínimo común múltiplo de dos números ", code[39]))
                lessons.add(Lesson("%Actividades@ Mínimo común múltiplo de dos números ", code[40]))
                lessons.add(Lesson("#Máximo común divisor de dos números@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Máximo común divisor de dos números ", code[41]))
                lessons.add(Lesson("%Actividades@ Máximo común divisor de dos números ", code[42]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Divisibilidad@Soluciones de ejercicio Anaya", code[43]))
                lessons.add(Lesson("%La relación de divisibilidad@Soluciones de ejercicio Anaya", code[44]))
                lessons.add(Lesson("%Los múltiplos y los divisores de un número@Soluciones de ejercicio Anaya", code[45]))
                lessons.add(Lesson("%Números primos y compuestos@Soluciones de ejercicio Anaya", code[46]))
                lessons.add(Lesson("%Descomposición de un número en sus factores primos@Soluciones de ejercicio Anaya", code[47]))
                lessons.add(Lesson("%Mínimo común múltiplo de dos números@Soluciones de ejercicio Anaya", code[48]))
                lessons.add(Lesson("%Máximo común divisor de dos números@Soluciones de ejercicio Anaya", code[49]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[50]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[51]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[52]))
            }
            // Unit 4 takes code[53] through code[73]: five topics (53 to 62) and eleven solution
            // items (63 to 73).
            4 -> {
                binding.textView.text = "Unidad 4. Los números enteros"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Números positivos y negativos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Números positivos y negativos ", code[53]))
                lessons.add(Lesson("%Actividades@ Números positivos y negativos ", code[54]))
                lessons.add(Lesson("#El conjunto de los números enteros@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ El conjunto de los números enteros ", code[55]))
                lessons.add(Lesson("%Actividades@ El conjunto de los números enteros ", code[56]))
                lessons.add(Lesson("#Sumas y restas de números enteros@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Sumas y restas de números enteros ", code[57]))
                lessons.add(Lesson("%Actividades@ Sumas y restas de números enteros ", code[58]))
                lessons.add(Lesson("#Sumas y restas con paréntesis@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Sumas y restas con paréntesis ", code[59]))
                lessons.add(Lesson("%Actividades@ Sumas y restas con paréntesis ", code[60]))
                lessons.add(Lesson("#Multiplicación y división de números enteros@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Multiplicación y división de números enteros ", code[61]))
                lessons.add(Lesson("%Actividades@ Multiplicación y división de números enteros ", code[62]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Los números enteros@Soluciones de ejercicio Anaya", code[63]))
                lessons.add(Lesson("%Números positivos y negativos@Soluciones de ejercicio Anaya", code[64]))
                lessons.add(Lesson("%El conjunto de los números enteros@Soluciones de ejercicio Anaya", code[65]))
                lessons.add(Lesson("%Sumas y restas de números enteros@Soluciones de ejercicio Anaya", code[66]))
                lessons.add(Lesson("%Sumas y restas con paréntesis@Soluciones de ejercicio Anaya", code[67]))
                lessons.add(Lesson("%Multiplicación y división de números enteros@Soluciones de ejercicio Anaya", code[68]))
                lessons.add(Lesson("%Operaciones combinadas@Soluciones de ejercicio Anaya", code[69]))
                lessons.add(Lesson("%Potencias y raíces de números enteros@Soluciones de ejercicio Anaya", code[70]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[71]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[72]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[73]))
            }
            // Unit 5 takes code[74] through code[87]: three topics and eight solution items.
            5 -> {
                binding.textView.text = "Unidad 5. Los números decimales"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Los órdenes de unidades decimales@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Los órdenes de unidades decimales ", code[74]))
                lessons.add(Lesson("%Actividades@ Los órdenes de unidades decimales ", code[75]))
                lessons.add(Lesson("#Operaciones con números decimales@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Operaciones con números decimales ", code[76]))
                lessons.add(Lesson("%Actividades@ Operaciones con números decimales ", code[77]))
                lessons.add(Lesson("#División de números decimales@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ División de números decimales ", code[78]))
                lessons.add(Lesson("%Actividades@ División de números decimales ", code[79]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Los números decimales@Soluciones de ejercicio Anaya", code[80]))
                lessons.add(Lesson("%Estructura de los números decimales@Soluciones de ejercicio Anaya", code[81]))
                lessons.add(Lesson("%Suma, resta y multiplicación de números decimales@Soluciones de ejercicio Anaya", code[82]))
                lessons.add(Lesson("%División de números decimales@Soluciones de ejercicio Anaya", code[83]))
                lessons.add(Lesson("%Raíz cuadrada y números decimales@Soluciones de ejercicio Anaya", code[84]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[85]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[86]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[87]))
            }
            // Unit 6 takes code[88] through code[107]. The capacity and weight topics below each
            // have a lesson row but no activities row, so from that point the indices no longer go
            // in lesson and activities pairs.
            6 -> {
                binding.textView.text = "Unidad 6. El Sistema Métrico Decimal"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Las magnitudes y su medida@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Las magnitudes y su medida ", code[88]))
                lessons.add(Lesson("%Actividades@ Las magnitudes y su medida ", code[89]))
                lessons.add(Lesson("#El Sistema Métrico Decimal@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ El Sistema Métrico Decimal ", code[90]))
                lessons.add(Lesson("%Actividades@ El Sistema Métrico Decimal ", code[91]))
                lessons.add(Lesson("#Medida de la longitud@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Medida de la longitud ", code[92]))
                lessons.add(Lesson("%Actividades@ Medida de la longitud ", code[93]))
                lessons.add(Lesson("#Medida de la capacidad@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Medida de la capacidad ", code[94]))
                lessons.add(Lesson("#Medida del peso@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Medida del peso ", code[95]))
                lessons.add(Lesson("#Medida de la superficie@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Medida de la superficie ", code[96]))
                lessons.add(Lesson("%Actividades@ Medida de la superficie ", code[97]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%El Sistema Métrico Decimal@Soluciones de ejercicio Anaya", code[98]))
                lessons.add(Lesson("%Las magnitudes y su medida@Soluciones de ejercicio Anaya", code[99]))
                lessons.add(Lesson("%El Sistema Métrico Decimal@Soluciones de ejercicio Anaya", code[100]))
                lessons.add(Lesson("%Unidades de medida en las magnitudes básicas@Soluciones de ejercicio Anaya", code[101]))
                lessons.add(Lesson("%Cambios de unidad@Soluciones de ejercicio Anaya", code[102]))
                lessons.add(Lesson("%Cantidades complejas e incomplejas@Soluciones de ejercicio Anaya", code[103]))
                lessons.add(Lesson("%Medida de la superficie@Soluciones de ejercicio Anaya", code[104]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[105]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[106]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[107]))
            }
            // Unit 7 takes code[108] through code[121]: three topics and eight solution items.
            7 -> {
                binding.textView.text = "Unidad 7. Las fracciones"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#El significado de las fracciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ El significado de las fracciones ", code[108]))
                lessons.add(Lesson("%Actividades@ El significado de las fracciones ", code[109]))
                lessons.add(Lesson("#Fracciones equivalentes@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Fracciones equivalentes ", code[110]))
                lessons.add(Lesson("%Actividades@ Fracciones equivalentes ", code[111]))
                lessons.add(Lesson("#Algunos problemas con fracciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Algunos problemas con fracciones ", code[112]))
                lessons.add(Lesson("%Actividades@ Algunos problemas con fracciones ", code[113]))
                // This header has a space before '@', and the next two items have a space after
                // it, so these strings differ by whitespace from the same titles in other units.
                lessons.add(Lesson("#Soluciones de ejercicio Anaya @$unitTitle", "$"))
                lessons.add(Lesson("%Las fracciones@ Soluciones de ejercicio Anaya ", code[114]))
                lessons.add(Lesson("%El significado de las fracciones@ Soluciones de ejercicio Anaya ", code[115]))
                lessons.add(Lesson("%Relación entre fracciones y decimales@Soluciones de ejercicio Anaya", code[116]))
                lessons.add(Lesson("%Fracciones equivalentes@Soluciones de ejercicio Anaya", code[117]))
                lessons.add(Lesson("%Algunos problemas con fracciones@Soluciones de ejercicio Anaya", code[118]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[119]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[120]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[121]))
            }
            // Unit 8 takes code[122] through code[139]: four topics and ten solution items.
            8 -> {
                binding.textView.text = "Unidad 8. Operaciones con fracciones"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Reducción a común denominador@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Reducción a común denominador ", code[122]))
                lessons.add(Lesson("%Actividades@ Reducción a común denominador ", code[123]))
                lessons.add(Lesson("#Suma y resta de fracciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Suma y resta de fracciones ", code[124]))
                lessons.add(Lesson("%Actividades@ Suma y resta de fracciones ", code[125]))
                lessons.add(Lesson("#Multiplicación y división de fracciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Multiplicación y división de fracciones ", code[126]))
                lessons.add(Lesson("%Actividades@ Multiplicación y división de fracciones ", code[127]))
                lessons.add(Lesson("#Algunos problemas con fracciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Algunos problemas con fracciones ", code[128]))
                lessons.add(Lesson("%Actividades@ Algunos problemas con fracciones ", code[129]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Operaciones con fracciones@Soluciones de ejercicio Anaya", code[130]))
                lessons.add(Lesson("%Reducción a común denominador@Soluciones de ejercicio Anaya", code[131]))
                lessons.add(Lesson("%Suma y resta de fracciones@Soluciones de ejercicio Anaya", code[132]))
                lessons.add(Lesson("%Multiplicación de fracciones@Soluciones de ejercicio Anaya", code[133]))
                lessons.add(Lesson("%División de fracciones@Soluciones de ejercicio Anaya", code[134]))
                lessons.add(Lesson("%Operaciones combinadas@Soluciones de ejercicio Anaya", code[135]))
                lessons.add(Lesson("%Algunos problemas con fracciones@Soluciones de ejercicio Anaya", code[136]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[137]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[138]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[139]))
            }
            // Unit 9 takes code[140] through code[156]: four topics and nine solution items.
            9 -> {
                binding.textView.text = "Unidad 9. Proporcionalidad y porcentajes"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Relación de proporcionalidad entre magnitudes@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Relación de proporcionalidad entre magnitudes ", code[140]))
                lessons.add(Lesson("%Actividades@ Relación de proporcionalidad entre magnitudes ", code[141]))
                lessons.add(Lesson("#Problemas de proporcionalidad directa@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Problemas de proporcionalidad directa ", code[142]))
                lessons.add(Lesson("%Actividades@ Problemas de proporcionalidad directa ", code[143]))
                lessons.add(Lesson("#Porcentajes@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Porcentajes ", code[144]))
                lessons.add(Lesson("%Actividades@ Porcentajes ", code[145]))
                lessons.add(Lesson("#Aumentos y disminuciones porcentuales@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Aumentos y disminuciones porcentuales ", code[146]))
                lessons.add(Lesson("%Actividades@ Aumentos y disminuciones porcentuales ", code[147]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Proporcionalidad y porcentajes@Soluciones de ejercicio Anaya", code[148]))
                lessons.add(Lesson("%Relación de proporcionalidad entre magnitudes@Soluciones de ejercicio Anaya", code[149]))
                lessons.add(Lesson("%Problemas de proporcionalidad directa@Soluciones de ejercicio Anaya", code[150]))
                lessons.add(Lesson("%Problemas de proporcionalidad inversa@Soluciones de ejercicio Anaya", code[151]))
                lessons.add(Lesson("%Porcentajes@Soluciones de ejercicio Anaya", code[152]))
                lessons.add(Lesson("%Aumentos y disminuciones porcentuales@Soluciones de ejercicio Anaya", code[153]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[154]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[155]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[156]))
            }
            // Unit 10 takes code[157] through code[178]: six topics and ten solution items.
            10 -> {
                binding.textView.text = "Unidad 10. Álgebra"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Letras en vez de números@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Letras en vez de números ", code[157]))
                lessons.add(Lesson("%Actividades@ Letras en vez de números ", code[158]))
                lessons.add(Lesson("#Expresiones algebraicas@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Expresiones algebraicas ", code[159]))
                lessons.add(Lesson("%Actividades@ Expresiones algebraicas ", code[160]))
                lessons.add(Lesson("#Ecuaciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Ecuaciones ", code[161]))
                lessons.add(Lesson("%Actividades@ Ecuaciones ", code[162]))
                lessons.add(Lesson("#Primeras técnicas para la resolución de ecuaciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Primeras técnicas para la resolución de ecuaciones ", code[163]))
                lessons.add(Lesson("%Actividades@ Primeras técnicas para la resolución de ecuaciones ", code[164]))
                lessons.add(Lesson("#Resolución de ecuaciones de primer grado con una incógnita@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Resolución de ecuaciones de primer grado con una incógnita ", code[165]))
                lessons.add(Lesson("%Actividades@ Resolución de ecuaciones de primer grado con una incógnita ", code[166]))
                lessons.add(Lesson("#Resolución de problemas con ayuda de las ecuaciones@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Resolución de problemas con ayuda de las ecuaciones ", code[167]))
                lessons.add(Lesson("%Actividades@ Resolución de problemas con ayuda de las ecuaciones ", code[168]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Álgebra@Soluciones de ejercicio Anaya", code[169]))
                lessons.add(Lesson("%Letras en vez de números@Soluciones de ejercicio Anaya", code[170]))
                lessons.add(Lesson("%Expresiones algebraicas@Soluciones de ejercicio Anaya", code[171]))
                lessons.add(Lesson("%Ecuaciones@Soluciones de ejercicio Anaya", code[172]))
                lessons.add(Lesson("%Primeras técnicas para la resolución de ecuaciones@Soluciones de ejercicio Anaya", code[173]))
                lessons.add(Lesson("%Resolución de ecuaciones de primer grado con una incógnita@Soluciones de ejercicio Anaya", code[174]))
                lessons.add(Lesson("%Resolución de problemas mediante ecuaciones@Soluciones de ejercicio Anaya", code[175]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[176]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[177]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[178]))
            }
            // Unit 11 takes code[179] through code[199]. Its solution items end with the
            // self-assessment entry, with no workshop entry before it.
            11 -> {
                binding.textView.text = "Unidad 11. Rectas y ángulos"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Mediatriz y bisectriz@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Mediatriz y bisectriz ", code[179]))
                lessons.add(Lesson("%Actividades@ Mediatriz y bisectriz ", code[180]))
                lessons.add(Lesson("#Simetrías en las figuras planas@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Simetrías en las figuras planas ", code[181]))
                lessons.add(Lesson("%Actividades@ Simetrías en las figuras planas ", code[182]))
                lessons.add(Lesson("#Relaciones angulares@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Relaciones angulares ", code[183]))
                lessons.add(Lesson("%Actividades@ Relaciones angulares ", code[184]))
                lessons.add(Lesson("#Medida de ángulos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Medida de ángulos ", code[185]))
                lessons.add(Lesson("%Actividades@ Medida de ángulos ", code[186]))
                lessons.add(Lesson("#Ángulos en los polígonos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Ángulos en los polígonos ", code[187]))
                lessons.add(Lesson("%Actividades@ Ángulos en los polígonos ", code[188]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Rectas y ángulos@Soluciones de ejercicio Anaya", code[189]))
                lessons.add(Lesson("%Elementos geométricos básicos@Soluciones de ejercicio Anaya", code[190]))
                lessons.add(Lesson("%Dos rectas importantes@Soluciones de ejercicio Anaya", code[191]))
                lessons.add(Lesson("%Ángulos@Soluciones de ejercicio Anaya", code[192]))
                lessons.add(Lesson("%Medida de ángulos@Soluciones de ejercicio Anaya", code[193]))
                lessons.add(Lesson("%Operaciones con medidas angulares@Soluciones de ejercicio Anaya", code[194]))
                lessons.add(Lesson("%Relaciones angulares@Soluciones de ejercicio Anaya", code[195]))
                lessons.add(Lesson("%Ángulos en los polígonos@Soluciones de ejercicio Anaya", code[196]))
                lessons.add(Lesson("%Ángulos en la circunferencia@Soluciones de ejercicio Anaya", code[197]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[198]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[199]))
            }
            // Unit 12 takes code[200] through code[226]: seven topics (200 to 213) and thirteen
            // solution items (214 to 226), also with no workshop entry.
            12 -> {
                binding.textView.text = "Unidad 12. Figuras geométricas"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Triángulos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Triángulos ", code[200]))
                lessons.add(Lesson("%Actividades@ Triángulos ", code[201]))
                lessons.add(Lesson("#Cuadriláteros@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Cuadriláteros ", code[202]))
                lessons.add(Lesson("%Actividades@ Cuadriláteros ", code[203]))
                lessons.add(Lesson("#Polígonos regulares@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Polígonos regulares ", code[204]))
                lessons.add(Lesson("%Actividades@ Polígonos regulares ", code[205]))
                lessons.add(Lesson("#Circunferencia@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Circunferencia ", code[206]))
                lessons.add(Lesson("%Actividades@ Circunferencia ", code[207]))
                lessons.add(Lesson("#Cuerpos geométricos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Cuerpos geométricos ", code[208]))
                lessons.add(Lesson("%Actividades@ Cuerpos geométricos ", code[209]))
                lessons.add(Lesson("#Poliedros@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Poliedros ", code[210]))
                lessons.add(Lesson("%Actividades@ Poliedros ", code[211]))
                lessons.add(Lesson("#Cuerpos de revolución@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Cuerpos de revolución ", code[212]))
                lessons.add(Lesson("%Actividades@ Cuerpos de revolución ", code[213]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Figuras geométricas@Soluciones de ejercicio Anaya", code[214]))
                lessons.add(Lesson("%Simetrías en las figuras planas@Soluciones de ejercicio Anaya", code[215]))
                lessons.add(Lesson("%Triángulos@Soluciones de ejercicio Anaya", code[216]))
                lessons.add(Lesson("%Cuadriláteros@Soluciones de ejercicio Anaya", code[217]))
                lessons.add(Lesson("%Polígonos regulares@Soluciones de ejercicio Anaya", code[218]))
                lessons.add(Lesson("%Circunferencia@Soluciones de ejercicio Anaya", code[219]))
                lessons.add(Lesson("%Teorema de Pitágoras@Soluciones de ejercicio Anaya", code[220]))
                lessons.add(Lesson("%Aplicaciones del teorema de Pitágoras@Soluciones de ejercicio Anaya", code[221]))
                lessons.add(Lesson("%Cuerpos geométricos@Soluciones de ejercicio Anaya", code[222]))
                lessons.add(Lesson("%Poliedros@Soluciones de ejercicio Anaya", code[223]))
                lessons.add(Lesson("%Cuerpos de revolución@Soluciones de ejercicio Anaya", code[224]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[225]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[226]))
            }
            // Unit 13 takes code[227] through code[243]: four topics and nine solution items.
            13 -> {
                binding.textView.text = "Unidad 13. Áreas y perímetros"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Medidas en los cuadriláteros@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Medidas en los cuadriláteros ", code[227]))
                lessons.add(Lesson("%Actividades@ Medidas en los cuadriláteros ", code[228]))
                lessons.add(Lesson("#Área de un triángulo@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Área de un triángulo ", code[229]))
                lessons.add(Lesson("%Actividades@ Área de un triángulo ", code[230]))
                lessons.add(Lesson("#Medidas en los polígonos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Medidas en los polígonos ", code[231]))
                lessons.add(Lesson("%Actividades@ Medidas en los polígonos ", code[232]))
                lessons.add(Lesson("#Medidas en el círculo@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Medidas en el círculo ", code[233]))
                lessons.add(Lesson("%Actividades@ Medidas en el círculo ", code[234]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Áreas y perímetros@Soluciones de ejercicio Anaya", code[235]))
                lessons.add(Lesson("%Medidas en los cuadriláteros@Soluciones de ejercicio Anaya", code[236]))
                lessons.add(Lesson("%Medidas en los triángulos@Soluciones de ejercicio Anaya", code[237]))
                lessons.add(Lesson("%Medidas en los polígonos@Soluciones de ejercicio Anaya", code[238]))
                lessons.add(Lesson("%Medidas en el círculo@Soluciones de ejercicio Anaya", code[239]))
                lessons.add(Lesson("%El teorema de Pitágoras para el cálculo de áreas@Soluciones de ejercicio Anaya", code[240]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[241]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[242]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[243]))
            }
            // Unit 14 takes code[244] through code[264]: six topics and nine solution items.
            14 -> {
                binding.textView.text = "Unidad 14. Tablas y gráficas"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Coordenadas cartesianas@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Coordenadas cartesianas ", code[244]))
                lessons.add(Lesson("%Actividades@ Coordenadas cartesianas ", code[245]))
                lessons.add(Lesson("#Información mediante puntos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Información mediante puntos ", code[246]))
                lessons.add(Lesson("%Actividades@ Información mediante puntos ", code[247]))
                lessons.add(Lesson("#Interpretación de gráficas@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Interpretación de gráficas ", code[248]))
                lessons.add(Lesson("%Actividades@ Interpretación de gráficas ", code[249]))
                lessons.add(Lesson("#Distribuciones estadísticas@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Distribuciones estadísticas ", code[250]))
                lessons.add(Lesson("%Actividades@ Distribuciones estadísticas ", code[251]))
                lessons.add(Lesson("#Parámetros estadísticos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Parámetros estadísticos ", code[252]))
                lessons.add(Lesson("%Actividades@ Parámetros estadísticos ", code[253]))
                lessons.add(Lesson("#Gráficos estadísticos@$unitTitle", "$"))
                lessons.add(Lesson("%Lección@ Gráficos estadísticos ", code[254]))
                lessons.add(Lesson("%Actividades@ Gráficos estadísticos ", code[255]))
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Gráficas de funciones@Soluciones de ejercicio Anaya", code[256]))
                lessons.add(Lesson("%Coordenadas cartesianas@Soluciones de ejercicio Anaya", code[257]))
                lessons.add(Lesson("%Puntos que transmiten información@Soluciones de ejercicio Anaya", code[258]))
                lessons.add(Lesson("%Aproximación de números naturales@Soluciones de ejercicio Anaya", code[259]))
                lessons.add(Lesson("%Interpretación de gráficas@Soluciones de ejercicio Anaya", code[260]))
                lessons.add(Lesson("%Funciones lineales. Ecuación y representación@Soluciones de ejercicio Anaya", code[261]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[262]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[263]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[264]))
            }
            // Unit 15 has only the solutions section: one header and nine items, code[265] through
            // code[273]. That last index is the highest one used in this class.
            15 -> {
                binding.textView.text = "Unidad 15. Estadística y probabilidad"
                val unitTitle = binding.textView.text.toString()
                lessons.add(Lesson("#Soluciones de ejercicio Anaya@$unitTitle", "$"))
                lessons.add(Lesson("%Estadística y probabilidad@Soluciones de ejercicio Anaya", code[265]))
                lessons.add(Lesson("%Proceso para realizar un estudio estadístico@Soluciones de ejercicio Anaya", code[266]))
                lessons.add(Lesson("%Frecuencia y tablas de frecuencias@Soluciones de ejercicio Anaya", code[267]))
                lessons.add(Lesson("%Gráficos estadísticos@Soluciones de ejercicio Anaya", code[268]))
                lessons.add(Lesson("%Parámetros estadísticos@Soluciones de ejercicio Anaya", code[269]))
                lessons.add(Lesson("%Sucesos aleatorios. Probabilidad@Soluciones de ejercicio Anaya", code[270]))
                lessons.add(Lesson("%Ejercicios y problemas@Soluciones de ejercicio Anaya", code[271]))
                lessons.add(Lesson("%Taller de Matemáticas@Soluciones de ejercicio Anaya", code[272]))
                lessons.add(Lesson("%Autoevaluación@Soluciones de ejercicio Anaya", code[273]))
            }

        }

        // lessons is complete at this point, and this class does not change it afterwards.
        // Positions therefore stay aligned with what onClick indexes later.
        adapter = LessonAdapter(lessons, this)

        // A LinearLayoutManager built with only a context lays out the items as a vertical list.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // back2 runs the same onBackPressed path as the system back action.
        binding.back2.setOnClickListener { onBackPressed() }
    }

    /**
     * Loading takes two nested asynchronous steps: SDK initialisation, and then, in its completion
     * callback, the native ad request. The request is therefore never sent before initialisation
     * completes. The template view is captured once here and used by both callbacks.
     */
    private fun prepareNat() {
        val template = binding.myTemplate

        // initialize returns at once, and the lambda runs when initialisation completes. This
        // method does nothing else after the call.
        MobileAds.initialize(this) {
            Log.d(TAG, "Google SDK Initialized")

            // App.ads_nat is the ad unit id passed to the builder. The same builder adds a success
            // handler, a failure listener and default native options before build.
            val adLoader = AdLoader.Builder(this, App.ads_nat)
                .forNativeAd { nativeAd ->
                    Log.d(TAG, "Native Ad Loaded")
                    // The native ad can arrive after the activity has been destroyed. In that case
                    // the ad is released with destroy and the template views are not touched.
                    if (isDestroyed) {
                        nativeAd.destroy()
                        Log.d(TAG, "Native Ad Destroyed")
                        return@forNativeAd
                    }
                    // A default style with no overrides, applied before the ad is attached to the
                    // template.
                    val styles = NativeTemplateStyle.Builder().build()
                    template.setStyles(styles)
                    // The template becomes visible only on a successful load.
                    template.visibility = View.VISIBLE
                    template.setNativeAd(nativeAd)
                }
                .withAdListener(object : AdListener() {
                    // On failure the template is collapsed with GONE, so it takes no space in the
                    // layout. No retry is made, and prepareNat runs only from onCreate, so the
                    // native slot stays hidden until the activity is created again.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, "Native Ad Failed To Load")
                        template.visibility = View.GONE
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            // A plain request with no extra settings; the handler and listener above receive its
            // result.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Called when the activity returns from stopped to started, for example after the user comes
     * back from LessonDetail. A new interstitial request lets mInterstitialAd be refilled, whether
     * or not the previous one was shown.
     */
    override fun onRestart() {
        prepareAD()
        super.onRestart()
    }

    /**
     * Each call starts an independent load, and whichever callback finishes assigns
     * mInterstitialAd. With two loads in flight the later completion wins, and a failure clears an
     * ad that an earlier load stored.
     */
    private fun prepareAD() {
        val adRequest = AdRequest.Builder().build()
        // App.ads_int is the interstitial ad unit id; the callback object receives the outcome of
        // this one load.
        InterstitialAd.load(this,App.ads_int, adRequest,
            object : InterstitialAdLoadCallback() {
                // Logs the error and clears the field, so showLessonDetail takes its "not ready"
                // branch until a later load succeeds.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    mInterstitialAd = null
                }
                // Stores the loaded ad. It becomes the one shown at the next tap that passes the
                // time check.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * Treats the clicked view's tag as a position in lessons. A null view or a null tag is
     * ignored, and a tag that is not an Int makes the cast throw ClassCastException.
     */
    override fun onClick(v: View?) {
        v?.tag?.let {
            showLessonDetail(it as Int)
        }
    }

    /**
     * Builds the detail intent, starts LessonDetail and then, if allowed, shows the interstitial
     * using this activity. The elapsed-time check is computed before the activity starts, so the
     * time the start takes does not change the decision.
     */
    private fun showLessonDetail(lessonIndex : Int) {
        // lessonIndex must lie in 0 until lessons.size, or this throws IndexOutOfBoundsException
        // before any intent is sent. Header entries can be opened too, because nothing here checks
        // what kind of entry it is.
        val lesson = lessons[lessonIndex]
        val intent = Intent(this, LessonDetail::class.java)
        // True when more than timeAdsInterval milliseconds have passed since App.adsPressed.
        // Example: adsPressed 1,000,000 gives a threshold of 1,050,000, so no ad shows at
        // 1,040,000 and one may show at 1,060,000. The value lives on App rather than on this
        // activity, so the gap holds when this screen is recreated.
        val isTimePassed = App.adsPressed + timeAdsInterval < System.currentTimeMillis()
        // putExtra accepts an object only as Parcelable or Serializable, so Lesson must be one of
        // these for this call to compile.
        intent.putExtra(LessonDetail.EXTRA_LESSON, lesson)
        intent.putExtra(LessonDetail.EXTRA_LESSON_INDEX, lessonIndex)
        // The unit number is passed under the same "br" key that this activity reads in onCreate.
        intent.putExtra("br", branche)
        // The detail screen is launched before any ad step, so it opens whatever the ad outcome.
        startActivity(intent)
        // When the interval has not passed, no ad is shown and adsPressed is left alone, so the
        // interval keeps counting from the last ad shown.
        if (isTimePassed) {
            if (mInterstitialAd != null) {
                // The timestamp is stored before show, and only when an ad object exists, so a tap
                // with no loaded ad does not restart the interval.
                App.adsPressed = System.currentTimeMillis()
                // The same reference stays in mInterstitialAd after show. A new one is assigned
                // only when a prepareAD load completes.
                mInterstitialAd?.show(this)
            } else {
                // This message uses the literal tag "TAG" rather than the TAG field, so it appears
                // under a different log tag from the other messages in this class.
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
    }
}
