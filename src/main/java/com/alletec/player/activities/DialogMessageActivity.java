/*
 * Reads a notification and an optional channel schedule from the launching intent, both as Gson
 * JSON, and shows one of two dialogs. One is a plain message dialog; the other is a programme
 * reminder with channel details, watch and dismiss buttons and an ad slot. onCreate applies the
 * locale and then calls handleIntent, which picks the dialog. The uid taken from the intent gates
 * each reminder status write through the SDK's schedule table. The back key, the close, watch and
 * dismiss buttons, and onStop each dismiss the dialog and finish the activity.
 */
package com.alletec.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dorvobex.player.R;
import com.dorvobex.purplesdk.sdkcore.PurpleSDK;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;
import com.alletec.player.extensions.DateExtKtKt;
import com.alletec.player.models.NotificationModel;
import com.alletec.player.utils.AdSequencer;
import com.alletec.player.utils.AppSettings;
import com.alletec.player.utils.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import accountinfo.BannerAdManager;
import accountinfo.NativeAdManager;

import app.base.BaseActivity;

import app.databinding.DialogProgramReminderBinding;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class DialogMessageActivity extends BaseActivity {

    public static final String TAG = "DialogMessageActivity";
    /**
     * Parsed from the "noti" extra; Gson returns null for a missing extra, and then handleIntent
     * shows nothing.
     */
    public NotificationModel notification;
    /**
     * Parsed from the "liveChannelModelforscstr" extra; a reminder is only shown when this is
     * non-null.
     */
    public LiveChannelModelForSc liveChannelModel;
    /**
     * The dialog currently shown, or null until handleIntent builds one, which is why onKeyDown
     * and onStop check it first.
     */
    public Dialog dialog;
    /**
     * Stays -1 when the intent has no "uid" extra, and every status write is skipped in that case.
     */
    public long uid = -1;

    /**
     * Writes the reminder's new status through the SDK's reminder table.
     */
    private void saveReminderStatus(PSReminderStatus status) {
        // The completion callback only returns Unit, so no code here reacts to the update
        // finishing.
        PurpleSDK.INSTANCE.getDb().liveTvForSc().updateScheduleStatus(uid, status, () -> Unit.INSTANCE);
    }

    /**
     * Gives twelve digits with no separators: two each for day, month, hour and minute, and four
     * for the year. Locale.US keeps the digits ASCII whatever the device locale.
     */
    public static SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("ddMMyyyyHHmm", Locale.US);
    }

    /**
     * Builds the message dialog from the notification's title and message, plus an image when one
     * is flagged.
     */
    public final void showNotificationDialog() {
        // Overriding back press makes closing the dialog also finish the activity, which has
        // nothing else to show.
        dialog = new Dialog(this, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                finish();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notification);
        dialog.setCancelable(true);

        TextView tvtitle = ((TextView) dialog.findViewById(R.id.txtTitle));
        TextView tvdescriptions = ((TextView) dialog.findViewById(R.id.txtDes));
        VideoView videoView = (VideoView) dialog.findViewById(R.id.dialog_vdoplayer);

        tvtitle.setText(notification.getMTitle());
        tvdescriptions.setText(notification.getMMsg());

        ImageView imageView = (ImageView) dialog.findViewById(R.id.img_dialog);
        if (notification.getIsvideo().equals("true") && !notification.getVdo_url().equals("")) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.GONE);
        }
        // The image is shown only when the flag is exactly the string "true"; Glide loads the URL
        // asynchronously into the view.
        if (notification.getMIsimage().equals("true")) {
            Glide.with(this).load(notification.getMImgUrl()).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The close button stops any playing video before dismissing, so playback doesn't outlive
        // the dialog.
        dialog.findViewById(R.id.cardUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                dialog.dismiss();
                finish();
            }
        });

        // Copying the current window attributes first keeps the theme's other settings, and only
        // size and position are overridden: full width, height wrapping the content, centred.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    /**
     * With no notification, no dialog is shown. A non-reminder gets the message dialog; a reminder
     * needs a parsed channel model too.
     */
    public final void handleIntent() {
        Intent intent = getIntent();
        Gson gson = new Gson();
        // -1 is the default when the extra is absent, meaning no stored reminder row to update.
        uid = intent.getLongExtra("uid", -1);
        notification = gson.fromJson(intent.getStringExtra("noti"), NotificationModel.class);
        liveChannelModel = gson.fromJson(intent.getStringExtra("liveChannelModelforscstr"), LiveChannelModelForSc.class);
        if (notification != null) {
            if (!notification.getIsreminder()) {
                showNotificationDialog();
            } else {
                if (liveChannelModel != null) {
                    // Any exception while building the reminder dialog is caught here, leaving no
                    // dialog on screen.
                    try {
                        showReminderDialog(liveChannelModel);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Fills the reminder layout from the channel model, wires the watch and dismiss buttons, then
     * loads either a native or a banner ad before showing the dialog.
     */
    public final void showReminderDialog(final LiveChannelModelForSc obj) {
        DialogProgramReminderBinding binding = DialogProgramReminderBinding.inflate(
                getLayoutInflater());
        // Back on a reminder counts as a dismissal, so DISMISSED is saved when a uid is known
        // before the activity finishes.
        dialog = new Dialog(this, R.style.ThemeDialog) {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onBackPressed() {
                if (uid != -1) {
                    saveReminderStatus(PSReminderStatus.DISMISSED);
                }
                super.onBackPressed();
                finish();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.rootView);
        dialog.setCancelable(true);

        TextView tvtitle = ((TextView) dialog.findViewById(R.id.txtTitle));
        TextView tvLiveFullChannelNo = ((TextView) dialog.findViewById(R.id.live_full_channel_no));
        TextView tvLiveClassicChannelName = ((TextView) dialog.findViewById(R.id.live_classic_channel_name));
        TextView tvLiveClassicCurrentEpgName = ((TextView) dialog.findViewById(R.id.live_classic_current_epg_name));
        TextView tvLiveClassicCurrentEpgTime = ((TextView) dialog.findViewById(R.id.live_classic_current_epg_time));
        TextView tvLiveClassicCurrentRemaining = ((TextView) dialog.findViewById(R.id.live_remaining_programme_time));
        TextView tvLiveClassicCurrentEpgDesc = ((TextView) dialog.findViewById(R.id.live_classic_current_epg_description));
        ImageView ivLiveFullChannelLogo = ((ImageView) dialog.findViewById(R.id.live_full_channel_logo));

        String time;
        String stoptime;

        time = DateExtKtKt.formatDateTimeFull(obj.getStart_time());
        stoptime = DateExtKtKt.formatDateTimeFull(obj.getEnd_time());

        tvLiveClassicCurrentEpgTime.setText(String.format("%s - %s", time, stoptime));

        // now minus end_time is negative while the programme runs; toMinutes truncates toward
        // zero, and the "-" is stripped afterwards. Example: an end 1,830,000 ms ahead gives -30,
        // so the text reads "Remaining : 30 min ". After the end it shows the minutes since the
        // end in the same form. end_time must be epoch milliseconds for this to hold.
        long list = System.currentTimeMillis() - obj.getEnd_time();
        tvLiveClassicCurrentRemaining.setText(
                String.format("Remaining : %d min ", TimeUnit.MILLISECONDS.toMinutes(list)).replace("-", ""));
        // The description is shown on a single line only when non-empty; otherwise its view is
        // hidden.
        if (!TextUtils.isEmpty(obj.getProgramme_desc())) {
            tvLiveClassicCurrentEpgDesc.setVisibility(View.VISIBLE);
            String decodeString = obj.getProgramme_desc();
            tvLiveClassicCurrentEpgDesc.setMaxLines(1);
            tvLiveClassicCurrentEpgDesc.setText(decodeString);
        } else {
            tvLiveClassicCurrentEpgDesc.setVisibility(View.GONE);
        }

        // A TextView's marquee only scrolls while it is selected, so these calls let long texts
        // scroll when the layout sets marquee ellipsizing.
        tvLiveClassicCurrentEpgDesc.setSelected(true);
        tvLiveClassicChannelName.setSelected(true);
        tvLiveClassicCurrentEpgName.setSelected(true);
        tvLiveClassicCurrentEpgTime.setSelected(true);
        tvtitle.setText(String.format("%s Reminds You", getResources().getString(R.string.app_name)));

        tvLiveFullChannelNo.setText(String.valueOf(obj.getNum()));
        tvLiveClassicChannelName.setText(obj.getName());
        tvLiveClassicCurrentEpgName.setText(obj.getProgramme_title());

        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_smart_tv_svg);
        requestOptions.error(R.drawable.ic_smart_tv_svg);
        // error() called after apply() replaces the options' error drawable, so a failed load
        // shows ic_loader_livetv, while the smart-TV icon serves only as the placeholder.
        RequestBuilder<Drawable> rb =
                Glide.with(this).load(obj.getStream_icon()).apply(requestOptions).error(R.drawable.ic_loader_livetv);
        rb.into(ivLiveFullChannelLogo);

        TextView btnwatch = ((TextView) dialog.findViewById(R.id.cv_openshow));
        // Initial focus goes to the watch button, so remote or D-pad navigation starts there.
        btnwatch.requestFocus();
        TextView btndismiss = ((TextView) dialog.findViewById(R.id.cv_dismiss));
        TextView btnrecord = ((TextView) dialog.findViewById(R.id.cv_recordnow));

        btnrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("StaticFieldLeak")
            public void onClick(View view) {
            }
        });


        // Watching marks the reminder WATCHED and opens ReminderPlayerActivity with the channel
        // model as JSON under "BASE_MODEL" and catchup false; then the dialog and activity close.
        btnwatch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("StaticFieldLeak")
            public void onClick(View view) {
                if (uid != -1) {
                    saveReminderStatus(PSReminderStatus.WATCHED);
                }

                Intent intent = new Intent(DialogMessageActivity.this, ReminderPlayerActivity.class);
                intent.putExtra("BASE_MODEL", new Gson().toJson(obj));
                intent.putExtra("catchup", false);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        // Dismiss saves DISMISSED when a uid is known, then closes the dialog and activity.
        btndismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("StaticFieldLeak")
            public void onClick(View view) {
                if (uid != -1) {
                    saveReminderStatus(PSReminderStatus.DISMISSED);
                }
                dialog.dismiss();
                finish();
            }
        });

        // Ads appear only when enabled in settings; the sequencer then decides per call between a
        // native ad and a banner.
        if (AppSettings.Companion.getInstance().isAdsEnabled()) {
            if (AdSequencer.Companion.getInstance().shouldShowAd()) {
                binding.layoutNativeAdsProgramReminderDialog.rootView.setVisibility(View.VISIBLE);
                // The native container is made visible before loading. The callback always hides
                // the shimmer and shows the ad view only for a non-null ad.
                NativeAdManager.Companion.loadNativeAd("Program_Reminder_Dialog", this, true,
                        new Function1<NativeAd, Unit>() {
                            @Override
                            public Unit invoke(NativeAd nativeAdModel) {
                                // Loading finished either way, so hide the loading view
                                binding.layoutNativeAdsProgramReminderDialog.shimmerNativeAdg.setVisibility(View.GONE);
                                if (nativeAdModel != null) {
                                    // Only show container when ad is loaded
                                    binding.layoutNativeAdsProgramReminderDialog.nativeAds.setVisibility(View.VISIBLE);
                                    binding.layoutNativeAdsProgramReminderDialog.nativeAds.setNativeAd(nativeAdModel, AppSettings.Companion.getInstance().appConfig.getAds_native_button());
                                }
                                return null;
                            }
                        });
            } else {
                // For the banner, the shimmer is hidden on either outcome, and the banner view is
                // shown only when a view comes back.
                binding.layoutBannerAdsProgramReminderDialog.rootView.setVisibility(View.VISIBLE);

                BannerAdManager.Companion.loadBanner(binding.layoutBannerAdsProgramReminderDialog.bannerAdView, "Program_Reminder_Dialog", this,
                        new Function1<AdManagerAdView, Unit>() {
                            @Override
                            public Unit invoke(AdManagerAdView adManagerAdView) {
                                if(adManagerAdView == null){
                                    binding.layoutBannerAdsProgramReminderDialog.shimmerBannerAdView.setVisibility(View.GONE);
                                    binding.layoutBannerAdsProgramReminderDialog.bannerAdView.setVisibility(View.GONE);
                                }
                                else{
                                    binding.layoutBannerAdsProgramReminderDialog.shimmerBannerAdView.setVisibility(View.GONE);
                                    binding.layoutBannerAdsProgramReminderDialog.bannerAdView.setVisibility(View.VISIBLE);
                                }

                                return null;
                            }
                        });
            }
        }

        // Same full-width, centred sizing as the message dialog.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before handleIntent builds any dialog, so the dialog's string
        // lookups happen after it.
        LocaleHelper.applyLocale(this);
        handleIntent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tests the event's own key code, not the keyCode parameter. Returning true consumes the
        // back key after closing everything.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(dialog != null)
            dialog.dismiss();
        // The activity finishes whenever it stops, dismissing the dialog first, so a reminder or
        // message can't be returned to later.
        finish();
    }
}
