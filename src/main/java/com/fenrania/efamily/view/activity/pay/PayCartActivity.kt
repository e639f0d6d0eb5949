/*
 * Runs the checkout screen for the cart entries passed in the "ids" extra. On start it loads the
 * address list and those cart entries, shows the default address, the totals and the item count,
 * and fetches pick-up points for the chosen address. Confirming checks the address and pick-up
 * choices. A zero price places the order at once with pay type "7"; any other price loads the
 * user's init data and opens a payment popup, whose choice places the order. A successful order
 * either opens the result screen or requests payment, with Alipay running on a worker thread and
 * WeChat handed to PayActivity. The address and coupon screens report back through request codes
 * 100 and 200, updating the fields and price text that later steps read.
 */
package com.fenrania.efamily.view.activity.pay

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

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
import com.fenrania.efamily.entity.OrderAddEntity
import com.fenrania.efamily.entity.PayEntity
import com.fenrania.efamily.entity.PayResult
import com.fenrania.efamily.entity.PickUpEntity
import com.fenrania.efamily.entity.ShoppingCarEntity
import com.fenrania.efamily.entity.UserAddressEntity
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.presenter.ShoppingCartPresenter
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.presenter.UserAddressPresenter
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.StringUtils.con
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressActivity
import com.fenrania.efamily.view.activity.user.CouponActivity
import com.fenrania.efamily.view.adapter.ConfirmOrderAdapter
import com.fenrania.efamily.view.interfaces.AddOrderView
import com.fenrania.efamily.view.interfaces.PayView
import com.fenrania.efamily.view.interfaces.PickUpView
import com.fenrania.efamily.view.interfaces.ShoppingCarListView
import com.fenrania.efamily.view.interfaces.SplashView
import com.fenrania.efamily.view.interfaces.UserAddressListView
import com.fenrania.efamily.view.widget.popup.PayWindow
import com.fenrania.efamily.view.widget.popup.PickUpWindow
import com.fenrania.efamily.wxapi.PayActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_pay_cart.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

/**
 * Implements the view interfaces of five presenters, so one activity receives all their callbacks
 * once initializeInjector has bound it to each.
 */
