/*
 * Supplies the four dashboard pages to a ViewPager2. createFragment builds a new home, search,
 * favorites or settings fragment for each position, and getTitleAt gives the matching fixed label.
 * The fragments and titles lists that addFragment fills are kept apart from this, and only
 * getFragmentTitle reads from them.
 */
package com.alletec.player.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alletec.player.fragments.DashboardFavoriteFragment
import com.alletec.player.fragments.DashboardHomeFragment
import com.alletec.player.fragments.DashboardSearchFragment
import com.alletec.player.fragments.DashboardSettingFragment

class DashboardPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItemCount(): Int {
        // Fixed at four, however many fragments addFragment has stored.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 to 2, including 3, yields the settings page.
        return when (position) {
            0 -> DashboardHomeFragment()

            1 -> DashboardSearchFragment()

            2 -> DashboardFavoriteFragment()

            else -> DashboardSettingFragment()
        }
    }

    fun createEmptyFragment(position: Int): Fragment {
        return Fragment() // Return an empty fragment
    }

    fun getFragmentTitle(position: Int): String {
        // Throws IndexOutOfBoundsException for any position at or beyond the number of addFragment
        // calls made so far.
        return titles[position]
    }



    fun getTitleAt(position: Int): String {
        // Labels line up with createFragment's positions, and any position outside 0 to 3 gives an
        // empty string.
        return when (position) {
            0 -> {"Home"}
            1 -> {"Search"}
            2 -> {"Favorites"}
            3 -> {"Settings"}
            else -> ""
        }
    }
}
