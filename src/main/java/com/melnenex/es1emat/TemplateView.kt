package com.melnenex.es1emat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native ad template: inflates the layout that its gnt_template_type attribute names and shows a
 * NativeAd's headline, body and call to action in it.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        val template = a.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view)
        a.recycle()
        LayoutInflater.from(context).inflate(template, this)
    }

    /**
     * The default style, the only one the app builds, keeps the template layout's own look.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setStyles(styles: NativeTemplateStyle) {
    }

    fun setNativeAd(nativeAd: NativeAd) {
        findViewById<TextView>(R.id.primary).text = nativeAd.headline
        findViewById<TextView>(R.id.body).text = nativeAd.body
        findViewById<TextView>(R.id.cta).text = nativeAd.callToAction
    }
}
