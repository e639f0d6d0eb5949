/*
 * Lists map search results and highlights one chosen row. Its index is kept in choosePosition,
 * with -1 for none; setPosition sets it and getPosition reads it back.
 */
package com.fenrania.efamily.view.adapter

import androidx.core.content.ContextCompat
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R

class AddressMapAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_address_map) {

    private var choosePosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        // Only the chosen row shows the check icon and draws its address text in colorPrimary; all
        // others use black2.
        helper.setVisible(R.id.item_address_iv, choosePosition == helper.layoutPosition)
        if (choosePosition == helper.layoutPosition) {
            helper.setTextColor(
                R.id.item_address_address,
                ContextCompat.getColor(mContext, R.color.colorPrimary)
            )
        } else {
            helper.setTextColor(
                R.id.item_address_address,
                ContextCompat.getColor(mContext, R.color.black2)
            )
        }
        helper.setText(R.id.item_address_address, item.title)
        helper.setText(R.id.item_address_name, item.snippet)
    }

    fun setPosition(position: Int) {
        choosePosition = position
        // Every row is rebound because both the old and the new chosen row must redraw.
        notifyDataSetChanged()
    }

    fun getPosition(): Int = choosePosition

}
