/*
 * Shows one order's details and offers the actions allowed in its current state. Each resume asks
 * OrderPresenter for the order named by the "id" extra, and renderSuccess(entity) stores it in
 * `data`, resets every button, then shows those for the order state. Paying is a chain of
 * callbacks: SplashPresenter.initialize, then renderSplashModel opens PayWindow, onChoose calls
 * payAgain, and renderPay either opens the result screen or hands off to Alipay on a worker thread
 * (answer via mHandler) or to the WeChat PayActivity. Cancel, confirm-receipt and delete go
 * through modifyState and return in renderSuccess(orderId, state), which posts "refresh" on RxBus
 * and closes or reloads the page.
 */
package com.fenrania.efamily.view.activity.order

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.constants.UserModel
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.InitEntity
import com.fenrania.efamily.entity.OrderDetailsEntity
import com.fenrania.efamily.entity.PayEntity
import com.fenrania.efamily.entity.PayResult
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.utils.AlertUtils
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.utils.TimeUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.MainActivity
import com.fenrania.efamily.view.activity.pay.PayResultActivity
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity
import com.fenrania.efamily.view.activity.user.RedEnvelopesActivity
import com.fenrania.efamily.view.adapter.OrderDetailsProductAdapter
import com.fenrania.efamily.view.interfaces.ModifyOrderStateView
import com.fenrania.efamily.view.interfaces.OrderDetailsView
import com.fenrania.efamily.view.interfaces.PayView
import com.fenrania.efamily.view.interfaces.SplashView
import com.fenrania.efamily.view.widget.popup.PayWindow
import com.fenrania.efamily.wxapi.PayActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_order_detail.*
import org.jetbrains.anko.startActivity

/**
 * Acts as the view for both presenters and as the PayWindow listener, so every presenter and popup
 * callback lands on this single instance.
 */
