/*
 * Wraps the reminder dialog layout in an object holding one final reference for each required
 * view, so callers reach its text views, logo, ad containers and divider without looking up IDs.
 * inflate builds the layout and passes its root to bind. bind looks up each required child in a
 * fixed order and builds the object only when every one is found. The two ad areas are included
 * layouts, so bind wraps each in its own binding class. An absent view stops construction with a
 * NullPointerException that names its resource ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class DialogProgramReminderBinding implements ViewBinding {

    /**
     * The inflated root; getRoot returns it, and layoutrootDailog refers to the same object.
     */
    public final ConstraintLayout rootView;

    public final TextView cvDismiss;

    public final TextView cvOpenshow;

    public final TextView cvRecordnow;

    public final ConstraintLayout dialogMainBg;

    public final FrameLayout flAdsLayoutProgramReminderDialog;

    /**
     * Nested binding that BannerAdBinding.bind creates from the view found under the
     * layoutBannerAdsProgramReminderDialog ID.
     */
    public final BannerAdBinding layoutBannerAdsProgramReminderDialog;

    public final NativeAdSmallDialogBinding layoutNativeAdsProgramReminderDialog;

    /**
     * Not a separate child: bind assigns the root view itself here.
     */
    public final ConstraintLayout layoutrootDailog;

    public final TextView liveClassicChannelName;

    public final TextView liveClassicCurrentEpgDescription;

    public final TextView liveClassicCurrentEpgName;

    public final TextView liveClassicCurrentEpgTime;

    public final ImageView liveFullChannelLogo;

    public final TextView liveFullChannelNo;

    public final TextView liveRemainingProgrammeTime;

    public final TextView txtTitle;

    public final View viewTitleDivider;

    /**
     * Stores references only; bind is the path that checks each one was found before calling this.
     */
    public DialogProgramReminderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cvDismiss,
            @NonNull TextView cvOpenshow, @NonNull TextView cvRecordnow, @NonNull ConstraintLayout dialogMainBg,
            @NonNull FrameLayout flAdsLayoutProgramReminderDialog,
            @NonNull BannerAdBinding layoutBannerAdsProgramReminderDialog,
            @NonNull NativeAdSmallDialogBinding layoutNativeAdsProgramReminderDialog,
            @NonNull ConstraintLayout layoutrootDailog, @NonNull TextView liveClassicChannelName,
            @NonNull TextView liveClassicCurrentEpgDescription, @NonNull TextView liveClassicCurrentEpgName,
            @NonNull TextView liveClassicCurrentEpgTime, @NonNull ImageView liveFullChannelLogo,
            @NonNull TextView liveFullChannelNo, @NonNull TextView liveRemainingProgrammeTime,
            @NonNull TextView txtTitle, @NonNull View viewTitleDivider) {
        this.rootView = rootView;
        this.cvDismiss = cvDismiss;
        this.cvOpenshow = cvOpenshow;
        this.cvRecordnow = cvRecordnow;
        this.dialogMainBg = dialogMainBg;
        this.flAdsLayoutProgramReminderDialog = flAdsLayoutProgramReminderDialog;
        this.layoutBannerAdsProgramReminderDialog = layoutBannerAdsProgramReminderDialog;
        this.layoutNativeAdsProgramReminderDialog = layoutNativeAdsProgramReminderDialog;
        this.layoutrootDailog = layoutrootDailog;
        this.liveClassicChannelName = liveClassicChannelName;
        this.liveClassicCurrentEpgDescription = liveClassicCurrentEpgDescription;
        this.liveClassicCurrentEpgName = liveClassicCurrentEpgName;
        this.liveClassicCurrentEpgTime = liveClassicCurrentEpgTime;
        this.liveFullChannelLogo = liveFullChannelLogo;
        this.liveFullChannelNo = liveFullChannelNo;
        this.liveRemainingProgrammeTime = liveRemainingProgrammeTime;
        this.txtTitle = txtTitle;
        this.viewTitleDivider = viewTitleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgramReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgramReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so a given parent only supplies layout params, and the root is
        // added by hand afterwards. attachToParent true therefore needs a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.dialog_program_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgramReminderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step assigns id before its lookup, so when a lookup returns null the break leaves
        // id naming that view for the code after the block. The first missing view in this order
        // is the one reported: if cv_openshow and txtTitle are both absent, the message names
        // cv_openshow.
        missingId: {
            id = R.id.cv_dismiss;
            TextView cvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (cvDismiss == null) {
                break missingId;
            }

            id = R.id.cv_openshow;
            TextView cvOpenshow = ViewBindings.findChildViewById(rootView, id);
            if (cvOpenshow == null) {
                break missingId;
            }

            id = R.id.cv_recordnow;
            TextView cvRecordnow = ViewBindings.findChildViewById(rootView, id);
            if (cvRecordnow == null) {
                break missingId;
            }

            id = R.id.dialogMainBg;
            ConstraintLayout dialogMainBg = ViewBindings.findChildViewById(rootView, id);
            if (dialogMainBg == null) {
                break missingId;
            }

            id = R.id.flAdsLayoutProgramReminderDialog;
            FrameLayout flAdsLayoutProgramReminderDialog = ViewBindings.findChildViewById(rootView, id);
            if (flAdsLayoutProgramReminderDialog == null) {
                break missingId;
            }

            id = R.id.layoutBannerAdsProgramReminderDialog;
            View layoutBannerAdsProgramReminderDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerAdsProgramReminderDialog == null) {
                break missingId;
            }
            // Any view missing inside the included banner layout is reported by
            // BannerAdBinding.bind, not by this method.
            BannerAdBinding binding_layoutBannerAdsProgramReminderDialog = BannerAdBinding.bind(layoutBannerAdsProgramReminderDialog);

            id = R.id.layoutNativeAdsProgramReminderDialog;
            View layoutNativeAdsProgramReminderDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutNativeAdsProgramReminderDialog == null) {
                break missingId;
            }
            // Same pattern as the banner: the ID only has to find the include's root, and
            // NativeAdSmallDialogBinding.bind handles the views inside it.
            NativeAdSmallDialogBinding binding_layoutNativeAdsProgramReminderDialog = NativeAdSmallDialogBinding.bind(layoutNativeAdsProgramReminderDialog);

            // No lookup here; the cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            ConstraintLayout layoutrootDailog = (ConstraintLayout) rootView;

            id = R.id.live_classic_channel_name;
            TextView liveClassicChannelName = ViewBindings.findChildViewById(rootView, id);
            if (liveClassicChannelName == null) {
                break missingId;
            }

            id = R.id.live_classic_current_epg_description;
            TextView liveClassicCurrentEpgDescription = ViewBindings.findChildViewById(rootView, id);
            if (liveClassicCurrentEpgDescription == null) {
                break missingId;
            }

            id = R.id.live_classic_current_epg_name;
            TextView liveClassicCurrentEpgName = ViewBindings.findChildViewById(rootView, id);
            if (liveClassicCurrentEpgName == null) {
                break missingId;
            }

            id = R.id.live_classic_current_epg_time;
            TextView liveClassicCurrentEpgTime = ViewBindings.findChildViewById(rootView, id);
            if (liveClassicCurrentEpgTime == null) {
                break missingId;
            }

            id = R.id.live_full_channel_logo;
            ImageView liveFullChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (liveFullChannelLogo == null) {
                break missingId;
            }

            id = R.id.live_full_channel_no;
            TextView liveFullChannelNo = ViewBindings.findChildViewById(rootView, id);
            if (liveFullChannelNo == null) {
                break missingId;
            }

            id = R.id.live_remaining_programme_time;
            TextView liveRemainingProgrammeTime = ViewBindings.findChildViewById(rootView, id);
            if (liveRemainingProgrammeTime == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewTitleDivider;
            View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleDivider == null) {
                break missingId;
            }

            // Reached only after every lookup above returned a view, so no null reaches the
            // constructor.
            return new DialogProgramReminderBinding((ConstraintLayout) rootView, cvDismiss,
                    cvOpenshow, cvRecordnow, dialogMainBg, flAdsLayoutProgramReminderDialog,
                    binding_layoutBannerAdsProgramReminderDialog,
                    binding_layoutNativeAdsProgramReminderDialog, layoutrootDailog,
                    liveClassicChannelName, liveClassicCurrentEpgDescription,
                    liveClassicCurrentEpgName, liveClassicCurrentEpgTime, liveFullChannelLogo,
                    liveFullChannelNo, liveRemainingProgrammeTime, txtTitle, viewTitleDivider);
        }
        // Runs only after a break; getResourceName gives the full package:type/entry name of the
        // ID that failed, for use in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
