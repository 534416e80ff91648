/*
 * Completion listener for the launch task; it passes the finished task, labelled
 * "launchApplication", to SessionHost.handleTaskResult with the owning handler's host.
 */
package cast.framework;

import tasks.OnCompleteListener;
import tasks.Task;

public final class LaunchCallback implements OnCompleteListener<Void> {

    public final SessionCallbackHandler owner;

    public LaunchCallback(SessionCallbackHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        SessionHost.handleTaskResult(owner.host, "launchApplication", task);
    }
}
