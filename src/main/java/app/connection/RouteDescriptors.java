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
}
