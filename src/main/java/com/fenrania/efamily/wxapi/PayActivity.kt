package com.fenrania.efamily.wxapi

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.fenrania.efamily.constants.UserModel
import com.fenrania.efamily.entity.PayEntity
import com.fenrania.efamily.view.activity.pay.PayResultActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.jetbrains.anko.startActivity

/**
 * Hands the server-signed WeChat pay parameters in the "data" extra to the WeChat app. When WeChat
 * cannot take the request (not installed, or it refuses it) the payment ends unpaid, reported like
 * the other pay paths: the pay result page for goods (with the "payNo" extra), a message for a
 * membership (UserModel.memberPay).
 */
class PayActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtra("data") as PayEntity.DataBean.OrderPayWeixinVOBean
        val api = WXAPIFactory.createWXAPI(this, data.appId)
        val req = PayReq()
        req.appId = data.appId
        req.partnerId = data.partnerId
        req.prepayId = data.prepayId
        req.packageValue = data.packageValue
        req.nonceStr = data.nonceStr
        req.timeStamp = data.timeStamp
        req.sign = data.sign
        // Without the WeChat app nothing is registered or sent.
        if (!api.isWXAppInstalled || !api.registerApp(data.appId) || !api.sendReq(req)) {
            reportUnpaid()
        }
        finish()
    }

    private fun reportUnpaid() {
        if (UserModel.memberPay) {
            Toast.makeText(this, "微信支付未完成", Toast.LENGTH_SHORT).show()
        } else {
            startActivity<PayResultActivity>("payNo" to intent.getStringExtra("payNo"), "success" to false)
        }
    }
}
