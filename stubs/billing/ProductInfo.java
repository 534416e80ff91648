// Stand-in for the billing wrapper's ProductInfo (Google Play billing is not served here): one product for sale,
// sold as a subscription or one-time.
package billing;

public class ProductInfo {
    public final String productId;
    public final String title;
    public final String price;
    public final boolean subscription;

    public ProductInfo(String productId, String title, String price, boolean subscription) {
        this.productId = productId;
        this.title = title;
        this.price = price;
        this.subscription = subscription;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "ProductInfo(" + productId + ", " + title + ", " + price + (subscription ? ", subscription)" : ", one-time)");
    }
}
