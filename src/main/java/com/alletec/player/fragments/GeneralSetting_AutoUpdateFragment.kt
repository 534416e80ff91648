/*
 * Lets the user turn daily automatic refresh on or off for channels, movies, shows and the TV
 * guide. Each option is a row whose selected state stands for on or off. onViewCreated loads the
 * four states from AppPreferences and registers the fragment as the click listener for every row.
 * onClick flips the tapped row and saves the new value, so the screen and the stored settings stay
 * in step.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AutoUpdateSettingBinding
import app.enums.PrefKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment

class GeneralSetting_AutoUpdateFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; onViewCreated, onClick and focusFirstOption all read it after that
     * point.
     */
    private lateinit var binding: AutoUpdateSettingBinding


    companion object {
        @JvmStatic
        fun createInstance(): GeneralSetting_AutoUpdateFragment {
            return GeneralSetting_AutoUpdateFragment()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AutoUpdateSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row's selected state mirrors its stored preference, and a missing value means off.
        binding.layoutAutoUpdateChannel.isSelected = AppPreferences.getBoolean(PrefKey.KEY_REFRESH_CHANNELS_DAILY,false)
        binding.layoutAutoUpdateMovies.isSelected = AppPreferences.getBoolean(PrefKey.KEY_REFRESH_MOVIES_DAILY,false)
        binding.layoutAutoUpdateShow.isSelected = AppPreferences.getBoolean(PrefKey.KEY_REFRESH_SHOWS_DAILY,false)
        binding.layoutAutoUpdateTVGuide.isSelected = AppPreferences.getBoolean(PrefKey.KEY_REFRESH_TV_GUIDE_DAILY,false)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.apply {
            layoutAutoUpdateChannel.setOnClickListener(this@GeneralSetting_AutoUpdateFragment)
            layoutAutoUpdateMovies.setOnClickListener(this@GeneralSetting_AutoUpdateFragment)
            layoutAutoUpdateShow.setOnClickListener(this@GeneralSetting_AutoUpdateFragment)
            layoutAutoUpdateTVGuide.setOnClickListener(this@GeneralSetting_AutoUpdateFragment)
        }
    }

    /**
     * Each branch flips the tapped row and writes the new value under that row's own key. For
     * example, tapping the movies row while it is off selects it and stores true for
     * KEY_REFRESH_MOVIES_DAILY. Clicks from any other view match no branch and change nothing.
     */
    override fun onClick(v: View?) {
        binding.apply {
            when(v){
                binding.layoutAutoUpdateChannel -> {
                    val check = !layoutAutoUpdateChannel.isSelected
                    layoutAutoUpdateChannel.isSelected = check
                    AppPreferences.put(PrefKey.KEY_REFRESH_CHANNELS_DAILY,check)
                }
                binding.layoutAutoUpdateMovies -> {
                    val check = !layoutAutoUpdateMovies.isSelected
                    layoutAutoUpdateMovies.isSelected = check
                    AppPreferences.put(PrefKey.KEY_REFRESH_MOVIES_DAILY,check)
                }
                binding.layoutAutoUpdateShow -> {
                    val check = !layoutAutoUpdateShow.isSelected
                    layoutAutoUpdateShow.isSelected = check
                    AppPreferences.put(PrefKey.KEY_REFRESH_SHOWS_DAILY,check)
                }
                binding.layoutAutoUpdateTVGuide -> {
                    val check = !layoutAutoUpdateTVGuide.isSelected
                    layoutAutoUpdateTVGuide.isSelected = check
                    AppPreferences.put(PrefKey.KEY_REFRESH_TV_GUIDE_DAILY,check)
                }
            }
        }
    }

    /**
     * Needs the view to exist first, because binding is lateinit and reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    fun focusFirstOption() {
        binding.layoutAutoUpdateChannel.requestFocus()
    }


}
