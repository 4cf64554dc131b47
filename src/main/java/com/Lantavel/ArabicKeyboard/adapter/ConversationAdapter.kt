package com.Lantavel.ArabicKeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.ArabicKeyboard.Util.TranslateData
import com.Lantavel.ArabicKeyboard.databinding.SpeakTranslateItemBinding

/**
 * Shows the speak & translate records, each with its spoken and translated text. leftMic is taken
 * for the caller's signature only; rows look the same whichever side spoke.
 */
class ConversationAdapter(
    private val iTranslateClick: ITranslateClick,
    private var list: List<TranslateData>,
    leftMic: Boolean,
    private val context: Context
) : RecyclerView.Adapter<ConversationAdapter.ViewHolder>() {

    interface ITranslateClick {
        fun onItemCopy(position: Int, item: TranslateData)
        fun onItemShare(position: Int, item: TranslateData)
        fun onItemDelete(position: Int, item: TranslateData)
        fun onItemSpeak(position: Int, item: TranslateData)
    }

    class ViewHolder(val binding: SpeakTranslateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SpeakTranslateItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvInput.text = item.translateFromText
        holder.binding.tvOutput.text = item.translateToText
        // The position is read at click time, so it stays right after rows above were removed.
        holder.binding.ivCopy.setOnClickListener { iTranslateClick.onItemCopy(holder.bindingAdapterPosition, item) }
        holder.binding.ivShare.setOnClickListener { iTranslateClick.onItemShare(holder.bindingAdapterPosition, item) }
        holder.binding.deleteBtn.setOnClickListener { iTranslateClick.onItemDelete(holder.bindingAdapterPosition, item) }
        holder.binding.ivMice.setOnClickListener { iTranslateClick.onItemSpeak(holder.bindingAdapterPosition, item) }
    }

    override fun getItemCount(): Int = list.size

    fun updateList(list: List<TranslateData>) {
        this.list = list
        notifyDataSetChanged()
    }
}
