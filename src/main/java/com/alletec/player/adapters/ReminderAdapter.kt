/*
 * Shows scheduled reminder programmes as rows with channel icon, number, name, programme title,
 * start–end times, a remaining-time label and a status line. Each bind reads the clock once and
 * picks "ended", "running till" or "coming up in" by comparing that moment with the programme's
 * start and end. Labels reflect the moment of binding and only change when the row is bound again.
 * Tapping a row passes its current item to onReminderProgramClick.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowReminderProgramBinding
import com.bumptech.glide.Glide
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.alletec.player.extensions.formatDateTimeFull
import com.alletec.player.extensions.formatDurationCompact
import com.alletec.player.extensions.nullToEmpty
import java.util.Locale

class ReminderAdapter(
    private val context: Context,
    private val reminderProgramList: ArrayList<LiveChannelModelForSc>,
    private val onReminderProgramClick: (program: LiveChannelModelForSc) -> Unit
) : RecyclerView.Adapter<ReminderAdapter.ReminderHolder>() {

    override fun getItemCount(): Int {
        return reminderProgramList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderHolder {
        val binding = RowReminderProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReminderHolder(binding)
    }

    override fun onBindViewHolder(holder: ReminderHolder, position: Int) {
        val reminderModel = reminderProgramList[position]
        holder.bind(position, reminderModel)
    }

    inner class ReminderHolder(val binding: RowReminderProgramBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, reminderModel: LiveChannelModelForSc) {
            // start_time and end_time are compared with this epoch-millisecond value, so they must
            // use the same unit and epoch for the labels to be correct.
            val currentTime = System.currentTimeMillis()
            Glide.with(binding.imgReminderChannel).load(reminderModel.stream_icon).into(binding.imgReminderChannel)
            // For TextViews set up for marquee ellipsizing, being selected is what starts long
            // text scrolling.
            binding.txtReminderChannelName.isSelected = true
            binding.txtReminderProgramName.isSelected = true
            binding.txtReminderProgramTime.isSelected = true
            binding.txtReminderProgramRemaining.isSelected = true
            binding.txtReminderChannelNo.text = reminderModel.num.toString()
            binding.txtReminderChannelName.text = reminderModel.name.nullToEmpty()
            binding.txtReminderProgramName.text = reminderModel.programme_title.nullToEmpty()
            binding.txtReminderProgramTime.text = "${reminderModel.start_time.formatDateTimeFull()} - ${reminderModel.end_time.formatDateTimeFull()}"

            if (reminderModel.end_time < currentTime) {
                binding.txtReminderProgramRemaining.text = context.resources.getString(R.string.program_ended)
            } else {
                // For example, with now = 10,000, start = 4,000 and end = 16,000, the programme is
                // running and 6,000 ms remain. If start equals now, this test fails and the row
                // shows "coming up in" with a zero duration.
                if (reminderModel.start_time < currentTime && reminderModel.end_time > currentTime) {
                    val remaining = reminderModel.end_time - currentTime
                    binding.txtReminderProgramRemaining.text = context.resources.getString(R.string.running_till) + " " + remaining.formatDurationCompact()
                } else {
                    val remaining = reminderModel.start_time - currentTime
                    binding.txtReminderProgramRemaining.text = context.resources.getString(R.string.coming_up_in) + " " + remaining.formatDurationCompact()
                }
            }

            binding.txtReminderProgramStatus.text =
                "${context.resources.getString(R.string.status)} : ${reminderModel.status.name.lowercase(Locale.ROOT)}"

            binding.layoutRowReminderProgram.setOnClickListener { onReminderClicked(it) }
        }

        private fun onReminderClicked(view: View) {
            // The position is read at tap time, so a row that has moved since it was bound still
            // passes its current item.
            onReminderProgramClick.invoke(reminderProgramList[bindingAdapterPosition])
        }
    }
}
