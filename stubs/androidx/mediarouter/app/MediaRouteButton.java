// Stand-in for androidx.mediarouter's MediaRouteButton (androidx.mediarouter:mediarouter is not served
// here): the cast button of the player toolbar, a clickable ImageButton.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MediaRouteButton extends ImageButton {

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentDescription("Cast");
    }
}
