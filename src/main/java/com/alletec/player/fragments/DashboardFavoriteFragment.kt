/*
 * Shows a favorites screen whose pager holds live TV, movie and series pages, with a search box
 * that filters the page on the selected tab. Typing stores the query and schedules a delayed
 * dispatch on the main-thread handler, and picking a tab reschedules it at once. The dispatch
 * finds the shown page by its pager tag and calls that page's search method. The host activity is
 * kept between onAttach and onDetach, and the pager is built only while it is present.
 */
package com.alletec.player.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.GeneralSettingViewPagerAdapter
import com.alletec.player.utils_base.BaseFragment
import app.databinding.FragmentDashboardFavoriteBinding

class DashboardFavoriteFragment : BaseFragment() {
    lateinit var binding: FragmentDashboardFavoriteBinding
    /** The page the pager shows for the selected tab (a restored page is not the adapter's own instance). */
    private val currentFragment: Fragment? get() = childFragmentManager.findFragmentByTag("f$selectedIndex")
    private var adapter: GeneralSettingViewPagerAdapter? = null
    /**
     * Starts at -1 so the tag "f-1" matches no page and searches do nothing until setupPager sets
     * a real index.
     */
    private var selectedIndex = -1
    private var hostActivity: FragmentActivity? = null

    private var searchQuery: String = ""
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * One shared runnable instance, so removeCallbacks in scheduleSearch can cancel whichever
     * dispatch is still pending.
     */
    private val searchRunnable = Runnable { dispatchSearch() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDashboardFavoriteBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtDashFavToolbar.text = hostActivity?.resources?.getString(R.string.favorite)

        setupPager()

        binding.edtSearchFavorite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                searchQuery = s.toString()
                // Each keystroke restarts a one-second timer, so typing "abc" quickly dispatches
                // once, one second after the "c".
                scheduleSearch(1000, 2)
            }

            override fun afterTextChanged(
                s: Editable?,
            ) {
            }
        })

        binding.btnSearchClose.setOnClickListener {
            clearSearch()
        }
    }

    private fun setupPager() {
        // With no host activity the adapter stays null and selectedIndex stays -1, so no page ever
        // receives a query.
        val act = hostActivity ?: return

        // The order of addFragment calls fixes positions 0, 1 and 2, which configureTab turns into
        // tab titles and getIndexByTitle maps back.
        adapter = GeneralSettingViewPagerAdapter(this).apply {
            addFragment(FavoriteLiveTvFragment(), resources.getString(R.string.live_tv), PSStreamType.LIVE)
            addFragment(FavoriteMovieFragment(), resources.getString(R.string.movies), PSStreamType.VOD)
            addFragment(FavoriteSeriesFragment(), resources.getString(R.string.series), PSStreamType.SERIES)
        }

        binding.tabDashFavorite.setSelectedTabIndicator(R.drawable.selector_bg_custom_tab)
        binding.vpDashFavorite.adapter = adapter

        TabLayoutMediator(
            binding.tabDashFavorite, binding.vpDashFavorite, true

        ) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.tabDashFavorite.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val a = adapter ?: return
                // The index is found by matching the tab's text against the adapter titles, giving
                // the number currentFragment appends to "f".
                selectedIndex = a.getIndexByTitle(tab.text.toString())
                // Zero delay replaces any pending typing dispatch, so the newly selected page gets
                // the current query right away.
                scheduleSearch(0, 1)
            }
        })

        binding.vpDashFavorite.setCurrentItem(0, true)
        // The first tab was selected by attach(), before the listener: its page takes the queries.
        selectedIndex = 0
    }

    private fun configureTab(
        tab: TabLayout.Tab, position: Int,
    ) {
        tab.setText(adapter?.getTitle(position))
    }

    private fun scheduleSearch(
        delayMs: Long, requestCode: Int,
    ) {
        handler.removeCallbacks(searchRunnable)
        handler.postDelayed(searchRunnable, delayMs)
    }

    private fun dispatchSearch() {
        // A dispatch that fires after the fragment is hidden or detached is dropped.
        if (!isVisible) return
        // Each page type has its own search method, and a null or other page is ignored.
        when (val f = currentFragment) {
            is FavoriteLiveTvFragment -> f.search(searchQuery)
            is FavoriteMovieFragment -> f.applySearch(searchQuery)
            is FavoriteSeriesFragment -> f.applySearch(searchQuery)

        }
    }

    private fun clearSearch() {
        // Setting empty text fires onTextChanged, so clearing also dispatches the empty query
        // after one second.
        binding.edtSearchFavorite.setText("")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the context is not a FragmentActivity.
        hostActivity = context as FragmentActivity
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): DashboardFavoriteFragment = DashboardFavoriteFragment()
    }
}
