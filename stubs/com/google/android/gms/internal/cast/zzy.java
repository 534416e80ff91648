// Stand-in for Google Play services' instructions overlay (com.google.android.gms.internal.cast.zzy): show()
// lays a dimmed overlay with the builder's title and text over the activity, pointing at the anchor (the cast
// button); a tap removes it, and remove() tells the dismiss listener. Without an anchor nothing is shown.
package com.google.android.gms.internal.cast;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cast.framework.InstructionsView;

public final class zzy implements InstructionsView {

    private final InstructionsView.Builder builder;
    private LinearLayout overlay;

    public zzy(InstructionsView.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        Activity activity = builder.getActivity();
        View anchor = builder.getAnchorView();
        if (overlay != null || anchor == null || activity.isFinishing()) {
            return;
        }
        overlay = new LinearLayout(activity);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(builder.getBackgroundColor() != 0 ? builder.getBackgroundColor() : Color.argb(0xCC, 0, 0, 0));
        TextView title = new TextView(activity);
        title.setText(builder.getTitle());
        title.setTextColor(Color.WHITE);
        overlay.addView(title);
        TextView text = new TextView(activity);
        text.setText(builder.getText());
        text.setTextColor(Color.WHITE);
        overlay.addView(text);
        overlay.setOnClickListener(v -> remove());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void remove() {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (builder.getDismissListener() != null) {
            builder.getDismissListener().onDismiss();
        }
    }

    public boolean isShowing() {
        return overlay != null;
    }
}
