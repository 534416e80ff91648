// Stand-in for the billing wrapper's purchase record handed to onPurchased (named CastSession by its callers).
package billing;

public class CastSession {
    public final String productId;
    public final String purchaseToken;

    public CastSession(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public String toString() {
        return "CastSession(" + productId + ", " + purchaseToken + ")";
    }
}
