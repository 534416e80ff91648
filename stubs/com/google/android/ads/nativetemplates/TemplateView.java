// Stand-in for the AdMob native-ads template view (com.google.android.ads.nativetemplates), which is
// not served here: a FrameLayout slot that stays empty, as no native ad is ever loaded.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Paints the slot with the style's main background, when it has one. */
    public void setStyles(NativeTemplateStyle styles) {
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    /** Shows the ad's headline in the slot; buttonText is the call-to-action label the config names. */
    public void setNativeAd(NativeAd nativeAd, String buttonText) {
        removeAllViews();
        if (nativeAd != null) {
            TextView headline = new TextView(getContext());
            headline.setText(nativeAd.getHeadline());
            addView(headline);
        }
    }
}
