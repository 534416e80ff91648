package com.alletec.player.extensions

import android.widget.TextView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows a loaded native ad in a template slot: its headline, body and call to action (the button
 * text the remote config sets, else the ad's own). A TemplateView member of the same name, once the
 * template stand-in has one, takes precedence.
 */
fun TemplateView.setNativeAd(nativeAd: NativeAd, buttonText: String?) {
    removeAllViews()
    val text = TextView(context)
    val action = if (buttonText.isNullOrBlank()) nativeAd.callToAction else buttonText
    text.text = listOfNotNull(nativeAd.headline, nativeAd.body, action).joinToString("\n")
    addView(text)
}
