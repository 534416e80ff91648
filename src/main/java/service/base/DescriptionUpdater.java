package service.base;

import app.description.DiscoveryService;

import java.util.List;

import org.apache.thrift.TException;

/**
 * A service whose description the registrar gives back when it is registered on the given explorers.
 */
public interface DescriptionUpdater {

    void updateDescription(DiscoveryService.Iface client, List<String> sids) throws TException;
}
