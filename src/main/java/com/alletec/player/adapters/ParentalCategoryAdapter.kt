/*
 * Lists live, VOD and series categories and lets the user toggle each category's parental lock by
 * clicking it. The list is fixed at construction. A click reports the item, flips its
 * parental_control flag in place and requests a partial rebind with payload 100. That payload
 * makes updateSelection refresh only the lock icon. Rows of any other BaseModel type get no text
 * or lock state set.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowParentalControlCategoryBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.extensions.orUncategorized

class ParentalCategoryAdapter(
    private val categoryList: List<BaseModel>,
    val onClick: (baseModel: BaseModel) -> Unit
) : RecyclerView.Adapter<ParentalCategoryAdapter.ParentalCategoryViewHolder>() {
    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: ParentalCategoryViewHolder, position: Int) {
        holder.bind(position, categoryList[position])
    }

    // Payload 100 refreshes only the lock state
    override fun onBindViewHolder(
        holder: ParentalCategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list leads to a full bind. A first payload other than 100 leaves the
        // row untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            holder.updateSelection(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentalCategoryViewHolder {
        return ParentalCategoryViewHolder(
            RowParentalControlCategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class ParentalCategoryViewHolder(val binding: RowParentalControlCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, baseModel: BaseModel) {
            // Only the last row shows the extra margin view.
            binding.topMarginView.visibility =
                if (position == itemCount - 1) View.VISIBLE else View.GONE

            // Each model type is matched separately. Each branch sets the same three things: the
            // name passed through orUncategorized, the count, and the lock state.
            if (baseModel is LiveChannelModel) {
                binding.nameText.text = baseModel.category_name.orUncategorized()
                binding.countText.text = baseModel.channel_count_per_group.toString()
                binding.lockImage.isSelected = baseModel.parental_control
            } else if (baseModel is VodModel) {
                binding.nameText.text = baseModel.category_name.orUncategorized()
                binding.countText.text = baseModel.channel_count_per_group.toString()
                binding.lockImage.isSelected = baseModel.parental_control
            } else if (baseModel is SeriesModel) {
                binding.nameText.text = baseModel.category_name.orUncategorized()
                binding.countText.text = baseModel.channel_count_per_group.toString()
                binding.lockImage.isSelected = baseModel.parental_control
            }
            // The name text's selected state follows the row's focus.
            binding.categoryRow.setOnFocusChangeListener { v, hasFocus ->
                binding.nameText.isSelected = hasFocus
            }
            binding.categoryRow.setOnClickListener {
                // The callback runs before the flag is toggled, so it sees parental_control still
                // holding its value from before the click.
                onClick(categoryList[absoluteAdapterPosition])
                if (baseModel is LiveChannelModel) {
                    baseModel.parental_control = !baseModel.parental_control
                } else if (baseModel is VodModel) {
                    baseModel.parental_control = !baseModel.parental_control
                } else if (baseModel is SeriesModel) {
                    baseModel.parental_control = !baseModel.parental_control
                }
                // Rebinds only the lock icon rather than the whole row.
                notifyItemChanged(absoluteAdapterPosition, 100)
            }
        }

        /**
         * Reads the flag again from categoryList, so the icon shows the state the click handler
         * just toggled.
         */
        fun updateSelection(position: Int) {
            val baseModel = categoryList[position]
            if (baseModel is LiveChannelModel) {
                binding.lockImage.isSelected = baseModel.parental_control
            } else if (baseModel is VodModel) {
                binding.lockImage.isSelected = baseModel.parental_control
            } else if (baseModel is SeriesModel) {
                binding.lockImage.isSelected = baseModel.parental_control
            }
        }
    }
}
