/*
 * Binds each panic-buy entry from the home page's explosive data to a row, showing a rounded
 * image, the title and the sold count, and wiring the row's button.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.HomeExplosiveEntity
import com.fenrania.efamily.utils.loadCircularImage

class HomePanicAdapter:BaseQuickAdapter<HomeExplosiveEntity.DataBean.PaniclistBean, BaseViewHolder>(R.layout.item_home_panic) {
    override fun convert(helper: BaseViewHolder, item: HomeExplosiveEntity.DataBean.PaniclistBean) {
        loadCircularImage(helper.getView(R.id.iv),item.activityImage,5,mContext)
        helper.setText(R.id.name,item.title)
        // buyNum goes through toString before the suffix is added, so a count of 12 shows as
        // "12件已售".
        helper.setText(R.id.amount,item.buyNum.toString()+"件已售")
        // This registers the button as a child view, so taps on it go to the adapter's item-child
        // click listener, not the item click listener.
        helper.addOnClickListener(R.id.jhbtn)
    }

}
