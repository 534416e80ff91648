package app.device;

import app.connection.AppLog;
import app.connection.StringUtils;
import app.activity.AccessLevel;
import app.activity.AccessMode;
import app.activity.BasicActivityKey;
import app.activity.WPActivity;
import app.description.AccessLevels;
import app.description.Description;
import app.property.PublisherUtil;
import app.registrar.ActivityRegistrarClient;
import app.subscription.Property;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Map;

/**
 * Registers an install notification activity and publishes its properties.
 */
public class InstallNotificationRegistrar {
    public static final String TAG = "InstallNotification";
    public final Description session;
    public final String asin;
    public final String packageName;
    /**
     * Non-null exactly while an activity record is registered. Within this class only the
     * synchronized methods touch it.
     */
    public BasicActivityKey activity;

    /**
     * Property key to be used for holding the current image uri.
     */
    public static final String KEY_IMAGE_URI = "image_uri";

    /**
     * Property key to be used for holding the activity title.
     */
    public static final String KEY_TITLE = "title";

    /**
     * Property key to be used for hiding/showing the now playing activity.
     */
    public static final String KEY_HIDE_NOW_PLAYING = "wp_av_hide_now_playing";

    /**
     * Property key to be used for holding the activity subtitle.
     */
    public static final String KEY_AV_SUBTITLE = "wp_av_subtitle";

    /**
     * Creates a registrar for the given asin and package name, with a session
     * generated from the package name.
     * 
     * @param asin the asin, must not be empty
     * @param packageName the package name, must not be empty
     */
    public InstallNotificationRegistrar(String asin, String packageName) {
        this(asin, packageName, null);
    }

    public InstallNotificationRegistrar(String asin, String packageName, Description session) {
        if (StringUtils.isEmpty(asin)) {
            throw new IllegalArgumentException("asin cannot be empty.");
        }
        if (StringUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName cannot be empty.");
        }
        this.asin = asin;
        this.packageName = packageName;
        // With no session given, the sid is the package name, so two registrars for one package
        // share a sid.
        if (session == null) {
            this.session = createSession(packageName);
        } else {
            this.session = session;
        }
    }

    public final void registerProperties(Map<String, String> properties) {
        AppLog.fine2(TAG, "registerProperties");
        final ArrayList<Property> propertyList = new ArrayList<Property>();
        final ArrayList<Property> extendedPropertyList = new ArrayList<Property>();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            // Only the image URI goes to the extended property set, and every other key is
            // registered as a plain property. Each publisher call is skipped when its list is
            // empty. properties must not be null.
            if (KEY_IMAGE_URI.equals(entry.getKey())) {
                extendedPropertyList.add(new Property(KEY_IMAGE_URI, entry.getValue()));
            } else {
                propertyList.add(new Property(entry.getKey(), entry.getValue()));
            }
        }

        if (!propertyList.isEmpty()) {
            PublisherUtil.registerProperties(session, propertyList);
        }
        if (!extendedPropertyList.isEmpty()) {
            PublisherUtil.registerExtendedPropertiesDefault(session, extendedPropertyList);
        }
    }

    /**
     * Broadcasts the provided properties as changed.
     */
    public final void broadcastProperties(Map<String, String> properties) {
        AppLog.fine2(TAG, "broadcastProperties");
        final ArrayList<Property> propertyList = new ArrayList<Property>();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            // Unlike registerProperties, every key here, image_uri included, goes through the same
            // change call.
            propertyList.add(new Property(entry.getKey(), entry.getValue()));
        }

        if (!propertyList.isEmpty()) {
            PublisherUtil.propertiesChangedDefault(session, propertyList);
        }
    }

    public final synchronized void registerWPActivity(Map<String, String> properties) {
        AppLog.fine2(TAG, "registerWPActivity");
        // Makes registration idempotent: later calls return without registering properties or the
        // activity again.
        if (activity != null) {
            // Already registered
            return;
        }
        // Properties are registered before the activity record is added. The activity key reuses
        // the session sid.
        registerProperties(properties);
        activity = new BasicActivityKey(session.sid);
        WPActivity wpActivity = new WPActivity(activity, AccessMode.DAC);
        wpActivity.accessLevel = AccessLevel.CONTROL;
        wpActivity.storeId = asin;
        wpActivity.applicationId = packageName;
        ActivityRegistrarClient.Holder.INSTANCE.addActivityRecord(wpActivity);
    }

    public final synchronized void deregisterActivity() {
        AppLog.fine2(TAG, "Deregistering activity");
        if (activity != null) {
            ActivityRegistrarClient.Holder.INSTANCE.removeActivity(activity);
            // Cleared after removal so that a later registerWPActivity registers again.
            activity = null;
        }
    }

    /**
     * Generates the session associated with the activity.
     */
    public final Description createSession(String packageName) {
        final Description session = new Description();

        session.sid = packageName;
        AppLog.fine2(TAG, "Generated sid:" + session.sid);

        // Access level combines full control and open scope
        session.accessLevel = AccessLevels.OPEN_SCOPE.getValue() | AccessLevels.FULL_CONTROL.getValue();
        AppLog.fineWithThrowable(TAG, "accessLevel:" + session.accessLevel, null);
        return session;
    }

    /**
     * Registers the activity and broadcasts the provided properties in a
     * background thread.
     * 
     * @param properties the properties, must not be empty
     */
    public void registerPropertiesAsync(Map<String, String> properties) {
        // Checked on the caller's thread so that the exception reaches the caller instead of
        // surfacing inside the background task.
        if (properties == null || properties.isEmpty()) {
            throw new IllegalArgumentException("properties cannot be empty.");
        }
        new RegisterTask().execute(properties);
    }

    /**
     * Deregisters the activity and all its properties in a background thread.
     */
    public void deregisterAsync() {
        new DeregisterTask().execute();
    }

    public class RegisterTask extends AsyncTask<Map<String, String>, Void, Void> {

        @Override
        public Void doInBackground(Map<String, String>... arg0) {
            // Only the first map is used. If the activity is already registered,
            // registerWPActivity does nothing, but the broadcast still runs, so repeated calls
            // just publish the new values as changed.
            registerWPActivity(arg0[0]);
            broadcastProperties(arg0[0]);
            return null;
        }

    }

    public class DeregisterTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... arg0) {
            // The activity record is removed first, then every property of the session, the
            // reverse of the registration order.
            deregisterActivity();
            PublisherUtil.deregisterAllPropertiesDefault(session);
            return null;
        }

    }
}
