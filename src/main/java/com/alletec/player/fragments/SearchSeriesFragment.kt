/*
 * Shows series search results in a grid. Callers pass each query to submitSearch, which either
 * shows the empty-search message or asks the activity-scoped StreamViewModel to search.
 * observeSeries, started in onViewCreated, receives the results and rebuilds the adapter through
 * showSeriesList. Tapping a result opens its details screen, asking for the parental PIN first
 * when needed. The searchActivity marker is set by submitSearch and read by showNoData to pick the
 * empty-state text.
 */
package com.alletec.player.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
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

class SearchSeriesFragment : BaseFragment() {

    private lateinit var binding: FragmentSearchFavoriteBinding
    /**
     * A new adapter is built on every list update; it stays null until the first update arrives.
     */
    private var adapter: VodDashAdapter? = null
    /**
     * Set for a single click and cleared after that click is handled, so it never carries over to
     * the next click.
     */
    private var isPasswordAsk = false
    private var context: Context? = null
    /**
     * Set in onAttach and cleared in onDetach, so adapter building and navigation do nothing while
     * the fragment is detached.
     */
    private var activity: FragmentActivity? = null

    private val viewModel: StreamViewModel by activityViewModel()

    // "Search" while no query is entered; picks the empty-state message
    private var searchActivity = "Search"


    /**
     * Uses viewLifecycleOwner, so it can only run once the view exists. A null or empty result
     * clears the grid and shows the empty-state text that searchActivity selects.
     */
    fun observeSeries() {
        viewModel.searchSeriesData.observe(viewLifecycleOwner) {
            if (it?.isNotEmpty() == true) {
                cancelLoader()
                showSeriesList(ArrayList(it))
            } else {
                showNoData(true, 0)
                showSeriesList(ArrayList())
            }
        }
    }

    /**
     * A blank query never reaches the view model. It resets the marker so showNoData shows the "no
     * search" message, not "no series found".
     */
    fun submitSearch(searchQuery: String) {
        if (searchQuery.isBlankOrNullText()) {
            searchActivity = "Search"
            showNoData(true, 0)
            showSeriesList(ArrayList())
        } else {
            searchActivity = ""
            showNoData(false, 1)
            viewModel.searchSeries(searchQuery)

        }
    }

    private fun showSeriesList(data: ArrayList<BaseModel>) {
        // Clears the selection on the adapter that is about to be replaced.
        adapter?.selectedPosition = -1
        activity?.let {
            adapter = VodDashAdapter(PSStreamType.SERIES.nm, it, data) { streamType, item ->
                if (item is SeriesModel && item.parental_control) {
                    isPasswordAsk = true
                }
                // The PIN dialog appears only when the item is parental-controlled and the PIN
                // setting is active; otherwise the details open at once.
                if (isPasswordAsk && appConfig.isParentalPinActive) {
                    ParentalPasswordDialog.Builder().withOnSuccessListener {
                        openSeries(item)
                    }.create(it)
                } else {
                    openSeries(item)
                }
                // Runs right after the dialog is created, not after the PIN succeeds. The success
                // listener calls openSeries directly, so it does not need the flag.
                isPasswordAsk = false
            }
            // submitSearch may run before onCreateView; this guard keeps it from reading an
            // uninitialized binding.
            if (::binding.isInitialized) {
                binding.vgvSearchFavorite.apply {
                    adapter = this@SearchSeriesFragment.adapter
                    isVisible = true
                }
            }
        }
    }

    /**
     * Only SeriesModel items open a details screen; other BaseModel items are ignored.
     */
    private fun openSeries(item: BaseModel) {
        if (item is SeriesModel) {
            activity?.let {
                it.launchDetails(PSStreamType.SERIES, item)
            }
        }
    }

    private fun showNoData(showID: Boolean, count: Int) {
        // Does nothing before the view is inflated or before onCreate has stored the context.
        if (::binding.isInitialized && context != null) {
            binding.run {
                txtNoDataFav.isVisible = showID
                if (showID) {
                    txtNoDataFav.text =
                        if (searchActivity == "Search") context!!.resources.getString(R.string.no_search_msg)
                        else context!!.resources.getString(R.string.no_series_found)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a ClassCastException if the host is not a FragmentActivity.
        activity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = getContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSeries()
        binding.vgvSearchFavorite.setGridLayout(3)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchSeriesFragment()
    }

}
