/*
 * Serves data transfers on the exporting side. A requester calls initiateTransfer with a service
 * description, a hint and a callback. The service id decomposed from the description's sid selects
 * a handler stored by registerProvider, that handler turns the hint into a path, and readerFactory
 * opens a DataReader whose size becomes the session's totalBytes. The Session is returned at once,
 * while an ExportWorker is stored in activeTransfers under the session id and run on a worker
 * thread. The worker pushes chunks to the callback's receiver service until the data ends,
 * cancelTransfer stops it, or an error occurs.
 */
package app.transfer;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.TextUtil;
import app.connection.ThreadPool;
import app.connection.ThreadUtil;

import app.activity.BasicActivityKey;
import app.description.Description;
import app.description.Device;
import app.description.DeviceCallback;
import app.description.DiscoveryService;

import session.DataReceiverService;
import session.Session;
import session.TransferService;

import service.base.DescribedService;
import service.base.ServiceHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

/**
 * Exports data held by registered providers. A client requests a transfer (
 * {@link DataExporterService#initiateTransfer(Description, String, DeviceCallback)}
 * ) and the data is then sent in chunks to the callback service named in the
 * request.
 */
public class DataExporterService extends DescribedService implements TransferService.Iface {
    private static final String LOG_TAG = "DataExporterService";
    /**
     * Set to true by the first registerProvider call and never cleared; volatile so isRegistered
     * sees the change from other threads.
     */
    private volatile boolean registered = false;
    private ReaderFactory readerFactory;
    /**
     * Keyed by the provider's sid; initiateTransfer looks handlers up by the serviceId decomposed
     * from the requested sid, and registerWithRegistrar advertises these keys.
     */
    private Map<String, ServiceHandler> providers = new HashMap<String, ServiceHandler>();

    /**
     * Running transfers by session id
     */
    private Map<Integer, ExportWorker> activeTransfers = new ConcurrentHashMap<Integer, ExportWorker>();
    /**
     * Random start between 0 and 100 inclusive: nextDouble is in [0,1), so for example 0.437 gives
     * 43.7, which rounds to 44; each initiateTransfer then takes the value and increments it.
     */
    private int nextSessionId = (int) Math.round(100 * TextUtil.random.nextDouble());

    /**
     * Every path resolved in initiateTransfer is opened through this factory.
     */
    public DataExporterService( ReaderFactory factory) {
        this.readerFactory = factory;
    }

    /**
     * Notify a callback after a transfer has completed. The callback is
     * invoked from the running thread.
     */
    public static interface CompletionListener {
        /**
         * Called by ExportWorker on its own thread, only when the send loop ends because it was
         * stopped or the reader returned no bytes.
         */
        void onTransferComplete( TransferSession session);
    }

    /**
     * Transfer session context
     *
     */
    private static class TransferSession {

        /**
         * Pairs the Session handed back to the requester with the running count of bytes the
         * worker has sent.
         */
        private Session transferInfo;
        private long bytesTransferred;

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public Session getTransferInfo() {
            return transferInfo;
        }

        public void setBytesTransferred(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

    }

    /**
     * Callback method for registering a {@link ServiceHandler} with this
     * {@link DataExporterService} instance
     */
    public void registerProvider(Description provider, ServiceHandler handler) {
        // A second registration with the same sid replaces the earlier handler.
        providers.put(provider.sid, handler);
        if(!registered){
        	registered = true;
        }
    }

    /**
     * Worker for exporting the data from source to destination. Data is written
     * to the destination service in 1024 byte(~1KB) chunks
     *
     *
     */
    private static class ExportWorker extends ThreadPool.InterruptibleRunnable {

        /**
         * Each receiveData call carries at most this many bytes; for example, a 2500-byte source
         * goes out as 1024, 1024 and 452.
         */
        private static final int BUFFER_SIZE = 1024;
        private Device destinationDevice = null;
        private Description destinationService = null;
        private DataReader reader;
        private final TransferSession session;
        private boolean running;
        private CompletionListener listener;

        /**
         * Takes the destination device and callback service from the session's dataExporter, and
         * throws IllegalArgumentException if the callback or either of those is null, which
         * propagates out of initiateTransfer.
         */
        ExportWorker( TransferSession session, DataReader reader, CompletionListener listener) {

            this.session = session;
            this.running = true;
            this.reader = reader;
            this.listener = listener;

            DeviceCallback callback = session.transferInfo.dataExporter;
            if (callback != null) {
                this.destinationDevice = callback.device;
                this.destinationService = callback.callbackService;
            }

            if (this.destinationDevice == null) {
                throw new IllegalArgumentException("Destination device cannot be null");
            }

            if (this.destinationService == null) {
                throw new IllegalArgumentException("Destination service cannot be null");
            }

        }

