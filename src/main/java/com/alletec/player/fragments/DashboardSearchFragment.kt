/*
 * Runs a three-tab search screen for live TV, movies and series, where one text field drives the
 * search of whichever tab page is selected. Each keystroke stores the text in query and schedules
 * searchRunnable on a main-thread handler. Tab changes and emissions from the favourite and
 * parental subjects reschedule it with a shorter delay. Each reschedule cancels the pending run,
 * so only the last request inside the delay fires. The runnable finds the selected page through
 * the pager and calls that page's own search method, and a native ad is shown only when the config
 * enables ads.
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
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import accountinfo.NativeAdManager
import app.databinding.FragmentDashboardFavoriteBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.GeneralSettingViewPagerAdapter
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import com.alletec.player.extensions.setNativeAd
import com.alletec.player.extensions.hideSoftInput

class DashboardSearchFragment : BaseFragment() {
    private lateinit var binding: FragmentDashboardFavoriteBinding
    private var pagerAdapter: GeneralSettingViewPagerAdapter? = null
    private var favBehaviourDisposable: Disposable? = null
    private var parentalBehaviourDisposable: Disposable? = null
    private var activity: FragmentActivity? = null
    /**
     * Stays -1 until setupTabAdapter sets it to 0. While it is -1 the lookup asks for tag "f-1",
     * which no page has, so a run scheduled by an early subject emission does nothing.
     */
    private var selectedTabIndex = -1
    /**
     * Holds the latest field text and starts empty. Clearing the field sends "" to the page, which
     * is not skipped.
     */
    private var query: String = ""
    /** The page the pager shows for the selected tab (a restored page is not the adapter's own instance). */
    private val currentFragment : Fragment? get() = childFragmentManager.findFragmentByTag("f$selectedTabIndex")
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * currentFragment is a computed getter, so it is looked up again on each use and Kotlin cannot
     * smart-cast it, hence the explicit casts. Pages of any other type, or any run while this
     * fragment is not visible, are ignored.
     */
    private val searchRunnable = Runnable {
        if (isVisible && currentFragment!=null){
            when (currentFragment) {
                is SearchLiveTvFragment -> {
                    (currentFragment as SearchLiveTvFragment).applySearchQuery(query)
                }
                is SearchMovieFragment -> {
                    (currentFragment as SearchMovieFragment).search(query)
                }
                is SearchSeriesFragment -> {
                    (currentFragment as SearchSeriesFragment).submitSearch(query)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        this.activity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposing here, not when the view is destroyed, keeps the subscriptions alive across view
     * re-creation. setObserver disposes the old ones before subscribing again, so duplicates do
     * not pile up.
     */
    override fun onDestroy() {
        if (favBehaviourDisposable != null) {
            favBehaviourDisposable?.dispose()
            favBehaviourDisposable = null
        }
        if (parentalBehaviourDisposable != null) {
            parentalBehaviourDisposable?.dispose()
            parentalBehaviourDisposable = null
        }
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads through activity, so the title stays unset if the fragment is already detached.
        binding.txtDashFavToolbar.text = activity?.resources?.getString(R.string.search)
        setObserver()
        setupTabAdapter()
        if (appConfig.isAdsEnabled()) {
            activity?.let {
                // The callback hides the shimmer placeholder in every case, but shows the ad view
                // only when an ad actually arrived.
                NativeAdManager.loadNativeAd("Dashboard_Search", it) { nativeAd ->
                    binding.layoutDashFavoriteNAd.shimmerNativeAdg.visibility = View.GONE
                    if (nativeAd != null) {
                        binding.layoutDashFavoriteNAd.nativeAds.visibility = View.VISIBLE
                        binding.layoutDashFavoriteNAd.nativeAds.setNativeAd(
                            nativeAd,
                            appConfig.configModel.ads_native_button
                        )
                    }
                }
            }
        } else {
            binding.layoutDashFavoriteNAd.root.visibility = View.GONE
        }
        // Returning false leaves the action to the field's default handling. This code only hides
        // the keyboard on Next or Done.
        binding.edtSearchFavorite.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.hideSoftInput(binding.edtSearchFavorite)
            }
            return@setOnEditorActionListener false
        }
        binding.edtSearchFavorite.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edt: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Each keystroke restarts a 1000 ms wait. For example, typing "abc" with short pauses
            // runs a single search for "abc" one second after the "c".
            override fun onTextChanged(xx: CharSequence?, p1: Int, p2: Int, p3: Int) {
                query = "$xx"
                postSearchDelayed(1000)
            }

        })

        // setText("") fires onTextChanged, so clearing also schedules a search with an empty
        // query.
        binding.btnSearchClose.setOnClickListener {
            binding.edtSearchFavorite.setText("")
        }

    }




    private fun setupTabAdapter() {
        activity?.let {
            // The order of addFragment calls fixes the pages at positions 0, 1 and 2 and their tab
            // titles.
            pagerAdapter = GeneralSettingViewPagerAdapter(this@DashboardSearchFragment)
            pagerAdapter?.addFragment(
                SearchLiveTvFragment(),
                resources.getString(R.string.live_tv),
                PSStreamType.LIVE
            )
            pagerAdapter?.addFragment(
                SearchMovieFragment(),
                resources.getString(R.string.movies),
                PSStreamType.VOD
            )
            pagerAdapter?.addFragment(
                SearchSeriesFragment(),
                resources.getString(R.string.series),
                PSStreamType.SERIES
            )


            binding.tabDashFavorite.setSelectedTabIndicator(R.drawable.selector_bg_custom_tab)
            binding.vpDashFavorite.adapter = pagerAdapter
            // autoRefresh is true, so the tabs are rebuilt if the adapter's data changes. Each
            // tab's label comes from getTitle for its position.
            TabLayoutMediator(
                binding.tabDashFavorite,
                binding.vpDashFavorite,
                true
            ) { tab, position ->
                tab.setText(pagerAdapter?.getTitle(position))
            }.attach()

            binding.tabDashFavorite.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    Logger2.d(
                        getFragmentTag(),
                        "check tab change ----------- id=${tab?.id}   tag=${tab?.tag}   text=${tab?.text}    tab=${tab}"
                    )
                    tab?.let { tabItem ->
                        pagerAdapter?.let {
                            // The index is found by matching the tab's title text, not its
                            // position. This depends on the three titles being different strings.
                            selectedTabIndex = it.getIndexByTitle("${tabItem.text}")
                            Logger2.d(
                                getFragmentTag(),
                                "check tab change ----------- id=${tabItem.id}   tag=${tabItem.tag}   text=${tabItem.text}    tab=${tabItem}"
                            )
                            // Uses the default 500 ms delay so the newly shown page searches with
                            // the current query without waiting for more typing.
                            postSearchDelayed()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            binding.vpDashFavorite.setCurrentItem(0, true)
            // The first tab was selected by attach(), before the listener: its page takes the queries.
            selectedTabIndex = 0
        }
    }

    private fun setObserver() {
        favBehaviourDisposable?.dispose()
        // Any favourite change schedules a search again, so the visible results are rebuilt with
        // the same query.
        favBehaviourDisposable = appConfig.favBehaviourSubject.subscribe(object : Consumer<BaseModel> {
            override fun accept(favModel: BaseModel) {
                Logger2.d(
                    getFragmentTag(),
                    "setObserver:favBehaviourSubject >>  state=${lifecycle.currentState}   \n\n  t=${favModel}   \n\n "
                )
                postSearchDelayed()
            }
        })
        parentalBehaviourDisposable?.dispose()
        // Works like the favourite subscription: a parental-setting change reruns the current
        // page's search.
        parentalBehaviourDisposable = appConfig.parentalBehaviourSubject.subscribe(object : Consumer<Boolean> {
            override fun accept(it: Boolean) {
                Logger2.d(
                    getFragmentTag(),
                    "setObserver:parentalBehaviourSubject >>  state=${lifecycle.currentState}   it=${it} "
                )
                postSearchDelayed()
            }
        })
    }



    /**
     * Removing before posting keeps at most one pending run. Callers that pass no delay get 500
     * ms, while typing passes 1000.
     */
    private fun postSearchDelayed(delay:Long = 500) {
        handler.removeCallbacks(searchRunnable)
        handler.postDelayed(searchRunnable, delay)
    }

    /**
     * Takes no arguments, so a new instance starts with an empty query and no selected tab.
     */
    companion object {
        @JvmStatic
        fun newInstance() = DashboardSearchFragment()
    }
}
