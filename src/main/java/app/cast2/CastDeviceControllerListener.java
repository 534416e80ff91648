/*
 * Binder callback interface for device-controller events such as status changes, application
 * connection results, message outcomes and volume changes; CastDeviceControllerListenerStub maps
 * each incoming transaction code to one of these methods.
 */
package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

public interface CastDeviceControllerListener extends IInterface {

    /**
     * Delivered by the stub for transaction code 13, after unmarshalling a DeviceStatus.
     */
    void onDeviceStatusChanged(DeviceStatus deviceStatus) throws RemoteException;
    /**
     * Code 2: metadata parcelable, then two strings and a boolean, in that order.
     */
    void onApplicationConnectionSuccess(cast.internal.ApplicationMetadata metadata, String first, String second, boolean flag) throws RemoteException;
    void onSendMessageSuccess(String namespace, long requestId) throws RemoteException;
    void senderDisconnected(String namespace, byte[] data) throws RemoteException;

    void onSendMessageFailure(String namespace, long requestId, int code) throws RemoteException;
    void onApplicationStatusChanged(ApplicationStatus applicationStatus) throws RemoteException;
    void volumeLevelChanged(String namespace, double level, boolean flag) throws RemoteException;
    void dataMessage(String namespace, String message) throws RemoteException;

    /**
     * The int-only callbacks below arrive for codes 3, 9, 7, 8, 14, 1 and 15, in declaration
     * order.
     */
    void onApplicationConnectionFailure(int requestId) throws RemoteException;
    void onApplicationStopped(int requestId) throws RemoteException;
    void onDisconnected(int requestId) throws RemoteException;
    void volumeMuteChanged(int requestId) throws RemoteException;
    void statusCodeReceived(int requestId) throws RemoteException;
    void senderActivated(int requestId) throws RemoteException;
    void receiverStatusUpdated(int requestId) throws RemoteException;
}
