/*
 * Adapts a ProviderCallback to CastStateListenerStub: setCastState forwards its int unchanged to
 * onStatusChanged, and getWrappedState wraps the callback in a new ObjectWrapper on each call.
 */
package cast.framework;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class WrappedSessionProvider extends CastStateListenerStub {
    public final ProviderCallback listener;

    public WrappedSessionProvider(ProviderCallback providerCallback) {
        this.listener = providerCallback;
    }

    @Override
    public final IObjectWrapper getWrappedState() {
        return new ObjectWrapper<>(this.listener);
    }

    @Override
    public final void setCastState(int i) {
        this.listener.onStatusChanged(i);
    }
}
