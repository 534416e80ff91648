/*
 * Presents three purchase plans, loads their prices through BillingManager, and starts a purchase
 * or a restore for the chosen plan. onCreate connects billing and preselects the lifetime plan,
 * while loadPrices, onPurchased and onError are the BillingListener callbacks. Row clicks go
 * through selectPlan, which collapses every detail panel and then expands the chosen one with
 * ExpandAnimation and CollapseAnimation. selectedProductId carries the chosen plan to the purchase
 * button, and the restore path hands the first owned product to RestoreCallback. A successful
 * purchase or restore finishes the activity.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.ActivityPurchaseBinding
import com.dorvobex.player.R
import com.alletec.player.extensions.isBlankOrNullText
import billing.BillingManager
import billing.CastSession
import billing.ProductInfo

class PurchaseActivity: BaseActivity(), View.OnClickListener, BillingManager.BillingListener {
    /**
     * Nullable, so every use goes through ?.; it is created in onCreate and released in onDestroy.
     */
    private var billing: BillingManager? = null
    private lateinit var binding: ActivityPurchaseBinding
    /**
     * Public status flags: restored is set by RestoreCallback, purchased by onPurchaseSuccess, and
     * failed by onError, which the purchase button clears before each new attempt.
     */
    var restored = false
    var purchased = false
    var failed = false
    private var selectedPlan: String = "Default"
    var purchasedProductId: String = "Default"
    /**
     * Product id that the purchase button sends to billing; each plan row writes it on click, and
     * onCreate sets it to lifetime.
     */
    private var selectedProductId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)
        billing = BillingManager(this, "YOUR_PLAY_LICENSE_KEY", null, this)
        billing!!.connect()
        selectedProductId = "lifetime"
        // The lifetime row starts unselected, so this passes true and expands its detail panel,
        // matching selectedProductId.
        selectPlan(binding.llLifeTime, !binding.llLifeTime.isSelected)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.llSixMonth.setOnClickListener(this)
        binding.llYearly.setOnClickListener(this)
        binding.llLifeTime.setOnClickListener(this)
        binding.txtPurchaseNow.setOnClickListener(this)
        binding.txtRestorePurchase.setOnClickListener(this)
    }

    /**
     * Leaves layout as the only selected row when b is true, or clears every row when b is false,
     * which is what a second tap on the selected row passes.
     */
    private fun selectPlan(layout: ConstraintLayout, b: Boolean) {
        binding.llSixMonth.isSelected = false
        binding.llYearly.isSelected = false
        binding.llLifeTime.isSelected = false
        collapse(binding.llSixMonthPoint)
        collapse(binding.llYearlyPoint)
        collapse(binding.llLifeTimePoint)
        layout.isSelected = b
        // Expansion is posted 200 ms later on the main looper, so it starts after the collapse
        // animations of the other panels have begun.
        Handler(Looper.getMainLooper()).postDelayed({
            showPlanPoint(layout, this@PurchaseActivity, b)
        }, 200)
    }

    private fun showPlanPoint(layout: ConstraintLayout, activity: PurchaseActivity, b: Boolean) {
        // Maps a plan row to its own detail panel; a layout that matches no row does nothing.
        when (layout) {
            binding.llSixMonth -> {
                if (b) {
                    expand(activity.binding.llSixMonthPoint)
                } else {
                    collapse(activity.binding.llSixMonthPoint)
                }
            }

            binding.llYearly -> {
                if (b) {
                    expand(activity.binding.llYearlyPoint)
                } else {
                    collapse(activity.binding.llYearlyPoint)
                }
            }

            binding.llLifeTime -> {
                if (b) {
                    expand(activity.binding.llLifeTimePoint)
                } else {
                    collapse(activity.binding.llLifeTimePoint)
                }
            }
        }
    }

    private fun expand(v: View) {
        val parentView: View = v.parent as View
        // Measures at the parent's exact width with an unconstrained height to learn the panel's
        // natural wrapped height before it is shown.
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight
        // Start from a height of 1 and let the animation grow the view to its measured height.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a = ExpandAnimation(v, targetHeight)
        // Duration is one millisecond per dp; for example, 300 px at density 2 gives 150 ms.
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

    /**
     * Collapses the view with an animation and hides it at the end.
     */
    private fun collapse(v: View) {
        // Uses the last measured height, so a view that was never measured reads 0 and gets a zero
        // duration.
        val initialHeight = v.measuredHeight
        val a = CollapseAnimation(v, initialHeight)
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

    override fun onDestroy() {
        // Releases the billing connection before the activity is torn down.
        billing?.release()
        super.onDestroy()
    }

    override fun loadPrices() {
        // Each plan row shows the first returned product's price and is hidden when the list is
        // null or empty or the fetch reports an error; six month and yearly load as subscriptions,
        // and lifetime loads through fetchLifetime.
        billing?.fetchSubscription("sixmonth", object : BillingManager.ProductsCallback {
            override fun onProductsLoaded(products: List<ProductInfo>?) {
                if (products.isNullOrEmpty()) {
                    binding.llSixMonth.visibility = View.GONE
                } else {
                    binding.llSixMonth.visibility = View.VISIBLE
                    binding.txtSixMonthPrice.text = products[0].price
                }
                tag
                products.toString()
            }
            override fun onError(message: String?) {
                binding.llSixMonth.visibility = View.GONE
                tag
            }

        })
        billing?.fetchSubscription("yearly", object : BillingManager.ProductsCallback {
            override fun onProductsLoaded(products: List<ProductInfo>?) {
                if (products.isNullOrEmpty()) {
                    binding.llYearly.visibility = View.GONE
                } else {
                    binding.llYearly.visibility = View.VISIBLE
                    binding.txtYearlyPrice.text = products[0].price
                }
                tag
                products.toString()
            }
            override fun onError(message: String?) {
                binding.llYearly.visibility = View.GONE
                tag
            }

        })
        billing?.fetchLifetime("lifetime", object : BillingManager.ProductsCallback {
            override fun onProductsLoaded(products: List<ProductInfo>?) {
                if (products.isNullOrEmpty()) {
                    binding.llLifeTime.visibility = View.GONE
                } else {
                    binding.llLifeTime.visibility = View.VISIBLE
                    binding.txtLifeTimePrice.text = products[0].price
                }
                tag
                products.toString()
            }
            override fun onError(message: String?) {
                binding.llLifeTime.visibility = View.GONE
                tag
            }

        })
    }

    /**
     * Nothing is done when billing becomes ready.
     */
    override fun onBillingReady() {

    }

    override fun onPurchased(productId: String, castSession: CastSession?) {
        // Toast and finish touch the UI, so they are posted to the UI thread whichever thread
        // delivers this callback.
        runOnUiThread { onPurchaseSuccess(this@PurchaseActivity, productId) }
        castSession.toString()
    }

    /**
     * Records the purchase and product id on the given activity, shows a confirmation and closes
     * this screen.
     */
    private fun onPurchaseSuccess(purchaseActivity: PurchaseActivity, productId: String) {
        purchaseActivity.purchased = true
        purchaseActivity.purchasedProductId = productId
        Toast.makeText(purchaseActivity, "Plan Purchased Successfully", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onError(code: Int, t: Throwable?) {
        // Only the flag is set and no message is shown.
        failed = true
        t?.message
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and is ignored.
        when (v?.id) {
            // Each plan row stores its product id and toggles its own selection; tapping an
            // already selected row collapses all panels, while selectedProductId keeps that row's
            // id.
            R.id.llSixMonth -> {
                selectedPlan = "sixmonth"
                selectedProductId = "sixmonth"
                selectPlan(binding.llSixMonth, !binding.llSixMonth.isSelected)
            }
            R.id.llYearly -> {
                selectedPlan = "yearly"
                selectedProductId = "yearly"
                selectPlan(binding.llYearly, !binding.llYearly.isSelected)
            }
            R.id.llLifeTime -> {
                selectedPlan = "lifetime"
                selectedProductId = "lifetime"
                selectPlan(binding.llLifeTime, !binding.llLifeTime.isSelected)
            }
            R.id.txtPurchaseNow -> {
                // selectedPlan is overwritten with selectedProductId, so the blank check below
                // tests the id that will be purchased.
                selectedPlan = selectedProductId
                if (isBlankOrNullText(selectedPlan)) {
                    Toast.makeText(this@PurchaseActivity, resources.getString(R.string.please_select_purchase_pack), Toast.LENGTH_SHORT).show()
                } else {
                    failed = false
                    // lifetime is bought as a one-time product, and every other id goes through
                    // subscribe.
                    if (selectedProductId == "lifetime"){
                        billing?.purchaseLifetime(this@PurchaseActivity, selectedProductId)
                    }else{
                        billing?.subscribe(this@PurchaseActivity, selectedProductId);
                    }
                }
            }
            R.id.txtRestorePurchase -> {
                billing?.restore(object : BillingManager.RestoreListener {
                    override fun onRestoreStart() {}
                    override fun onRestoreComplete() {
                        // The == true comparisons treat a null billing or list as false; nothing
                        // owned and no history shows a message, while history with no owned
                        // product leads to nothing further.
                        if (billing?.billingHistory()?.isEmpty() == true && billing?.ownedProductIds()?.isEmpty() == true) {
                            Toast.makeText(this@PurchaseActivity, resources.getString(R.string.no_purchase_history_found), Toast.LENGTH_SHORT).show()
                            return
                        }
                        if (billing?.ownedProductIds()?.isNotEmpty() == true) {
                            // Only the first owned product id is looked up, and RestoreCallback
                            // reports success and closes the screen if the lookup returns
                            // products.
                            billing?.fetchSubscription(billing?.ownedProductIds()?.get(0), RestoreCallback(this@PurchaseActivity))
                        }
                    }
                })
            }
        }
    }
}
