/*
 * Runs on the single background worker of an IntentService and turns a scheduled-programme
 * reminder into a notification and a dialog. onHandleIntent reads a bundle stored under "kkk" and
 * rebuilds the connection info, user id and channel programme from JSON with Gson. It hands the
 * programme to showReminder, which fills a NotificationModel and passes it down through
 * showNotificationInContext and showNotification to buildAndPostNotification. That last step posts
 * the notification and then starts DialogMessageActivity with the same data serialized again. The
 * context set in onCreate, and the connectionInfo and uid fields set per intent, are shared state
 * that the later steps read.
 */
package com.alletec.player.services;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorvobex.player.R;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.alletec.player.activities.DialogMessageActivity;
import com.alletec.player.activities.SplashActivity;
import com.alletec.player.models.NotificationModel;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

/**
 * An IntentService handles queued intents one at a time, so the fields written in onHandleIntent
 * are not changed by another intent while one reminder is being shown.
 */
public class MyIntentService extends IntentService {
    public static final String TAG = "MyIntentService";
    public static final String ACTION_FOO = "com.iptvplayer.purple.player.services.action.FOO";
    public static final String ACTION_BAZ = "com.iptvplayer.purple.player.services.action.BAZ";

    public static final String EXTRA_PARAM1 = "com.iptvplayer.purple.player.services.extra.PARAM1";
    public static final String EXTRA_PARAM2 = "com.iptvplayer.purple.player.services.extra.PARAM2";
    public Context context;
    public static final String CHANNEL_ID = "admin_channel";
    public static volatile boolean running = true;
    public NotificationManager notificationManager;
    public NotificationModel notificationModel;
    public ConnectionInfoModel connectionInfo;
    /**
     * Stays -1 until an intent with a bundle arrives; bundle.getLong gives 0, not -1, when that
     * bundle lacks the "uid" key.
     */
    public long uid = -1;

    public MyIntentService() {
        super("MyIntentService");
    }

