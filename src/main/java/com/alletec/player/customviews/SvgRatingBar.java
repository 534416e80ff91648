/*
 * Rating bar that rebuilds its progress drawable at construction so vector star images become
 * bitmap-shaded shapes that repeat across the bar. convertDrawable walks wrappers and layer lists
 * recursively and turns vector drawables into bitmaps. It also wraps the progress and
 * secondaryProgress layers in horizontal clips so the filled part grows from the start edge. The
 * first bitmap it meets is kept in starBitmap, and onMeasure asks for that bitmap's width times
 * the number of stars.
 */
package com.alletec.player.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.dorvobex.player.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class SvgRatingBar extends AppCompatRatingBar {

    public Bitmap starBitmap;

    public SvgRatingBar(@NonNull Context context) {
        this(context, null);
    }

    public SvgRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public SvgRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Customize rating star at here
        applyProgressDrawable();
    }

    private Shape getDrawableShape() {
        // RoundRectShape takes eight values, an x and y radius for each corner, so every corner
        // gets a 5-pixel radius.
        final float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(roundedCorners, null, null);
    }

    @SuppressLint("RestrictedApi")
    public final Drawable convertDrawable(Drawable drawable, boolean isProgress) {
        // Wrappers are changed in place: their inner drawable is replaced and the same wrapper is
        // returned at the end.
        if (drawable instanceof DrawableWrapperCompat) {
            DrawableWrapperCompat wrapper = (DrawableWrapperCompat) drawable;
            Drawable inner = wrapper.getDrawable();
            if (inner != null) {
                Drawable converted = convertDrawable(inner, isProgress);
                wrapper.setDrawable(converted);
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int count = layerDrawable.getNumberOfLayers();
            Drawable[] drawables = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = layerDrawable.getId(i);
                // Only progress and secondaryProgress layers are clipped; other layers, such as
                // the background, stay whole so the full row of empty stars remains visible.
                drawables[i] = convertDrawable(layerDrawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // A new LayerDrawable is built from the converted children, and the ids are copied so
            // RatingBar can still find its progress layers by id.
            LayerDrawable newLayerDrawable = new LayerDrawable(drawables);
            for (int i = 0; i < count; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
            }
            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap converted is kept for measuring.
            if (starBitmap == null) {
                starBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            Drawable output = shapeDrawable;
            // REPEAT tiles the star across the bar's width; CLAMP repeats edge pixels if the shape
            // is taller than the bitmap.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Carries over any colour filter, such as a tint, from the source bitmap drawable.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (isProgress) {
                // The ClipDrawable's level, driven by the rating, decides how much of the tiled
                // stars shows from the start edge.
                output = new ClipDrawable(output, Gravity.START | Gravity.CENTER_VERTICAL, ClipDrawable.HORIZONTAL);
            }
            return output;
        } else if (drawable instanceof VectorDrawable) {
            return convertDrawable(drawableToBitmapDrawable(drawable), isProgress);
        } else if (drawable instanceof VectorDrawableCompat) {
            // Same result as the VectorDrawable branch, reached through the final return.
            drawable = convertDrawable(drawableToBitmapDrawable(drawable), isProgress);
        }
        return drawable;
    }

    public final BitmapDrawable drawableToBitmapDrawable(Drawable drawable) {
        // The drawable needs a positive intrinsic width and height; Bitmap.createBitmap throws
        // IllegalArgumentException for 0 or -1.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    public final void applyProgressDrawable() {
        Drawable drawable = getProgressDrawable();
        drawable = convertDrawable(drawable, false);
        // The converted top-level drawable must be a LayerDrawable, or this cast throws
        // ClassCastException.
        setProgressDrawable((LayerDrawable) drawable);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Set star size to the rating bar.
        Bitmap bitmap = starBitmap;
        if (bitmap != null) {
            setMeasuredDimension(
                    View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0),
                    getMeasuredHeight()
            );
        }
    }
}
