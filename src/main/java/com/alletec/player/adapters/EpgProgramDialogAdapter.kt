/*
 * Lists context menu options in a dialog, where each element of epgProgramDialogList is an index
 * into AppConstants.contextMenuLabels and that string resource becomes the row text. Tapping a row
 * hands the same element back through onClickListener, so the caller acts on the element value,
 * not on the row position.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EpgFutureDialogRowBinding
import com.alletec.player.utils.AppConstants

class EpgProgramDialogAdapter(
    private val context: Context,
    private val epgProgramDialogList: ArrayList<Int>,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<EpgProgramDialogAdapter.ProgramDialogHolder>() {

    /**
     *************** General Functions ***************
     */
    override fun getItemCount() = epgProgramDialogList.size

    override fun onBindViewHolder(holder: ProgramDialogHolder, position: Int) {
        holder.bind(epgProgramDialogList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramDialogHolder {

        val binding = EpgFutureDialogRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramDialogHolder(binding)
    }

    /**
     *************** ViewHolder Functions ***************
     */
    inner class ProgramDialogHolder(val binding: EpgFutureDialogRowBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bind(position: Int) {
            // The argument is the list element, used directly as the label index; an element
            // outside the bounds of contextMenuLabels throws here.
            binding.txtName.text = context.resources.getString(AppConstants.contextMenuLabels[position])

            binding.clEpgProgramRowRoot.setOnClickListener {

                onClickListener(epgProgramDialogList[absoluteAdapterPosition])
            }
        }
    }

}
