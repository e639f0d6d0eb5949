/*
 * Shows send-envelope rows whose convert binds no item data and only registers the edit icon as a
 * child click target, so taps reach the owner's item-child click listener.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity

class RedEnvelopesSendAdapter : BaseQuickAdapter<RedEnvelopesDetailsEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_send_red_envelopes) {

    override fun convert(helper: BaseViewHolder, item: RedEnvelopesDetailsEntity.DataBean.ResultListBean) {
        helper.addOnClickListener(R.id.iv_edit)
    }
}
