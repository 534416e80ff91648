// Stand-in for the billing wrapper's ProductInfo (Google Play billing is not served here): one product for sale.
package billing;

public class ProductInfo {
    public final String productId;
    public final String title;
    public final String price;

    public ProductInfo(String productId, String title, String price) {
        this.productId = productId;
        this.title = title;
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "ProductInfo(" + productId + ", " + title + ", " + price + ")";
    }
}
