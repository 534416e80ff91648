/*
 * Shows live-channel search results in a three-column grid. applySearchQuery either shows a "no
 * search" message for a blank query or asks the activity-scoped StreamViewModel to search. Results
 * come back through the observer registered in onViewCreated, which hands them to showResults.
 * showResults builds a fresh adapter on every call. Its click handler asks for a parental password
 * before playLiveChannel opens the player, but only for a flagged channel when parental control is
 * enabled in appConfig.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.VodDashAdapter
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.launchLiveTvPlayer
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.StreamViewModel
import app.databinding.FragmentSearchFavoriteBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SearchLiveTvFragment : BaseFragment() {
    private var mContext: Context? = null
    private var activity: FragmentActivity? = null
    private var binding: FragmentSearchFavoriteBinding? = null
    /**
     * "Search" marks the blank-query state, and setNoDataMessage compares against it to pick its
     * text. applySearchQuery sets it to "" for a real query, so an empty result shows
     * no_channel_found instead.
     */
    private var currentCategoryId = "Search"
    private val viewModel : StreamViewModel by activityViewModel()

    private var adapter: VodDashAdapter? = null
    /**
     * This is set only inside a click for a channel flagged parental_control, and reset to false
     * at the end of that same click, so it never carries over to the next click.
     */
    private var parentalPending = false

    companion object {
        @JvmStatic
        fun newInstance(): SearchLiveTvFragment {
            return SearchLiveTvFragment()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity or this cast throws. showResults returns early once
        // onDetach has cleared this field.
        this.activity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSearchFavoriteBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = getContext()

    }


    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    // show Data
    fun showResults(mList: ArrayList<BaseModel>) {
        // The selection is cleared on the outgoing adapter before a new adapter replaces it.
        adapter?.selectedPosition = -1
        val hostAct = activity ?: return
        adapter = VodDashAdapter(
            PSStreamType.LIVE.nm,
            hostAct, mList
        ) { _, selectedLiveTvModel ->
            if (selectedLiveTvModel is LiveChannelModel) {
                if (selectedLiveTvModel.parental_control) {
                    parentalPending = true
                }
            }
            // For a flagged channel with parentalControlEnabled true, the dialog is shown and
            // playback starts only from its success listener. With the setting false, the same
            // channel plays at once.
            if (parentalPending) {
                if (appConfig.parentalControlEnabled) {
                    ParentalPasswordDialog.Builder()
                        .withOnSuccessListener { playLiveChannel(selectedLiveTvModel) }
                        .create(hostAct)
                }else{
                    playLiveChannel(selectedLiveTvModel)
                }
            }else {
                playLiveChannel(selectedLiveTvModel)
            }
            parentalPending = false
        }
        binding?.vgvSearchFavorite?.let { list ->
            list.setAdapter(adapter)
            list.visibility = View.VISIBLE
        }
    }

    fun playLiveChannel(selectedLiveTvModel: BaseModel) {

        // Only a LiveChannelModel is launched, and any other BaseModel is ignored. mContext must
        // be an Activity for this cast.
        if (selectedLiveTvModel is LiveChannelModel) {
            (mContext as Activity).launchLiveTvPlayer(
                PSStreamType.LIVE, selectedLiveTvModel
            )
        }
    }

    /**
     * from is used only in the log line, to tell callers apart.
     */
    fun setNoDataMessage(visible: Boolean, from: Int) {
        Logger2.logTagged(
            getFragmentTag(),
            "setNoDataMessage:  from=$from  currentCategoryId=$currentCategoryId"
        )
        val b = binding ?: return
        val c = mContext ?: return
        b.txtNoDataFav.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            if (currentCategoryId == "Search") {
                b.txtNoDataFav.text = c.resources.getString(R.string.no_search_msg)
            } else {
                b.txtNoDataFav.text = c.resources.getString(R.string.no_channel_found)
            }
        }
    }

    private fun observeSearchResults() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null or empty list shows the no-data message and replaces the grid with an empty
        // adapter.
        viewModel.searchLiveChannelsData.observe(viewLifecycleOwner) { results ->
            if (results.isNullOrEmpty()) {
                setNoDataMessage(true, 0)
                showResults(ArrayList())
            } else {
                cancelLoader()
                showResults(ArrayList(results))
            }
        }
    }


    fun applySearchQuery(searchQuery: String) {
        Logger2.logTagged(
            getFragmentTag(),
            "setFavoriteData: mContext=$mContext  searchQuery=$searchQuery"
        )

        // A blank query never reaches the view model, so the grid is cleared locally.
        if (isBlankOrNullText(searchQuery)) {
            currentCategoryId = "Search"
            // set no data message
            setNoDataMessage(true, 10)
            showResults(ArrayList())
        } else {
            currentCategoryId = ""  // make empty so it can not match a real category
            setNoDataMessage(false, 1)
            // Results arrive asynchronously through the observer in observeSearchResults, not as a
            // return value.
            viewModel.searchLiveChannels(searchQuery)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered here because viewLifecycleOwner only exists once the view has
        // been created.
        observeSearchResults()
        binding!!.vgvSearchFavorite.setGridLayout(3)

    }
}
