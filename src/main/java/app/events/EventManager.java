/*
 * Keeps one set of listeners per event kind and passes each event to the matching set. addListener
 * and removeListener sort a listener by the interfaces it implements, so one object implementing
 * several listener interfaces joins, or leaves, every matching set at once. Each fire method holds
 * the set's monitor while it walks the set and calls every listener in turn. An exception from one
 * listener is caught and logged, and the loop goes on to the next. Start and stop go to lifecycle
 * listeners; started and stopped go to service listeners.
 */
package app.events;

import app.connection.AppLog;
import app.connection.NetworkState;

import app.collections.SetFactory;

import java.util.Set;

import app.listeners.AccountChangeListener;
import app.listeners.CertChangeListener;
import app.listeners.EventListener2;
import app.listeners.LifecycleListener;
import app.listeners.MessageListener;
import app.listeners.NameChangeListener;
import app.listeners.ReceiveListener;
import app.listeners.ServiceListener;

public class EventManager
{
    /**
     * Tag passed to every AppLog call in this class.
     */
    public static final String TAG = "EventManager";

    /**
     * Each set is final and created once, and the fire methods lock on the set object itself.
     */
    public final Set<LifecycleListener> lifecycleListeners = SetFactory.newSet();
    public final Set<ReceiveListener> receiveListeners = SetFactory.newSet();
    public final Set<MessageListener> messageListeners = SetFactory.newSet();
    public final Set<ServiceListener> serviceListeners = SetFactory.newSet();
    public final Set<CertChangeListener> certListeners = SetFactory.newSet();
    public final Set<AccountChangeListener> accountListeners = SetFactory.newSet();
    public final Set<NameChangeListener> nameListeners = SetFactory.newSet();

    /**
     * Remove the listener.
     * The method does a type match to remove the listener against the actual list of
     * listeners
     */
    public void removeListener(final EventListener2 listener) {
        // A null listener is only logged. Because instanceof is false for null, every check below
        // then fails and no set changes.
        if (listener == null) {
            AppLog.severe2(TAG, "Cannot deregister a null listener");
        }
        // These are separate ifs, not else-ifs, so a listener implementing both LifecycleListener
        // and ServiceListener is removed from both sets.
        if (listener instanceof LifecycleListener)
            lifecycleListeners.remove((LifecycleListener)listener);
        if (listener instanceof ReceiveListener)
            receiveListeners.remove((ReceiveListener)listener);
        if (listener instanceof MessageListener)
            messageListeners.remove((MessageListener)listener);
        if (listener instanceof ServiceListener)
            serviceListeners.remove((ServiceListener)listener);
        if (listener instanceof CertChangeListener)
            certListeners.remove((CertChangeListener) listener);
        if (listener instanceof AccountChangeListener)
            accountListeners.remove((AccountChangeListener) listener);
        if (listener instanceof NameChangeListener)
            nameListeners.remove((NameChangeListener) listener);

    }

    /**
     * Add a listener. The method does a type match to add the listener to each list
     * whose listener type it implements
     */
    public void addListener(final EventListener2 listener) {
        // Null is handled as in removeListener: it is logged, and then nothing is added.
        if (listener == null) {
            AppLog.severe2(TAG, "Cannot register a null listener");
        }
        // The listener is added to the set of each interface it implements. Under the Set
        // contract, adding the same listener twice keeps one entry, so it is notified once per
        // event.
        if (listener instanceof LifecycleListener)
            lifecycleListeners.add((LifecycleListener)listener);
        if (listener instanceof ReceiveListener)
            receiveListeners.add((ReceiveListener)listener);
        if (listener instanceof MessageListener)
            messageListeners.add((MessageListener) listener);
        if (listener instanceof ServiceListener)
            serviceListeners.add((ServiceListener)listener);
        if (listener instanceof CertChangeListener)
            certListeners.add((CertChangeListener) listener);
        if (listener instanceof AccountChangeListener)
            accountListeners.add((AccountChangeListener) listener);
        if (listener instanceof NameChangeListener)
            nameListeners.add((NameChangeListener) listener);
    }
    