        /**
         *
         * @see ThreadPool.InterruptibleRunnable#stopTransfer()
         */
        @Override
        public void stopTransfer() {
            // running is read by the loop in the run() method
            AppLog.fine2(LOG_TAG, "Interrupted for :" + session.transferInfo);
            // The loop checks this only after the current chunk has been sent, so a chunk already
            // read is still delivered before the worker stops.
            running = false;
        }

        /**
         *
         * @see java.lang.Runnable#run()
         */
        @Override
        public void run() {

            AppLog.fine2(LOG_TAG, "Starting transfer for :" + destinationService + ": device :"
                            + destinationDevice + ": session :" + session.transferInfo);

            // Connects back to the requester's receiver service, using the device and callback
            // service taken from the session.
            Connection<DataReceiverService.Iface, DataReceiverService.Client> dest = new Connection<>(
                            destinationDevice, destinationService, new DataReceiverService.Client.Factory());
            try {
                DataReceiverService.Iface client = dest.connect();

                // The loop ends when read returns 0 or -1 (end of stream), since those values
                // reach the n <= 0 check below without being sent.
                int n = 0;
                byte buffer[] = new byte[BUFFER_SIZE];
                while (true) {
                    try {
                        n = reader.read(buffer);
                        AppLog.fineWithThrowable(LOG_TAG, "Bytes read from reader :" + n, null);
                        if (n > 0) {
                            // The seqno is the 1-based offset of the chunk's first byte, so it is
                            // 1 for the first chunk and 1025 for the second; copyOf trims the
                            // buffer to n so a short final chunk carries no leftover bytes.
                            client.receiveData(session.getTransferInfo(), session
                                            .getBytesTransferred() + 1, Arrays.copyOf(buffer, n));
                            // The count advances only after receiveData returned without an
                            // exception.
                            session.setBytesTransferred(session.getBytesTransferred() + n);
                            
                            AppLog.fineWithThrowable(LOG_TAG, "Bytes transferred so far :"
                                            + session.getBytesTransferred() + ". Total bytes :"
                                            + session.transferInfo.totalBytes, null);
                            
                        }
                    }
                    catch (IOException e) {
                        AppLog.severeWithThrowable(LOG_TAG, "Exception when reading from file", e);
                        // Breaking here skips the completion listener, so the worker's entry stays
                        // in activeTransfers on this path.
                        break;
                    }
                    catch (TException e) {
                        AppLog.severeWithThrowable(LOG_TAG,
                                        "Exception when contacting receiver to send bytes", e);
                        // A TException from receiveData, including a write failure wrapped by the
                        // receiver, ends the transfer without calling the listener.
                        break;
                    }

                    // interrupted or end of file reached
                    if (!running || n <= 0) {
                        if (listener != null) {
                            listener.onTransferComplete(session);
                        }
                        break;
                    }

                }
            }
            catch (TException e) {
                // Reached when connect fails, before any byte is read.
                AppLog.severeWithThrowable(LOG_TAG, "Exception when connecting to destination", e);
            }
            finally {
                // Runs on every exit path, so the connection and reader are closed whether the
                // transfer finished, was stopped or failed.
                dest.close();
                try {
                    reader.close();
                }
                catch (IOException e) {
                    AppLog.severeWithThrowable(LOG_TAG, "Exception when closing reader", e);
                }
            }

        }

    }

