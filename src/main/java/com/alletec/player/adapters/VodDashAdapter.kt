/*
 * Shows a mixed RecyclerView list of live channels, movies, series and ad slots, and picks one of
 * four row layouts from the runtime type of each BaseModel in channelList. getItemViewType
 * classifies each item, onCreateViewHolder inflates the matching holder, and the two-argument
 * onBindViewHolder fills it. The payload overload refreshes only the favourite or lock icon of a
 * row that is already bound. Content rows report taps through onClickCallback with the stream type
 * of the tapped item, while ad rows fetch their content from BannerAdManager or NativeAdManager
 * the first time they are bound. Every holder reads the shared channelList by position, so its
 * order must match what the RecyclerView was last notified about.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import accountinfo.BannerAdManager
import accountinfo.NativeAdManager
import app.databinding.RowBannerAdEpgCategoryBinding
import app.databinding.RowHomeLivetvBinding
import app.databinding.RowHomeMovieBinding
import app.databinding.RowNativeAdLivetvBinding
import app.enums.AdType
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.models.NativeAdModel
import com.alletec.player.utils.AppSettings
import com.alletec.player.extensions.setNativeAd

/**
 * Uses the given channelList directly rather than a copy. streamType is used only to build the ad
 * placement key, and mActivity is passed to the ad managers.
 */
