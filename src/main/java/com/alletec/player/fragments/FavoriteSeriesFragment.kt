/*
 * Shows the user's favorite series in a three-column grid and filters it by a search query.
 * applySearch stores the query and asks the shared activity-scoped view model to search. The
 * observer set up in onViewCreated then rebuilds the adapter or shows an empty-state message.
 * Tapping a series opens its details screen. Series flagged with parental_control first go through
 * a password dialog. onResume reruns the stored query, so the grid is refreshed each time the
 * fragment comes back.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSearchFavoriteBinding
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.VodDashAdapter
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.launchDetails
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.StreamViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FavoriteSeriesFragment : BaseFragment() {

    private lateinit var binding: FragmentSearchFavoriteBinding
    private var adapter: VodDashAdapter? = null
    /**
     * Set only while one click is being handled and the tapped series has parental_control. It is
     * cleared at the end of that same handler, so it never carries over to the next tap.
     */
    private var parentalPending = false

    private var context: Context? = null
    private var activity: Activity? = null

    private val seriesViewModel: StreamViewModel by activityViewModel()
    /**
     * Used as a mode flag rather than shown text: "Favorites" when no search is active and empty
     * during a search. updateEmptyStateFor compares it to choose which empty message to show.
     */
    private var title = "Favorites"
    /**
     * Keeps the last query so onResume can rerun the same search; it starts empty.
     */
    private var searchQuery: String = ""

    companion object {
        @JvmStatic
        fun createInstance(): FavoriteSeriesFragment {
            return FavoriteSeriesFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an Activity. The reference is kept until onDetach and is used as the
        // context for the adapter, the password dialog and launchDetails.
        this.activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = getContext()
    }

    override fun onDetach() {
        super.onDetach()
        this.activity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reruns the stored query each time the fragment resumes, so the view model publishes a
        // fresh list and the observer rebuilds the grid.
        applySearch(searchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered.
        observeViewModel()
        binding.vgvSearchFavorite.setGridLayout(3)
    }

    private fun openSeries(model: BaseModel) {
        if (model is SeriesModel) {
            activity?.let { it.launchDetails(PSStreamType.SERIES, model) }
        }
    }

    private fun populateAdapter( list: ArrayList<BaseModel>) {
        // Clears the selection on the adapter that is about to be replaced. A new adapter is built
        // on every emission.
        adapter?.selectedPosition = -1
        if(activity != null) {
            adapter = VodDashAdapter( PSStreamType.SERIES.nm,
                activity!!,list) { _, baseModel ->
                if (baseModel is SeriesModel) {
                    // A protected series sends the click through the password dialog, and
                    // openSeries then runs only from the dialog's success listener.
                    if (baseModel.parental_control) {
                        parentalPending = true
                    }
                }

                if (parentalPending) {
                    // If the activity is already gone, no dialog is shown and the click is
                    // dropped.
                    if(activity != null)
                    ParentalPasswordDialog
                        .Builder()
                        .withOnSuccessListener {
                            openSeries(baseModel)
                        }
                        .create(activity!!)
                } else {
                    openSeries(baseModel)
                }
                // Reset after every click so a protected series does not make the next unprotected
                // tap ask for a password.
                parentalPending = false
            }

            // binding is only set once the view has been created
            if (::binding.isInitialized) {
                binding.apply {
                    vgvSearchFavorite.adapter = adapter
                    vgvSearchFavorite.visibility = View.VISIBLE
                }
            }
        }
    }

    fun applySearch(search: String) {
        // Hides the empty message while the new search runs. Before the view exists this call does
        // nothing, but the query is still stored and the search is still requested.
        updateEmptyStateFor(false, 1)
        searchQuery = search
        // A query such as "drama" sets title to "", so an empty result shows the no-series-found
        // text. A query that isBlankOrNullText accepts restores "Favorites" and the no-favorites
        // text.
        title = if (!search.isBlankOrNullText()) "" else "Favorites"
        seriesViewModel.searchFavoriteSeries(searchQuery)
    }

    private fun observeViewModel() {
        seriesViewModel.favoriteSeriesData.observe(viewLifecycleOwner) { seriesData ->
            if (seriesData.isNullOrEmpty()) {
                updateEmptyStateFor(true, 0)
                populateAdapter( arrayListOf())
            } else {
                // Only a non-empty result calls cancelLoader.
                cancelLoader()
                populateAdapter( ArrayList(seriesData))
            }
        }
    }

    private fun updateEmptyStateFor(is_empty: Boolean, listsize: Int) {
        // Returns early when the binding is not inflated yet, since applySearch may run before
        // onCreateView.
        if (!::binding.isInitialized) return
        binding.txtNoDataFav.visibility = if (is_empty) View.VISIBLE else View.GONE

        if (is_empty) {
            if ((title == "Favorites")) {
                binding.txtNoDataFav.text =
                    activity?.resources?.getString(R.string.no_fav_msg)
            } else {
                binding.txtNoDataFav.text =
                    activity?.resources?.getString(R.string.no_series_found)
            }
        }
    }
}
