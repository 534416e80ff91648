/*
 * Lists seasons as selectable rows, tracks one highlighted row through selectedPosition and
 * reports chosen seasons through onSeasonClick. ListAdapter diffs submitted lists, matching rows
 * by season_number and comparing their content by equality. A selection change avoids full
 * rebinds: the click handler posts payload 200 to the old row and 300 to the new one, and the
 * payload overload of onBindViewHolder turns these into setSelectedState calls.
 * setSelectedPosition only sets the field, so the change shows on the next full bind.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.alletec.player.extensions.nullToEmpty
import app.databinding.RowSeasonsBinding

class SeasonAdapter(val isMobile: Boolean, val onSeasonClick: (Seasons) -> Unit) : ListAdapter<Seasons, SeasonAdapter.SeasonHolder>(object : DiffUtil.ItemCallback<Seasons>() {

    override fun areContentsTheSame(oldItem: Seasons, newItem: Seasons): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Seasons, newItem: Seasons): Boolean {
        // Rows with the same season_number count as the same item, so a renamed season is animated
        // as a change, not as a removal plus an insert.
        return oldItem.season_number == newItem.season_number
    }
}
) {
    // Index into currentList of the highlighted row, starting at the first row.
    private var selectedPosition: Int = 0

    // Payloads: 100 selects and reports the item, 200 unselects it, 300 selects it
    override fun onBindViewHolder(holder: SeasonHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument overload. Only the first payload is checked when several are merged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            holder.selectAndNotify(position)
        } else if (payloads[0] == 200) {
            holder.setSelectedState(false)
        } else if (payloads[0] == 300) {
            holder.setSelectedState(true)
        }
    }

    override fun onBindViewHolder(holder: SeasonHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSeasonsBinding.inflate(inflater, parent, false)
        return SeasonHolder(binding)
    }

    inner class SeasonHolder(val binding: RowSeasonsBinding) : RecyclerView.ViewHolder(binding.rootView) {
        fun bind(position: Int) {
            setSelectedState(position == selectedPosition)
            // A null name falls back to the placeholder text.
            binding.txtSeasonTitle.text = currentList[position].name ?: "season-0".nullToEmpty()
            binding.layoutSeason.setOnClickListener { v: View? -> handleItemClick(this@SeasonHolder, this@SeasonAdapter) }
        }

        fun selectAndNotify(position: Int) {
            setSelectedState(true)
            onSeasonClick.invoke(currentList[position])
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.layoutSeason.isSelected = isSelected
            binding.viewSeasonSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    fun clearSelection() {
        // Unhighlights the old row through payload 200, then resets the index to 0 without
        // highlighting row 0 until that row is next fully bound.
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = 0
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    private fun handleItemClick(holder: SeasonHolder, adapter: SeasonAdapter) {
        val position = holder.absoluteAdapterPosition
        // Clicking the row that is already selected does nothing, so onSeasonClick fires only on a
        // change. Example: with row 0 selected, tapping row 2 sends 200 to row 0, stores 2, sends
        // 300 to row 2 and reports currentList[2].
        if (adapter.selectedPosition != position) {
            adapter.notifyItemChanged(adapter.selectedPosition, 200)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position, 300)
            adapter.onSeasonClick.invoke(adapter.currentList[position])
        }
    }
}
