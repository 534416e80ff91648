/*
 * Clips everything its children draw to a rounded rectangle the size of the layout. The clip path
 * is rebuilt whenever the size or the radius changes. dispatchDraw applies the clip only around
 * the children's drawing and then restores the canvas. The radius starts at 8 dp and is taken in
 * pixels once set.
 */
package com.alletec.player.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout that clips its children to a rectangle with rounded corners (poster frames, episode
 * cards).
 */
public class SkyRoundCornerLayout extends FrameLayout {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public SkyRoundCornerLayout(@NonNull Context context) {
        this(context, null);
    }

    public SkyRoundCornerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkyRoundCornerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is 8 dp turned into pixels, so at density 2.0 it is 16 px.
        // setCornerRadius takes pixels directly.
        cornerRadius = 8 * context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Uses the current size. Before the first layout the width and height are 0, and
        // onSizeChanged builds the real path later.
        rebuildPath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuildPath(w, h);
    }

    private void rebuildPath(int w, int h) {
        // Reset first so the old rectangle is not kept next to the new one.
        clipPath.reset();
        bounds.set(0, 0, w, h);
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes the clip, so drawing done after the children is not
        // cut by it.
        canvas.restoreToCount(save);
    }
}
