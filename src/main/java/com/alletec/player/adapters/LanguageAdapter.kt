/*
 * Lists the selectable app languages and highlights the row whose languageCode equals
 * currentLanguage, which is fixed at construction. Tapping a row passes that row's LanguageModel
 * to onClick. The adapter does not move the highlight itself, so showing a new choice means
 * building it again with a new currentLanguage.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowSelectLanguageBinding
import com.alletec.player.models.LanguageModel

class LanguageAdapter(
    private val currentLanguage: String,
    private val languageList: ArrayList<LanguageModel>,
    private val onClick: (LanguageModel) -> Unit
) :
    RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /**
     *************** General Functions ***************
     */

    var selectedPosition = -1

    override fun getItemCount() = languageList.size

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        holder.bind(position, languageList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val binding = RowSelectLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageHolder(binding)
    }

    /**
     *************** ViewHolder Functions ***************
     */
    inner class LanguageHolder(val binding: RowSelectLanguageBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bind(position: Int, languageModel: LanguageModel) {
            // selectedPosition is set only here, as a side effect of binding, so it stays -1 until
            // the matching row has been bound at least once and is never reset afterwards.
            if (languageModel.languageCode == currentLanguage)
                selectedPosition = position

            binding.layoutLanguage.isSelected = languageModel.languageCode == currentLanguage
            binding.txtLanguageTitle.text = languageModel.languageName

            binding.layoutLanguage.setOnClickListener {
                onClick(languageList[absoluteAdapterPosition])
            }
        }
    }

}