class OrderDetailActivity : BaseActivity(), OrderDetailsView, SplashView,
        PayWindow.OnClickListener, PayView, ModifyOrderStateView {


    /**
     * Filled by the Dagger component in initializeInjector; that method also registers this
     * activity as the presenter's views.
     */
    @Inject
    lateinit var mPresenter: OrderPresenter
    @Inject
    lateinit var mSplashPresenter: SplashPresenter

    /**
     * Stays "" unless a loaded order carries a non-null storeId; it is forwarded to the refund
     * screen.
     */
    private var storeId = ""


    /**
     * Created in initView; onClick attaches its item listener later.
     */
    private lateinit var mAdapter: OrderDetailsProductAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_detail
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the page shows the current state after returning from
        // refund, evaluation or payment screens; renderSuccess(orderId, state) also calls this
        // directly to refresh.
        mPresenter.getOrderDetails(intent.getStringExtra("id"))
    }
    override fun onDestroy() {
        // Both presenters are released before the base class tears down the activity.
        mPresenter.destroy()
        mSplashPresenter.destroy()
        super.onDestroy()
    }
    override fun initializeInjector() {
        DaggerUIComponent.builder().applicationComponent(applicationComponent)
                .activityModule(activityModule).build().inject(this)
        // Without these registrations the presenter callbacks (details, state change, payment)
        // would not reach this activity.
        mPresenter.setOrderDetailsView(this)
        mPresenter.setModifyOrderStateView(this)
        mPresenter.setPayView(this)
        mSplashPresenter.setSplashView(this)
    }
    override fun setStatus() {
        super.setStatus()
        mImmersionBar.reset().transparentStatusBar().init()
    }

    override fun initView() {
        mAdapter = OrderDetailsProductAdapter()
        // Vertical scrolling is disabled, so the product list does not scroll on its own.
        wait_pay_rv.layoutManager = object : LinearLayoutManager(this@OrderDetailActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        wait_pay_rv.adapter = mAdapter
    }
    override fun onClick() {

        wait_pay_iv.setOnClickListener {
            finish()
        }

        // 申请退款
        refund_btn.setOnClickListener {
            // Passes the order id, the stored storeId and the order state from the last load.
            startActivity<ApplyRefundActivity>(*arrayListOf(
                    "id" to intent.getStringExtra("id"),
                    "storeId" to storeId,
                    "orderState" to data.orderState
            ).toTypedArray())
        }
        // 支付
        pay_btn.setOnClickListener {
            // Payment starts by reloading user data; the reply arrives in renderSplashModel, which
            // opens the pay window with the balance it carries.
            mSplashPresenter.initialize(UserModel.userId)

        }
        // 评价
        evaluation_btn.setOnClickListener {
            startActivity<RemainEvaluatedActivity>("id" to intent.getStringExtra("id"))
        }
        // 取消订单
        cancel_btn.setOnClickListener {
            AlertUtils.normalAlert(this, "取消之后此笔订单将作废，确定取消订单？") {
                // Cancelling sends "-2" as the second argument and null as the third; the reply
                // with state "-2" shows a toast and reloads.
                mPresenter.modifyState(intent.getStringExtra("id"), "-2", null)
                AlertUtils.dismiss()
            }
        }
        // 删除订单
        delete_btn.setOnClickListener {
            AlertUtils.normalAlert(this, "删除之后您将无法恢复订单，确定删除订单？") {
                // Deleting swaps the positions: null second, "-1" third; a reply with null state
                // is treated as deletion and closes the page.
                mPresenter.modifyState(intent.getStringExtra("id"), null, "-1")
                AlertUtils.dismiss()
            }
        }
        // 查看物流
        check_logistics_btn.setOnClickListener {
            // Both checks are needed: `data` may not be loaded yet, and without a waybill number
            // there is nothing to track, so a toast is shown instead.
            if (this::data.isInitialized && !data.waybillNo.isNullOrEmpty()) {
                startActivity<CheckLogisticsActivity>(
                        "id" to intent.getStringExtra("id"),
                        "address" to data.receiverCityArea.replace(",", "") + data.receiverAddress,
                        "image" to data.getProducts()[0].productImage,
                        "com" to data.deliveryCompany,
                        "nu" to data.waybillNo
                )
            } else {
                Toast.makeText(this@OrderDetailActivity, "暂无物流信息", Toast.LENGTH_SHORT).show()
            }
        }
        // 确认收货
        complete_btn.setOnClickListener {
            AlertUtils.normalAlert(this, "确认之后您将无法进行退换货操作，确认收货？") {
                // "8" is the state that renderSuccess renders as awaiting evaluation, with the
                // evaluation, home and red-envelope buttons.
                mPresenter.modifyState(intent.getStringExtra("id"), "8", null)
                AlertUtils.dismiss()
            }
        }
        // 去逛逛
        home_btn.setOnClickListener {
            startActivity<MainActivity>()
            // Finishing after opening MainActivity keeps this order page off the back stack.
            finish()
        }
        red_btn.setOnClickListener{
            startActivity<RedEnvelopesActivity>()
        }

        // 商品item
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<ProductDetailsActivity>("id" to mAdapter.data[position].productId)
        }
    }

    /**
     * Any String posted on RxBus with tag "finish" closes this page; the payload is ignored.
     */
    @Subscribe(tags = [Tag("finish")])
    fun subscribe(event: String) {
        finish()
    }

    /**
     * Set only by renderSuccess with a non-null entity; handlers that read it before then (pay,
     * refund, pay window) rely on a prior load.
     */
    private lateinit var data: OrderDetailsEntity.DataBean
    override fun renderEmpty() {

    }
    /**
     * Runs before each render so buttons from an earlier state do not stay visible; the state
     * branches below then show only what applies.
     */
    private fun resetView() {
        cancel_btn.visibility = View.GONE
        delete_btn.visibility = View.GONE
        check_logistics_btn.visibility = View.GONE
        pay_btn.visibility = View.GONE
        evaluation_btn.visibility = View.GONE
        complete_btn.visibility = View.GONE
        refund_btn.visibility = View.GONE
        home_btn.visibility = View.GONE
        red_btn.visibility = View.GONE
        wait_pay_way_tv.visibility = View.VISIBLE
        wait_pay_way.visibility = View.VISIBLE
        wait_pay_create_time_tv.visibility = View.VISIBLE
        wait_pay_time.visibility = View.VISIBLE
    }

    override fun renderSuccess(entity: OrderDetailsEntity?) {
        resetView()
        if (null != entity) {
            data = entity.data
            // finish() does not return early, so for "-3", "-4" and "-5" the rest of this method
            // still fills the views while the activity closes.
            when (data.getOrderState()) {
                "-3" -> {
                    finish()
                }
                "-4" -> {
                    finish()
                }
                "-5" -> finish()
            }
            // 产品
            mAdapter.setNewData(entity.data.products)
            // A null storeId leaves the previous value (initially "") in place.
            if (null != data.storeId) {
                storeId = data.storeId
            }
            wait_pay_name.text = data.receiverName
            wait_pay_phone.text = data.receiverPhone
            wait_pay_address.text = StringUtils.con(data.receiverCityArea, data.receiverAddress)
            // Prices go through PriceUtils.getPrice and get a "¥" prefix; the same is done for the
            // order total.
            wait_pay_money.text = StringUtils.con("¥", PriceUtils.getPrice(data.freightPrice))
            wait_pay_all_money.text = StringUtils.con("¥", PriceUtils.getPrice(data.orderPrice))
            wait_pay_oder_number.text = data.orderNo
            wait_pay_oder_time.text = TimeUtils.getTimeFormat(data.orderCreateTime, "yyyy-MM-dd HH:mm:ss")
            // A payTime of 0 is treated as not paid, and the payment-time row is hidden.
            if (data.payTime != 0L) {
                wait_payment_time.text = TimeUtils.getTimeFormat(data.payTime, "yyyy-MM-dd HH:mm:ss")
                wait_payment_time_tv.visibility = View.VISIBLE
                wait_payment_time.visibility = View.VISIBLE
            } else {
                wait_payment_time_tv.visibility = View.GONE
                wait_payment_time.visibility = View.GONE
            }
            // A dealTime of 0 hides the deal-time row; state "-1" hides it again further down.
            if (data.dealTime == 0L) {
                wait_pay_create_time.visibility = View.GONE
                wait_pay_create_time_tv.visibility = View.GONE
            } else {
                wait_pay_create_time.text = TimeUtils.getTimeFormat(data.dealTime, "yyyy-MM-dd HH:mm:ss")
                wait_pay_create_time.visibility = View.VISIBLE
                wait_pay_create_time_tv.visibility = View.VISIBLE
            }
            // Each code maps to a label; an unknown code leaves the label's previous text
            // unchanged.
            when(data.payType) {
                "1" -> wait_pay_way.text = "支付宝"
                "2" -> wait_pay_way.text = "微信"
                "3" -> wait_pay_way.text = "银联"
                "4" -> wait_pay_way.text = "积分"
                "5" -> wait_pay_way.text = "红包"
                "6" -> wait_pay_way.text = "优惠券"
                "7" -> wait_pay_way.text = "余额"
            }
            // States not listed here keep every action button hidden, as set by resetView.
            when (data.orderState) {
                "-1" -> { // 待付款
                    // An unpaid order hides the pay-way and deal-time rows and only offers cancel
                    // and pay.
                    wait_pay_way_tv.visibility = View.GONE
                    wait_pay_create_time_tv.visibility = View.GONE
                    wait_pay_way.visibility = View.GONE
                    wait_pay_create_time.visibility = View.GONE
                    cancel_btn.visibility = View.VISIBLE
                    pay_btn.visibility = View.VISIBLE
                    tag.text = "等待付款"
                    content.text = "您的订单已提交，请尽快完成支付"
                    wait_pay_time.text = "待付款"
                }
                "1" -> { // 待发货
                    // States "1" and "2" render identically.
                    wait_pay_create_time_tv.visibility = View.GONE
                    wait_pay_create_time.visibility = View.GONE
                    check_logistics_btn.visibility = View.VISIBLE
                    complete_btn.visibility = View.VISIBLE
                    tag.text = "待发货"
                    content.text = "您的订单已创建成功，等待卖家发货"
                    wait_pay_time.text = "配送中"
                }
                "2" -> { // 2 待发货
                    wait_pay_create_time_tv.visibility = View.GONE
                    wait_pay_create_time.visibility = View.GONE
                    check_logistics_btn.visibility = View.VISIBLE
                    complete_btn.visibility = View.VISIBLE
                    tag.text = "待发货"
                    content.text = "您的订单已创建成功，等待卖家发货"
                    wait_pay_time.text = "配送中"
                }
                "3" -> { // 待收货
                    // Here only the deal-time value is hidden; its label keeps the visibility
                    // chosen by the dealTime check above.
                    wait_pay_create_time.visibility = View.GONE
                    check_logistics_btn.visibility = View.VISIBLE
                    complete_btn.visibility = View.VISIBLE
                    tag.text = "待收货"
                    content.text = "卖家已发货，您的宝贝正在向您赶来"
                    wait_pay_time.text = "配送中"
                }
                "8" -> {  // 待评价
                    evaluation_btn.visibility = View.VISIBLE
                    home_btn.visibility = View.VISIBLE
                    red_btn.visibility = View.VISIBLE
                    tag.text = "待评价"
                    content.text = "您此订单的红包将于7天后解锁"
                    wait_pay_time.text = "交易成功"
                }
                "9" -> {// 已完成
                    delete_btn.visibility = View.VISIBLE
                    tag.text = "已完成"
                    content.text = "您的订单已交易成功"
                    wait_pay_time.text = "交易成功"
                }
            }
        }
    }

    // 订单完成;订单删除
    override fun renderSuccess(orderId:String?, state: String?) {
        // The "refresh" event is posted for every state change, before the state-specific
        // handling.
        RxBus.get().post("refresh", "")
        when(state) {
            // A null state is treated as deletion, and the page closes because the order is gone;
            // "8" and "-2" reload the details instead.
            null -> {
                Toast.makeText(this, "订单删除完成", Toast.LENGTH_SHORT).show()
                finish()
            }
            "8" -> {
                Toast.makeText(this, "确认收货完成", Toast.LENGTH_SHORT).show()
                onResume()
            }
            "-2" -> {
                Toast.makeText(this, "订单已取消", Toast.LENGTH_SHORT).show()
                onResume()
            }
        }
    }

    private var payWindow: PayWindow? = null
    override fun renderSplashModel(initModel: InitEntity) {
        // The fresh user data is stored on the application before the window opens; the window
        // gets the order price from `data` and the balance from this reply.
        AndroidApplication.getInstance().userEntity = initModel.data
        payWindow = PayWindow(this, data.orderPrice, initModel.data.surplusIncome)
        payWindow!!.showPopupWindow(window)
        payWindow!!.setOnItemClickListener(this)
    }

    /**
     * 恢复窗口背景透明度
     */
    override fun onDismiss() {
        val params = window.attributes
        // Alpha 1f is full opacity.
        params.alpha = 1f
        window.attributes = params
    }

    override fun onChoose(payType: String, surplusIncome: Long) {
        // The balance is passed as text, e.g. 150 becomes "150".
        mPresenter.payAgain(data.payNo, payType, "$surplusIncome")
    }

    override fun renderPay(payEntity: PayEntity, payType: String) {
        // The local `data` shadows the field, so `this.data` is used wherever the order's payNo is
        // needed.
        val data = payEntity.data
        // State "1" skips any third-party step and opens the result screen as a success at once.
        if (data.state == "1") {
            startActivity<PayResultActivity>("payNo" to this.data.payNo, "success" to true)
            finish()
        } else {
            when (payType) {
                // 支付宝
                "1" -> {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
                    // result map is passed to mHandler on the main thread.
                    val payRunnable = Runnable {
                        val alipay = PayTask(this@OrderDetailActivity)// 构造PayTask 对象
                        val result = alipay.payV2(data.sign, true)// 调用支付接口，获取支付结果
                        val msg = Message()
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    // 在子线程中发起支付
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
                // 微信
                "2" -> {
                    // The flag is cleared before PayActivity starts, and the WeChat pay data and
                    // payNo are passed along.
                    UserModel.memberPay = false
                    startActivity<PayActivity>("data" to data.orderPayWeixinVO, "payNo" to this.data.payNo)
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultStatus = payResult.resultStatus
            // Success is true only when the status is exactly "9000"; any other value, e.g.
            // "6001", opens the result screen with success false.
            startActivity<PayResultActivity>("payNo" to data.payNo, "success" to TextUtils.equals(resultStatus, "9000"))
            finish()
        }
    }
}
