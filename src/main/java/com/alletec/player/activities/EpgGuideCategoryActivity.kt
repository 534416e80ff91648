/*
 * Shows the EPG guide's categories in a one-column grid and opens the guide for the category the
 * user taps. The view model delivers the category list, three count rows are added in front, and
 * applySort then hands a copy to setCategoryAdapter. categoryList keeps the loaded order and
 * sortOrder keeps the chosen order, so re-sorting never reloads data. A tap first closes the sort
 * panel if it is open; otherwise the category opens, behind a parental dialog when both the app
 * setting and the item's flag require it.
 */
package com.alletec.player.activities

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.base.BaseActivity
import app.databinding.EpgGuideCategoryBinding
import app.enums.PrefKey
import app.enums.SortOrder
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.CategoryAdapter
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.extensions.launchEpgGuide
import com.alletec.player.extensions.scaleInVerticalTop
import com.alletec.player.extensions.scaleOutVerticalSlow
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.models.CustomModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings
import com.alletec.player.viewmodels.EpgCategoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Comparator

class EpgGuideCategoryActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: EpgGuideCategoryBinding
    /**
     * Stays null until the first non-empty load; after that it holds the load order, with the
     * three count rows at the front.
     */
    var categoryList: ArrayList<BaseModel>? = null
    /**
     * Time of the last accepted click, used by onClick's 500 ms debounce.
     */
    private var lastClickTime = 0L

    private val viewmodel by viewModel<EpgCategoryViewModel>()

    var streamType: PSStreamType = PSStreamType.LIVE
    private var sortOrder = SortOrder.DEFAULT
    /**
     * Computed once from the initial streamType, so assigning streamType later does not change it.
     */
    private var streamTypeName = streamType.toString().uppercase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_epg_guide)
        initialize()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onResume() {
        super.onResume()
        // Reload the categories when the settings report changed content
        if (settings.isPlaylistChanged) {
            // Both flags are cleared here so that one playlist change causes a single reload.
            settings.isPlaylistChanged = false
            settings.isContentChanged = false
            viewmodel.loadEpgCategories()
        } else if (settings.isContentChanged) {
            settings.isContentChanged = false
            viewmodel.loadEpgCategories()
        }
    }

    /**
     * The loader stays visible until setCategoryAdapter or an empty result hides it. The observer
     * and click listeners are set up before the first load is requested.
     */
    private fun initialize() {
        showLoader()
        AppPreferences.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)
        resetSortPanel()
        observeCategories()
        bindClickListeners()
        viewmodel.loadEpgCategories()
    }

    /**
     * Hides the sort panel and marks Default as the active order, matching the initial sortOrder.
     */
    private fun resetSortPanel() {
        binding.llEpgGuideCategorySorting.isVisible = false
        binding.edtSearch.isSelected = true
        selectSortOption(binding.txtSortDefault)
    }

    private fun bindClickListeners() {
        binding.imgEpgCategoryToolbarBack.setOnClickListener(this)
        binding.edtSearch.setOnClickListener(this)
        binding.txtCategoryType.setOnClickListener(this)
        binding.txtSortDefault.setOnClickListener(this)
        binding.txtSortAtoZ.setOnClickListener(this)
        binding.txtSortZtoA.setOnClickListener(this)
    }

    private fun observeCategories() {
        viewmodel.epgCategoriesData.observe(this) { iptvCategoryList ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            // Results that arrive while the activity is not resumed are dropped by the check
            // above. A null or empty result only shows a toast, and the previous list stays on
            // screen.
            if (iptvCategoryList.isNullOrEmpty()) {
                hideLoader()
                Toast.makeText(this, resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
            } else {
                categoryList?.clear()
                // Copies the incoming list so the inserts below do not change the view model's
                // list.
                categoryList = ArrayList(iptvCategoryList)
                // The two counts come from nested database callbacks, so sorting waits for both.
                // Each row is inserted at index 0, so the last insert comes first and the final
                // order is All, Favorites, Recently Added. For example, 120 channels gives All
                // "120" and Recently Added "50", while 30 channels gives "30" for both.
                categoryList?.let { items ->
                    PurpleSDK.db.liveTv().getTotalEPGChannels { allChannelCount ->
                        PurpleSDK.db.liveTv().getTotalEPGFavouriteChannels { favouriteCount ->
                            // "Recently Added" shows at most 50 channels
                            items.add(0, CustomModel("Recently Added", if ((allChannelCount ?: 0) > 50.0) "50" else allChannelCount.toString()))
                            items.add(0, CustomModel("Favorites", favouriteCount.toString()))
                            items.add(0, CustomModel("All", allChannelCount.toString()))
                            applySort()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch passes a new list, so sorting never reorders categoryList and Default restores
     * the load order. Under A–Z and Z–A the three count rows are sorted along with the real
     * categories.
     */
    private fun applySort() {
        when (sortOrder) {
            SortOrder.DEFAULT -> categoryList?.let { setCategoryAdapter(ArrayList(it)) }
            SortOrder.A_Z -> categoryList?.let { setCategoryAdapter(ArrayList(categoryList!!.sortedWith(CategoryNameAscComparator()))) }
            SortOrder.Z_A -> categoryList?.let { setCategoryAdapter(ArrayList(categoryList!!.sortedWith(CategoryNameDescComparator()))) }
            else -> {}
        }
    }

    private fun openItem(model: BaseModel) {
        launchEpgGuide(model)
    }

    /**
     * A new adapter is built on every sort, and its tap handler decides between closing the panel
     * and opening the item.
     */
    private fun setCategoryAdapter(iptvCategories: ArrayList<BaseModel>) {
        val adapter =
            CategoryAdapter(this, iptvCategories, "") { iptvCategoryModel: BaseModel ->
                if (binding.llEpgGuideCategorySorting.isVisible) {
                    binding.llEpgGuideCategorySorting.scaleOutVerticalSlow()
                } else {
                    // Only LiveChannelModel carries a parental flag; CustomModel rows such as All
                    // count as unlocked.
                    val parentalControl = (iptvCategoryModel as? LiveChannelModel)?.parental_control ?: false
                    if (AppSettings.getInstance().parentalPinControl && parentalControl)
                        ParentalPasswordDialog.Builder()
                            .withOnConfirmListener {}
                            .withOnSuccessListener { openItem(iptvCategoryModel) }
                            .create(this)
                    else
                        openItem(iptvCategoryModel)
                }
            }

        binding.vgvCategory.setGridLayout(1)
        binding.vgvCategory.adapter = adapter
        binding.txtCategoryType.isSelected = true
        hideLoader()
    }

    /**
     * Clears all three options before selecting one, so exactly one is marked, and then closes the
     * panel.
     */
    private fun selectSortOption(view: TextView) {
        binding.txtSortDefault.isSelected = false
        binding.txtSortAtoZ.isSelected = false
        binding.txtSortZtoA.isSelected = false

        view.isSelected = true
        binding.llEpgGuideCategorySorting.scaleOutVerticalSlow()
    }

    override fun onClick(v: View?) {
        // Ignore clicks arriving within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTime < 500)
            return
        // The timestamp changes only for accepted clicks. With clicks at 0, 300 and 600 ms, the
        // one at 300 is ignored and the one at 600 is accepted, because 600 − 0 ≥ 500.
        lastClickTime = System.currentTimeMillis()
        when (v) {
            binding.imgEpgCategoryToolbarBack -> onBackPressed()
            // The search field and the category label both toggle the sort panel, and the label's
            // selection follows the panel's visibility.
            binding.edtSearch, binding.txtCategoryType -> {
                if (!binding.llEpgGuideCategorySorting.isVisible) {
                    binding.llEpgGuideCategorySorting.scaleInVerticalTop()
                    binding.txtCategoryType.isSelected = true
                } else {
                    binding.llEpgGuideCategorySorting.scaleOutVerticalSlow()
                    binding.txtCategoryType.isSelected = false
                }
            }

            binding.txtSortDefault -> {
                // Tapping the order that is already active does nothing, which avoids a needless
                // adapter rebuild.
                if (binding.txtSortDefault.isSelected) return
                sortOrder = SortOrder.DEFAULT
                binding.edtSearch.setText(resources.getString(R.string.default_))
                selectSortOption(binding.txtSortDefault)
                applySort()
            }

            binding.txtSortAtoZ -> {
                if (binding.txtSortAtoZ.isSelected) return
                sortOrder = SortOrder.A_Z
                binding.edtSearch.setText(resources.getString(R.string.a_z))
                selectSortOption(binding.txtSortAtoZ)
                applySort()
            }

            binding.txtSortZtoA -> {
                if (binding.txtSortZtoA.isSelected) return
                sortOrder = SortOrder.Z_A
                binding.edtSearch.setText(resources.getString(R.string.z_a))
                selectSortOption(binding.txtSortZtoA)
                applySort()
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open sort panel; only when the panel is closed or the label is not
        // selected does the activity handle back normally.
        if (binding.txtCategoryType.isSelected && binding.llEpgGuideCategorySorting.isVisible)
            binding.llEpgGuideCategorySorting.scaleOutVerticalSlow().also { binding.txtCategoryType.isSelected = false }
        else
            super.onBackPressed()
    }

    /**
     * The name is category_name for LiveChannelModel; any other item is cast to CustomModel, so an
     * item of another type throws ClassCastException. compareValues sorts a null name before any
     * non-null name.
     */
    private class CategoryNameAscComparator : Comparator<BaseModel> {
        override fun compare(first: BaseModel, second: BaseModel): Int {
            val firstName = when (first) {
                is LiveChannelModel -> first.category_name
                else -> (first as CustomModel).title
            }

            val secondName = when (second) {
                is LiveChannelModel -> second.category_name
                else -> (second as CustomModel).title
            }

            return compareValues(firstName, secondName)
        }
    }

    private class CategoryNameDescComparator : Comparator<BaseModel> {
        override fun compare(first: BaseModel, second: BaseModel): Int {
            // The operands are swapped, so firstName holds the second item's name and the order
            // comes out reversed.
            val firstName = when (second) {
                is LiveChannelModel -> second.category_name
                else -> (second as CustomModel).title
            }

            val secondName = when (first) {
                is LiveChannelModel -> first.category_name
                else -> (first as CustomModel).title
            }
            // Because of the swap, null names come last in Z–A order.
            return compareValues(firstName, secondName)
        }
    }
}
