/*
 * Shows time zones as rows reading gmtName, a hyphen, then gmttime, and passes the tapped
 * SpinnerModel to onClickListener. onCreateViewHolder inflates one row per holder.
 * onBindViewHolder hands the model at that position to the holder's bind, which sets the text and
 * attaches the click handler.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.models.SpinnerModel
import app.databinding.PopupRowBinding

class TimeZoneAdapter(private val timeZoneList: List<SpinnerModel>, private val onClickListener: (SpinnerModel) -> Unit) : RecyclerView.Adapter<TimeZoneAdapter.TimeZoneHolder>() {
    private val tag = TimeZoneAdapter::class.java.simpleName

    override fun getItemCount(): Int {
        return timeZoneList.size
    }

    override fun onBindViewHolder(holder: TimeZoneHolder, position: Int) {
        val zoneList = timeZoneList[position]
        holder.bind(zoneList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PopupRowBinding.inflate(inflater, parent, false)
        return TimeZoneHolder(binding)
    }

    inner class TimeZoneHolder(private val binding: PopupRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(spinnerModel: SpinnerModel) {
            binding.txtPopupRowTitle.text = spinnerModel.gmtName + "-" + spinnerModel.gmttime
            binding.layoutPopup.setOnClickListener { view: View? -> handleClick(this@TimeZoneHolder, this@TimeZoneAdapter) }
        }

        private fun handleClick(holder: TimeZoneHolder, adapter: TimeZoneAdapter) {
            // Looks the model up from the holder's position at click time, so after recycling the
            // callback receives the row currently shown.
            adapter.onClickListener.invoke(timeZoneList[holder.absoluteAdapterPosition])
        }
    }
}
