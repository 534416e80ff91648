/*
 * Shows stream categories of three types (live TV, movies and series), each in its own list under
 * a tab, so parental control can be toggled per category. Loading is chained. onViewCreated
 * requests LIVE, and each non-null categories emission goes to the list for selectedType.
 * selectedType then advances to VOD, then SERIES, then null, and the next type is requested each
 * time. The tabs only switch which of the three lists is visible. Clicking a category posts true
 * to mutableParentalVod and asks the shared view model to toggle it.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.databinding.ParentalControlCategoryListBinding
import com.alletec.player.adapters.ParentalCategoryAdapter
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ParentalControl_CategoryFragment : BaseFragment() {

    private val viewModel: CategoryViewModel by activityViewModel()

    private lateinit var binding: ParentalControlCategoryListBinding
    /**
     * Type that the next non-null categories emission is drawn into; it is null once SERIES has
     * been shown, which ends the chain of loads.
     */
    private var selectedType: PSStreamType? = null

    /**
     * Each adapter is built anew whenever its type's list arrives, replacing any previous one.
     */
    private var liveAdapter: ParentalCategoryAdapter? = null
    private var seriesAdapter: ParentalCategoryAdapter? = null
    private var movieAdapter: ParentalCategoryAdapter? = null


    private fun showCategories(list: List<BaseModel>) {

        when (selectedType) {
            PSStreamType.LIVE -> {
                // The click callback posts true to mutableParentalVod before toggling the clicked
                // item; the same pair of calls is used for all three types.
                liveAdapter = ParentalCategoryAdapter(list) {
                    viewModel.mutableParentalVod.postValue(true)
                    viewModel.toggleParentalControl(it)
                }
                binding.vgvPCLiveTv.adapter = liveAdapter
            }

            PSStreamType.VOD -> {
                movieAdapter = ParentalCategoryAdapter(list) {
                    viewModel.mutableParentalVod.postValue(true)
                    viewModel.toggleParentalControl(it)
                }
                binding.vgvPCMovie.adapter = movieAdapter
            }

            PSStreamType.SERIES -> {
                seriesAdapter = ParentalCategoryAdapter(list) {
                    viewModel.mutableParentalVod.postValue(true)
                    viewModel.toggleParentalControl(it)
                }
                binding.vgvPCSeries.adapter = seriesAdapter
            }

            else -> {}
        }

    }

    // Categories are loaded one type after another: LIVE, then VOD, then SERIES.
    private fun observeCategories() {
        viewModel.categories.observe(viewLifecycleOwner) { data ->
            data?.let {
                showCategories(data)

                // Advance after showing: LIVE goes to VOD, VOD to SERIES, and SERIES or null to
                // null, so a fourth emission is shown nowhere and triggers no load.
                selectedType = when (selectedType) {
                    PSStreamType.LIVE -> PSStreamType.VOD
                    PSStreamType.VOD -> PSStreamType.SERIES
                    else -> null
                }
                // Null is posted before the next request; null emissions are ignored by the guard
                // above.
                viewModel.mutableCategories.postValue(null)
                selectedType?.let {
                    viewModel.loadCategories(it)
                }
            }
        }
    }

    private fun setupTabs() {
        binding.tabParentalLock.setSelectedTabIndicator(R.drawable.selector_bg_custom_tab)
        val tabLive = binding.tabParentalLock
            .newTab()
            .setText(requireActivity().resources.getString(R.string.live_tv))
            .setTag(PSStreamType.LIVE)
        binding.tabParentalLock.addTab(tabLive)
        binding.tabParentalLock.addTab(
            binding.tabParentalLock
                .newTab()
                .setText(requireActivity().resources.getString(R.string.movies))
                .setTag(PSStreamType.VOD)
        )
        binding.tabParentalLock.addTab(
            binding.tabParentalLock
                .newTab()
                .setText(requireActivity().resources.getString(R.string.series))
                .setTag(PSStreamType.SERIES)
        )
        binding.tabParentalLock.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are routed by the PSStreamType tag set on each, not by their position.
                when (tab?.tag) {
                    PSStreamType.LIVE -> showList(binding.vgvPCLiveTv)
                    PSStreamType.VOD -> showList(binding.vgvPCMovie)
                    PSStreamType.SERIES -> showList(binding.vgvPCSeries)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.tabParentalLock.selectTab(tabLive)
    }

    private fun showList(view: RecyclerView) {
        // Hide all three lists first so that only the chosen one is left visible.
        binding.vgvPCLiveTv.isVisible = false
        binding.vgvPCMovie.isVisible = false
        binding.vgvPCSeries.isVisible = false
        view.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ParentalControlCategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            vgvPCLiveTv.setGridLayout(1)
            vgvPCMovie.setGridLayout(1)
            vgvPCSeries.setGridLayout(1)
        }
        setupTabs()
        observeCategories()
        // The observer reads this to route the first emission to the live list; this single
        // request starts the chain of later loads.
        selectedType = PSStreamType.LIVE
        selectedType?.let { viewModel.loadCategories(it) }
    }


    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_CategoryFragment =
            ParentalControl_CategoryFragment()
    }
}
