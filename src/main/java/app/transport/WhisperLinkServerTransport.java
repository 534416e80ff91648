/*
 * Wraps another server transport: each accepted connection becomes a WhisperLinkTransport built
 * with the options, channel name and strict flag, which is then opened with the enabled flag and
 * returned. If open fails, the new client is closed and a fresh exception of the same kind is
 * thrown. Any other failure closes the wrapped server transport and is thrown as a
 * TTransportException. The enabled flag is set only by the four-argument constructor, and options
 * is null unless the three-argument form with options is used.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import app.connection.AppLog;

public class WhisperLinkServerTransport extends ForwardingServer {

   public static final String LOG_TAG = "TWhisperLinkServerTransport";
   public boolean enabled;
   public Scorer options;

   public boolean strict;
   public String channelName;

   /**
    * Options stay null. enabled is assigned after the chained call because that constructor has no
    * such parameter.
    */
   public WhisperLinkServerTransport(TServerTransport inner,
         String channelName, boolean enabled, boolean strict) {
      this(inner, null, channelName, strict);
      this.enabled = enabled;
   }

   public WhisperLinkServerTransport(TServerTransport inner,
         String channelName) {
      // Leaves options null, strict false and enabled at its default false.
      this(inner, null, channelName, false);
   }

   public WhisperLinkServerTransport(TServerTransport inner,
         Scorer options, String channelName,
         boolean strictChecking) {
      super(inner);
      this.options = options;
      this.channelName = channelName;
      this.strict = strictChecking;
   }

   @Override
   public TTransport acceptImpl() throws TTransportException {
      AppLog.fine2(LOG_TAG,
            "WL Transport AcceptImpl chan=" + channelName);

      try {
         // Each inner catch logs, calls client.close() on the failed client, then throws a new
         // exception of the same type. The AuthException keeps e.getType().
         WhisperLinkTransport client = new WhisperLinkTransport(delegate.accept(),
               options, channelName, strict);
         try {
            client.open(enabled);
         } catch (AuthException e) {
            AppLog.severeWithThrowable(LOG_TAG,
                  "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", e);

            client.close();
            throw new AuthException(e.getType(), e);
         } catch (TTransportException e) {
            AppLog.severeWithThrowable(LOG_TAG,
                  "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", e);

            client.close();
            throw new TTransportException(e);
         }

         return client;
      } catch (AuthException ae) {
         throw ae;
      } catch (TTransportException te) {
         throw te;
      } catch (Exception e) {
         AppLog.fineWithThrowable(LOG_TAG, "Problem accepting connection",
               e);
         // An exception from delegate.close() is dropped so that the original cause is the one thrown.
         try {
            delegate.close();
         } catch (Exception ee) {
            // closing is best effort
         }
         throw new TTransportException(e);
      }
   }

   public String getChannelName() {
      return channelName;
   }

}
