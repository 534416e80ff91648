package model;

import api.ServiceItem;
import app.description.Description;
import app.description.Device;
import endpoint.Endpoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A service on a device as discovery reports it: the device, the service's description, and the
 * properties discovery adds (the channels it was found on, the device's address). Its id is the
 * device's uuid and the service id, so one service on one device is the same endpoint in every
 * listing.
 */
public class EndpointImpl extends ServiceItem implements Endpoint {
    public final Device device;
    public final Description description;
    public final Map<String, List<String>> stringLists;

    public EndpointImpl(Builder builder) {
        super(builder.device.getUuid() + "/" + builder.description.getSid(), builder.strings);
        this.device = builder.device;
        this.description = builder.description;
        this.stringLists = new HashMap<String, List<String>>(builder.stringLists);
    }

    public static class Builder {
        public Device device;
        public Description description;
        public final Map<String, String> strings = new HashMap<String, String>();
        public final Map<String, List<String>> stringLists = new HashMap<String, List<String>>();

        public Builder setDevice(Device device) {
            this.device = device;
            return this;
        }

        public Builder setDescription(Description description) {
            this.description = description;
            return this;
        }

        public Builder putString(String key, String value) {
            strings.put(key, value);
            return this;
        }

        public Builder putStringList(String key, List<String> values) {
            stringLists.put(key, new ArrayList<String>(values));
            return this;
        }
    }
}
