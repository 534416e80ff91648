package cast.framework;

/**
 * Reports the outcome of a launch task back to the owning handler's host.
 */
public final class LaunchCallback implements dj.CompletionListener {

    public final SessionCallbackHandler owner;

    public LaunchCallback(SessionCallbackHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(dj.TaskHandle task) {
        // The "launchApplication" label tells the host which request this result belongs to.
        SessionHost.handleTaskResult(owner.host, "launchApplication", task);
    }
}
