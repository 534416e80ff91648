/*
 * Shows the user's favorite movies, or only those matching a search text, in a three-column grid,
 * and opens a tapped movie's details. Every resume re-runs the stored search through the
 * activity-scoped StreamViewModel. The observer then either builds a fresh VodDashAdapter from
 * favoriteVodsData or shows an empty-state message. Taps on parental-controlled movies must pass a
 * password dialog first. The host activity is captured on attach and cleared on detach, and both
 * the adapter and the details launch need it.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class FavoriteMovieFragment : BaseFragment() {

    private var binding: FragmentSearchFavoriteBinding? = null
    /**
     * Scoped to the host activity, so the same instance and its LiveData outlive this fragment's
     * view.
     */
    private val viewModel: StreamViewModel by activityViewModel()

    private var adapter: VodDashAdapter? = null
    private var parentalPending: Boolean = false
    private var fragmentContext: Context? = null
    /**
     * Only used to pick the empty-state message: "Favorites" for a blank search, "" otherwise.
     */
    private var category: String = "Favorites"
    private var searchQuery: String = ""
    private var hostActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        hostActivity = context as Activity
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchFavoriteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the screen using the last query, which starts as "".
        applySearch(searchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFavorites()
        binding!!.vgvSearchFavorite.setGridLayout(3)
    }

    private fun observeFavorites() {
        viewModel.favoriteVodsData.observe(viewLifecycleOwner) { result ->
            if (result.isNullOrEmpty()) {
                // For example, a search for "xyz" with no hits sets category to "", so the message
                // reads no_movies_found rather than no_fav_msg.
                updateEmptyState(true,0)
                showResults(ArrayList())
            } else {
                cancelLoader()
                showResults(ArrayList(result))
            }
        }
    }

    fun applySearch(search: String) {
        // Hides any previous empty message before the new results arrive.
        updateEmptyState(false,1)
        searchQuery = search
        // For example, "" or blank text gives "Favorites", while "star" gives "".
        category = if (!isBlankOrNullText(search)) "" else "Favorites"
        viewModel.searchFavoriteVods(searchQuery)
    }

    private fun updateEmptyState(show: Boolean, fromSearch: Int) {
        val binding = binding ?: return
        val context = fragmentContext ?: return
        binding.txtNoDataFav.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            if (category == "Favorites") {
                binding.txtNoDataFav.text =
                    context.resources.getString(R.string.no_fav_msg)
            } else {
                binding.txtNoDataFav.text =
                    context.resources.getString(R.string.no_movies_found)
            }
        }
    }

    private fun showResults(list: ArrayList<BaseModel>) {
        // Clears the selection on the outgoing adapter before it is replaced below.
        adapter?.selectedPosition = -1
        // If detached, no adapter is built and the grid keeps its old contents.
        hostActivity?.let { activityContext ->
            adapter = VodDashAdapter(
                PSStreamType.VOD.nm, activityContext, list
            ) { streamType, baseModel ->
                if (baseModel is VodModel && baseModel.parental_control) {
                    parentalPending = true
                }

                // The dialog only opens the movie from its success listener, so openVod runs later
                // and only on a correct password.
                if (parentalPending) {
                    hostActivity?.let {
                        ParentalPasswordDialog.Builder()
                            .withOnSuccessListener { openVod(baseModel) }
                            .create(it)
                    }
                } else {
                    openVod(baseModel)
                }
                // Reset after every tap so one protected movie doesn't make the next tap ask for a
                // password.
                parentalPending = false
            }
            binding?.vgvSearchFavorite?.apply {
                // The qualifier is needed because inside apply a bare adapter would refer to the
                // grid's own property.
                adapter = this@FavoriteMovieFragment.adapter
                visibility = View.VISIBLE
            }
        }
    }

    private fun openVod(baseModel: BaseModel) {
        if (baseModel is VodModel) {
            // Only VodModel items can be opened, and nothing happens while detached.
            hostActivity?.let { it.launchDetails(PSStreamType.VOD, baseModel) }
        }
    }
    companion object {

        @JvmStatic
        fun newInstance(): FavoriteMovieFragment {
            return FavoriteMovieFragment()
        }
    }
}
