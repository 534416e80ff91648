/*
 * Describes an instructions overlay that can be shown and removed, built through a Builder tied to
 * an activity and to an anchor view taken from a media route button or a menu item's action view.
 * Setters store text, title, background color, corner radius, persistence and a dismiss listener,
 * resolving resource ids at once through the activity's resources. build passes the whole Builder
 * to the implementation, which can read the values back through the getters.
 */
package cast.framework;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.zzju;
import com.google.android.gms.internal.cast.zzl;
import com.google.android.gms.internal.cast.zzy;

public interface InstructionsView {

    public static class Builder {
        /**
         * Besides being kept for the overlay, the activity supplies the resources for every setter
         * that takes a resource id.
         */
        public final Activity activity;
        public final View anchorView;
        /**
         * Fields that no setter touches keep Java defaults: color 0, radius 0, persistence false,
         * and null text, title and listener.
         */
        public int backgroundColor;
        public OnDismissListener dismissListener;
        public boolean persistent;
        public float cornerRadius;
        public String text;
        public String title;

        public Builder(@NonNull Activity activity, @NonNull MediaRouteButton mediaRouteButton) {
            this.activity = Preconditions.checkNotNull(activity);
            this.anchorView = Preconditions.checkNotNull(mediaRouteButton);
        }

        public Builder(@NonNull Activity activity, @NonNull MenuItem menuItem) {
            this.activity = Preconditions.checkNotNull(activity);
            // getActionView returns null when the menu item has no action view; checkNotNull
            // guards only the item itself, not the view taken from it.
            this.anchorView = Preconditions.checkNotNull(menuItem).getActionView();
        }

        @NonNull
        public InstructionsView build() {
            // Each build call runs this step and makes a new instance from the same Builder.
            zzl.zzd(zzju.INSTRUCTIONS_VIEW);
            return new zzy(this);
        }

        public final int getBackgroundColor() {
            return this.backgroundColor;
        }

        @NonNull
        public final Activity getActivity() {
            return this.activity;
        }

        @NonNull
        public final View getAnchorView() {
            return this.anchorView;
        }

        @NonNull
        public final OnDismissListener getDismissListener() {
            return this.dismissListener;
        }

        @NonNull
        public final String getText() {
            return this.text;
        }

        public final float getCornerRadius() {
            return this.cornerRadius;
        }

        @NonNull
        public final String getTitle() {
            return this.title;
        }

        public final boolean isPersistent() {
            return this.persistent;
        }

        @NonNull
        public Builder setBackgroundColorResource(@ColorRes int i) {
            // The color id is turned into a packed color int right away, so the id itself is not
            // kept.
            this.backgroundColor = this.activity.getResources().getColor(i);
            return this;
        }

        @NonNull
        public Builder setCornerRadius(float f) {
            this.cornerRadius = f;
            return this;
        }

        @NonNull
        public Builder setCornerRadiusResource(@DimenRes int i) {
            // getDimension yields pixels scaled by screen density, so an 8dp resource on a
            // density-2.0 screen stores 16.0; setCornerRadius stores its float as given, with no
            // scaling.
            this.cornerRadius = this.activity.getResources().getDimension(i);
            return this;
        }

        @NonNull
        public Builder setDismissListener(@NonNull OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        @NonNull
        public Builder setPersistent() {
            // No setter clears this flag once it is set.
            this.persistent = true;
            return this;
        }

        @NonNull
        public Builder setText(@NonNull String str) {
            this.text = str;
            return this;
        }

        @NonNull
        public Builder setTextResource(@StringRes int i) {
            // The plain and resource setters write the same field, so whichever runs last wins;
            // the same holds for the title.
            this.text = this.activity.getResources().getString(i);
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull String str) {
            this.title = str;
            return this;
        }

        @NonNull
        public Builder setTitleResource(@StringRes int i) {
            this.title = this.activity.getResources().getString(i);
            return this;
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    void remove();

    void show();
}
