package com.fenrania.efamily.view.activity.user

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.widget.Toast

import com.alipay.sdk.app.PayTask
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.constants.UserModel
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.InitEntity
import com.fenrania.efamily.entity.OrderAddEntity
import com.fenrania.efamily.entity.PayEntity
import com.fenrania.efamily.entity.PayResult
import com.fenrania.efamily.entity.UserMemberEntity
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.interfaces.AddOrderView
import com.fenrania.efamily.view.interfaces.PayView
import com.fenrania.efamily.view.interfaces.SplashView
import com.fenrania.efamily.view.interfaces.UserMemberView
import com.fenrania.efamily.view.widget.popup.PayWindow
import com.fenrania.efamily.wxapi.PayActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_user_member.*
import org.jetbrains.anko.startActivity

class UserMemberActivity : BaseActivity(), UserMemberView,SplashView, PayWindow.OnClickListener, PayView, AddOrderView {

    /**
     * Inflates activity_user_member; its views (btn, price, price1, background, return_iv) are
     * reached through Kotlin synthetic properties.
     */
    override fun getLayoutResId() = R.layout.activity_user_member

    /**
     * The three presenters are filled in by Dagger in initializeInjector; touching them before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: UserPresenter
    @Inject
    lateinit var mSplashPresenter: SplashPresenter
    @Inject
    lateinit var mPayPresenter: OrderPresenter

    /**
     * Releases all three presenters before the base class tears the activity down.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        mSplashPresenter.destroy()
        mPayPresenter.destroy()
        super.onDestroy()
    }

    /**
     * Injection must come first: the presenter fields are lateinit, so registering this activity
     * as their views only works after inject(this).
     */
    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this)
        mPresenter.setUserMemberView(this)
        mSplashPresenter.setSplashView(this)
        mPayPresenter.setPayView(this)
        mPayPresenter.setAddOrderView(this)
    }

    /**
     * Resets the immersion bar and makes the status bar transparent, so the layout can draw under
     * it.
     */
    override fun setStatus() {
        super.setStatus()
        mImmersionBar.reset()
        mImmersionBar.transparentStatusBar().init()
    }

    override fun initView() {
        // Requests the membership offer; the reply arrives in renderSuccess. The button reads
        // "renew" when the cached user's isMember is "Y", otherwise "open now".
        mPresenter.getUserMember()
        if (AndroidApplication.getInstance().userEntity.isMember == "Y")
            btn.text = "立即续费"
        else
            btn.text = "立即开通"
    }

    override fun onClick() {
        return_iv.setOnClickListener {
            finish()
        }
        btn.setOnClickListener {
            // Refreshes the user's data for UserModel.userId first; the pay window only opens once
            // that reply reaches renderSplashModel.
            mSplashPresenter.initialize(UserModel.userId)
        }
    }

    /**
     * RxBus subscriber: any String posted under the "finish" tag closes this screen, whatever the
     * payload.
     */
    @Subscribe(tags = [Tag("finish")])
    fun subscribe(event: String) {
        finish()
    }
    /**
     * payPrice and memberId keep 0 and "" until renderSuccess runs, so a pay window opened earlier
     * shows price 0 and pays for an empty id.
     */
    private var payPrice  = 0L
    private var payWindow: PayWindow? = null
    private var memberId = ""
    /**
     * Sets the window alpha back to fully opaque when the pay window is dismissed.
     */
    override fun onDismiss() {
        val lp = window.attributes
        lp.alpha = 1f
        window.attributes = lp
    }

    override fun onChoose(payType: String, surplusIncome: Long) {
        // Places the payment order for the stored memberId; the balance amount goes out as a
        // decimal string, e.g. 1500L becomes "1500".
        mPayPresenter.payMember(memberId,payType,surplusIncome.toString())
    }

    override fun renderSuccess(entity: UserMemberEntity?) {
        // Only the first entry of resultList is used. A null entity throws at the !!, and an empty
        // list throws IndexOutOfBoundsException.
        loadImage(background,entity!!.data.resultList[0].detailImg,this)
        payPrice = entity.data.resultList[0].price
        memberId = entity.data.resultList[0].id
        price.setDifferentText(entity.data.resultList[0].price)
        price1.setDifferentText(entity.data.resultList[0].marketPrice)
    }

    override fun renderEmpty() = Unit

    override fun renderSplashModel(initModel: InitEntity) {
        // Replaces the app-wide user entity with the fresh data. A new PayWindow is built on each
        // click, using the current payPrice and the refreshed surplusIncome.
        AndroidApplication.getInstance().userEntity = initModel.data
        payWindow = PayWindow(this, payPrice,initModel.data.surplusIncome)
        payWindow!!.showPopupWindow(window)
        payWindow!!.setOnItemClickListener(this)
    }

    override fun renderAddSuccess(entity: OrderAddEntity, payType: String?) {
        // State "1" means the order needs no further payment. Any other state passes payNo and the
        // same payType on to pay.
        if (entity.data.state == "1") {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
            finish()
        } else
            mPayPresenter.pay(entity.data.payNo,payType)
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there. This
     * lets the Alipay worker thread trigger toasts and finish().
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            // msg.obj is the map returned by payV2. A message without an obj throws at the !!.
            val payResult = PayResult(msg!!.obj as Map<String, String>)

            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus != null) {

                // Only "9000" closes the screen. "6001" shows a cancel toast and leaves the
                // activity open.
                when (resultStatus) {
                    "9000" -> {
                        Toast.makeText(this@UserMemberActivity, "支付成功", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                    "6001" -> {
                        Toast.makeText(this@UserMemberActivity, "支付取消", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        Toast.makeText(this@UserMemberActivity, "支付成功", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else {
                Toast.makeText(this@UserMemberActivity, "支付成功", Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun renderPay(payEntity: PayEntity,payType : String?) {
        // State "1" means the payment is already settled, so no payment SDK is started.
        if (payEntity.data.state == "1"){
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
            finish()
        }
        else
            when(payType){
                // WeChat Pay
                "2" -> {
                    // Sets the shared memberPay flag before handing the WeChat payload to
                    // PayActivity.
                    UserModel.memberPay = true
                    startActivity<PayActivity>("data" to payEntity.data.orderPayWeixinVO)
                }
                // Alipay
                "1" -> {
                    // payV2 blocks until the user leaves the Alipay flow, so it runs off the main
                    // thread. Its result comes back through mHandler.
                    val thread = Thread {
                        val alipay = PayTask(this)
                        val result = alipay.payV2(payEntity.data.sign, true)
                        val msg = Message()
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    thread.start()
                }

            }

    }


}
