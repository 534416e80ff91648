package cast.framework;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Reports the outcome of a join task back to the owning handler's host.
 */
public final class MessageCallback implements OnCompleteListener<Void> {

    public final SessionCallbackHandler owner;

    public MessageCallback(SessionCallbackHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        SessionHost.handleTaskResult(owner.host, "joinApplication", task);
    }
}
