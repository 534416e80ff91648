// Stand-in for the billing library's TransactionDetails (Google Play billing is not served here):
// the record of one purchase.
package ka;

public class TransactionDetails {
    public final String productId;
    public final String orderId;
    public final long purchaseTime;

    public TransactionDetails(String productId, String orderId, long purchaseTime) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
    }

    @Override
    public String toString() {
        return "TransactionDetails(" + productId + ", " + orderId + ", " + purchaseTime + ")";
    }
}