class PayCartActivity : BaseActivity(),
    UserAddressListView, ShoppingCarListView, PickUpView,
    SplashView, AddOrderView, PayWindow.OnClickListener,
    PickUpWindow.OnClickListener, PayView {

    @Inject
    lateinit var mAddressPresenter: UserAddressPresenter
    @Inject
    lateinit var mShoppingPresenter: ShoppingCartPresenter
    @Inject
    lateinit var mPresenter:ProductPresenter
    @Inject
    lateinit var mSplashPresenter:SplashPresenter
    @Inject
    lateinit var mOrderPresenter: OrderPresenter

    /**
     * Filled from the order-add response and reused for the payment call and both result screens.
     */
    private var payNo = ""

    private lateinit var mAdapter: ConfirmOrderAdapter
    private var payWindow: PayWindow? = null
    private var pickUpWindow: PickUpWindow? = null
    /**
     * Loads the cart and goes into zero-price orders, while paid orders placed from the pay window
     * send payIds instead.
     */
    private var ids = ""
    private var payIds = ""
    /**
     * Empty means no pick-up point was chosen; confirm only rejects that when some item has
     * isPickUp "1".
     */
    private var pickUpId = ""
    /**
     * Last fetched pick-up list, null when the fetch came back empty; handed to each new
     * PickUpWindow.
     */
    private var pickUpBean:PickUpEntity?=null
    private var couponId = ""
    /**
     * Empty blocks confirm with a toast; set from the default address or from the address picker.
     */
    private var addressId = ""

    override fun getLayoutResId() = R.layout.activity_pay_cart

    override fun initializeInjector() {
        DaggerUIComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule).build().inject(this)
        // Injection must run first, since these lateinit presenters are unset until inject
        // returns.
        mAddressPresenter.setAddressListView(this)
        mShoppingPresenter.setShoppingCarListView(this)
        mPresenter.setPickUpView(this)
        mSplashPresenter.setSplashView(this)
        mOrderPresenter.setAddOrderView(this)
        mOrderPresenter.setPayView(this)
    }

    override fun initView() {
        ids = intent.getStringExtra("ids")
        payIds = intent.getStringExtra("payIds")
        mAdapter = ConfirmOrderAdapter()
        rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        rv.adapter = mAdapter
        // Both requests start together; the address response in turn triggers the pick-up fetch
        // for the default address.
        mAddressPresenter.getAddressList()
        mShoppingPresenter.getShoppingCarList(ids)
    }

    override fun onClick() {
        confirm_bar.onReturn { finish() }
        order_single_cl.setOnClickListener {
            // Both address views open the same picker with request code 100, which
            // onActivityResult handles.
            startActivityForResult<ShippingAddressActivity>(100, "fromProduct" to true)
        }
        order_single.setOnClickListener {
            startActivityForResult<ShippingAddressActivity>(100, "fromProduct" to true)
        }

        confirm_tv.setOnClickListener {
            // True if any item in any store group has isPickUp "1".
            var isPickUp = false
            mAdapter.data.forEach {
                for (cartItem in it.productCartModels) {
                    if (cartItem.isPickUp == "1")
                        isPickUp = true
                }
            }
            when {
                addressId.isEmpty() -> toast("请选择收货地址")
                isPickUp && pickUpId.isEmpty() -> toast("请选择自提点")
                else -> {
                    // Price is parsed from the displayed text with the ¥ removed, so it already
                    // includes any coupon; a result of 0 skips the pay window and orders with ids,
                    // type "7" and surplus "0".
                    val price = PriceUtils.toPrice(confirm_price.text.toString().replace("¥", ""))
                    if (price == 0L){
                        mOrderPresenter.addOrder(addressId, ids, "7", null, "0", couponId,pickUpId)
                    }else{
                        // Nonzero price: the init response arrives in renderSplashModel, which
                        // opens the pay window.
                        mSplashPresenter.initialize(UserModel.userId)
                    }
                }
            }
        }
        coupon_tv.setOnClickListener {
            // Sends the coupon screen the undiscounted total from order_all_price, not the
            // possibly discounted confirm_price.
            val price = PriceUtils.toPrice(order_all_price.text.toString().replace("¥", ""))
            startActivityForResult<CouponActivity>(200, "price" to price)
        }

        zitidian_tv.setOnClickListener {
            // A new window is built on each tap from the current pick-up list, which may be null.
            pickUpWindow = PickUpWindow(this,pickUpBean)
            pickUpWindow?.showPopupWindow(this.window)
            pickUpWindow?.setOnItemClickListener(this)
        }
    }

    @Subscribe(tags = [Tag("finish")])
    fun subscribe(event: String) {
        finish()
    }


    /**地址id*/
    override fun renderSuccess(entity: UserAddressEntity) {
        // The filled address card is shown for any response; only the first entry marked "Y" is
        // used, and if none is, addressId stays empty and no pick-up fetch runs.
        order_single_cl.visibility = View.VISIBLE
        order_single.visibility = View.GONE
        entity.data.forEach {
            if (it.isDefault == "Y") {
                addressId = it.id
                order_name.text = "收货人:${it.name}"
                order_phone.text = it.phone
                // Commas are stripped from cityArea, so "A,B" becomes "AB", then joined after the
                // leading spaces with the street address.
                order_address.text = con("          ", it.cityArea.replace(",", ""), it.address)
                mPresenter.getPickUpList(addressId)
                return
            }
        }
    }

    override fun renderAddressEmpty() {
        order_single_cl.visibility = View.GONE
        order_single.visibility = View.VISIBLE
    }

    /**下单成功*/
    override fun renderAddSuccess(entity: OrderAddEntity?,payType:String) {
        // Posts an empty string under the "shop_cart" tag before anything else; a null entity then
        // throws at the next line.
        RxBus.get().post("shop_cart","")
        payNo = entity!!.data.payNo
        // State "1" needs no payment step and goes straight to a success result; any other state
        // requests payment with the same pay type.
        if (entity.data.state == "1"){
            startActivity<PayResultActivity>("payNo" to payNo,"success" to true)
            finish()
        }else
            mOrderPresenter.pay(payNo,payType)

    }

    override fun renderPay(payEntity: PayEntity,payType: String) {
        when(payType){
            "1"->{
                // payV2 blocks, so it runs on a new thread and passes its result map to mHandler
                // rather than touching views itself.
                val payRunnable = Runnable {
                    val alipay = PayTask(this)
                    val result = alipay.payV2(payEntity.data.sign, true)
                    val msg = Message()
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                val payThread = Thread(payRunnable)
                payThread.start()
            }
            "2"->{
                // Pay types other than "1" and "2" fall through and do nothing.
                UserModel.memberPay = false
                startActivity<PayActivity>("data" to payEntity.data.orderPayWeixinVO, "payNo" to payNo)
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * results are handled there.
     */
    private val mHandler = object: Handler() {
        override fun handleMessage(msg: Message) {

            @Suppress("UNCHECKED_CAST")
            val result = PayResult(msg.obj as Map<String, String>)
            val resultStatus = result.resultStatus

            // 判断resultStatus 为9000则代表支付成功
            val isSuccess = TextUtils.equals(resultStatus, "9000" )
            // Every status other than "9000", a cancel included, opens the result screen as a
            // failure; this screen closes either way.
            startActivity<PayResultActivity>("payNo" to payNo,"success" to isSuccess)
            finish()
        }
    }

    override fun renderPickUpSuccess(entity: PickUpEntity) {
        pickUpBean = entity
    }

    override fun renderPickUpEmpty() {
        pickUpBean = null
    }

    /**
     * Stores the init data on the application, then opens the pay window with the displayed price
     * and the surplusIncome balance.
     */
    override fun renderSplashModel(initModel: InitEntity) {
        AndroidApplication.getInstance().userEntity = initModel.data
        val price = PriceUtils.toPrice(confirm_price.text.toString().replace("¥", ""))
        payWindow = PayWindow(this,price,initModel.data.surplusIncome)
        payWindow?.showPopupWindow(this.window)
        payWindow?.setOnItemClickListener(this)
    }

    override fun renderLoadMoreEmpty() {

    }

    override fun renderEmpty() {

    }

    override fun renderSuccess(shoppingCarEntity: ShoppingCarEntity?) {
        // Both texts start at allprice; later only confirm_price changes with coupons, while
        // order_all_price keeps the base total.
        confirm_price.text = con("¥",PriceUtils.getPrice(shoppingCarEntity!!.data.allprice.toLong()))
        order_all_price.text = con("¥",PriceUtils.getPrice(shoppingCarEntity.data.allprice.toLong()))

        mAdapter.setNewData(shoppingCarEntity.data.productStoreCartModel)
        // Items with productNum 2 and 3 give "共5件商品"; the pick-up row is shown if any item's
        // isPickUp is not "3" and is never hidden here.
        var count = 0
        mAdapter.data.forEach {store ->
            store.productCartModels.forEach {
                count += it.productNum
                if (it.isPickUp != "3"){
                    zitidian_tv.visibility = View.VISIBLE
                    line10.visibility = View.VISIBLE
                }
            }
        }
        order_all_number.text = con("共",count.toString(),"件商品")
    }

    override fun renderLoadMoreSuccess(shoppingCarEntity: ShoppingCarEntity?) {

    }

    /**
     * Releases all five presenters before the base class teardown.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        mAddressPresenter.destroy()
        mShoppingPresenter.onDestroy()
        mSplashPresenter.destroy()
        mOrderPresenter.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data intent is ignored, so the earlier address or coupon stays.
        data?:return
        if (requestCode == 100){
            addressId = data.getStringExtra("id")
            // Pick-up points depend on the address, so they reload whenever the address returns and
            // the one chosen for the earlier address is dropped.
            mPresenter.getPickUpList(addressId)
            pickUpId = ""
            zitidian_tv.text = ""
            // An empty id leaves the address card as it was.
            if (addressId.isNotEmpty()){
                order_single.visibility = View.GONE
                order_single_cl.visibility = View.VISIBLE
                order_name.text = "收货人:${data.getStringExtra("name")}"
                order_phone.text = data.getStringExtra("phone")
                // Position 0 shows order_text and pads the address with spaces; any other position
                // hides it and shows the plain address.
                if (data.getIntExtra("position",-1) == 0){
                    order_text.visibility = View.VISIBLE
                    order_address.text = con("          ",data.getStringExtra("address"))
                }else{
                    order_text.visibility = View.GONE
                    order_address.text = data.getStringExtra("address")
                }
            }
        }else if (requestCode == 200){
            // A missing "use" flag counts as using the coupon.
            if (data.getBooleanExtra("use",true)){
                couponId = data.getStringExtra("id")
                coupon_tv.text = data.getStringExtra("title")
                // The coupon applies to the order total, so a second pick replaces the first.
                val price = PriceUtils.toPrice(order_all_price.text.toString().replace("¥", ""))
                // A negative or missing "price" extra means a rate, so a total of 1000 with
                // discount 0.8 shows 800; otherwise the amount is subtracted, so 1000 minus 300
                // shows 700.
                if (data.getLongExtra("price",-1) < 0){
                    val discount = data.getDoubleExtra("discount", 0.0)
                    confirm_price.text = con("¥",PriceUtils.getPrice((price*discount)))
                }else{
                    val couponPrice = data.getLongExtra("price", -1)
                    confirm_price.text = con("¥",PriceUtils.getPrice(price - couponPrice))
                }
            }else{
                // Dropping the coupon clears its id and restores the displayed price to the base
                // total.
                couponId = ""
                coupon_tv.text = ""
                confirm_price.text = order_all_price.text
            }
        }
    }

    /**
     * Sets the window back to full opacity when a popup closes.
     */
    override fun onDismiss() {
        val attributes = this.window.attributes
        attributes.alpha = 1f
        this.window.attributes = attributes
    }

    /**
     * Called by the pick-up window; the name is shown and the id goes into the next addOrder call.
     */
    override fun onChoose(id: String, name: String) {
        zitidian_tv.text = name
        pickUpId = id
    }

    /**
     * Called by the pay window; renderAddSuccess later pays with this same payType, and the
     * surplusIncome amount is sent as a string.
     */
    override fun onChoose(payType: String,surplusIncome:Long) {
        mOrderPresenter.addOrder(addressId, payIds, payType, null, surplusIncome.toString(), couponId,pickUpId)
    }
}
