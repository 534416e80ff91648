/*
 * Shows catch-up shows as rows, each with its title and a start–stop time range, and hands a
 * tapped row's show and adapter position to the constructor callback. Lists come in through
 * ListAdapter, which diffs them with the callback below before binding. selectedPosition is shared
 * state that clearSelection resets to 0 after notifying the row it held.
 */
package com.alletec.player.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CatchUpDescRowBinding
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.alletec.player.extensions.formatTimeOnly
import com.alletec.player.extensions.nullToEmpty

class CatchupDescAdapter(private val isMobile: Boolean, val onCatchupDescClick: (CatchupShowModel, Int) -> Unit) :
    ListAdapter<CatchupShowModel, CatchupDescAdapter.CatchupDateHolder>(
        object : DiffUtil.ItemCallback<CatchupShowModel>() {
            /**
             * Rows count as the same item only when the models are equal; a changed model is
             * therefore treated as a remove plus an insert.
             */
            override fun areItemsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel) =
                    oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel) =
                    oldItem.id == newItem.id
        }
) {

    // The row clearSelection notifies; 0 is both the start value and the value after clearing.
    var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int) =
            holder.bind(position, currentList[position])

    // Partial (payload) updates leave the row as it is; only full binds redraw it.
    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateHolder {
        val binding = CatchUpDescRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatchupDateHolder(binding)
    }

    inner class CatchupDateHolder(val binding: CatchUpDescRowBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bind(position: Int, dataModel: CatchupShowModel) {
            // The spacer is hidden on the first row only, so the list has no top gap.
            binding.viewTopMargin.isVisible = position != 0
            binding.txtCatchUpDescTitle.text = dataModel.programTitle.nullToEmpty()
            // Both timestamps must be non-null, or the !! throws; they are taken as seconds and
            // scaled to milliseconds for formatting, so 3600 becomes 3600000.
            binding.txtCatchUpDescTime.text = String.format(
                "%s - %s", dataModel.start_timestamp!!.toLong().times(1000L).formatTimeOnly(), dataModel.stop_timestamp!!.toLong().times(1000L).formatTimeOnly()
            )
            binding.layoutCatchUpDesc.isSelected=true

            binding.layoutCatchUpDesc.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it matches the
                // list even if rows moved since binding.
                val absolutePosition = absoluteAdapterPosition
                onCatchupDescClick(getItem(absolutePosition), absolutePosition)
            }
        }
    }

    fun clearSelection() {
        // The non-empty payload 200 makes this a partial update.
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = 0

    }
}
