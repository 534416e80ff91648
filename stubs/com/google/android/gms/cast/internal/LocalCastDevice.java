// Stand-in for a cast device and the Google Play services cast service that talks to it, running on this
// machine (no real device or Play services here). It answers the two binder interfaces the cast classes call:
// ICastService (start/stop/remove a session, start an application) and ICastDeviceController (launch/join/stop
// the receiver application, volume and mute, namespaces, text messages), keeps the device's state, and reports
// back through the registered ICastDeviceControllerListener. Its receiver application echoes every text message
// sent on a namespace it was told to listen on. start() makes it reachable through ServiceBroker.
package com.google.android.gms.cast.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ServiceBroker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalCastDevice {

    public static final String SERVICE = "com.google.android.gms.cast.internal.ICastService";
    public static final String CONTROLLER = "com.google.android.gms.cast.internal.ICastDeviceController";
    public static final String LISTENER = "com.google.android.gms.cast.internal.ICastDeviceControllerListener";
    public static final String BUNDLE_CALLBACK = "com.google.android.gms.cast.internal.IBundleCallback";
    public static final String STATUS_CALLBACK = "com.google.android.gms.common.api.internal.IStatusCallback";

    /** Cast status codes the device answers with. */
    public static final int APPLICATION_NOT_FOUND = 2004;
    public static final int APPLICATION_NOT_RUNNING = 2005;
    public static final int MESSAGE_TOO_LARGE = 2007;
    public static final int MAX_MESSAGE_LENGTH = 64 * 1024;

    public static final String MEDIA_NAMESPACE = "urn:x-cast:com.google.cast.media";

    public final String friendlyName;
    public final MediaReceiver media = new MediaReceiver();
    private final Set<String> knownApplications = new LinkedHashSet<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Set<String> namespaces = new LinkedHashSet<>();
    private String runningApplication;
    private String runningSessionId;
    private double volume = 0.5;
    private boolean muted;
    private IBinder listener;

    public final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(SERVICE);
            IBinder callback = data.readStrongBinder();
            String[] args = data.createStringArray();
            switch (code) {
                case 2: {
                    String applicationId = data.readString();
                    Status status = launch(applicationId, null) ? new Status(0) : new Status(APPLICATION_NOT_FOUND, applicationId);
                    sendStatus(callback, status);
                    break;
                }
                case 5: sendBundle(callback, startSession(args)); break;
                case 6: sendBundle(callback, removeSessions(args)); break;
                case 7: sendBundle(callback, stopSessions(args)); break;
                default: return false;
            }
            if (reply != null) reply.writeNoException();
            return true;
        }
    };

    public final Binder controller = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(CONTROLLER);
            switch (code) {
                case 1: disconnect(); break;
                case 4: break;
                case 5: namespaces.add(data.readString()); break;
                case 6: sendDeviceStatus(); break;
                case 7: setVolume(data.readDouble()); break;
                case 8: setMuted(data.readInt() != 0); break;
                case 9: sendText(data.readString(), data.readString(), data.readLong()); break;
                case 11: stopApplication(data.readString()); break;
                case 12: namespaces.remove(data.readString()); break;
                case 13: join(data.readString()); break;
                case 14: {
                    String applicationId = data.readString();
                    String sessionId = data.readString();
                    if (!launch(applicationId, sessionId)) notifyInt(3, APPLICATION_NOT_FOUND);
                    break;
                }
                case 17: sendApplicationStatus(); break;
                case 18: listener = data.readStrongBinder(); break;
                case 19: namespaces.clear(); break;
                default: return false;
            }
            if (reply != null) reply.writeNoException();
            return true;
        }
    };

    public LocalCastDevice(String friendlyName, String... applications) {
        this.friendlyName = friendlyName;
        for (String application : applications) knownApplications.add(application);
    }

    public LocalCastDevice start() {
        ServiceBroker.register(SERVICE, service);
        ServiceBroker.register(CONTROLLER, controller);
        return this;
    }

    public void stop() {
        ServiceBroker.unregister(SERVICE, service);
        ServiceBroker.unregister(CONTROLLER, controller);
    }

    public synchronized double getVolume() { return volume; }
    public synchronized boolean isMuted() { return muted; }
    public synchronized String getRunningApplication() { return runningApplication; }
    public synchronized String getRunningSessionId() { return runningSessionId; }
    public synchronized List<String> getSessionIds() { return new ArrayList<>(sessions.keySet()); }

    private synchronized boolean launch(String applicationId, String sessionId) throws RemoteException {
        if (applicationId == null || !knownApplications.contains(applicationId)) return false;
        boolean launched = !applicationId.equals(runningApplication);
        if (launched || sessionId == null) {
            runningApplication = applicationId;
            runningSessionId = sessionId != null ? sessionId : UUID.randomUUID().toString();
        }
        sendReceiverStatus(launched);
        return true;
    }

    private synchronized void join(String applicationId) throws RemoteException {
        if (runningApplication == null || (applicationId != null && !applicationId.equals(runningApplication))) {
            notifyInt(3, APPLICATION_NOT_RUNNING);
            return;
        }
        sendReceiverStatus(false);
    }

    private synchronized void stopApplication(String sessionId) throws RemoteException {
        if (runningApplication == null || (sessionId != null && !sessionId.equals(runningSessionId))) {
            notifyInt(9, APPLICATION_NOT_RUNNING);
            return;
        }
        runningApplication = null;
        runningSessionId = null;
        namespaces.clear();
        notifyInt(9, 0);
    }

    private synchronized void disconnect() throws RemoteException {
        notifyInt(7, 0);
        listener = null;
    }

    private synchronized void setVolume(double level) throws RemoteException {
        volume = Math.max(0, Math.min(1, level));
        sendDeviceStatus();
    }

    private synchronized void setMuted(boolean mute) throws RemoteException {
        muted = mute;
        sendDeviceStatus();
    }

    private synchronized void sendText(String namespace, String message, long requestId) throws RemoteException {
        if (runningApplication == null) {
            sendFailure(namespace, requestId, APPLICATION_NOT_RUNNING);
            return;
        }
        if (message != null && message.length() > MAX_MESSAGE_LENGTH) {
            sendFailure(namespace, requestId, MESSAGE_TOO_LARGE);
            return;
        }
        Parcel data = start(LISTENER);
        data.writeString(namespace);
        data.writeLong(requestId);
        call(11, data);
        if (MEDIA_NAMESPACE.equals(namespace)) {
            data = start(LISTENER);
            data.writeString(namespace);
            data.writeString(media.handle(message));
            call(5, data);
        } else if (namespaces.contains(namespace)) {
            data = start(LISTENER);
            data.writeString(namespace);
            data.writeString(message);
            call(5, data);
        }
    }

    private void sendFailure(String namespace, long requestId, int statusCode) throws RemoteException {
        Parcel data = start(LISTENER);
        data.writeString(namespace);
        data.writeLong(requestId);
        data.writeInt(statusCode);
        call(10, data);
    }

    private void sendReceiverStatus(boolean launched) throws RemoteException {
        Parcel data = start(LISTENER);
        data.writeInt(1);
        int begin = safeparcel.SafeParcelWriter.beginObjectHeader(data);
        safeparcel.SafeParcelWriter.writeString(data, 2, runningApplication, false);
        safeparcel.SafeParcelWriter.writeString(data, 3, friendlyName + ": " + runningApplication, false);
        safeparcel.SafeParcelWriter.writeStringArray(data, 5, namespaces.toArray(new String[0]), false);
        safeparcel.SafeParcelWriter.finishObjectHeader(data, begin);
        data.writeString("Ready");
        data.writeString(runningSessionId);
        data.writeInt(launched ? 1 : 0);
        call(2, data);
    }

    private void sendApplicationStatus() throws RemoteException {
        Parcel data = start(LISTENER);
        data.writeInt(1);
        int begin = safeparcel.SafeParcelWriter.beginObjectHeader(data);
        safeparcel.SafeParcelWriter.writeString(data, 2, runningApplication == null ? null : "Ready", false);
        safeparcel.SafeParcelWriter.finishObjectHeader(data, begin);
        call(12, data);
    }

    private void sendDeviceStatus() throws RemoteException {
        Parcel data = start(LISTENER);
        data.writeInt(1);
        int begin = safeparcel.SafeParcelWriter.beginObjectHeader(data);
        safeparcel.SafeParcelWriter.writeDouble(data, 2, volume);
        safeparcel.SafeParcelWriter.writeBoolean(data, 3, muted);
        safeparcel.SafeParcelWriter.writeInt(data, 4, 1);
        safeparcel.SafeParcelWriter.writeInt(data, 6, 0);
        safeparcel.SafeParcelWriter.writeDouble(data, 8, 0.05);
        safeparcel.SafeParcelWriter.finishObjectHeader(data, begin);
        call(13, data);
    }

    private void notifyInt(int code, int value) throws RemoteException {
        Parcel data = start(LISTENER);
        data.writeInt(value);
        call(code, data);
    }

    private synchronized Bundle startSession(String[] args) throws RemoteException {
        Bundle bundle = new Bundle();
        String applicationId = args != null && args.length > 0 ? args[0] : null;
        if (applicationId == null || !knownApplications.contains(applicationId)) {
            bundle.putInt("statusCode", APPLICATION_NOT_FOUND);
            return bundle;
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, applicationId);
        runningApplication = applicationId;
        runningSessionId = sessionId;
        bundle.putInt("statusCode", 0);
        bundle.putString("sessionId", sessionId);
        bundle.putString("applicationId", applicationId);
        return bundle;
    }

    private synchronized Bundle stopSessions(String[] args) {
        Bundle bundle = new Bundle();
        ArrayList<String> stopped = new ArrayList<>();
        for (String sessionId : args == null ? new String[0] : args) {
            if (sessions.remove(sessionId) != null) {
                stopped.add(sessionId);
                if (sessionId.equals(runningSessionId)) {
                    runningApplication = null;
                    runningSessionId = null;
                }
            }
        }
        bundle.putInt("statusCode", stopped.isEmpty() ? APPLICATION_NOT_RUNNING : 0);
        bundle.putStringArrayList("sessionIds", stopped);
        return bundle;
    }

    private synchronized Bundle removeSessions(String[] args) {
        Bundle bundle = new Bundle();
        ArrayList<String> removed = new ArrayList<>();
        for (String sessionId : args == null ? new String[0] : args) {
            if (sessions.remove(sessionId) != null) removed.add(sessionId);
        }
        bundle.putInt("statusCode", 0);
        bundle.putStringArrayList("sessionIds", removed);
        return bundle;
    }

    /**
     * The receiver application's media player: a queue of items (ids from 1), the current item and
     * position, the player state, and the device's volume; each request is answered with MEDIA_STATUS
     * or with an error naming the request.
     */
    public final class MediaReceiver {
        private final List<JSONObject> items = new ArrayList<>();
        private long mediaSessionId;
        private int nextItemId = 1;
        private int currentItemId;
        private double currentTime;
        private String playerState = "IDLE";
        private String idleReason;
        private String repeatMode = "REPEAT_OFF";

        public synchronized String getPlayerState() { return playerState; }
        public synchronized int getCurrentItemId() { return currentItemId; }
        public synchronized double getCurrentTime() { return currentTime; }
        public synchronized String getRepeatMode() { return repeatMode; }

        /** The URL (contentId) of the item playing or paused now; null when idle. */
        public synchronized String getCurrentContentId() {
            int index = indexOf(currentItemId);
            return "IDLE".equals(playerState) || index < 0 ? null : items.get(index).optJSONObject("media").optString("contentId");
        }

        public synchronized List<Integer> getItemIds() {
            List<Integer> ids = new ArrayList<>();
            for (JSONObject item : items) ids.add(item.optInt("itemId"));
            return ids;
        }

        synchronized String handle(String message) {
            long requestId = 0;
            try {
                JSONObject request = new JSONObject(message);
                requestId = request.optLong("requestId");
                String type = request.optString("type");
                if (!"LOAD".equals(type) && !"GET_STATUS".equals(type)
                        && (mediaSessionId == 0 || request.optLong("mediaSessionId") != mediaSessionId)) {
                    return error("INVALID_REQUEST", requestId, "INVALID_MEDIA_SESSION_ID");
                }
                switch (type) {
                    case "LOAD": load(request); break;
                    case "GET_STATUS": break;
                    case "QUEUE_UPDATE": if (!update(request)) return error("INVALID_REQUEST", requestId, "INVALID_PARAMS"); break;
                    case "QUEUE_REORDER": reorder(request); break;
                    case "QUEUE_REMOVE": remove(request); break;
                    case "SET_VOLUME": {
                        JSONObject volumeJson = request.getJSONObject("volume");
                        if (volumeJson.has("level")) setVolume(volumeJson.getDouble("level"));
                        if (volumeJson.has("muted")) setMuted(volumeJson.getBoolean("muted"));
                        break;
                    }
                    case "STOP":
                        items.clear();
                        playerState = "IDLE";
                        idleReason = "CANCELLED";
                        mediaSessionId = 0;
                        break;
                    default: return error("INVALID_REQUEST", requestId, "INVALID_COMMAND");
                }
                return status(requestId);
            } catch (JSONException | RemoteException e) {
                return error("INVALID_REQUEST", requestId, "INVALID_PARAMS");
            }
        }

        private void load(JSONObject request) throws JSONException {
            items.clear();
            JSONObject queue = request.optJSONObject("queueData");
            JSONArray array = queue == null ? null : queue.optJSONArray("items");
            if (array == null) {
                array = new JSONArray().put(new JSONObject().put("media", request.getJSONObject("media")));
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = new JSONObject(array.getJSONObject(i).toString());
                item.put("itemId", nextItemId++);
                items.add(item);
            }
            int startIndex = queue == null ? 0 : Math.max(0, Math.min(queue.optInt("startIndex"), items.size() - 1));
            mediaSessionId++;
            currentItemId = items.get(startIndex).getInt("itemId");
            currentTime = request.optDouble("currentTime", 0);
            // The item goes straight to PLAYING, or to PAUSED when autoplay is false, and
            // currentTime stays at whatever a request last set. A real receiver's player instead
            // passes through loading or buffering, and its currentTime advances while it plays.
            playerState = request.optBoolean("autoplay", true) ? "PLAYING" : "PAUSED";
            idleReason = null;
        }

        private boolean update(JSONObject request) {
            if (request.has("currentItemId")) {
                int itemId = request.optInt("currentItemId");
                if (indexOf(itemId) < 0) return false;
                currentItemId = itemId;
                currentTime = 0;
            }
            if (request.has("jump")) {
                int index = indexOf(currentItemId) + request.optInt("jump");
                if (index < 0 || index >= items.size()) return false;
                currentItemId = items.get(index).optInt("itemId");
                currentTime = 0;
            }
            if (request.has("currentTime")) currentTime = request.optDouble("currentTime");
            if (request.has("repeatMode")) repeatMode = request.optString("repeatMode");
            return true;
        }

        private void reorder(JSONObject request) {
            JSONArray ids = request.optJSONArray("itemIds");
            List<JSONObject> moved = new ArrayList<>();
            for (int i = 0; ids != null && i < ids.length(); i++) {
                int index = indexOf(ids.optInt(i));
                if (index >= 0) moved.add(items.remove(index));
            }
            int before = request.has("insertBefore") ? indexOf(request.optInt("insertBefore")) : -1;
            items.addAll(before < 0 ? items.size() : before, moved);
        }

        private void remove(JSONObject request) {
            JSONArray ids = request.optJSONArray("itemIds");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                int index = indexOf(ids.optInt(i));
                if (index < 0) continue;
                items.remove(index);
                if (ids.optInt(i) == currentItemId) {
                    if (index < items.size()) {
                        currentItemId = items.get(index).optInt("itemId");
                        currentTime = 0;
                    } else {
                        currentItemId = 0;
                        playerState = "IDLE";
                        idleReason = "FINISHED";
                    }
                }
            }
        }

        private int indexOf(int itemId) {
            for (int i = 0; i < items.size(); i++) if (items.get(i).optInt("itemId") == itemId) return i;
            return -1;
        }

        private String status(long requestId) throws JSONException {
            JSONArray status = new JSONArray();
            if (mediaSessionId != 0) {
                JSONObject state = new JSONObject()
                        .put("mediaSessionId", mediaSessionId)
                        .put("playerState", playerState)
                        .put("currentTime", currentTime)
                        .put("currentItemId", currentItemId)
                        .put("repeatMode", repeatMode)
                        .put("volume", new JSONObject().put("level", volume).put("muted", muted))
                        .put("items", new JSONArray(items));
                if (idleReason != null) state.put("idleReason", idleReason);
                status.put(state);
            }
            return new JSONObject().put("type", "MEDIA_STATUS").put("requestId", requestId).put("status", status).toString();
        }

        private String error(String type, long requestId, String reason) {
            try {
                return new JSONObject().put("type", type).put("requestId", requestId).put("reason", reason).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Parcel start(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    private void call(int code, Parcel data) throws RemoteException {
        try {
            if (listener != null) listener.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    private static void sendBundle(IBinder callback, Bundle bundle) throws RemoteException {
        Parcel data = start(BUNDLE_CALLBACK);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        try {
            callback.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    private static void sendStatus(IBinder callback, Status status) throws RemoteException {
        Parcel data = start(STATUS_CALLBACK);
        data.writeInt(1);
        status.writeToParcel(data, 0);
        try {
            callback.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
