/*
 * Shows movie search results in a three-column grid and opens a movie's details when one is
 * picked, asking for the parental PIN first if the movie is flagged and parental control is on.
 * The host calls search for each query. A non-blank query goes to the shared StreamViewModel,
 * whose searchVodsData results arrive through the observer set up in onViewCreated; a blank query
 * clears the grid locally. Every result list builds a fresh adapter, and currentQuery decides
 * which empty-state text is shown.
 */
package com.alletec.player.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.VodDashAdapter
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.launchDetails
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.StreamViewModel
import app.databinding.FragmentSearchFavoriteBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SearchMovieFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SearchMovieFragment {
            return SearchMovieFragment()
        }
    }

    private var binding: FragmentSearchFavoriteBinding? = null
    private var adapter: VodDashAdapter? = null
    /**
     * Set by the click handler and cleared at its end, so one flagged movie never forces a PIN on
     * the next click.
     */
    private var pinRequired: Boolean = false
    private var appContext: Context? = null
    private var activity: FragmentActivity? = null
    private val viewModel: StreamViewModel by activityViewModel()

    // "Search" while no query is entered; selects which empty-state message is shown
    private var currentQuery: String = "Search"

    private fun openModel(model: BaseModel) {
        if (model is VodModel) {
            activity?.launchDetails(PSStreamType.VOD, model)
        }
    }

    private fun showResults(list: ArrayList<BaseModel>) {
        // Clears the selection on the old adapter before a new adapter replaces it.
        adapter?.selectedPosition = -1
        activity?.let { host ->
            adapter = VodDashAdapter(PSStreamType.VOD.nm, host, list) { _, model ->
                if (model is VodModel) {
                    if (model.parental_control) {
                        pinRequired = true
                    }
                }
                // Both must hold. Items that are not a VodModel never set the flag, so they always
                // open directly.
                if (pinRequired && appConfig.parentalControlEnabled) {
                    ParentalPasswordDialog.Builder()
                        .withOnSuccessListener { openModel(model) }
                        .create(host)
                } else {
                    openModel(model)
                }
                // Runs as soon as the dialog is created, not when it closes. The success listener
                // calls openModel without reading this flag.
                pinRequired = false
            }
            binding?.vgvSearchFavorite?.adapter = adapter
            binding?.vgvSearchFavorite?.visibility = View.VISIBLE
        }
    }

    private fun updateEmptyMessage(show: Boolean, value: Int) {
        // Returns silently when the view or the context does not exist yet.
        val localBinding = binding ?: return
        val context = appContext ?: return
        localBinding.txtNoDataFav.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // search("") leaves "Search" and shows the prompt. search("matrix") sets an empty
            // query, so a later empty result shows the no-movies text.
            if (currentQuery == "Search") {
                localBinding.txtNoDataFav.text = context.resources.getString(R.string.no_search_msg)
            } else {
                localBinding.txtNoDataFav.text = context.resources.getString(R.string.no_movies_found)
            }
        }
    }

    private fun observeResults() {
        // Tied to the view lifecycle, so the observer is removed along with the view. An empty or
        // null list shows the message and an empty grid.
        viewModel.searchVodsData.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                cancelLoader()
                showResults(ArrayList(list))
            } else {
                updateEmptyMessage(true, 0)
                showResults(ArrayList())
            }
        }
    }

    fun search(searchQuery: String) {
        if (!searchQuery.isBlankOrNullText()) {
            currentQuery = ""
            updateEmptyMessage(false, 1)
            // Results arrive later through observeResults, not as a return value.
            viewModel.searchVods(searchQuery)
        } else {
            currentQuery = "Search"
            updateEmptyMessage(true, 0)
            showResults(ArrayList())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a ClassCastException if the host is not a FragmentActivity.
        activity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchFavoriteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        // Once detached, showResults and openModel do nothing.
        activity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeResults()
        binding!!.vgvSearchFavorite.setGridLayout(3)
    }
}
