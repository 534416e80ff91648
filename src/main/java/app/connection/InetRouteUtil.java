/*
 * Encodes an IPv4 route and the local SSID as a colon-separated URI, and parses such URIs back
 * into Route objects. Fields are key:value pairs after a fixed prefix. escape puts a backslash
 * before colons and backslashes inside values, and unescape removes it. readField scans one field
 * and steps over escaped characters, and parseUri and extractSsid walk the same key, value
 * sequence.
 */
package app.connection;

import app.description.Route;

public class InetRouteUtil {
   public static final String TAG = "RouteUtil";
   public static final String URI_PREFIX = "uri:urn:inet-endpoint";
   public static final char SEPARATOR = ':';
   public static final String SSID_KEY = "ssid";
   public static final String MAC_KEY = "mac";
   public static final String IPV4_KEY = "ipv4";
   public static final String UNSEC_KEY = "unsec";
   public static final String SEC_KEY = "sec";

   public static String buildInetUri(Route route, String ssid) {
      // Needs an IPv4 address and at least one port that is set and not negative. An SSID that is
      // empty after escaping also yields null.
      if (route == null || !route.isSetIpv4() || (!route.isSetUnsecurePort() || route.getUnsecurePort() < 0) && (!route.isSetSecurePort() || route.getSecurePort() < 0)) {
         AppLog.info2("RouteUtil", "Incomplete or null inet route");
         return null;
      } else {
         ssid = escape(ssid);
         if (StringUtils.isEmpty(ssid)) {
            AppLog.info2("RouteUtil", "Invalid local SSID");
            return null;
         } else {
            String uri = "uri:urn:inet-endpoint:ssid:" + ssid + ':' + "mac" + ':' + escape(route.getHardwareAddr()) + ':' + "ipv4" + ':' + route.getIpv4() + ':' + "unsec" + ':' + route.getUnsecurePort() + ':' + "sec" + ':' + route.getSecurePort();
            AppLog.fine2("RouteUtil", "Created uri for local inet route");
            return uri;
         }
      }
   }

   public static Route parseUri(String uri) {
      if (uri != null && uri.startsWith("uri:urn:inet-endpoint")) {
         Route route = new Route();
         route.uri = uri;
         boolean foundSsid = false;

         // Fields start after the prefix and its separator.
         int i = "uri:urn:inet-endpoint".length() + 1;
         // Each pass reads a key, then reads its value starting one character past the key's
         // separator, and moves i past the value's separator. The key is never null here because i
         // is still inside the string.
         while(i < uri.length()) {
            String key = readField(uri, i);
            int start = key.length() + 1 + i;
            String value = readField(uri, start);
            // A key with nothing after it, as in a URI ending in ":mac", ends the parse with null.
            if (value == null) {
               AppLog.fine2("RouteUtil", "Incomplete inet route");
               return null;
            }
            i = value.length() + 1 + start;

            // The SSID is only noted as present and is not stored in the route.
            if (key.equals("ssid")) {
               foundSsid = true;
            } else {
               int port;
               if (key.equals("mac")) {
                  route.hardwareAddr = unescape(value);
               } else if (key.equals("ipv4")) {
                  route.ipv4 = value;
               } else {
                  if (key.equals("unsec")) {
                     // A non-numeric port makes Integer.valueOf throw NumberFormatException out of
                     // parseUri. Zero or negative ports stay unset, so a URI whose only port is -1
                     // fails the check below.
                     port = Integer.valueOf(value);
                     if (port > 0) {
                        route.setUnsecurePort(port);
                     }

                     continue;
                  }

                  if (key.equals("sec")) {
                     port = Integer.valueOf(value);
                     if (port > 0) {
                        route.setSecurePort(port);
                     }

                     continue;
                  }

                  AppLog.fine2("RouteUtil", "Unknown field");
               }
            }
         }

         // A route needs a hardware address, an IPv4 address, an ssid field and at least one
         // positive port.
         if (!route.isSetHardwareAddr() || !route.isSetIpv4() || !foundSsid || !route.isSetUnsecurePort() && !route.isSetSecurePort()) {
            AppLog.fine2("RouteUtil", "Incomplete inet route");
            return null;
         } else {
            return route;
         }
      } else {
         AppLog.fine2("RouteUtil", "Inet uri is null or has invalid prefix");
         return null;
      }
   }

   public static String escape(String uri) {
      // Backslashes are doubled first, so the backslashes added before colons are not doubled
      // again; "a\b:c" becomes "a\\b\:c".
      return uri == null ? null : uri.replaceAll("\\\\", "\\\\\\\\").replaceAll(":", "\\\\:");
   }

   /**
    * Returns the text from start up to the next unescaped colon or the end of the string, with
    * escapes left in place. Returns null when start is at or past the end.
    */
   public static String readField(String uri, int start) {
      if (uri != null && start < uri.length()) {
         int i;
         for(i = start; i < uri.length(); ++i) {
            char c = uri.charAt(i);
            if (c == ':') {
               break;
            }

            // Skip the escaped character.
            if (c == '\\') {
               ++i;
            }
         }

         return uri.substring(start, i);
      } else {
         return null;
      }
   }

   /**
    * Returns the unescaped value of the first ssid field. Returns null when no such field exists
    * or a key lacks a value.
    */
   public static String extractSsid(String uri) {
      if (uri != null && uri.startsWith("uri:urn:inet-endpoint")) {
         int i = "uri:urn:inet-endpoint".length() + 1;

         int start;
         while(i < uri.length()) {
            String key = readField(uri, i);

            start = key.length() + 1 + i;
            String value = readField(uri, start);
            if (value == null) {
               return null;
            }
            start = value.length() + 1 + start;
            if (key.equals("ssid")) {
               return unescape(value);
            }

            i = start;
         }

         return null;
      } else {
         AppLog.fine2("RouteUtil", "Inet uri is null or has invalid prefix");
         return null;
      }
   }

   public static String unescape(String in) {
      // Reverses escape: doubled backslashes collapse first, then escaped colons.
      return in == null ? null : in.replaceAll("\\\\\\\\", "\\\\").replaceAll("\\\\:", ":");
   }
}
