/*
 * Shows catch-up date strings with at most one row highlighted, tracked by selectedIndex, which
 * all holders share. A click moves the highlight with partial updates, payload 200 on the old row
 * and 300 on the new one, then reports the date. Payload 100 selects the first row and reports it.
 * A full bind derives the highlight from selectedIndex, so selectedIndex must change before its
 * notifications are handled.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CatchUpDateRowBinding
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.utils.Logger2

class CatchupDateAdapter(
    private val isMobile: Boolean,
    val onCatchupDateClick: (selectedDate: String) -> Unit
) : ListAdapter<String, CatchupDateAdapter.CatchupDateViewHolder>(object :
    DiffUtil.ItemCallback<String>() {
    /**
     * Dates are matched by string equality for both identity and contents, so a changed date
     * counts as one removal plus one insertion.
     */
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}) {
    // This is an index into currentList, not a date, and it starts at the first row.
    var selectedIndex = 0

    // Deselects the old row and resets the index to 0, but does not highlight row 0 or fire the
    // callback.
    fun clearSelection() {
        notifyItemChanged(selectedIndex, 200)
        selectedIndex = 0
    }

    // Payloads: 100 selects the first date, 200 deselects, 300 selects
    override fun onBindViewHolder(
        holder: CatchupDateViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read. An empty list falls back to a full bind through the
        // two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            holder.selectFirst()
        } else if (payloads[0] == 200) {
            holder.setItemSelected(false)
        } else if (payloads[0] == 300) {
            holder.setItemSelected(true)
        }
    }

    override fun onBindViewHolder(holder: CatchupDateViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateViewHolder {
        return CatchupDateViewHolder(
            CatchUpDateRowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class CatchupDateViewHolder(val binding: CatchUpDateRowBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun bind(position: Int) {
            Logger2.logTagged(
                "TAG",
                "setData  index=" + position + "  selectedIndex=" + selectedIndex,
            )
            setItemSelected(position == selectedIndex)
            binding.txtCatchUpDate.text = currentList[position].nullToEmpty()
            binding.layoutCatchUpDate.setOnClickListener {
                val currentClickedPosition: Int = absoluteAdapterPosition
                // Clicking the row that is already highlighted does nothing. Example: with
                // selectedIndex 2 and a click on row 5, row 2 gets 200, selectedIndex becomes 5,
                // row 5 gets 300, and the callback receives currentList[5].
                if (selectedIndex != currentClickedPosition) {
                    notifyItemChanged(selectedIndex, 200)
                    selectedIndex = currentClickedPosition
                    notifyItemChanged(currentClickedPosition, 300)
                    onCatchupDateClick(currentList[currentClickedPosition])
                }
            }
            // A focused row grows by 5% on both axes and returns to full size when it loses focus.
            binding.layoutCatchUpDate.setOnFocusChangeListener { _, hasFocus ->
                FocusScaleListener.animateScaleX(
                    binding.layoutCatchUpDate, if (hasFocus) 1.05f else 1.0f
                )
                FocusScaleListener.animateScaleY(
                    binding.layoutCatchUpDate, if (hasFocus) 1.05f else 1.0f
                )
            }
        }

        fun selectFirst() {
            selectedIndex = 0
            setItemSelected(true)
            // Reads currentList[0], so payload 100 needs a non-empty list.
            onCatchupDateClick(currentList[0])
        }

        fun setItemSelected(selected: Boolean) {
            binding.layoutCatchUpDate.isSelected = selected
        }
    }
}
