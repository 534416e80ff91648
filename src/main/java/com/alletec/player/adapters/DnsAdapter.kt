/*
 * Shows DNS entries in a RecyclerView, one title per row, and passes the tapped row's DnsModel to
 * the onClickListener callback. onCreateViewHolder inflates one row view per holder.
 * onBindViewHolder hands the model at that position to the holder's bind, which sets the title and
 * attaches the click handler.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import app.databinding.PopupRowBinding

class DnsAdapter(private val dnsModelList: List<DnsModel>, private val onClickListener: (DnsModel) -> Unit) : RecyclerView.Adapter<DnsAdapter.DnsHolder>() {
    private val tag = DnsAdapter::class.java.simpleName

    override fun getItemCount(): Int {
        return dnsModelList.size
    }

    override fun onBindViewHolder(holder: DnsHolder, position: Int) {
        val dnsModel = dnsModelList[position]
        holder
            .bind(dnsModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DnsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PopupRowBinding.inflate(inflater, parent, false)
        return DnsHolder(binding)
    }

    inner class DnsHolder(private val binding: PopupRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dnsModel: DnsModel) {
            binding.txtPopupRowTitle.text = dnsModel.mDnsTitle
            binding.layoutPopup.setOnClickListener { view: View? -> handleClick(this@DnsHolder, this@DnsAdapter) }
        }

        private fun handleClick(holder: DnsHolder, adapter: DnsAdapter) {
            // Reads the holder's position when the click happens instead of capturing it in bind,
            // so a recycled holder reports the row it currently shows.
            adapter.onClickListener.invoke(dnsModelList[holder.absoluteAdapterPosition])
        }
    }
}
