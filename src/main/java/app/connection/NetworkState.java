/*
 * Snapshot of which network links are up, kept as four flags, which also answers whether a given
 * transport type can run on it.
 */
package app.connection;

public class NetworkState {
   public static final String TAG = "NetworkStateSnapshot";
   /**
    * Shown by toString but not consulted by isAvailable.
    */
   public boolean mobilePref = false;
   public boolean bt = false;
   public boolean wifiEth = false;
   public boolean wifiEthMobile = false;

   public NetworkState() {
   }

   public boolean getBt() {
      return this.bt;
   }

   public boolean getMobilePref() {
      return this.mobilePref;
   }

   /**
    * Maps "cloud" to wifiEthMobile, "inet" to wifiEth and "bt" to bt; any other type, including
    * null, gives false.
    */
   public boolean isAvailable(String type) {
      if ("cloud".equals(type)) {
         return this.getWifiEthMobile();
      } else if ("inet".equals(type)) {
         return this.getWifiEth();
      } else {
         return "bt".equals(type) ? this.getBt() : false;
      }
   }

   public boolean getWifiEth() {
      return this.wifiEth;
   }

   public boolean getWifiEthMobile() {
      return this.wifiEthMobile;
   }

   public void setBt(boolean val) {
      this.bt = val;
   }

   public void setMobilePref(boolean prefIsMobile) {
      this.mobilePref = prefIsMobile;
   }

   public void setWifiEth(boolean wifiOrEth) {
      this.wifiEth = wifiOrEth;
   }

   public void setWifiEthMobile(boolean wifiEthMobile) {
      this.wifiEthMobile = wifiEthMobile;
   }

   public String toString() {
      return "WifiEth = " + this.getWifiEth() + " WifiEthMobile = " + this.getWifiEthMobile() + " BT = " + this.getBt() + " MobilePref = " + this.getMobilePref();
   }

   /**
    * Copies all four flags, so later changes to either snapshot leave the other as it was; other
    * must not be null.
    */
   public NetworkState(NetworkState other) {
      this.mobilePref = other.mobilePref;
      this.bt = other.bt;
      this.wifiEth = other.wifiEth;
      this.wifiEthMobile = other.wifiEthMobile;
   }
}
