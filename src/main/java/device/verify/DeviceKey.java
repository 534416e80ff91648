/*
 * Pairs a device UUID with a channel name as a value key. Both parts must be non-empty, and both
 * take part in equality and hashing.
 */
package device.verify;

import annotations.Immutable;
import app.connection.StringUtils;
import app.description.Device;

/**
 * Device key class.
 */
@Immutable
public class DeviceKey {

	public String uuid;
	public String channel;

	public DeviceKey(String uuid, String channel) {
		assign(uuid, channel);
	}

	/**
	 * The device must have exactly one route, and zero routes throws as well; the channel is that
	 * route's single map key.
	 */
	public DeviceKey(Device device) {
		if (1 != device.getRoutesSize()) {
			throw new IllegalArgumentException("Input device have more than one route");
		}
		String channel = device.getRoutes().keySet().iterator().next();
		assign(device.getUuid(), channel);
	}

	public String getChannel() {
		return channel;
	}

	public String getUuid() {
		return uuid;
	}

	public final void assign(String uuid, String channel) {
		if (StringUtils.isEmpty(uuid)) {
			throw new IllegalArgumentException("Input uuid is null");
		}
		if (StringUtils.isEmpty(channel)) {
			throw new IllegalArgumentException("Input channel is null");
		}
		this.uuid = uuid;
		this.channel = channel;
	}

	@Override
	public boolean equals(Object o) {
		if ((o instanceof DeviceKey)) {
			DeviceKey other = (DeviceKey) o;

			return (this.uuid.equals(other.getUuid())) && (this.channel.equals(other.getChannel()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = this.uuid.hashCode();
		// For example, a uuid hash of 1 and a channel hash of 2 give 1*97+2 = 99.
		result = result * 97 + this.channel.hashCode();
		return result;
	}
}
