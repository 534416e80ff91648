/*
 * Read-only view of a stored event: timestamp, JSON payload and type.
 */
package app.storage;

import java.util.Date;

import org.json.JSONObject;

public interface Event {

    Date getTimestamp();

    JSONObject getPayload();

    String getType();

}
