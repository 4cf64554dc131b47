/*
 * Shows a list of Country entries in a dropdown, with one inflated row per entry displaying its
 * countryName. Rows are recycled: the first bind of a row inflates it and keeps its looked-up
 * child views in an ItemHolder stored in the view's tag, and later binds reuse that holder. Every
 * bind also resets the text colour and the background, so a recycled row never keeps styling from
 * its earlier use.
 */
package com.Lantavel.ArabicKeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Country

class CustomDropDownOutAdapter(
    val context: Context,
    var dataSource: ArrayList<Country>
) : BaseAdapter() {
    /**
     * Fetched once from the context's system service and reused for every row inflation.
     */
    private val inflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The id is just the position, so ids do not stay tied to a Country if dataSource is reordered
     * or replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        // Inflate only when there is no recycled row; the holder goes into the tag so later binds
        // skip the view lookups.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_dialoge_list_out_arabic, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        // Black text and a transparent background are reapplied on every bind, whether the row is
        // new or recycled.
        holder.label.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.black,
                context.theme
            )
        )
        holder.layout!!.setBackgroundColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.transparent,
                context.theme
            )
        )

        holder.label.text = dataSource[position].countryName

        return view
    }


    /**
     * Looks up the label and the background layout once per inflated row; getView then reuses them
     * through the view tag.
     */
    private class ItemHolder(row: View?) {
        val label: TextView = row?.findViewById(R.id.textView_countryname) as TextView
        var layout: ConstraintLayout? = row!!.findViewById(R.id.layout_output_bg)
    }
}
