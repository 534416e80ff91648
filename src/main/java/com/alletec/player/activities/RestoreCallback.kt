/*
 * Handles the product lookup that follows a restore: returned products mark the PurchaseActivity
 * restored, show a confirmation and finish it, while a null or empty list or an error leaves it
 * open silently.
 */
package com.alletec.player.activities

import android.widget.Toast
import com.dorvobex.player.R
import billing.BillingManager
import billing.ProductInfo

class RestoreCallback internal constructor(private val activity: PurchaseActivity) : BillingManager.ProductsCallback {
    override fun onError(message: String?) {
    }

    override fun onProductsLoaded(products: List<ProductInfo>?) {
        if (products.isNullOrEmpty()) {
            return
        }
        activity.restored = true
        Toast.makeText(
            activity,
            activity.resources.getString(R.string.purchase_restore_successfully),
            Toast.LENGTH_SHORT
        ).show()
        activity.finish()
    }
}
