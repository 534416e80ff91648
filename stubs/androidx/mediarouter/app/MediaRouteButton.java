// Stand-in for androidx.mediarouter's MediaRouteButton (androidx.mediarouter:mediarouter is not served here):
// the cast button view the live TV player's layout holds; a plain clickable ImageButton.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MediaRouteButton extends ImageButton {

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
