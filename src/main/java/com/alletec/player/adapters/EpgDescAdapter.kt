/*
 * Shows a fixed list of programme guide entries as rows, one per element of epgList, each with a
 * title, a description and a start–end time range. The list and the index of the playing programme
 * are set once at construction, so changing either needs a new adapter. Each bind shows a trailing
 * view on the last row and a shimmer on the playing row.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowEpgDescBinding
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.alletec.player.extensions.formatTimeOnly
import com.alletec.player.extensions.nullToEmpty

class EpgDescAdapter(
    private val currentProgramIndex: Int,
    private val epgList: List<EPGModelDescription>,
    private val onEpgFocus: () -> Unit,
) : RecyclerView.Adapter<EpgDescAdapter.EpgDesHolder>() {

    /**
     *************** General Functions ***************
     */
    override fun getItemCount() = epgList.size

    override fun onBindViewHolder(holder: EpgDesHolder, position: Int) {
        holder.bind(position, epgList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgDesHolder {
        val binding = RowEpgDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpgDesHolder(binding)
    }

    /**
     *************** ViewHolder Functions ***************
     */
    inner class EpgDesHolder(val binding: RowEpgDescBinding) : RecyclerView.ViewHolder(binding.rootView) {

        fun bind(position: Int, epgDesModel: EPGModelDescription) {
            // itemCount is the adapter's total, so with 5 entries only position 4 shows the
            // right-hand view.
            binding.viewEpgRight.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
            // The selected state lets a TextView with marquee ellipsizing scroll a long title.
            binding.txtTitleEpg.isSelected = true

            binding.txtTitleEpg.text = epgDesModel.programme_title.nullToEmpty()
            binding.txtDescriptionEpg.text = epgDesModel.programme_desc.nullToEmpty()
            binding.txtEpgTime.text = String.format(
                "%s - %s",
                epgDesModel.start_time.formatTimeOnly(),
                epgDesModel.end_time.formatTimeOnly()
            )

            // The match is by position, not by item: currentProgramIndex 2 lights only the third
            // row, and a value outside 0 until size lights none.
            binding.shimmerEpgPlaying.visibility = if (position == currentProgramIndex) View.VISIBLE else View.GONE
        }
    }
}
