/*
 * Shows a mixed list of category rows, native ad rows and banner ad rows, choosing each row's
 * layout from the runtime type of the list item. getItemViewType maps an item to a view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the holder to its
 * own bind or load method. Category rows are marked selected when their id or title equals
 * currentCategory, and a tap hands the tapped item to onCategoryClick. Ad rows use the shared
 * activity to request an ad, and they treat a visible ad view as "already loaded" so a recycled
 * holder does not request again.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accountinfo.BannerAdManager
import accountinfo.NativeAdManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowBannerAdEpgCategoryBinding
import app.databinding.RowCategoryBinding
import app.databinding.RowNativeAdEpgCategoryBinding
import app.enums.AdType
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.extensions.orUncategorized
import com.alletec.player.models.CustomModel
import com.alletec.player.models.NativeAdModel
import com.alletec.player.utils.AppSettings
import com.google.android.ads.nativetemplates.NativeTemplateStyle

class CategoryAdapter(
    mActivity: Activity,
    private val categoryList: ArrayList<BaseModel>,
    private val currentCategory: String,
    private val onCategoryClick: (category: BaseModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The native and banner holders use this activity for the ad managers and to read the ad
     * background colour, so it must be set before ad rows are bound.
     */
    var activity : Activity = mActivity

    companion object {
        const val VIEW_TYPE_CATEGORY = 0
        const val VIEW_TYPE_NATIVE_AD = 2
        const val VIEW_TYPE_BANNER_AD = 3
    }

    /**
     * LiveChannelModel and every other non-ad type map to the same category row. Only
     * NativeAdModel is split further, by comparing its adsHolderType string with
     * AdType.NATIVE_ADS.toString(); any other string, including an unknown one, gives a banner
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = categoryList[position]) {
            is LiveChannelModel -> VIEW_TYPE_CATEGORY
            is NativeAdModel -> {
                if (item.adsHolderType == AdType.NATIVE_ADS.toString()) {
                    VIEW_TYPE_NATIVE_AD
                } else {
                    VIEW_TYPE_BANNER_AD
                }
            }

            else -> VIEW_TYPE_CATEGORY
        }
    }

    /**
     * Any view type other than the two ad constants falls through to a plain category row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NATIVE_AD -> {
                val binding = RowNativeAdEpgCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NativeAdLiveTvHolder(binding)
            }

            VIEW_TYPE_BANNER_AD -> {
                val binding = RowBannerAdEpgCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BannerAdLiveTvHolder(binding)
            }

            else -> {
                val binding = RowCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * The holder's class, not the position, picks the bind call. That stays consistent because
     * each holder class is created for exactly one view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryHolder -> {
                holder.bind(position)
            }

            is NativeAdLiveTvHolder -> {
                holder.loadNativeAd()
            }

            is BannerAdLiveTvHolder -> {
                holder.bind()
            }
        }
    }

    inner class CategoryHolder(val binding: RowCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The divider is hidden only under the last row. For example, with 5 items the row at
            // position 4 has no divider.
            binding.viewDivider.isVisible = position != categoryList.size - 1
            binding.layoutCategory.setOnClickListener { onItemClick(it) }
            val category = categoryList[position]
            // Live, VOD and series items all match on category_id. CustomModel matches on title
            // and never shows the lock. Any other BaseModel type sets none of these views, so the
            // row keeps what the recycled view last showed.
            when (category) {
                is LiveChannelModel -> {
                    binding.layoutCategory.isSelected = category.category_id == currentCategory
                    binding.txtCategoryName.text = category.category_name.orUncategorized()
                    binding.imgLockCategory.isVisible = category.parental_control
                    binding.txtCategoryCount.text = category.channel_count_per_group.toString().nullToEmpty()
                }

                is VodModel -> {
                    binding.layoutCategory.isSelected = category.category_id == currentCategory
                    binding.txtCategoryName.text = category.category_name.orUncategorized()
                    binding.imgLockCategory.isVisible = category.parental_control
                    binding.txtCategoryCount.text = category.channel_count_per_group.toString().nullToEmpty()
                }

                is SeriesModel -> {
                    binding.layoutCategory.isSelected = category.category_id == currentCategory
                    binding.txtCategoryName.text = category.category_name.orUncategorized()
                    binding.imgLockCategory.isVisible = category.parental_control
                    binding.txtCategoryCount.text = category.channel_count_per_group.toString().nullToEmpty()
                }

                is CustomModel -> {
                    binding.layoutCategory.isSelected = category.title == currentCategory
                    binding.txtCategoryName.text = category.title.orUncategorized()
                    binding.imgLockCategory.isVisible = false
                    binding.txtCategoryCount.text = category.count.nullToEmpty()
                }
            }
        }

        private fun onItemClick(view: View) {
            // The position is read when the tap happens rather than captured in bind, so the item
            // passed on follows any later shifts in the list.
            onCategoryClick.invoke(categoryList[absoluteAdapterPosition])
        }
    }

    inner class NativeAdLiveTvHolder(val binding: RowNativeAdEpgCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The ad view's visibility acts as the only record that this holder already has an ad.
         */
        fun loadNativeAd() {
            // Request an ad only while the ad view is still hidden
            if (!binding.epgCategoryNAd.nativeAds.isVisible) {
                NativeAdManager.loadNativeAd("Category_Recycler", activity) { nativeAdModel ->
                    binding.epgCategoryNAd.shimmerNativeAdg.isVisible = false
                    if (nativeAdModel != null) {
                        binding.viewDivider.isVisible = true
                        // The template's main background is painted with purple_secondary2 before
                        // the ad is attached. The button setting comes from the remote settings
                        // model.
                        val color = ResourcesCompat.getColor(activity.resources, R.color.purple_secondary2, null)
                        val styleBuilder = NativeTemplateStyle.Builder()
                        val styles = styleBuilder.style
                        styles.mainBackgroundColor = ColorDrawable(color)
                        binding.epgCategoryNAd.nativeAds.isVisible = true
                        binding.epgCategoryNAd.nativeAds.setStyles(styles)
                        binding.epgCategoryNAd.nativeAds.setNativeAd(nativeAdModel,
                            AppSettings.getInstance().remoteSettingModel.ads_native_button
                        )
                    }
                }
            }
        }
    }

    inner class BannerAdLiveTvHolder(val binding: RowBannerAdEpgCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The request is posted to the row's message queue, so it runs after this bind call
            // returns and not inside it.
            binding.root.post {
                // Request a banner only while the banner view is still hidden
                if (!binding.bannerAd.flBannerAdView.isVisible) {
                    BannerAdManager.loadBanner(binding.bannerAd.flBannerAdView, "Category_Recycler", activity) { bannerAdModel ->
                        if (bannerAdModel == null) {
                            // A failed load hides both the shimmer and the frame. The frame stays
                            // hidden, so a later bind passes the visibility check and tries again.
                            binding.bannerAd.shimmerBannerAdEpgCategory.isVisible = false
                            binding.bannerAd.flBannerAdView.isVisible = false
                        } else {
                            binding.bannerAd.shimmerBannerAdEpgCategory.isVisible = false
                            // Once the frame is visible, later binds of this holder skip the
                            // request and keep the banner that is already loaded.
                            binding.bannerAd.flBannerAdView.isVisible = true
                        }
                    }
                }
            }
        }
    }
}
