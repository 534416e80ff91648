/*
 * Offers a three-way choice for a remembered playback string. "resume" maps to layoutYes,
 * "startover" to layoutNo, and "ask at video startup" to layoutAskAtVideoStartup. A click writes
 * its string and then calls applySavedChoice, which reads the preference back and selects exactly
 * one layout. This makes the stored value the only source of the selection state. onViewCreated
 * applies the saved choice before registering the listeners.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentGeneralSettingPlaybackSettingBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment

class GeneralSetting_PlaybackSettingFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentGeneralSettingPlaybackSettingBinding

    /**
     * This reads the binding, so it works only after onCreateView.
     */
    fun applySavedChoice() {
        // When the key is unset, the default is "ask at video startup". A stored string that
        // matches none of the three cases leaves every layout's selection unchanged.
        when (AppPreferences.getString(PrefKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")) {
            "resume" -> {
                binding.layoutYes.isSelected = true
                binding.layoutNo.isSelected = false
                binding.layoutAskAtVideoStartup.isSelected = false
            }

            "startover" -> {
                binding.layoutYes.isSelected = false
                binding.layoutNo.isSelected = true
                binding.layoutAskAtVideoStartup.isSelected = false
            }

            "ask at video startup" -> {
                binding.layoutYes.isSelected = false
                binding.layoutNo.isSelected = false
                binding.layoutAskAtVideoStartup.isSelected = true
            }
        }
    }

    fun requestInitialFocus() {
        binding.layoutYes.requestFocus()
    }

    override fun onClick(view: View?) {
        // Dispatch is by resource id. A null view gives a null id, which matches no branch, so
        // nothing is written.
        when (view?.id) {
            R.id.layoutYes -> {
                AppPreferences.put(PrefKey.KEY_USER_REMEMBERED_CHOICE, "resume")
                applySavedChoice()
            }

            R.id.layoutNo -> {
                AppPreferences.put(PrefKey.KEY_USER_REMEMBERED_CHOICE, "startover")
                applySavedChoice()
            }

            R.id.layoutAskAtVideoStartup -> {
                AppPreferences.put(PrefKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")
                applySavedChoice()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGeneralSettingPlaybackSettingBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Applying the saved choice first shows the correct selection before any click can change
        // it.
        applySavedChoice()
        binding.layoutYes.setOnClickListener(this)
        binding.layoutNo.setOnClickListener(this)
        binding.layoutAskAtVideoStartup.setOnClickListener(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_PlaybackSettingFragment {
            return GeneralSetting_PlaybackSettingFragment()
        }
    }
}
