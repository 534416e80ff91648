/*
 * Lets the user choose between two catch-up server options, stored as one boolean preference.
 * onCreateView inflates the binding, and onViewCreated registers this fragment as the click
 * listener and selects the layout that matches the saved value. Each click selects one layout,
 * deselects the other and writes the matching boolean, so exactly one layout stays selected.
 * requestInitialFocus and setClickListeners read the binding, so they need onCreateView to have
 * run first.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CatchUpSettingBinding
import app.enums.PrefKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment

class GeneralSetting_CatchUpSettingFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CatchUpSettingBinding

    /**
     * Only call this after the view exists, because it touches the binding.
     */
    fun requestInitialFocus() {
        binding.layoutCatchUpXtream.requestFocus()
    }

    fun setClickListeners() {
        binding.layoutCatchUpXtream.setOnClickListener(this)
        binding.layoutCatchUpStreamcreed.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The view is compared by equality with the binding's two layouts, so a null or any other
        // view matches no branch and nothing is stored.
        when (view) {
            binding.layoutCatchUpXtream -> {
                binding.layoutCatchUpXtream.isSelected = true
                binding.layoutCatchUpStreamcreed.isSelected = false
                AppPreferences.put(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true)
            }

            binding.layoutCatchUpStreamcreed -> {
                binding.layoutCatchUpXtream.isSelected = false
                binding.layoutCatchUpStreamcreed.isSelected = true
                AppPreferences.put(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CatchUpSettingBinding.inflateView(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setClickListeners()

        // The default true means that when the key was never written, the first layout is shown
        // selected, which agrees with the value its click stores.
        when (AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true)) {
            true -> {
                binding.layoutCatchUpXtream.isSelected = true
                binding.layoutCatchUpStreamcreed.isSelected = false
            }

            false -> {
                binding.layoutCatchUpXtream.isSelected = false
                binding.layoutCatchUpStreamcreed.isSelected = true
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_CatchUpSettingFragment {
            return GeneralSetting_CatchUpSettingFragment()
        }
    }
}
