// Stand-in for the cast SDK's LaunchSession: the media started on a TV, which close() stops.
package com.castsdk.service.sessions;

import com.castsdk.service.DeviceService;

public class LaunchSession {

    public interface ResponseListener<T> {
        void onSuccess(T object);

        void onError(com.castsdk.service.command.CastCommand error);
    }

    private final String id;
    private final DeviceService service;

    public LaunchSession(String id, DeviceService service) {
        this.id = id;
        this.service = service;
    }

    public String getId() {
        return id;
    }

    public void close(ResponseListener<Object> listener) {
        service.stop();
        if (listener != null) listener.onSuccess(id);
    }
}
