/*
 * Binder interface for a cast session. Getters read its state, position, wrapped device info, app
 * name and id, and setters change volume, repeat, shuffle, mute, label and playback rate. Boolean
 * probes check whether it is playing, muted, connected, recording, idle or remote, and any call
 * can throw RemoteException.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface SessionInterface extends IInterface {
    int getSessionState() throws RemoteException;

    int getPosition() throws RemoteException;

    IObjectWrapper getDeviceInfo() throws RemoteException;

    String getAppName() throws RemoteException;

    String getSessionId() throws RemoteException;

    void setVolume(int i) throws RemoteException;

    void setRepeatMode(int i) throws RemoteException;

    void setShuffleMode(int i) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    void setLabel(String str) throws RemoteException;

    void setPlaybackRate(int i) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    boolean isSessionMuted() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isRecording() throws RemoteException;

    boolean isIdle() throws RemoteException;

    boolean isRemote() throws RemoteException;
}
