package device;

import android.content.Context;

import platform.PlatformComponent;

/**
 * Platform component that describes this device: its uuid, its context and the remote
 * configuration the platform holds.
 */
public interface DeviceProvider extends PlatformComponent {
    String getDeviceUuid();

    Context getContext();

    String getConfiguration();
}