    /**
     * Queues an intent tagged ACTION_BAZ with both strings as extras; onHandleIntent routes it to
     * processBaz.
     */
    public static void startBaz(Context context, String param1, String param2) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_BAZ);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    /**
     * Queues an intent tagged ACTION_FOO with both strings as extras; onHandleIntent routes it to
     * processFoo.
     */
    public static void startFoo(Context context, String param1, String param2) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_FOO);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            Gson gson = new Gson();
            final String action = intent.getAction();
            // Null when nothing was attached under this key; then no reminder is shown and only
            // the action dispatch below runs.
            BaseBundle bundle = intent.getBundleExtra("kkk");
            if (bundle != null) {
                // Gson returns null for a null JSON string, so a missing key leaves connectionInfo
                // null, and the dialog later receives the text "null" for it.
                connectionInfo = new Gson().fromJson(bundle.getString("connectionInfoModel"), ConnectionInfoModel.class);
                uid = bundle.getLong("uid");
                LiveChannelModelForSc liveChannelModelforsc = gson.fromJson(bundle.getString("tmp"), LiveChannelModelForSc.class);
                // The reminder is shown before the action is checked, so every intent carrying the
                // bundle produces one, including intents with no action.
                showReminder(liveChannelModelforsc);
            }
            // Intents with any other action, or with none, end after the reminder step.
            if (ACTION_FOO.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                processFoo(param1, param2);
            } else if (ACTION_BAZ.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                processBaz(param1, param2);
            }
        }
    }

    public final void processFoo(String param1, String param2) {
        // TODO: Handle action Foo
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final void processBaz(String param1, String param2) {
        // TODO: Handle action Baz
        throw new UnsupportedOperationException("Not yet implemented");
    }


    /**
     * Plays raw/notification1 as a Ringtone on top of the notification's own sound. getRingtone
     * can return null for a URI it cannot play; the exception that follows is caught and only
     * printed.
     */
    public void playNotificationSound() {
        try {
            Uri notification = Uri.parse("android.resource://"
                    + context.getPackageName() + "/raw/notification1");
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showReminder(LiveChannelModelForSc liveChannelModelforsc) {
        try {
            // If the programme is null, getProgramme_title throws after the message is set. The
            // catch keeps that model with a null title, so a notification is still posted without
            // a title.
            notificationModel = new NotificationModel();
            notificationModel.setIsreminder(true);
            notificationModel.setMMsg("Your Reminder Show Started");
            notificationModel.setMTitle(liveChannelModelforsc.getProgramme_title());
        } catch (Exception e) {
            e.getMessage();
        }
        // Notification channels exist only from API 26; on older versions the builder's channel ID
        // is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel();
        }
        // The empty string passed here becomes imgbigicon, which lets showNotification continue on
        // to posting.
        if (notificationModel != null)
            showNotificationInContext(getApplicationContext(),
                    notificationModel.getMTitle(),
                    notificationModel.getMMsg(),
                    new Intent(getApplicationContext(), SplashActivity.class),
                    notificationManager,
                    notificationModel.getMIsimage(),
                    "",
                    notificationModel,
                    liveChannelModelforsc);
    }

    @RequiresApi(api = 26)
    public final void createNotificationChannel() {
        // Creating a channel whose ID already exists only updates its name and description, so the
        // importance and lights set here stick only if this call creates the channel first.
        CharSequence name = getString(R.string.notifications_channel_name);
        String description = getString(R.string.notifications_channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.WHITE);
        mChannel.enableVibration(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    public void showNotification(String title,
                                 String message,
                                 String votes,
                                 Intent intent,
                                 String imageUrlbig,
                                 NotificationManager notificationManager,
                                 String imageUrlsmall,
                                 String imgbigicon,
                                 NotificationModel modelNotifications,
                                 LiveChannelModelForSc liveChannelModelforsc) {
        // A null or empty message posts nothing; the fixed message set in showReminder is
        // non-empty, so reminders pass this check.
        if (!TextUtils.isEmpty(message)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 is used on both branches, so repeated reminders match the same
            // PendingIntent. Without an update flag, getActivity returns the existing one.
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and later require an explicit mutability flag
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            }

            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            // This is raw/notification, used as the builder and channel sound, not the
            // raw/notification1 file that playNotificationSound plays.
            final android.net.Uri alarmSound = Uri.parse("android.resource://"
                    + context.getPackageName() + "/raw/notification");
            // only notifications without a big icon are posted
            if (!TextUtils.isEmpty(imgbigicon))
                return;
                // Posts the notification and launches the dialog; failures inside are caught there
                // and do not stop the extra sound below.
                buildAndPostNotification(mBuilder,
                        R.mipmap.ic_launcher,
                        title,
                        message,
                        votes,
                        pendingIntent,
                        alarmSound,
                        notificationManager,
                        imageUrlsmall,
                        modelNotifications,
                        liveChannelModelforsc);

            playNotificationSound();

        }
    }

    @SuppressLint("WrongConstant")
    public final void showNotificationInContext(Context context,
                                           String title,
                                           String message,
                                           Intent intent,
                                           NotificationManager notificationManager,
                                           String imageUrl,
                                           String imgbigicon,
                                           NotificationModel modelNotifications,
                                           LiveChannelModelForSc liveChannelModelforsc) {
        // setFlags replaces all earlier flags, so showNotification's own setFlags call swaps these
        // for single-top and clear-top.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The votes and imageUrlbig arguments are passed as empty strings.
        showNotification(title,
                message,
                "",
                intent,
                "",
                notificationManager,
                imageUrl,
                imgbigicon,
                modelNotifications, liveChannelModelforsc);
    }

    public final void buildAndPostNotification(final NotificationCompat.Builder mBuilder,
                                          int icon,
                                          String title,
                                          String message,
                                          String iconUrl,
                                          PendingIntent resultPendingIntent,
                                          Uri alarmSound,
                                          NotificationManager notificationManager,
                                          String imageUrlsmall,
                                          NotificationModel modelNotifications,
                                          LiveChannelModelForSc liveChannelModelforsc) {
        try {
            // BigTextStyle lets the full message expand in the shade instead of showing one
            // truncated line.
            final NotificationCompat.BigTextStyle name = new NotificationCompat.BigTextStyle();

            name.bigText(message);
            // Taken from the system service rather than the notificationManager argument, so
            // posting does not depend on that argument being set.
            final NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            // setWhen(0L) sets the timestamp to the epoch. setPriority(1) is PRIORITY_HIGH, and
            // the pattern {100, 100} waits 100 ms and then vibrates 100 ms. These builder settings
            // govern devices below API 26; the channel governs later ones.
            mBuilder.setTicker(title).setWhen(0L).setAutoCancel(true).setContentTitle(title).setContentText(message)
                    .setVibrate(new long[]{100, 100}).setContentIntent(resultPendingIntent)
                    .setSound(alarmSound).setStyle(name).setPriority(1).setColor(context.getResources().getColor
                            (R.color.black)).setSmallIcon(R.drawable.ic_notifications_black_24dp).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                    .setContentText(message);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 2 is DEFAULT_VIBRATE.
                mBuilder.setDefaults(2);
                final AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();
                CharSequence name1 = context.getString(R.string.
                        notifications_channel_name);
                String description = context.getString(R.string.
                        notifications_channel_description);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Uses the same CHANNEL_ID as createNotificationChannel. If the channel already
                // exists, the sound, red light and vibration set here do not replace its settings.
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name1, importance);

                mChannel.setSound(alarmSound,
                        attributes);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.setDescription(description);
                mChannel.enableVibration(true);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            // The fixed ID 100 makes each new reminder replace the previous one still showing,
            // instead of stacking.
            mNotificationManager.notify(100, mBuilder.build());
            // The dialog receives the model, the programme, and the connectionInfo and uid fields
            // from onHandleIntent as JSON strings. FLAG_ACTIVITY_NEW_TASK is needed to start an
            // activity from a service context.
            Intent intent = new Intent(context, DialogMessageActivity.class);
            intent.putExtra("noti", new Gson().toJson(modelNotifications));
            intent.putExtra("liveChannelModelforscstr", new Gson().toJson(liveChannelModelforsc));
            intent.putExtra("connectionInfoModel", new Gson().toJson(connectionInfo));
            intent.putExtra("uid", uid);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored because the notification helpers read this field rather than calling
        // getApplicationContext themselves.
        context = this;
    }
}
