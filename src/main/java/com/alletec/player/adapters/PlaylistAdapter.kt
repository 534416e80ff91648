/*
 * Renders saved playlist connections as rows, each with a type icon, an activation marker, a
 * display name and a masked server address. The clicked connection is passed to the listener.
 * Items are diffed by uid for identity and by equality for contents, so an edited connection that
 * keeps its uid is rebound in place. Binding reads the stored activation code from AppPreferences
 * to color the marker.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPlaylistBinding
import app.enums.PrefKey
import com.bumptech.glide.Glide
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.utils.AppPreferences
import androidx.core.content.res.ResourcesCompat

class PlaylistAdapter(
    private val activity: Activity,
    private val isMobile: Boolean,
    private val onPlaylistClickListener: (connectionInfoModel: ConnectionInfoModel) -> Unit
) : ListAdapter<ConnectionInfoModel, PlaylistAdapter.PlaylistHolder>(object :
    DiffUtil.ItemCallback<ConnectionInfoModel>() {
    override fun areContentsTheSame(
        oldItem: ConnectionInfoModel,
        newItem: ConnectionInfoModel
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity rests on uid alone. Equal uids with differing fields cause a content rebind rather
     * than a move.
     */
    override fun areItemsTheSame(
        oldItem: ConnectionInfoModel,
        newItem: ConnectionInfoModel
    ): Boolean {
        return oldItem.uid == newItem.uid
    }
}) {
    override fun onBindViewHolder(holder: PlaylistHolder, position: Int) {
        holder.bind(position, currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHolder {
        return PlaylistHolder(
            RowPlaylistBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class PlaylistHolder(val binding: RowPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, dataModel: ConnectionInfoModel) {
            // M3U playlists get the M3U icon, and every other playlist type gets the cube icon.
            Glide.with(binding.imgPlaylistIcon).asDrawable()
                .load(if (dataModel.playlistType == PSPlaylistType.M3U) R.drawable.ic_m3u else R.drawable.ic_cube_fill)
                .into(binding.imgPlaylistIcon)
            // The marker appears only for device-activation logins. It is green when the login
            // code equals the code stored under KEY_ACTIVATION_CODE and red otherwise.
            if (dataModel.loginType == PSLoginType.ACTIVATE_DEVICE) {
                binding.imgLoginMode.visibility = View.VISIBLE
                if (dataModel.loginCode == AppPreferences.getString(PrefKey.KEY_ACTIVATION_CODE)) {
                    binding.imgLoginMode.setBackgroundColor(
                        ResourcesCompat.getColor(
                            activity.resources,
                            R.color.code_activated_green,
                            null
                        )
                    )
                } else {
                    binding.imgLoginMode.setBackgroundColor(
                        ResourcesCompat.getColor(
                            activity.resources,
                            R.color.code_expired_red,
                            null
                        )
                    )
                }
            } else {
                binding.imgLoginMode.visibility = View.GONE
            }
            // When the name is blank but a login code exists, the row shows the type label string
            // instead. Otherwise the name is shown as it is, even when it is blank.
            binding.txtPlaylistType.text =
                if (dataModel.playlistName.isBlankOrNullText() && !dataModel.loginCode.isBlankOrNullText()) {
                    if (dataModel.playlistType == PSPlaylistType.M3U) activity.resources.getString(
                        R.string.M3U
                    ) else activity.resources.getString(R.string.xstream)
                } else {
                    dataModel.playlistName
                }
            if (!dataModel.domainUrl.isBlankOrNullText()) {
                // Splitting on // separates the scheme from the rest. A value without // is shown
                // unmasked.
                val urlParts = dataModel.domainUrl?.split("//")
                if (urlParts != null && urlParts.size > 1) {
                    // Mask everything after the scheme separator
                    var replace = urlParts[1]
                    for (char in urlParts[1]) {
                        replace = replace.replace(char.toString(), "*")
                    }
                    binding.txtPlaylistUrl.text = urlParts[0] + "//" + replace
                } else {
                    binding.txtPlaylistUrl.text = dataModel.domainUrl.nullToEmpty()
                }
            } else {
                binding.txtPlaylistUrl.text = ""
            }
            binding.layoutPlaylistRow.setOnClickListener {
                // Clicks on a row no longer in the adapter are ignored. Otherwise the item is read
                // from currentList at the current position, not from the model that was bound.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onPlaylistClickListener(currentList[absoluteAdapterPosition])
            }
        }
    }
}
