/*
 * Shows one refund, exchange or return request and lets the user modify it, cancel it or send
 * courier details for it. Each resume asks OrderPresenter for the request named by the "id" intent
 * extra and for the courier company list. The presenter answers through renderData, which resets
 * the views to a base layout and then shows or hides controls by request type and state, and
 * through renderSuccess(entity), which fills the picker options. The buttons call refundOrder with
 * the id kept from the last renderData. A successful call posts a "refresh" event and reloads by
 * calling onResume again.
 */
package com.fenrania.efamily.view.activity.order

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.qqtheme.framework.picker.OptionPicker

import com.hwangjr.rxbus.RxBus
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.LogisticsComAllEntity
import com.fenrania.efamily.entity.OrderRefundEntity
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.TimeUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.RefundDetailAdapter
import com.fenrania.efamily.view.adapter.RefundImageAdapter
import com.fenrania.efamily.view.interfaces.AllCompanyView
import com.fenrania.efamily.view.interfaces.OrderRefundView
import com.fenrania.efamily.view.interfaces.SuccessView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_refund_detail.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class RefundDetailActivity : BaseActivity(), SuccessView, OrderRefundView, AllCompanyView {

    /**
     * Injected in initializeInjector, so that must run before onResume first uses the presenter.
     */
    @Inject
    lateinit var mPresenter: OrderPresenter
    private lateinit var mAdapter: RefundDetailAdapter
    private lateinit var mImageAdapter: RefundImageAdapter
    /**
     * Index last chosen in companyPicker, used as the preselected row the next time the picker
     * opens; starts at the first entry.
     */
    private var companyPosition = 0
    /**
     * Set only inside renderData when data is non-null, and read later in that same call for
     * expressNumber.
     */
    private lateinit var entity: OrderRefundEntity.DataBean
    /**
     * Courier company names from getAllCompany; until that answer arrives it stays empty and the
     * picker cannot be opened.
     */
    private val companyList = ArrayList<String>()
    /**
     * Running countdown for a pending request; kept so it can be cancelled before a new one starts
     * or when the screen is destroyed.
     */
    internal var timer: CountDownTimer? = null

    /**
     * These three start empty and are refilled from every non-null renderData; the cancel and send
     * buttons use id rather than the intent extra.
     */
    private var id = ""
    private var storeId = ""
    private var orderState = ""

    /**
     * Runs again whenever the screen returns to the front, for example after ApplyRefundActivity
     * closes, so both the request and the company list are fetched anew each time.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadOrderRefundData(intent.getStringExtra("id"))
        mPresenter.getAllCompany()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to wait_pay_time after the activity is gone.
        timer?.cancel()
        mPresenter.destroy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_refund_detail
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this)
        // Registering this activity for all three views lets the presenter deliver request data,
        // success results and the company list here.
        mPresenter.setOrderRefundView(this)
        mPresenter.setSuccessView(this)
        mPresenter.setAllCompanyView(this)
    }

    override fun setStatus() {
        super.setStatus()
        // The immersion bar is reset before the transparent status bar is applied.
        mImmersionBar.reset()
        mImmersionBar.transparentStatusBar().init()
    }

    override fun initView() {

        // Returning false stops the product list from scrolling on its own, so it moves only with
        // whatever contains it.
        refund_info_rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mAdapter = RefundDetailAdapter()
        refund_info_rv.adapter = mAdapter

        details_image_rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mImageAdapter = RefundImageAdapter()
        details_image_rv.adapter = mImageAdapter
        // The divider is added only when none is present, so a second call to initView does not
        // stack dividers.
        if (details_image_rv.itemDecorationCount == 0) {
            val decoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
            decoration.setDrawable(resources.getDrawable(R.drawable.shape_divider_horizontal))
            details_image_rv.addItemDecoration(decoration)
        }
    }

    override fun onClick() {
        wait_pay_iv.setOnClickListener {
            finish()
        }

        modify_btn.setOnClickListener {
            // Passes the intent's id together with storeId and orderState from the last load, so
            // these are empty if no request has loaded yet.
            startActivity<ApplyRefundActivity>("id" to intent.getStringExtra("id"),
                    "storeId" to storeId,
                    "orderState" to orderState)
        }

        cancel_btn.setOnClickListener {
            // Sends "-3" as the third argument with the request id; on success the page reloads,
            // and if the request now has state "-3", renderData closes the screen.
            mPresenter.refundOrder(null, null, "-3", null, null, null, null, null, id, null, null, null, null)
        }

        send_btn.setOnClickListener {
            // The tracking number is checked before the company, so only the first missing field
            // is reported in a toast.
            if (refund_number_et.text.toString().isEmpty()) {
                toast("请输入快递单号")
            } else if (express_company_et.text.toString().isEmpty()) {
                toast("请选择快递公司")
            } else {
                mPresenter.refundOrder(null, null, null, null, null, null, null, null, id, refund_number_et.text.toString(), express_company_et.text.toString(), null, null)
            }
        }

        refund_number_layout.setOnClickListener {
            // The picker opens only once the company list has arrived with at least one name.
            if (companyList.isNotEmpty())
                companyPicker()
        }
    }

    /**
     * Builds a new picker on every call; a pick writes the company name into express_company_et
     * and stores its index for the next opening.
     */
    private fun companyPicker() {
        //条目选择器
        val picker = OptionPicker(this, companyList)
        picker.setSelectedIndex(companyPosition)
        picker.setTextSize(16)
        picker.setTitleText("货物状态")
        picker.setTextColor(resources.getColor(R.color.colorPrimary))
        picker.setCancelTextColor(resources.getColor(R.color.colorPrimary))
        picker.setSubmitTextColor(resources.getColor(R.color.colorPrimary))
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener() {
            override fun onOptionPicked(index: Int, item: String) {
                express_company_et.text = item
                companyPosition = index
            }
        })
        picker.show()
    }

    private fun resetView() {
        // Only a pending request counts down; countTime starts it again for one.
        timer?.cancel()
        tag.visibility = View.VISIBLE
        modify_btn.visibility = View.GONE
        cancel_btn.visibility = View.GONE
        send_btn.visibility = View.GONE
        refund_number_layout.visibility = View.GONE
        wait_pay_rl.visibility = View.VISIBLE
        refund_cl.visibility = View.VISIBLE
        details_tv6.visibility = View.VISIBLE
        details_image_rv.visibility = View.VISIBLE
        bottom_company_layout.visibility = View.GONE
        details_tv4.visibility = View.VISIBLE
        text1.visibility = View.VISIBLE
        text2.visibility = View.VISIBLE
    }

    /**
     * Counts down in one-second steps and shows the remaining whole seconds, e.g. 90,500 ms left
     * is shown as formatLongToTimeStr(90). A time of zero or less makes CountDownTimer finish at
     * once and show "00:00".
     */
    private fun countTime(time: Long) {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                wait_pay_time.text = TimeUtils.formatLongToTimeStr(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                wait_pay_time.text = "00:00"
            }
        }.start()
    }

    override fun renderSuccess() {
        // Other listeners receive the "refresh" event, and the direct onResume call then fetches
        // this request and the company list again.
        RxBus.get().post("refresh", "")
        onResume()
    }

    override fun renderSuccess(entity: LogisticsComAllEntity?) {
        // A null entity leaves companyList unchanged; a list that arrives replaces it.
        entity?.let { comAllEntity ->
            companyList.clear()
            comAllEntity.data.resultList.forEach {
                companyList.add(it.name)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun renderData(data: OrderRefundEntity.DataBean?) {
        // Resetting first keeps visibilities from an earlier state from carrying over into the
        // reloaded one; a null request leaves only this reset layout.
        resetView()
        data?.let {
            this.entity = data
            id = it.id
            storeId = it.storeId
            orderState = it.earlierOrderState
            mAdapter.setNewData(it.products)
            // imagePath is a comma-separated list, e.g. "a.jpg,b.jpg" gives two images; when it is
            // null or empty the image label and list are hidden.
            if (it.imagePath.isNullOrEmpty()) {
                details_tv6.visibility = View.GONE
                details_image_rv.visibility = View.GONE
            } else {
                mImageAdapter.setNewData(it.imagePath.split(","))
            }
            // Type "1", "2" and "3" set the labels; any other value leaves the text already in the
            // views.
            when (it.type) {
                "1" -> {
                    details_tv1_right.text = "仅退款"
                    details_tv3.text = "退款原因"
                    details_tv5.text = "退款说明"
                }
                "2" -> {
                    details_tv1_right.text = "申请换货"
                    details_tv3.text = "换货原因"
                    details_tv5.text = "换货说明"
                }
                "3" -> {
                    details_tv1_right.text = "退货退款"
                    details_tv3.text = "退货退款原因"
                    details_tv5.text = "退货退款说明"
                }
            }
            details_tv2_right.text = if (it.isArrived == "Y") "已收到货" else "未收到货"
            details_tv3_right.text = it.reason
            details_tv4_right.text = PriceUtils.getPrice(it.amount) + "元"
            // The amount row is hidden when the amount is zero or the type is "2", and shown for
            // every other type with a non-zero amount.
            if (it.amount == 0L) {
                details_tv4_right.visibility = View.GONE
                details_tv4.visibility = View.GONE
            } else if (it.type != "2") {
                details_tv4_right.visibility = View.VISIBLE
                details_tv4.visibility = View.VISIBLE
            } else {
                details_tv4_right.visibility = View.GONE
                details_tv4.visibility = View.GONE
            }
            details_tv5_right.text = it.intro
            details_tv7_right.text = it.expressNumber
            details_tv8_right.text = it.expressCompany
            // The state decides the header, buttons and hints; a state outside the five cases
            // keeps the reset layout with the fields filled above.
            when (it.state) {
                "-1" -> {
                    refund_tv1.text = "商家若超时未处理，系统将自动同意"
                    modify_btn.visibility = View.VISIBLE
                    cancel_btn.visibility = View.VISIBLE
                    // The deadline is one week after createTime, measured against the server's
                    // systemTime instead of the device clock: a request created two days earlier
                    // counts down from five days, 432,000,000 ms.
                    countTime(DateUtils.WEEK_IN_MILLIS - (it.systemTime - it.createTime))
                    // Types other than refund-only need the goods sent back: with no courier
                    // recorded, the send button and input appear; otherwise the shipped-details
                    // block shows when a tracking number exists.
                    if (it.type != "1") {
                        if (it.expressCompany.isNullOrEmpty()) {
                            send_btn.visibility = View.VISIBLE
                            refund_number_layout.visibility = View.VISIBLE
                        } else {
                            bottom_company_layout.visibility = if (entity.expressNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    tag.text = "待审核"
                    when (it.type) {
                        "1" -> {
                            content.text = "您已成功发起退款申请，请等待商家处理"
                            refund_tv2.text = "如果商家拒绝退款，请您与商家联系"
                        }
                        "3" -> {
                            content.text = "您已成功发起退货申请，请等待商家处理"
                            refund_tv2.text = "如果商家拒绝退货，请您与商家联系"
                        }
                        "2" -> {
                            content.text = "您已成功发起换货申请，请等待商家处理"
                            refund_tv2.text = "如果商家拒绝换货，请您与商家联系"
                        }
                    }
                }
                "-2" -> {
                    // This replaces the countdown text; resetView has already stopped any timer.
                    wait_pay_time.text = "申请被拒绝"
                    text1.visibility = View.GONE
                    text2.visibility = View.GONE
                    modify_btn.visibility = View.GONE
                    cancel_btn.visibility = View.GONE
                    refund_tv2.text = "如果您仍对此笔订单及此次申请有疑问，请您与商家沟通"
                    tag.text = "已拒绝"
                    when (it.type) {
                        "1" -> {
                            content.text = "您的退款申请被拒绝，请您联系商家"
                            refund_tv1.text = "商家拒绝了您的退款申请，并且无法再次发起退款申请"
                        }
                        "3" -> {
                            content.text = "您的退货申请被拒绝，请您联系商家"
                            refund_tv1.text = "商家拒绝了您的退货申请，并且无法再次发起退货申请"
                            bottom_company_layout.visibility = if (entity.expressNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                        "2" -> {
                            content.text = "您的换货申请被拒绝，请您联系商家"
                            refund_tv1.text = "商家拒绝了您的换货申请，并且无法再次发起换货申请"
                            bottom_company_layout.visibility = if (entity.expressNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                }
                "-3" -> finish()
                "1" -> {
                    // This text is set, but the tag itself is hidden a few lines below in this
                    // state.
                    tag.text = "进行中"
                    wait_pay_time.text = "申请已同意"
                    text1.visibility = View.GONE
                    text2.visibility = View.GONE
                    modify_btn.visibility = View.GONE
                    cancel_btn.visibility = View.GONE
                    tag.visibility = View.GONE
                    when (it.type) {
                        "1" -> {
                            content.text = "商家已同意退款申请"
                            refund_tv1.text = "您的退款申请经过商家核实无误后，商家会根据您的支付金额返还钱款"
                            refund_tv2.text = "请您耐心等候并关注您的金额变化"
                        }
                        "3" -> {
                            content.text = "商家已同意退货申请"
                            refund_tv1.text = "商品寄出后，请及时关注退回的商品物流信息"
                            refund_tv2.text = "商家收到商品后会退款，请关注您的金额变化"
                            bottom_company_layout.visibility = if (entity.expressNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                        "2" -> {
                            content.text = "商家已同意换货申请"
                            refund_tv1.text = "商品寄出后，请及时关注退回的商品物流信息"
                            refund_tv2.text = "商家收到商品后会重新寄出新的商品，请及时询问商家新的物流单号"
                            bottom_company_layout.visibility = if (entity.expressNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                    }

                }
                "2" -> {
                    content.text = "您的退款申请已完成，请注意查收"
                    // In the completed state the whole status block and the hint section are
                    // hidden.
                    wait_pay_rl.visibility = View.GONE
                    refund_cl.visibility = View.GONE
                    tag.text = "已完成"
                    if (it.type != "1")
                        bottom_company_layout.visibility = if (entity.expressNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
            // For type "2" the amount label is hidden again after every state branch has run,
            // whatever the state set.
            if (it.type == "2") details_tv4.visibility = View.GONE
        }
    }

    /**
     * Does nothing, so the views keep whatever the last renderData left.
     */
    override fun renderEmpty() {
    }
}
