// Stand-in for the billing wrapper (Google Play billing is not served here). The store lists the
// products of its table below (a lookup finds one when its id and kind match, else answers
// "unavailable"), but it stays unpaid: buying any of them answers not purchased, and a restore
// finds no purchase history.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillingManager {
    /** Error code: the billing service is not available on this device. */
    public static final int BILLING_UNAVAILABLE = 3;

    public interface BillingListener {
        void onBillingReady();

        void loadPrices();

        void onPurchased(String productId, CastSession castSession);

        void onError(int code, Throwable t);
    }

    public interface ProductsCallback {
        void onProductsLoaded(List<ProductInfo> products);

        void onError(String message);
    }

    public interface RestoreListener {
        void onRestoreStart();

        void onRestoreComplete();
    }

    /** What the store lists: id, title, price, subscription (true) or one-time (false). */
    private static final List<ProductInfo> PRODUCTS = Arrays.asList(
            new ProductInfo("sixmonth", "6 months", "$4.99", true),
            new ProductInfo("yearly", "1 year", "$7.99", true),
            new ProductInfo("lifetime", "Lifetime", "$19.99", false));

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BillingListener listener;
    private final List<CastSession> history = new ArrayList<>();
    private final List<String> owned = new ArrayList<>();
    private boolean released;

    public BillingManager(Activity activity, String licenseKey, String merchantId, BillingListener listener) {
        this.listener = listener;
    }

    /** Connects to the store; when ready the listener is told and asked to load its prices. */
    public void connect() {
        main.post(() -> {
            if (released || listener == null) return;
            listener.onBillingReady();
            listener.loadPrices();
        });
    }

    public void fetchSubscription(String productId, ProductsCallback callback) {
        lookup(productId, true, callback);
    }

    public void fetchLifetime(String productId, ProductsCallback callback) {
        lookup(productId, false, callback);
    }

    private void lookup(String productId, boolean subscription, ProductsCallback callback) {
        for (ProductInfo product : PRODUCTS) {
            if (product.productId.equals(productId) && product.subscription == subscription) {
                main.post(() -> {
                    if (!released) callback.onProductsLoaded(Collections.singletonList(product));
                });
                return;
            }
        }
        main.post(() -> {
            if (!released) callback.onError("Billing unavailable: no product " + productId);
        });
    }

    public void subscribe(Activity activity, String productId) {
        purchaseFailed(productId);
    }

    public void purchaseLifetime(Activity activity, String productId) {
        purchaseFailed(productId);
    }

    private void purchaseFailed(String productId) {
        main.post(() -> {
            if (!released && listener != null) {
                listener.onError(BILLING_UNAVAILABLE, new IllegalStateException("Billing unavailable: " + productId + " not purchased"));
            }
        });
    }

    public void restore(RestoreListener restoreListener) {
        restoreListener.onRestoreStart();
        main.post(() -> {
            if (!released) restoreListener.onRestoreComplete();
        });
    }

    public List<CastSession> billingHistory() {
        return Collections.unmodifiableList(history);
    }

    public List<String> ownedProductIds() {
        return Collections.unmodifiableList(owned);
    }

    public void release() {
        released = true;
    }
}
