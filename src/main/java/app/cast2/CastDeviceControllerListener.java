package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callbacks from the device controller, dispatched by CastDeviceControllerListenerStub by
 * transaction code. Every single-int method receives exactly one int read from the parcel,
 * whatever its parameter name.
 */
public interface CastDeviceControllerListener extends IInterface {

    void httpRequestError(DeviceStatus deviceStatus) throws RemoteException;
    void receiverStatusResponse(cast.internal.ApplicationMetadata metadata, String first, String second, boolean flag) throws RemoteException;
    void senderStoppedManually(String namespace, long requestId) throws RemoteException;
    void senderDisconnected(String namespace, byte[] data) throws RemoteException;

    void senderConnected(String namespace, long requestId, int code) throws RemoteException;
    void httpRequestSuccess(ApplicationStatus applicationStatus) throws RemoteException;
    void volumeLevelChanged(String namespace, double level, boolean flag) throws RemoteException;
    void dataMessage(String namespace, String message) throws RemoteException;

    void switchApp(int requestId) throws RemoteException;
    void stopTransmission(int requestId) throws RemoteException;
    void closeDevice(int requestId) throws RemoteException;
    void volumeMuteChanged(int requestId) throws RemoteException;
    void statusCodeReceived(int requestId) throws RemoteException;
    void senderActivated(int requestId) throws RemoteException;
    void receiverStatusUpdated(int requestId) throws RemoteException;
}
