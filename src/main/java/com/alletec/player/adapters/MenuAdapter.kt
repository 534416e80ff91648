/*
 * Shows a fixed list of strings as popup rows and passes the position of the tapped row to the
 * callback given at construction.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PopupRowBinding

class MenuAdapter(
    private val menuList: List<String>,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    @Suppress("unused")
    private val simpleName = MenuAdapter::class.java.simpleName

    /**
     * Row count follows the list passed in; the list is never changed here.
     */
    override fun getItemCount(): Int = menuList.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) =
        holder.bind(menuList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(
            PopupRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class MenuViewHolder(private val binding: PopupRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.txtPopupRowTitle.text = title

            binding.layoutPopup.setOnClickListener {
                // The callback gets only the position, so the caller maps it back to its own list;
                // the position is read at click time.
                onClickListener(absoluteAdapterPosition)
            }
        }
    }
}