    /**
     *
     * @see TransferService.Iface#initiateTransfer(Description, String,
     *      DeviceCallback)
     */
    @Override
    public Session initiateTransfer(final Description service, final String hint,
                    final DeviceCallback callback) throws TException {

        AppLog.fine2(LOG_TAG, "Initiate transfer for :" + service + ": key :" + hint
                        + ": requester :" + DeviceUtil2.callbackToString(callback));

        // Each missing piece of the request makes initiateTransfer return null rather than throw.
        if (service == null) {
            return null;
        }

        // The sid carries a composite key, and only its serviceId part is matched against the
        // registered providers.
        BasicActivityKey key = DeviceUtil2.decomposeKey(service.sid);
        AppLog.fineWithThrowable(LOG_TAG, "key after decomposing :" + key, null);

        if (key == null) {
            return null;
        }

        String SID = key.serviceId;
        if (SID == null) {
            return null;
        }

        ServiceHandler provider = providers.get(SID);
        AppLog.fineWithThrowable(LOG_TAG, "provider for service :" + provider, null);

        if (provider == null) {
            return null;
        }

        // The provider maps the requester's hint to a path that readerFactory can open.
        String path = provider.resolveName(hint);
        AppLog.fineWithThrowable(LOG_TAG, "File PATH obtained is :" + path, null);

        if (path == null) {
            return null;
        }

        Session session = new Session();
        session.dataExporter = callback;
        session.dataKey = hint;
        // The post-increment hands out the current value and moves the counter on for the next
        // request.
        session.sessionId = nextSessionId++;
        session.totalBytes = 0;

        TransferSession context = new TransferSession();
        context.transferInfo = session;
        context.bytesTransferred = 0;

        DataReader reader = null;

        try {
            reader = readerFactory.openReader(path);
            // totalBytes lets the receiver detect completion; the worker itself stops on end of
            // data, not on this count.
            session.totalBytes = reader.getSize();
        }
        catch (IOException e) {
            AppLog.severeWithThrowable(LOG_TAG, "Exception when getting a reader instance for :"
                            + path + ". Message :" + e.getMessage(), e);
            return null;
        }

        ExportWorker worker = new ExportWorker(context, reader, new CompletionListener() {

            @Override
            public void onTransferComplete( TransferSession context) {
                AppLog.fine2(LOG_TAG, "Transfer completed :" + context.transferInfo
                                + ": total :" + context.bytesTransferred);
                // Removes by session id, so cancelTransfer for this id becomes a no-op afterwards.
                activeTransfers.remove(context.transferInfo.sessionId);
            }
        });

        // The worker is stored before its thread starts, so the listener's remove cannot run ahead
        // of this put.
        activeTransfers.put(session.sessionId, worker);

        // The worker runs on another thread, and the session is returned without waiting for any
        // bytes to be sent.
        ThreadUtil.runInWorkerThread("DataExporterService_" + "worker", worker);

        return session;

    }

    /**
     *
     * @see TransferService.Iface#cancelTransfer(int)
     */
    @Override
    public void cancelTransfer(int sessionId) throws TException {
        // An unknown or already finished session id finds no worker and does nothing.
        ExportWorker worker = activeTransfers.get(sessionId);
        if (worker != null) {
            worker.stopTransfer();
        }
    }

    /**
     * Has a provider been registered with this service?
     *
     * @return true once {@link #registerProvider(Description, ServiceHandler)}
     *         has been called
     */
    public boolean isRegistered() {
        return registered;
    }

    /**
     *
     * @see DescribedService#unregisterFromRegistrar()
     */
    @Override
    public void unregisterFromRegistrar() {

        Connection<DiscoveryService.Iface, DiscoveryService.Client> registrar = null;
        try {
            registrar = DeviceUtil2.getRegistrarConnection(true);
            DiscoveryService.Iface iface = registrar.connect();
            // Removes this service's own callback description from the registrar.
            iface.deregisterDataExporter(getInfo().callbackService);
        }
        catch (TException e) {
            AppLog.severeWithThrowable(LOG_TAG, "Exception connecting to Registrar", e);
        }
        finally {
            if (registrar != null) {
                registrar.close();
            }
        }

    }

    /**
     *
     * @see DescribedService#registerWithRegistrar()
     */
    @Override
    public void registerWithRegistrar() {

        Connection<DiscoveryService.Iface, DiscoveryService.Client> registrar = null;
        try {
            registrar = DeviceUtil2.getRegistrarConnection(true);
            DiscoveryService.Iface iface = registrar.connect();

            List<String> services = new ArrayList<String>();
            // Takes a copy of the provider sids at the time of the call, so providers registered
            // later are not included in this registration.
            services.addAll(providers.keySet());

            iface.registerDataExporter(getInfo().callbackService, services);
        }
        catch (TException e) {
            AppLog.severeWithThrowable(LOG_TAG, "Exception connecting to Registrar", e);
        }
        finally {
            if (registrar != null) {
                registrar.close();
            }
        }

    }

    /**
     *
     * @see DescribedService#onStop()
     */
    @Override
    public void onStop() {
        // do nothing
    }

    @Override
    public Object getImplementation() {
        // The service object itself is the implementation handed out.
        return this;
    }

    @Override
    public TProcessor getProcessor() {
        // Wraps this instance so incoming TransferService calls reach initiateTransfer and
        // cancelTransfer.
        return new TransferService.Processor<>(this);
    }

}
