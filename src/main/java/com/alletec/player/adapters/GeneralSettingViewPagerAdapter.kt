/*
 * Backs a ViewPager2 with a list of prebuilt fragments, each registered through addFragment with a
 * title and an optional stream type. Titles and fragments share indices, so lookups by title go
 * through indexOf on the title list, and getItemCount and createFragment read the same fragment
 * list. Stream-type queries fall back to PSStreamType.LIVE when no type is stored for an index.
 */
package com.alletec.player.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvobex.purplesdk.sdknums.PSStreamType

class GeneralSettingViewPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {
    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)
    /** Pages of a tab inside a fragment: they live in its childFragmentManager, tagged "f<position>". */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val fragmentTitleList: ArrayList<String> = ArrayList()

    private val fragmentStreamTypeList = ArrayList<PSStreamType>()
    /**
     *************** General Functions ***************
     */
    fun addFragment(fragment: Fragment, title: String, type: PSStreamType? = null) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
        // Types are appended only when one is given, so type index n matches fragment index n only
        // while every earlier call passed a type.
        type?.let {
            fragmentStreamTypeList.add(type)
        }
    }

    fun getFragmentByTitle(tabTitle: String): Fragment {

        // An unknown title makes indexOf return -1, and reading index -1 throws
        // IndexOutOfBoundsException.
        val index = fragmentTitleList.indexOf(tabTitle)
        return fragmentList[index]
    }

    fun getIndexByTitle(tabTitle: String): Int {
       return fragmentTitleList.indexOf(tabTitle)
    }

    fun getStreamType(index: Int): PSStreamType {

        return if(index != -1 && fragmentStreamTypeList.size > index)
            fragmentStreamTypeList[index]
        else
            PSStreamType.LIVE
    }

    fun getStreamTypeByTitle(tabTitle: String): PSStreamType {

        val index = fragmentTitleList.indexOf(tabTitle)
        return if(index != -1 && fragmentStreamTypeList.isNotEmpty() && fragmentStreamTypeList.size > index)
            fragmentStreamTypeList[index]
        else
            PSStreamType.LIVE
    }

    fun getTitle(position: Int): String {
        return fragmentTitleList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // This returns the stored instance rather than creating one, so position i always yields
        // the fragment added i-th.
        return fragmentList[position]
    }
}
