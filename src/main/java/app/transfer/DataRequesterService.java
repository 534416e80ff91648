/*
 * Receives a transfer on the requesting side. Chunks arriving through receiveData are passed to
 * the DataWriter and counted. The transfer completes once a Session has been attached and the
 * count equals its totalBytes. At that point the writer is closed, further data is ignored, and
 * the completion callback runs on a worker thread. receiveData and attachTransfer are both
 * synchronized and both call checkProgress, so completion is detected whichever happens last, even
 * if all bytes arrive before the Session is attached.
 */
package app.transfer;

import app.connection.AppLog;
import app.connection.ThreadUtil;

import java.io.IOException;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

import service.base.DescribedService;
import session.DataReceiverService;
import session.Session;

/**
 * Data transfer callback service that can be used a convenience to write(
 * {@link #receiveData(Session, long, byte[])}) received bytes to a
 * {@link DataWriter}. This class also maintains counters for checking the
 * progress of the transfer.
 *
 */
public class DataRequesterService extends DescribedService implements DataReceiverService.Iface {

    /**
     * Invoked on a separate worker thread, not on the thread that received the last bytes.
     */
    public static interface CompletionCallback {
        void onComplete( Session session);
    }

    private static final String LOG_TAG = "DataRequesterService";

    private Session transferInfo;
    private DataWriter writer;
    private CompletionCallback completionCallback;
    private long bytesReceived;
    /**
     * Once true, it stays true, and every later receiveData call returns without writing.
     */
    private boolean completed;

    public DataRequesterService( DataWriter writer) {
        this.writer = writer;
        this.bytesReceived = 0;
        this.completed = false;
    }

    /**
     *
     * @see DataReceiverService.Iface#receiveData(Session, long, byte[])
     */
    @Override
    public synchronized void receiveData( Session session, long seqno, byte[] data) throws TException {

        AppLog.fine2(LOG_TAG, "Receiving data for session :" + session + ": start byte :" + seqno);

        if (completed) {
            AppLog.warningWithThrowable(LOG_TAG,
                            "Transfer for session :" + session
                                            + " has completed. Ignoring data received after completion",
                            null);
            return;
        }

        // A null fragment is neither written nor counted.
        if (data == null) {
            AppLog.severeWithThrowable(LOG_TAG, "data fragment did not have enough bytes", null);
            return;
        }
        
        AppLog.fineWithThrowable(LOG_TAG, "Bytes length :" + data.length, null);

        try {
            writer.write(data);
        }
        catch (IOException e1) {
            AppLog.severeWithThrowable(LOG_TAG, "Exception when writing bytes", e1);
            // Wrapping the write failure in a TException makes the exporter's receiveData call
            // fail, which ends its send loop.
            throw new TException(e1);
        }
        
        // Bytes are counted only after the writer accepted them.
        bytesReceived += data.length;
        
        AppLog.fineWithThrowable(LOG_TAG, "Bytes received so far :" + bytesReceived, null);
        
        checkProgress();

    }

    private void checkProgress() {

        // Exceeding only logs a warning: with totalBytes 2048 and 2100 received, isComplete is
        // false because the counts are not equal, so the transfer never completes.
        if (isExceeded()) {
            AppLog.warning2(LOG_TAG, "Transfer for session :" + transferInfo
                            + " has exceeded. Total received :" + bytesReceived);
        }

        if (isComplete()) {
            completeTransfer();
        }

    }

    private boolean isExceeded() {
        return transferInfo != null && bytesReceived > transferInfo.totalBytes;
    }

    private void completeTransfer() {

        AppLog.fine2(LOG_TAG, "Transfer complete for session :" + transferInfo);

        try {
            writer.close();
        }
        catch (IOException e) {
            AppLog.severeWithThrowable(LOG_TAG, "Exception when closing writer", e);
        }

        // Set even when closing the writer failed, so the transfer still counts as completed.
        completed = true;

        if (completionCallback != null) {
            // The callback runs on another thread and so does not hold this object's lock.
            ThreadUtil.runInWorkerThread("DataRequesterService_"
                            + "init", new Runnable() {

                @Override
                public void run() {
                    completionCallback.onComplete(transferInfo);
                }
            });
        }

    }

    private boolean isComplete() {
        // This is an exact match, and it is false until a Session is attached; a Session with
        // totalBytes 0 completes as soon as it is attached.
        return transferInfo != null && transferInfo.totalBytes == bytesReceived;
    }

    /**
     * Attach transfer information to the requester
     */
    public synchronized void attachTransfer( Session info) {
        transferInfo = info;
        // Checking here catches transfers whose bytes all arrived before the Session was attached.
        checkProgress();
    }

    @Override
    public Object getImplementation() {
        return this;
    }

    @Override
    public TProcessor getProcessor() {
        return new DataReceiverService.Processor<>(this);
    }

    /**
     * Set the callback invoked once all bytes of the transfer were received
     */
    public void setCompletionCallback( CompletionCallback callback) {
        // The callback must be set before completion to be invoked.
        this.completionCallback = callback;
    }

}