    /**
     * Calls onAccountChanged on each registered account listener; the event carries no data.
     */
    public void fireAccountChanged()
    {
    	AppLog.fine2(TAG, "Received account Changed");
    	// Because the walk holds the set's monitor, two fire calls on the same set run one after
    	// the other and never interleave.
    	synchronized(accountListeners){
            for (AccountChangeListener l : accountListeners ) {
                AppLog.fineWithThrowable(TAG, "Firing account Changed to :" + l, null);
                // A listener that throws is logged with its exception and skipped, so later
                // listeners still get the event.
                try {
                    l.onAccountChanged();
                } catch (Exception e) {
                    AppLog.severeWithThrowable(TAG, "Exception when calling AccountChangeListenr :"+l, e);
                }
            }
		}
    }
    /**
     * Works like fireAccountChanged, over the certificate listener set.
     */
    public void fireCertChanged()
    {
        AppLog.fine2(TAG, "Received certificate Changed");
        synchronized (this.certListeners) {
            for (CertChangeListener l : this.certListeners) {
                AppLog.fineWithThrowable(TAG, "Firing certificate Changed to :" + l, null);
                try {
                    l.onCertChanged();
                } catch (Exception e) {
                    AppLog.severeWithThrowable(TAG, "Exception when calling CertChangeListener :" + l, e);
                }
            }
        }
    }
    
    /**
     * Works like fireAccountChanged, over the name listener set.
     */
    public void fireNameChanged()
    {
    	AppLog.fine2(TAG, "Received name Changed");
    	synchronized(nameListeners){
            for (NameChangeListener l : nameListeners ) {
                AppLog.fineWithThrowable(TAG, "Firing name Changed to :" + l, null);
                try {
                    l.onNameChanged();
                } catch (Exception e) {
                    AppLog.severeWithThrowable(TAG, "Exception when calling NameChangeListenr :"+l, e);
                }
            }
		}
    }

    /**
     * Passes the same NetworkState object to every message listener, in the set's iteration order.
     */
    public void fireMessage(NetworkState state)
    {
        synchronized (messageListeners) {
            for (MessageListener l : messageListeners ) {
                try {
                    l.onMessage(state);
                } catch (Exception e) {
                    // Unlike the change events, this log line records only the listener, not the
                    // exception.
                    AppLog.severe2(TAG, "Exception when calling listener :"+l);
                }
            }
        }
    }

    /**
     * fireStart and fireStop both reach the lifecycle listeners, calling onStart and onStop
     * respectively.
     */
    public void fireStart()
    {
        synchronized (lifecycleListeners) {
            for (LifecycleListener l : lifecycleListeners ) {
                try {
                    l.onStart();
                } catch (Exception e) {
                    AppLog.severe2(TAG, "Exception when calling listener :"+l);
                }
            }
        }
    }

    /**
     * fireStarted and fireStopped share the service listener set, calling onStarted or onStopped.
     */
    public void fireStarted() {
        synchronized (serviceListeners) {
            for (ServiceListener l : serviceListeners ) {
                try {
                    l.onStarted();
                } catch (Exception e) {
                    AppLog.severe2(TAG, "Exception when calling listener :"+l);
                }
            }
        }
    }

    public void fireStopped() {
        synchronized (serviceListeners) {
            for (ServiceListener l : serviceListeners ) {
                try {
                    l.onStopped();
                } catch (Exception e) {
                    AppLog.severe2(TAG, "Exception when calling listener :"+l);
                }
            }
        }
    }
    public void fireStop()
    {
        synchronized (lifecycleListeners) {
            for (LifecycleListener l : lifecycleListeners ) {
                try {
                    l.onStop();
                } catch (Exception e) {
                    AppLog.severe2(TAG, "Exception when calling listener :"+l);
                }
            }
        }
    }

    /**
     * Calls onReceived on each receive listener; the event carries no data, and failures are
     * logged and skipped.
     */
    public void fireReceived()
    {
        synchronized (receiveListeners) {
            for (ReceiveListener l : receiveListeners) {
                try {
                    l.onReceived();
                } catch (Exception e) {
                    AppLog.severe2(TAG, "Exception when calling listener :" + l);
                }
            }
        }
    }
}
