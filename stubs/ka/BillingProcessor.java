// Stand-in for the billing library's BillingProcessor (Google Play billing is not served here).
// The store answers "unpaid": it initializes, but owns nothing, and every purchase fails.
package ka;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingProcessor {
    /** Billing error code: the billing service is not available on this device. */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface BillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface PurchasesResponseListener {
        void onPurchasesSuccess();

        void onPurchasesError();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BillingHandler handler;
    private final List<String> ownedProducts = new ArrayList<>();
    private final List<String> ownedSubscriptions = new ArrayList<>();
    private boolean initialized;
    private boolean released;

    public BillingProcessor(Context context, String licenseKey, String merchantId, BillingHandler handler) {
        this.handler = handler;
    }

    public void initialize() {
        main.post(() -> {
            if (released) return;
            initialized = true;
            if (handler != null) handler.onBillingInitialized();
        });
    }

    public boolean isInitialized() {
        return initialized && !released;
    }

    /** Reads what this user owns; nobody owns anything here. */
    public void loadOwnedPurchasesFromGoogleAsync(PurchasesResponseListener listener) {
        main.post(() -> {
            if (!isInitialized()) {
                listener.onPurchasesError();
            } else {
                listener.onPurchasesSuccess();
            }
        });
    }

    public List<String> listOwnedProducts() {
        return Collections.unmodifiableList(ownedProducts);
    }

    public List<String> listOwnedSubscriptions() {
        return Collections.unmodifiableList(ownedSubscriptions);
    }

    public void release() {
        released = true;
        initialized = false;
    }
}