class VodDashAdapter(
    val streamType: String,
    var mActivity: Activity,
    var channelList: ArrayList<BaseModel>,
    private val onClickCallback: ((psStreamType: PSStreamType, channelModel: BaseModel) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val TAG = VodDashAdapter::class.java.simpleName

    var selectedPosition = -1

    companion object {
        const val VIEW_TYPE_LIVE = 0
        const val VIEW_TYPE_MOVIE = 1
        const val VIEW_TYPE_RESERVED_2 = 2
        const val VIEW_TYPE_RESERVED_3 = 3

        const val VIEW_TYPE_NATIVE_AD = 4
        const val VIEW_TYPE_BANNER_AD = 5

    }
    /**
     * Holds a banner ad row whose content comes from BannerAdManager rather than from channelList.
     */
    inner class BannerAdLiveTvHolder(val binding: RowBannerAdEpgCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A banner that is already visible is left as it is, so rebinding a recycled or
            // refreshed row does not request a second ad.
            if (binding.bannerAd.flBannerAdView.visibility == View.VISIBLE) return

            // The placement key is streamType followed by _recycler, so every banner row in one
            // adapter shares the same key.
            BannerAdManager.loadBanner(
                binding.bannerAd.flBannerAdView,
                "${streamType}_recycler",
                mActivity,) { result ->
                if (result==null){
                    binding.bannerAd.shimmerBannerAdEpgCategory.isVisible = false
                    binding.bannerAd.flBannerAdView.isVisible = false
                    binding.bannerAd.root.isVisible = false
                }else{
                    binding.bannerAd.shimmerBannerAdEpgCategory.isVisible = false
                    binding.bannerAd.flBannerAdView.isVisible = true
                    binding.bannerAd.root.isVisible = true
                }
            }
        }
    }
    /**
     * Holds a native ad row. It is filled through NativeAdManager with the same placement key the
     * banner rows use.
     */
    inner class NativeAdLiveTvHolder(val binding: RowNativeAdLivetvBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind() {
            val nativeView = binding.layoutNativeAdRow.nativeAds

            // The same guard as the banner row applies: once the native view is visible, later
            // binds return without loading again.
            if (nativeView.visibility == View.VISIBLE) return
            NativeAdManager.loadNativeAd(
                "${streamType}_recycler",
                mActivity,
                true
            ) { adModel ->
                // Called with the loaded ad, or null when none is available
                binding.layoutNativeAdRow.shimmerNativeAdg.isVisible = false
                // On success the ad is drawn through setNativeAd with the ads_native_button
                // setting from the AppSettings app config. On null only the root is hidden, which
                // collapses the row.
                if (adModel != null) {
                    binding.layoutNativeAdRow.nativeAds.isVisible = true
                    binding.layoutNativeAdRow.root.isVisible = true
                    binding.layoutNativeAdRow.nativeAds.setNativeAd(adModel,AppSettings.instance.appConfig.ads_native_button)

                }else{
                    binding.layoutNativeAdRow.root.isVisible = false
                }
            }
        }
    }

    inner class LiveTvHolder(val binding: RowHomeLivetvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills a live row only when the item is a LiveChannelModel, and does nothing for any
         * other model.
         */
        fun bind(position: Int, baseModel: BaseModel) {
            if (baseModel is LiveChannelModel) {
                // The listener looks up the item at tap time through absoluteAdapterPosition
                // instead of capturing baseModel, so it follows later moves in the list. A
                // NO_POSITION value, reported while the row is being removed or laid out, makes
                // the tap do nothing.
                binding.layoutMainChannel.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val model = channelList[absoluteAdapterPosition]
                    if (model is LiveChannelModel) {
                        onClickCallback(PSStreamType.LIVE, model)
                    }
                }
                val channelModel: LiveChannelModel = baseModel
                // Both icons are set to VISIBLE or GONE explicitly because holders are recycled.
                // Without the else branches a row could keep an icon from an earlier channel.
                if (channelModel.favourite) {
                    binding.imgFavoriteHomeLivetv.visibility = View.VISIBLE
                } else {
                    binding.imgFavoriteHomeLivetv.visibility = View.GONE
                }
                if (channelModel.parental_control) {
                    binding.imgLockHomeLiveTv.visibility = View.VISIBLE
                } else {
                    binding.imgLockHomeLiveTv.visibility = View.GONE
                }

                // Glide shows ic_loader_livetv until stream_icon loads. A request made through
                // Glide.with on the view is replaced when the same view is bound again.
                Glide.with(binding.imgChannel)
                    .load(channelModel.stream_icon)
                    .placeholder(R.drawable.ic_loader_livetv)
                    .into(binding.imgChannel)

                binding.txtChannelNo.text = channelModel.num.toString()
                binding.txtChannelName.isSelected = true;
                binding.txtChannelName.text = channelModel.name.nullToEmpty()

            }
        }

        /**
         * Partial update used by the payload path. Only the favourite icon changes; the image,
         * texts and click listener stay as they were.
         */
        fun bindFavorite(baseModel: BaseModel) {
            if (baseModel is LiveChannelModel) {
                val channelLive: LiveChannelModel = baseModel
                if (channelLive.favourite) {
                    binding.imgFavoriteHomeLivetv.visibility = View.VISIBLE
                } else {
                    binding.imgFavoriteHomeLivetv.visibility = View.GONE
                }
            }

        }

        /**
         * Partial update for the lock icon, driven by parental_control. Like bindFavorite, it
         * ignores items that are not LiveChannelModel.
         */
        fun bindLock(baseModel: BaseModel) {
            if (baseModel is LiveChannelModel) {
                val channelLive: LiveChannelModel = baseModel
                if (channelLive.parental_control) {
                    binding.imgLockHomeLiveTv.visibility = View.VISIBLE
                } else {
                    binding.imgLockHomeLiveTv.visibility = View.GONE
                }
            }

        }

    }

    /**
     * The count includes ad items, because they sit in channelList alongside the content items.
     */
    override fun getItemCount(): Int {
        return channelList.size
    }

    /**
     * VodModel and SeriesModel both map to 1 and share the movie row. A NativeAdModel whose
     * adsHolderType equals AdType.NATIVE_ADS.toString() maps to 4, and any other adsHolderType
     * maps to 5. Any other model falls back to 0, the live row.
     */
    override fun getItemViewType(position: Int): Int {
        // Get the data item for this position
        val baseModel = channelList[position]

        // Determine the view type based on the data type
        return when (baseModel) {
            is VodModel -> VIEW_TYPE_MOVIE
            is SeriesModel -> VIEW_TYPE_MOVIE
            is LiveChannelModel -> VIEW_TYPE_LIVE
            is NativeAdModel -> {
                if (baseModel.adsHolderType==AdType.NATIVE_ADS.toString()){
                    VIEW_TYPE_NATIVE_AD
                }else{
                    VIEW_TYPE_BANNER_AD
                }

            }

            else -> VIEW_TYPE_LIVE
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read. 100 refreshes the favourite icon, 300 refreshes the
            // lock icon, and any other value binds nothing. Ad holders are skipped in both cases.
            // For example, notifyItemChanged(3, 100) on a movie row calls MovieHolder.bindFavorite
            // with channelList[3].
            if (payloads.get(0) == 100) {
                if (holder is MovieHolder) {
                    holder.bindFavorite(channelList[position])
                } else if (holder is LiveTvHolder) {
                    holder.bindFavorite(channelList[position])
                }
            } else if (payloads.get(0) == 300) {
                if (holder is MovieHolder) {
                    holder.bindLock(channelList[position])

                } else if (holder is LiveTvHolder) {
                    holder.bindLock(channelList[position])
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //inflate layout depending upon viewType
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MOVIE -> {
                // Movie rows are inflated through RowHomeMovieBinding.inflateLayout, the same call
                // the fallback branch uses.
                val view = RowHomeMovieBinding.inflateLayout(inflater, parent, false);
                MovieHolder(view)
            }

            VIEW_TYPE_LIVE -> {
                LiveTvHolder(RowHomeLivetvBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_NATIVE_AD -> {
                // Create the native ad view and return its ViewHolder
                NativeAdLiveTvHolder(RowNativeAdLivetvBinding.inflateLayout(inflater, parent, false))
            }
            VIEW_TYPE_BANNER_AD ->{
                BannerAdLiveTvHolder(RowBannerAdEpgCategoryBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Any other view type, including the two reserved constants that getItemViewType
                // never returns, gets a movie row.
                MovieHolder(RowHomeMovieBinding.inflateLayout(inflater, parent, false))
            }
        }
    }

    /**
     * A full bind dispatches on the holder class. Content holders receive the item at position; ad
     * holders take no item because their content comes from the ad managers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MovieHolder) {
            holder.bind(position, channelList[position])
        } else if (holder is LiveTvHolder) {
            holder.bind(position, channelList[position])
        }
        else if (holder is NativeAdLiveTvHolder) {
            holder.bind()
        }
        else if(holder is BannerAdLiveTvHolder){
            holder.bind()
        }

    }

    inner class MovieHolder(val binding: RowHomeMovieBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Unlike the live row, the click listener here is attached before the type check, so it is
         * set even for an item that is neither a VodModel nor a SeriesModel.
         */
        fun bind(position: Int, baseModel: BaseModel) {

            // The tap is routed by the current item's type: VodModel reports PSStreamType.VOD,
            // SeriesModel reports SERIES, and anything else is ignored. It uses the same
            // NO_POSITION guard as the live row.
            binding.layoutMain.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = channelList[absoluteAdapterPosition]
                if (model is VodModel) {
                    onClickCallback(PSStreamType.VOD, model)
                } else if (model is SeriesModel) {
                    onClickCallback(PSStreamType.SERIES, model)
                }
            }

            if (baseModel is VodModel) {
                val vodModel: VodModel = baseModel
                // As in the live row, favourite and lock icons are set in both directions so a
                // recycled row does not keep a previous item's state.
                if (vodModel.favourite) {
                    binding.imgFavoriteHomeMovie.visibility = View.VISIBLE
                } else {
                    binding.imgFavoriteHomeMovie.visibility = View.GONE
                }

                if (vodModel.parental_control) {
                    binding.imgLockHomeMovie .visibility = View.VISIBLE
                } else {
                    binding.imgLockHomeMovie.visibility = View.GONE
                }

                binding.txtMovieName.isSelected = true
                binding.txtMovieName.text = vodModel.name.nullToEmpty()

                // Movies load stream_icon with ic_loader_movie as the placeholder.
                Glide.with(binding.imgIcon)
                    .load(vodModel.stream_icon)
                    .placeholder(R.drawable.ic_loader_movie)
                    .into(binding.imgIcon)



            } else if (baseModel is SeriesModel) {
                val seriesModel: SeriesModel = baseModel
                if (seriesModel.favourite) {
                    binding.imgFavoriteHomeMovie.visibility = View.VISIBLE
                } else {
                    binding.imgFavoriteHomeMovie.visibility = View.GONE
                }

                if (seriesModel.parental_control) {
                    binding.imgLockHomeMovie.visibility = View.VISIBLE
                } else {
                    binding.imgLockHomeMovie.visibility = View.GONE
                }

                binding.txtMovieName.isSelected = true
                binding.txtMovieName.text = seriesModel.name.nullToEmpty()

                // Series load cover instead of stream_icon, with their own placeholder, while the
                // rest of the row is filled the same way as for a movie.
                Glide.with(binding.imgIcon)
                    .load(seriesModel.cover)
                    .placeholder(R.drawable.ic_loader_series)
                    .into(binding.imgIcon)

            }
        }

        /**
         * Payload refresh of the favourite icon. It handles VodModel and SeriesModel because both
         * share this row, and leaves the row untouched for other models.
         */
        fun bindFavorite(baseModel: BaseModel) {
            if (baseModel is VodModel) {
                val vodModel: VodModel = baseModel
                if (vodModel.favourite) {
                    binding.imgFavoriteHomeMovie.visibility = View.VISIBLE
                } else {
                    binding.imgFavoriteHomeMovie.visibility = View.GONE
                }

            } else if (baseModel is SeriesModel) {
                val seriesModel: SeriesModel = baseModel
                if (seriesModel.favourite) {
                    binding.imgFavoriteHomeMovie.visibility = View.VISIBLE
                } else {
                    binding.imgFavoriteHomeMovie.visibility = View.GONE
                }
            }
        }

        /**
         * Payload refresh of the lock icon from parental_control, with the same two-type handling
         * as bindFavorite.
         */
        fun bindLock(baseModel: BaseModel) {
            if (baseModel is VodModel) {
                val vodModel: VodModel = baseModel
                if (vodModel.parental_control) {
                    binding.imgLockHomeMovie.visibility = View.VISIBLE
                } else {
                    binding.imgLockHomeMovie.visibility = View.GONE
                }

            } else if (baseModel is SeriesModel) {
                val seriesModel: SeriesModel = baseModel
                if (seriesModel.parental_control) {
                    binding.imgLockHomeMovie.visibility = View.VISIBLE
                } else {
                    binding.imgLockHomeMovie.visibility = View.GONE
                }
            }
        }
    }

}
