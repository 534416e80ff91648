// Stand-in for the style object of the AdMob native-ads templates (not served here): the drawables a
// TemplateView is painted with, filled in through its Builder and handed to TemplateView.setStyles.
package com.google.android.ads.nativetemplates

import android.graphics.drawable.ColorDrawable

class NativeTemplateStyle {
    var mainBackgroundColor: ColorDrawable? = null

    class Builder {
        val style = NativeTemplateStyle()
    }
}
