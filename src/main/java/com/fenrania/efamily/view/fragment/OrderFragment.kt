/*
 * Shows a paged list of orders of one type, read from the "type" argument, and lets the user act
 * on each order according to its state. Row taps open detail screens, and row buttons send state
 * changes or a refund cancellation through OrderPresenter, which answers through the view
 * callbacks below. Each successful change posts a "refresh" event on RxBus, and the subscriber
 * here reloads the list. Paying runs as a chain: the pay button stores price and pay number,
 * SplashPresenter fetches user data, PayWindow is shown, onChoose calls payAgain, and renderPay
 * either reports the result at once or hands off to Alipay or the WeChat pay screen.
 */
package com.fenrania.efamily.view.fragment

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
import com.fenrania.efamily.entity.OrderEntity
import com.fenrania.efamily.entity.PayEntity
import com.fenrania.efamily.entity.PayResult
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.utils.AlertUtils
import com.fenrania.efamily.utils.SpaceItemDecoration
import com.fenrania.efamily.view.activity.order.ApplyRefundActivity
import com.fenrania.efamily.view.activity.order.CheckLogisticsActivity
import com.fenrania.efamily.view.activity.order.OrderDetailActivity
import com.fenrania.efamily.view.activity.order.RefundDetailActivity
import com.fenrania.efamily.view.activity.order.RemainEvaluatedActivity
import com.fenrania.efamily.view.activity.pay.PayResultActivity
import com.fenrania.efamily.view.adapter.OrderAdapter
import com.fenrania.efamily.view.interfaces.ModifyOrderStateView
import com.fenrania.efamily.view.interfaces.OrderView
import com.fenrania.efamily.view.interfaces.PayView
import com.fenrania.efamily.view.interfaces.SplashView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.fenrania.efamily.view.widget.popup.PayWindow
import com.fenrania.efamily.wxapi.PayActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_order.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * Implements every view interface the two presenters report to, so all their callbacks land in
 * this fragment.
 */
