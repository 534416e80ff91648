/*
 * Shows setting entries as icon-and-title rows for focus navigation, keeps one row selected and
 * reports the chosen entry through onClickListener. Each value in settingList is an index into
 * AppConstants.settingTitles and settingIcons. Selection changes post payloads 100 and 200, which
 * the payload onBindViewHolder turns into isSelected updates, and a focused row grows by 5%
 * through the scale animations.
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

class SettingAdapter(private val context: Context, private val settingList: IntArray, private val onFocusListener: (Int) -> Unit, private val onClickListener: (Int) -> Unit) : RecyclerView.Adapter<SettingAdapter.SettingHolder>() {
    /**
     * Adapter position of the selected row, starting at the first row.
     */
    private var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return settingList.size
    }

    // Payloads: 100 selects, 200 unselects, 300 selects and requests focus
    override fun onBindViewHolder(holder: SettingHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload decides the action. Payload 300 both selects the row and moves
        // focus to it.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            holder.setSelectedState(true)
        } else if (payloads[0] == 200) {
            holder.setSelectedState(false)
        } else if (payloads[0] == 300) {
            holder.focusSelected()
        }
    }

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        // bind receives the entry value, not the position, so its own comparison checks that value
        // against selectedPosition. The next line then sets the state again from the real
        // position, so the adapter position decides the result.
        holder.bind(settingList[position])
        holder.setSelectedState(position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSettingBinding.inflateView(inflater, parent, false)
        return SettingHolder(binding)
    }

    inner class SettingHolder(val binding: RowSettingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            setSelectedState(position == selectedPosition)
            // The entry value indexes both lookup arrays, so each value in settingList must be a
            // valid index into settingTitles and settingIcons.
            binding.txtSetting.text = context.resources.getString(AppConstants.settingTitles[position])
            binding.imgSettingIcon.setImageResource(AppConstants.settingIcons[position])
            binding.layoutSettingItem.setOnClickListener { view: View? -> handleClick(this@SettingHolder, this@SettingAdapter) }
            binding.layoutSettingItem.setOnFocusChangeListener { v: View?, hasFocus: Boolean -> handleFocusChange(this@SettingHolder, v, hasFocus) }
        }

        fun focusSelected() {
            setSelectedState(true)
            binding.layoutSettingItem.requestFocus()
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.layoutSettingItem.isSelected = isSelected
        }

        private fun handleClick(holder: SettingHolder, adapter: SettingAdapter) {
            val position = holder.absoluteAdapterPosition
            // Repeat clicks on the selected row are ignored. Example: with row 0 selected,
            // clicking row 3 posts 200 to row 0, stores 3, posts 100 to row 3, then reports
            // settingList[3], which is the entry value and not the position.
            if (adapter.selectedPosition != position) {
                adapter.notifyItemChanged(adapter.selectedPosition, 200)
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position, 100)
                adapter.onClickListener.invoke(adapter.settingList[position])
            }
        }

        private fun handleFocusChange(holder: SettingHolder, view: View?, hasFocus: Boolean) {
            // Scales the row to 1.05 when it gains focus and back to 1.0 when it loses it. Both
            // axes use the same factor, written in two different ways.
            animateScaleX(holder.binding.layoutSettingItem, if (hasFocus) 1.05f else 1.0f)
            animateScaleY(holder.binding.layoutSettingItem, 1.05f.takeIf { hasFocus } ?: 1.0f)

        }
    }
}
