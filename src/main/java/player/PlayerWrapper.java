/*
 * PlayerWrapper holds an Android Context and passes it, with a Listener, to the static
 * ControllerAdapter init (with an app key) or initDefault; release calls
 * ControllerAdapter.teardown. The Listener receives onReady and a call for each Player added or
 * removed.
 */
package player;

import android.content.Context;

import app.media.player.ControllerAdapter;

public class PlayerWrapper {

    public Context context;
    public PlayerWrapper(Context context) {
        this.context = context;
    }

    public void init(String appKey, Listener appActor) {
        ControllerAdapter.init(context, appKey, appActor);
    }

    public void initDefault(Listener appActor) {
        ControllerAdapter.initDefault(context, appActor);
    }

    public void release() {
        ControllerAdapter.teardown();
    }

    public interface Listener {
        void onReady();
        void onPlayerAdded(Player player);
        void onPlayerRemoved(Player player);
    }
}
