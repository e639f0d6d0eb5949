/*
 * Binds each message to a row showing its formatted creation time and title as the content. The
 * message type picks the sender name and icon.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.MsgEntity
import com.fenrania.efamily.utils.TimeUtils

class MessageAdapter :BaseQuickAdapter<MsgEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_message) {

    override fun convert(helper: BaseViewHolder, item: MsgEntity.DataBean.ResultListBean) {
        // createTime is formatted by TimeUtils with the pattern month月day日 hour:minute, which
        // gives a time such as 03月07日 14:05.
        helper.setText(R.id.time, TimeUtils.getTimeFormat(item.createTime,"MM月dd日 HH:mm"))
        helper.setText(R.id.content,item.title)
        // Types "1" to "4" set both name and icon. Any other type clears the name, so the row does
        // not keep what the recycled view last showed.
        when(item.type){
            "1"->{
                helper.setText(R.id.name,"系统消息")
                helper.setImageResource(R.id.iv,R.drawable.msg_xt)
            }
            "2"->{
                helper.setText(R.id.name,"订单消息")
                helper.setImageResource(R.id.iv,R.drawable.msg_dd)
            }
            "3"->{
                helper.setText(R.id.name,"红包")
                helper.setImageResource(R.id.iv,R.drawable.msg_hb)
            }
            "4"->{
                helper.setText(R.id.name,"优惠券")
                helper.setImageResource(R.id.iv,R.drawable.msg_yhq)
            }
            else -> helper.setText(R.id.name, "")
        }
    }

}
