/*
 * A media control channel that keeps requests added through addRequest in a synchronized list and
 * can fail them all at once.
 */
package app.cast2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.VisibleForTests;

/**
 * Channel for media controls.
 */
@VisibleForTests
public class MediaControlChannel2 extends MediaControlChannel {

  public final List<ChannelRequest> pendingRequests =
      Collections.synchronizedList(new ArrayList<ChannelRequest>());

  public MediaControlChannel2(String namespace, String route, @androidx.annotation.Nullable String senderId) {
    super(namespace, "MediaControlChannel", null);
  }

  public final List<ChannelRequest> getPendingRequests() {
    return pendingRequests;
  }

  public final void cancelAll() {
    // Iterating a synchronized list needs this lock held by hand; each request is sent code 2002
    // but stays in the list.
    synchronized (pendingRequests) {
      for (ChannelRequest pendingRequest : pendingRequests) {
        pendingRequest.notifyFailure(2002);
      }
    }
  }

  public final void addRequest(ChannelRequest request) {
    pendingRequests.add(request);
  }
}
