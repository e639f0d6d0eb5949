/*
 * Binds each saved shipping address into a row with the name and an honorific, the phone, the
 * region plus street, and the modify button registered as a child click target.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.UserAddressEntity
import com.fenrania.efamily.utils.StringUtils

/** 收货地址 */

class ShippingAddressAdapter : BaseQuickAdapter<UserAddressEntity.DataBean, BaseViewHolder>(R.layout.item_shipping_address) {

    override fun convert(helper: BaseViewHolder, item: UserAddressEntity.DataBean) {

        // Any sex value other than "男", including an empty one, gets "(女士)".
        helper.setText(
            R.id.addressName, item.name + if (item.sex == "男") {
                "(先生)"
            } else {
                "(女士)"
            }
        )
        helper.setText(R.id.addressPhone, item.phone)
        // cityArea has every comma removed before it is passed with the street address to
        // StringUtils.con.
        helper.setText(R.id.addressAddress, StringUtils.con(item.cityArea.replace(",", ""), item.address))
        helper.addOnClickListener(R.id.modify)
    }
}