class OrderFragment : BaseFragment(), OrderView, PayView,SplashView, PayWindow.OnClickListener
        , ModifyOrderStateView, SuccessView {

    @Inject lateinit var mPresenter: OrderPresenter
    @Inject lateinit var mSplashPresenter: SplashPresenter
    private lateinit var mAdapter: OrderAdapter

    // Taken from the tapped order and passed to PayWindow.
    private var orderPrice :Long= 0   //订单交易金额
    private var payWindow : PayWindow? = null
    // Next page for load-more. The refresh call passes no page, so after a refresh load-more asks
    // for page 2.
    private var page = 2
    // Kept between the pay button tap and the later async callbacks; also passed to
    // PayResultActivity.
    private var payNo  :String= ""//支付单号

    // Injection must run first, because the lateinit presenters are used right after it to
    // register this fragment as their views.
    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this)
        mPresenter.setOrderView(this)
        mPresenter.setModifyOrderStateView(this)
        mPresenter.setPayView(this)
        mPresenter.setSuccessView(this)
        mSplashPresenter.setSplashView(this)
    }

    override fun initView() {

        mAdapter = OrderAdapter()
        order_rv.layoutManager = LinearLayoutManager(mContext)
        // Avoids stacking the 10dp spacing twice if initView runs again on the same RecyclerView.
        if (order_rv.itemDecorationCount == 0) {
            order_rv.addItemDecoration(SpaceItemDecoration(0, mContext.dip(10)))
        }
        order_rv.adapter = mAdapter
        refreshLayout.setOnRefreshListener {
            page = 2
            // The refresh and load-more spinners are closed as soon as the request is sent, not
            // when data arrives.
            mPresenter.getOrderList(arguments!!.getString("type"))
            refreshLayout.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            mPresenter.getOrderList(arguments!!.getString("type"),page)
            refreshLayout.finishLoadMore()
        }
        // Fires the refresh listener, which gives the first load.
        refreshLayout.autoRefresh()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_order

    override fun onClick() {

        // Picks the screen from the order state; for example "-4" opens RefundDetailActivity.
        // States not listed do nothing on tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when(mAdapter.data[position].orderState){
                "1","2","3"->{
                    mContext.startActivity<OrderDetailActivity>("id" to mAdapter.data[position].orderId)
                }
                "-3","-4","-5"->{
                    mContext.startActivity<RefundDetailActivity>("id" to mAdapter.data[position].orderId)
                }
                "-1","-2","8","9"->{
                    mContext.startActivity<OrderDetailActivity>("id" to mAdapter.data[position].orderId)
                }
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.delete_order->{
                    // Delete sends "-1" as the third argument with a null second, while cancel
                    // sends "-2" as the second. Both run only after the user confirms.
                    AlertUtils.normalAlert(activity!!, "删除之后您将无法恢复订单，确定删除订单？"){
                        mPresenter.modifyState(mAdapter.data[position].orderId,null,"-1")
                        AlertUtils.dismiss()
                    }
                }
                R.id.cancel_order->{
                    AlertUtils.normalAlert(activity!!, "取消之后此笔订单将作废，确定取消订单？"){
                        mPresenter.modifyState(mAdapter.data[position].orderId,"-2",null)
                        AlertUtils.dismiss()
                    }
                }
                R.id.confirm_order->{
                    // Confirm receipt sends "8" with no dialog; on success renderSuccess(orderId,
                    // state) opens the order detail for this state.
                    mPresenter.modifyState(mAdapter.data[position].orderId,"8",null)
                }
                R.id.pay_order->{
                    orderPrice = mAdapter.data[position].orderPrice
                    payNo = mAdapter.data[position].payNo
                    // Only starts the pay chain; PayWindow opens later in renderSplashModel, once
                    // user data comes back.
                    mSplashPresenter.initialize(UserModel.userId)
                }
                R.id.evaluate_order->{
                    mContext.startActivity<RemainEvaluatedActivity>("id" to mAdapter.data[position].orderId)
                }
                R.id.check_logistics->{
                    // A null or empty waybill number shows a toast instead of opening tracking.
                    if (mAdapter.data[position].waybillNo==null||mAdapter.data[position].waybillNo.isEmpty()){
                        Toast.makeText(mContext,"暂无物流信息",Toast.LENGTH_SHORT).show()
                    }else{
                        // Commas are removed from the city area before the street address is
                        // appended, so "A,B,C" plus "Road 1" becomes "ABCRoad 1". The title and
                        // image need at least one product in the order.
                        var address = mAdapter.data[position].receiverCityArea
                        address = address.replace(",","")
                        mContext.startActivity<CheckLogisticsActivity>(
                                "id" to mAdapter.data[position].orderId,
                                "title" to mAdapter.data[position].products[0].productName,
                                "image" to mAdapter.data[position].products[0].productImage,
                                "address" to address+mAdapter.data[position].receiverAddress,
                                "com" to mAdapter.data[position].deliveryCompany,
                                "nu" to mAdapter.data[position].waybillNo
                        )
                    }
                }
                // Both buttons open the same after-sale screen, and the current state is passed so
                // that screen can tell them apart.
                R.id.apply_change,R.id.modify_apply->{
                    //申请售后
                    mContext.startActivity<ApplyRefundActivity>("id" to mAdapter.data[position].orderId,
                            "storeId" to mAdapter.data[position].storeId,
                            "orderState" to mAdapter.data[position].orderState)
                }
                R.id.cancel_apply->{
                    //取消
                    AlertUtils.normalAlert(activity!!, "您将撤销本次申请，如果问题未解决，您可以再次发起"){
                        // Sends state "-3" with the order's refundId; every other refund field is
                        // null.
                        mPresenter.refundOrder(null,null,"-3",
                                null,null,null,null,null,mAdapter.data[position].refundId,null,null,null,null)
                        AlertUtils.dismiss()
                    }
                }
            }
        }

    }

    // Any "refresh" post, whatever its string payload, reloads the list through autoRefresh.
    @Subscribe(tags = [Tag("refresh")])
    fun subscribe(event : String) {
        refreshLayout.autoRefresh()
    }

    // Presenters are released before the fragment is torn down.
    override fun onDestroy() {
        mPresenter.destroy()
        mSplashPresenter.destroy()
        super.onDestroy()
    }

    // Restores full window opacity when PayWindow closes.
    override fun onDismiss() {
        val attributes = activity!!.window.attributes
        attributes.alpha = 1.0f
        activity!!.window.attributes = attributes
    }

    // Resends the stored pay number with the chosen method and the balance amount as a string.
    override fun onChoose(payType: String, surplusIncome: Long) {
        mPresenter.payAgain(payNo,payType,surplusIncome.toString())
    }

    // Replaces the list with the first page and swaps the empty view back out.
    override fun renderSuccess(entity: OrderEntity?) {
        refreshLayout.visibility = View.VISIBLE
        empty.visibility = View.GONE
        mAdapter.setNewData(entity!!.data.resultList)
    }

    // The page advances only after a load-more succeeds, so a failed load asks for the same page
    // again.
    override fun renderLoadMoreSuccess(entity: OrderEntity?) {
        mAdapter.addData(entity!!.data.resultList)
        page++
    }

    override fun renderEmpty() {
        refreshLayout.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    // Marks the list as fully loaded so load-more stops asking.
    override fun renderLoadMoreEmpty() {
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    // Every state change reloads the lists through the "refresh" event. Only a confirmed receipt
    // ("8") also opens the detail.
    override fun renderSuccess(orderId: String?,state: String?) {
        RxBus.get().post("refresh", "")
        if (state=="8"){
            mContext.startActivity<OrderDetailActivity>("id" to orderId)
        }
    }

    override fun renderSuccess() {
        RxBus.get().post("refresh", "")
    }

    // Stores the fetched user data on the application, then opens PayWindow with the order price
    // and the user's balance. The click listener is set after the window is shown.
    override fun renderSplashModel(initModel: InitEntity) {
        AndroidApplication.getInstance().userEntity = initModel.data
        payWindow = PayWindow(mContext,orderPrice,initModel.data.surplusIncome)
        payWindow!!.showPopupWindow(activity!!.window)
        payWindow!!.setOnItemClickListener(this)
    }

    override fun renderPay(payEntity: PayEntity, payType: String) {
        // A data state of "1" skips both payment SDKs, reports success and closes the host
        // activity.
        if (payEntity.data.state=="1"){
            mContext.startActivity<PayResultActivity>("payNo" to payNo,"success" to true)
            activity!!.finish()
            return
        }
        when(payType){
            "1"->{
                // payV2 blocks until Alipay returns, so it runs on a new thread, and the result
                // goes back through mHandler.
                val runnable = Runnable {
                    val alipay = PayTask(activity)
                    val result = alipay.payV2(payEntity.data.sign, true)
                    val msg = Message()
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                //子线程
                Thread(runnable).start()
            }
            "2"->{
                // The flag is cleared before the WeChat pay screen opens, and the pay number goes
                // with it for the result screen.
                UserModel.memberPay = false
                mContext.startActivity<PayActivity>("data" to payEntity.data.orderPayWeixinVO, "payNo" to payNo)
            }
        }
    }


    // Created with no looper argument, so it runs on the thread that builds the fragment. Only a
    // resultStatus of "9000" counts as success; any other status opens the result screen as a
    // failure. Either way the host activity finishes.
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultStatus = payResult.resultStatus
            mContext.startActivity<PayResultActivity>("payNo" to payNo,"success" to TextUtils.equals(resultStatus, "9000"))
            activity!!.finish()
        }
    }
}
