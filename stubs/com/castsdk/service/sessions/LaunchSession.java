// Stand-in for the cast SDK's LaunchSession: the media started on a TV, which close() stops (an error when the
// TV can't be reached).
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
        try {
            service.stop();
        } catch (com.castsdk.service.command.CastCommand error) {
            if (listener != null) listener.onError(error);
            return;
        }
        if (listener != null) listener.onSuccess(id);
    }
}
