package app.connection;

import app.description.Device;
import app.description.DescriptionFilter;

public class RouteDescriptors {
   /**
    * Filter with the given type as sid, scoped to one device.
    */
   public static class TypedRoute extends DescriptionFilter {
      public TypedRoute(String type, Device device) {
         this.setSid(type);
         this.setDevice(device);
      }
   }

   /**
    * Filter with the given name as sid; no device is set.
    */
   public static class NamedRoute extends DescriptionFilter {
      public NamedRoute(String name) {
         this.setSid(name);
      }
   }

   public static final RouteDescriptors INSTANCE = new RouteDescriptors();

   /** The data exporters registered on this device, by sid, with the explorers that reach each. */
   public final java.util.Map<String, java.util.List<String>> exporters =
         new java.util.concurrent.ConcurrentHashMap<String, java.util.List<String>>();

   public static RouteDescriptors getInstance() {
      return INSTANCE;
   }

   public void add(app.description.Description description, java.util.List<String> explorers) {
      exporters.put(description.getSid(), new java.util.ArrayList<String>(explorers));
   }

   public void remove(app.description.Description description) {
      exporters.remove(description.getSid());
   }

   /** The explorers that reach the exporter; null when none is registered under the sid. */
   public java.util.List<String> get(String sid) {
      return exporters.get(sid);
   }
}
