/*
 * Shows the user's favourite live channels in a three-column grid, filtered by search text.
 * search() stores the text, picks the title and asks the activity-shared StreamViewModel to
 * filter. The observer on favoriteLiveChannelsData rebuilds the adapter on each emission, or shows
 * an empty-state message when nothing comes back. Tapping a channel opens the live player, but a
 * parental-controlled channel first asks for a password.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.FragmentSearchFavoriteBinding
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.VodDashAdapter
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.launchLiveTvPlayer
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.StreamViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FavoriteLiveTvFragment : BaseFragment() {
    private var hostActivity: Activity? = null
    private var appContext: Context? = null
    private lateinit var binding: FragmentSearchFavoriteBinding
    private var searchText: String = ""
    /**
     * Set in the click handler when the tapped channel has parental_control, and cleared at the
     * end of every click.
     */
    private var parentalPending: Boolean = false
    private var adapter: VodDashAdapter? = null

    // "Favorites" while no search is active; empty while searching
    private var title = "Favorites"

    /**
     * Scoped to the host activity, so this fragment shares one StreamViewModel instance with the
     * activity's other fragments.
     */
    private val viewModel: StreamViewModel by activityViewModel()

    companion object {
        @JvmStatic
        fun newInstance() = FavoriteLiveTvFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        hostActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = context
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the last search so the list reloads whenever the fragment comes back to the
        // foreground.
        search(searchText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFavorite()
        binding.vgvSearchFavorite.setGridLayout(3)
    }

    fun search(search: String) {
        // Hides any old empty-state message until the view model's new result arrives.
        updateNoDataVisibility(false, 1)
        searchText = search
        // The title picks the empty-state text: a blank search shows no_fav_msg, any other search
        // shows no_channel_found.
        title = if (search.isBlankOrNullText()) "Favorites" else ""
        viewModel.searchFavoriteLiveChannels(searchText)
    }

    private fun updateNoDataVisibility(result: Boolean, count: Int) {
        // search() is public and runs from onResume, so it can be called before the binding exists
        // or without a context; in that case this does nothing.
        if (this::binding.isInitialized && appContext != null) {
            binding.txtNoDataFav.isVisible = result
            if (result) {
                if (title == "Favorites") binding.txtNoDataFav.text = appContext!!.resources.getString(R.string.no_fav_msg)
                else binding.txtNoDataFav.text = appContext!!.resources.getString(R.string.no_channel_found)
            }
        }
    }

    private fun observeFavorite() {
        with(viewModel) {
            favoriteLiveChannelsData.observe(viewLifecycleOwner
            ) { value ->
                if (!value.isNullOrEmpty()) {
                    cancelLoader()
                    // Copies the result into a new ArrayList, the type the adapter takes.
                    llLiveChannel(ArrayList(value))
                } else {
                    updateNoDataVisibility(true, 0)
                    // An empty adapter is still built so items from an earlier result are cleared
                    // from the grid.
                    llLiveChannel(arrayListOf())
                }
            }
        }
    }

    private fun llLiveChannel(channelModel: ArrayList<BaseModel>) {
        // Clears the selection on the adapter that is about to be replaced.
        adapter?.selectedPosition = -1

        hostActivity?.let {
            // A new adapter is built for every emission rather than updating the old one.
            adapter = VodDashAdapter(
                PSStreamType.LIVE.nm,
                it,
                channelModel,
                { streamType, baseModel ->
                    if (baseModel is LiveChannelModel) {
                        if (baseModel.parental_control) {
                            parentalPending = true
                        }
                    }
                    // A protected channel opens only from the dialog's success listener; any other
                    // channel opens at once.
                    if (parentalPending) hostActivity?.let { activity ->
                        ParentalPasswordDialog.Builder()
                            .withOnSuccessListener() {
                                openChannel(baseModel)
                            }.create(activity)
                    }
                    else openChannel(baseModel)
                    // Reset so the next tap starts without a pending parental check.
                    parentalPending = false
                })
            if (this::binding.isInitialized) {
                binding.vgvSearchFavorite.adapter = adapter
                binding.vgvSearchFavorite.isVisible = true
            }
        }
    }

    private fun openChannel(baseModel: BaseModel) {
        if (baseModel is LiveChannelModel) {
            (appContext as Activity).launchLiveTvPlayer(PSStreamType.LIVE, baseModel)
        }
    }
}
