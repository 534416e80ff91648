package cast.framework;

/**
 * Reports the outcome of a join task back to the owning handler's host.
 */
public final class MessageCallback implements dj.CompletionListener {

    public final SessionCallbackHandler owner;

    public MessageCallback(SessionCallbackHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(dj.TaskHandle task) {
        SessionHost.handleTaskResult(owner.host, "joinApplication", task);
    }
}
