package app.media.player;

import player2.PlayerService;
import player2.SimplePlayerStatus;

import service.base.DescribedService;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

/**
 * This class is a container of the PlayerService event handler.
 * It implements the {@link PlayerService.Iface} interfaces and handles Status Events.
 */

public class StatusEventHandler extends DescribedService implements PlayerService.Iface {
    /**
     * Handles the Status Events from Device
     *
     * @param uuid the uuid of the device the status belongs to
     * @param ss the reported status
     * @param timestamp the timestamp of the status
     */
    public void onStatusChanged(String uuid, SimplePlayerStatus ss, long timestamp)
    throws TException{
        // Routes by uuid through ControllerAdapter's device map. Statuses for a uuid with no
        // registered wrapper are dropped.
        ControllerAdapter.dispatchStatus(uuid, ss, timestamp);
    }

    public Object getImplementation() {
        return this;
    }

    /**
     * Returns a new processor on each call, each bound to this handler.
     */
    public TProcessor getProcessor() {
        return new PlayerService.Processor<PlayerService.Iface>(this);
    }
}
