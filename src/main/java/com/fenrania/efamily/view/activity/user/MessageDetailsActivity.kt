/*
 * Shows a single message that was passed in through the intent. initView reads the serialized
 * entry stored under "data" and fills in its time and text. It then picks the header title, label
 * and icon from the message type. onClick only wires up the header's back action.
 */
package com.fenrania.efamily.view.activity.user

import android.widget.ImageView
import android.widget.TextView

import com.fenrania.efamily.R
import com.fenrania.efamily.entity.MsgEntity
import com.fenrania.efamily.utils.TimeUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.widget.HeadBar

class MessageDetailsActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_message_details
    }

    override fun initView() {
        // The caller must put a ResultListBean under "data". The cast throws if the extra is
        // missing or has another type.
        val message = intent.getSerializableExtra("data") as MsgEntity.DataBean.ResultListBean
        // createTime is formatted as month, day, hour and minute.
        findViewById<TextView>(R.id.time).text =
            TimeUtils.getTimeFormat(message.createTime, "MM月dd日 HH:mm")
        findViewById<TextView>(R.id.content).text = message.msgX

        // A type other than these four strings matches no branch, so the title, label and icon
        // keep whatever the layout gives them.
        when (message.type) {
            "1" -> {//系统消息
                findViewById<HeadBar>(R.id.head_bar).setTitle("系统消息")
                findViewById<TextView>(R.id.title_tv).text = "系统消息"
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.msg_xt)
            }
            "2" -> {//订单消息
                findViewById<HeadBar>(R.id.head_bar).setTitle("订单消息")
                findViewById<TextView>(R.id.title_tv).text = "订单消息"
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.msg_dd)
            }
            "3" -> {//红包
                findViewById<HeadBar>(R.id.head_bar).setTitle("红包")
                findViewById<TextView>(R.id.title_tv).text = "红包"
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.msg_hb)
            }
            "4" -> {//优惠卷
                findViewById<HeadBar>(R.id.head_bar).setTitle("优惠卷")
                findViewById<TextView>(R.id.title_tv).text = "优惠卷"
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.msg_yhq)
            }
        }
    }

    override fun onClick() {
        // Returning from the header closes this screen.
        findViewById<HeadBar>(R.id.head_bar).onReturn {
            finish()
        }
    }
}
