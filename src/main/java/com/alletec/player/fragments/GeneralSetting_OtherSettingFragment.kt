/*
 * Shows one toggle for the "press OK to play" boolean preference, with the view's selected state
 * mirroring the stored value. onViewCreated sets the selected state from the preference, using
 * PlayerDefaults.pressOkToPlayDefault() when the key is unset, and then wires the click handler.
 * Each click inverts that state and saves it.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GeneralSettingOtherSettingBinding
import app.enums.PrefKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment

class GeneralSetting_OtherSettingFragment : BaseFragment() {
    private lateinit var binding: GeneralSettingOtherSettingBinding

    fun requestInitialFocus() {
        binding.layoutEnableDisable.requestFocus()
    }

    /**
     * The new value comes from the view's current selected state, not from a fresh preference
     * read. For example, if the view is selected, false is stored and the view is deselected.
     */
    private fun onPressOkToggleClick(view: View) {
        val isCurrentlyEnabled = binding.layoutEnableDisable.isSelected
        AppPreferences.put(PrefKey.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY, !isCurrentlyEnabled)
        binding.layoutEnableDisable.isSelected = !isCurrentlyEnabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GeneralSettingOtherSettingBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The selected state is seeded before the listener is attached, so the first click inverts
        // the stored value rather than an uninitialised one.
        binding.layoutEnableDisable.isSelected = AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY, PlayerDefaults.pressOkToPlayDefault())
        binding.layoutEnableDisable.setOnClickListener {onPressOkToggleClick(it)}
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_OtherSettingFragment {
            return GeneralSetting_OtherSettingFragment()
        }
    }
}
