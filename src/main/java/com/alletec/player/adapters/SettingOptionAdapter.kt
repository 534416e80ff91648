/*
 * Lists setting options, given as indices into AppConstants.settingTitles and settingIcons, and
 * reports the tapped option's value through onClickListener. Unlike SettingAdapter, it starts with
 * no row selected, and its click handler leaves the selection alone. Highlight and focus change
 * only through payloads 100 to 400 posted with notifyItemChanged, which the payload
 * onBindViewHolder handles.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.common.animateScaleX
import com.alletec.player.common.animateScaleY
import com.alletec.player.utils.AppConstants
import app.databinding.RowSettingBinding

class SettingOptionAdapter(private val context: Context, private val settingList: ArrayList<Int>, private val onClickListener: (Int) -> Unit) : RecyclerView.Adapter<SettingOptionAdapter.SettingOptionHolder>() {
    /**
     * Not reassigned anywhere in this class. Option values are array indices and so are never
     * negative, which means bind's comparison leaves every row unselected on a full bind.
     */
    private var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return settingList.size
    }

    // Payloads: 100 selects, 200 unselects, 300 selects and requests focus, 400 selects and focuses directly
    override fun onBindViewHolder(holder: SettingOptionHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. Payloads 300 and 400 both select and focus the row:
        // 300 goes through setSelectedState, and 400 sets isSelected directly.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            holder.setSelectedState(true)
        } else if (payloads[0] == 200) {
            holder.setSelectedState(false)
        } else if (payloads[0] == 300) {
            holder.focusSelected()
        } else if (payloads[0] == 400) {
            holder.selectAndFocus()
        }
    }

    override fun onBindViewHolder(holder: SettingOptionHolder, position: Int) {
        // Passes the option value, so bind's position parameter actually holds that value.
        val option = settingList[position]
        holder.bind(option)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingOptionHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSettingBinding.inflateView(inflater, parent, false)
        return SettingOptionHolder(binding)
    }

    inner class SettingOptionHolder(val binding: RowSettingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            setSelectedState(position == selectedPosition)
            // Each option value must be a valid index into both settingTitles and settingIcons.
            binding.txtSetting.text = context.resources.getString(AppConstants.settingTitles[position])
            binding.imgSettingIcon.setImageResource(AppConstants.settingIcons[position])
            binding.layoutSettingItem.setOnClickListener { view: View? -> handleClick(this@SettingOptionHolder, this@SettingOptionAdapter) }
            binding.layoutSettingItem.setOnFocusChangeListener { v: View?, hasFocus: Boolean -> handleFocusChange(this@SettingOptionHolder, v, hasFocus) }
        }

        fun focusSelected() {
            setSelectedState(true)
            binding.layoutSettingItem.requestFocus()
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.layoutSettingItem.isSelected = isSelected
        }

        fun selectAndFocus() {
            binding.layoutSettingItem.isSelected = true
            binding.layoutSettingItem.requestFocus()
        }


        private fun handleClick(holder: SettingOptionHolder, adapter: SettingOptionAdapter) {
            // Reports the option value at the holder's current position without touching the
            // selection, so any highlight has to come from a payload.
            onClickListener.invoke(settingList[holder.absoluteAdapterPosition])
        }

        private fun handleFocusChange(holder: SettingOptionHolder, view: View?, hasFocus: Boolean) {
            // Grows the row to 1.05 on both axes while it has focus and returns it to 1.0 when
            // focus leaves.
            animateScaleX(holder.binding.layoutSettingItem, if (hasFocus) 1.05f else 1.0f)
            animateScaleY(holder.binding.layoutSettingItem, 1.05f.takeIf { hasFocus } ?: 1.0f)
        }
    }
}
