/*
 * Renders episodes as selectable rows, diffing submitted lists by episode id and then by equality.
 * The adapter tracks a single selectedPosition, which callers move with updateSelectedPosition or
 * clearSelection. Those send integer payloads (200 deselects, 300 selects, 100 selects and also
 * fires the click callback), so only the affected rows change their highlight instead of being
 * fully rebound. A full bind rebuilds the highlight from selectedPosition unless isClickDisable is
 * set, in which case rows neither highlight on bind nor report taps.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.RowEpisodesBinding
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.alletec.player.extensions.formatClockDuration

class EpisodeAdapter(val context: Context, val isClickDisable: Boolean = false, val onEpisodeClick: (Int, Episodes) -> Unit) :
    ListAdapter<Episodes, EpisodeAdapter.EpisodeHolder>(
        object : DiffUtil.ItemCallback<Episodes>() {
            override fun areItemsTheSame(oldItem: Episodes, newItem: Episodes): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Episodes, newItem: Episodes): Boolean {
                return oldItem == newItem
            }
        }) {

    // -1 means no row is selected; bind compares it against each row's position.
    private var selectedPosition = -1

    /**
     *************** General Functions ***************
     */
    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        holder.bind(position, currentList[position])
    }

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, which the base class routes to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {

            // Only the first payload is read, and an unknown value leaves the row unchanged; these
            // partial updates do not check isClickDisable.
            if (payloads[0] == 100)
                holder.selectEpisode(position)
            else if (payloads[0] == 200)
                holder.setSelectedState(false)
            else if(payloads[0] == 300)
                holder.setSelectedState(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder {
        return EpisodeHolder(RowEpisodesBinding.inflateViewWithParent(LayoutInflater.from(parent.context), parent, false))
    }

    // The old row is notified with 200 before the field is reset, because the notification needs
    // the old position.
    fun clearSelection() {
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = -1
    }

    // This sets the field without notifying, so rows show the new selection only when they are
    // next fully bound.
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
    fun updateSelectedPosition(position: Int) {
        // Selecting the position that is already selected sends nothing. For example, with 2
        // selected, a call with 5 sends 200 to row 2, which loses its highlight, and 300 to row 5,
        // which gains it.
        if (selectedPosition != position) {
            val previousPosition = selectedPosition
            notifyItemChanged(previousPosition, 200) // Deselect old
            selectedPosition = position
            notifyItemChanged(selectedPosition, 300) // Select new
        }
    }

    /**
     *************** ViewHolder Functions ***************
     */
    inner class EpisodeHolder(val binding: RowEpisodesBinding) : RecyclerView.ViewHolder(binding.rootView) {

        fun bind(position: Int, episode: Episodes) {

            if(!isClickDisable)
                setSelectedState(selectedPosition == position)

            binding.txtEpisodeTitle.isSelected = true
            binding.txtEpisodeTitle.text = episode.title

            // Skipping the memory cache means the poster is neither served from nor stored in
            // Glide's in-memory cache on each bind.
            Glide.with(binding.posterImage)
                .load(episode.movie_image)
                .error(R.drawable.ic_loader_series)
                .skipMemoryCache(true)
                .into(binding.posterImage)

            binding.txtEpisodeNo.text =
                context.resources.getString(R.string.season) + " " + episode.season + ", " + context.resources.getString(R.string.episode) + " " + episode.episode_num

            binding.txtEpisodeDuration.text =
                context.resources.getString(R.string.duration_) + " " + episode.duration.formatClockDuration()

            binding.layoutEpisode.setOnClickListener {
                // NO_POSITION means the holder is no longer tied to an item, for example while it
                // is being removed, so the tap is dropped.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if(!isClickDisable)
                    onEpisodeClick(absoluteAdapterPosition, currentList[absoluteAdapterPosition])
            }
        }

        /**
         * Reached through payload 100: it highlights the row and reports it as clicked, even when
         * isClickDisable is set.
         */
        fun selectEpisode(position: Int){
            setSelectedState(true)
            onEpisodeClick(position, currentList[position])
        }

        fun setSelectedState(isEpisodeSelected: Boolean) {
            binding.layoutEpisode.isSelected = isEpisodeSelected
            binding.viewBgEpisodeSelected.isSelected = isEpisodeSelected
            binding.viewBgEpisodeSelected.visibility = if (isEpisodeSelected) View.VISIBLE else View.GONE
            binding.viewEpisodeSelected.visibility = if (isEpisodeSelected) View.VISIBLE else View.GONE
        }
    }
}
