/*
 * Maps result codes 0 to 4 to five shared constants, as a Thrift enum that can also be serialized.
 * Each constant can be looked up by code or by name, and both lookups return null when the input
 * is unknown.
 */
package app.subscription;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class SubscriptionResult implements TEnum, Serializable {
  public static final SubscriptionResult ALL_PROPERTIES_SUBSCRIBED = new SubscriptionResult(0);
  
  public static final SubscriptionResult NO_PROPERTIES_SUBSCRIBED = new SubscriptionResult(1);
  
  public static final SubscriptionResult FEW_PROPERTIES_SUBSCRIBED = new SubscriptionResult(2);
  
  public static final SubscriptionResult RENEWED = new SubscriptionResult(3);
  
  public static final SubscriptionResult RENEWAL_FAILURE = new SubscriptionResult(4);
  
  private final int value;
  
  public SubscriptionResult(int value) {
    this.value = value;
  }
  
  @Override
  public int getValue() {
    return this.value;
  }
  
  /**
   * Java serialization calls this after decoding. It swaps the decoded instance for the shared
   * constant with the same code, so identity comparisons, such as those in
   * SubscriptionReply.equalsTo, still hold. An instance with an unknown code is kept as it is.
   */
  private Object readResolve() {
    SubscriptionResult known = findByValue(this.value);
    return known != null ? known : this;
  }
  
  /**
   * For example, 3 gives RENEWED, while 5 returns null.
   */
  public static SubscriptionResult findByValue(int value) {
    switch (value) {
      case 0:
        return ALL_PROPERTIES_SUBSCRIBED;
      case 1:
        return NO_PROPERTIES_SUBSCRIBED;
      case 2:
        return FEW_PROPERTIES_SUBSCRIBED;
      case 3:
        return RENEWED;
      case 4:
        return RENEWAL_FAILURE;
    } 
    return null;
  }
  
  public static SubscriptionResult findByName(String name) {
    if ("ALL_PROPERTIES_SUBSCRIBED".equals(name))
      return ALL_PROPERTIES_SUBSCRIBED; 
    if ("NO_PROPERTIES_SUBSCRIBED".equals(name))
      return NO_PROPERTIES_SUBSCRIBED; 
    if ("FEW_PROPERTIES_SUBSCRIBED".equals(name))
      return FEW_PROPERTIES_SUBSCRIBED; 
    if ("RENEWED".equals(name))
      return RENEWED; 
    if ("RENEWAL_FAILURE".equals(name))
      return RENEWAL_FAILURE; 
    return null;
  }
}
