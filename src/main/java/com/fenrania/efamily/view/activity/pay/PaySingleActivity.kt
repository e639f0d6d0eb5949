/*
 * Runs checkout for a single product. It reads the product id, quantity and spec id packed into
 * the "ids" extra, plus a unit price, then loads the product detail, the default address and the
 * pickup points through injected presenters. It keeps the total and payable price in step with
 * quantity and coupon. Confirming either places a zero-payment order at once or fetches user init
 * data to open a payment popup. The chosen method leads to addOrder, then pay, then Alipay on a
 * worker thread or WeChat in another activity, and presenters report back through the render
 * callbacks.
 */
package com.fenrania.efamily.view.activity.pay

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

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
import com.fenrania.efamily.entity.PickUpEntity
import com.fenrania.efamily.entity.ProductDetailEntity
import com.fenrania.efamily.entity.UserAddressEntity
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.presenter.UserAddressPresenter
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.utils.AlertUtils
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressActivity
import com.fenrania.efamily.view.activity.user.CouponActivity
import com.fenrania.efamily.view.interfaces.AddOrderView
import com.fenrania.efamily.view.interfaces.PayView
import com.fenrania.efamily.view.interfaces.PickUpView
import com.fenrania.efamily.view.interfaces.ProductDetailView
import com.fenrania.efamily.view.interfaces.SplashView
import com.fenrania.efamily.view.interfaces.UserAddressListView
import com.fenrania.efamily.view.widget.DifferentSizeTextView
import com.fenrania.efamily.view.widget.HeadBar
import com.fenrania.efamily.view.widget.popup.PayWindow
import com.fenrania.efamily.view.widget.popup.PickUpWindow
import com.fenrania.efamily.wxapi.PayActivity

import javax.inject.Inject

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class PaySingleActivity : BaseActivity(), UserAddressListView, ProductDetailView, AddOrderView,
        PickUpView, PickUpWindow.OnClickListener, PayWindow.OnClickListener, SplashView, PayView {
    /**
     * Set from the add-order result and passed to the payment and result screens, including the
     * Alipay handler.
     */
    private var payNo = ""
    /**
     * Holds "productId_quantity_specId" as split in initView; the quantity part is rewritten with
     * the current count before an order is placed.
     */
    private var ids = ""
    private var shopNumber = ""
    /**
     * Only assigned from the third part of ids.
     */
    private var standardDataId = ""
    private var addressId = ""
    /**
     * Unit price text, possibly with a "¥" prefix; setPrice parses it again on each call.
     */
    private var price = ""
    /**
     * Empty until a pickup point is chosen, and cleared whenever a new address comes back.
     */
    private var pickUpId = ""
    /**
     * Empty means no coupon is sent with the order.
     */
    private var couponId = ""
    /**
     * Null until the product detail loads; the quantity and confirm handlers dereference it with
     * !!.
     */
    private var commonDetailBean: ProductDetailEntity.DataBean? = null
    private var payWindow: PayWindow? = null
    private var pickUpWindow: PickUpWindow? = null
    /**
     * Coupon amount in the same hundredths unit as the totals; -1 means no fixed-amount coupon,
     * and only one of this and discount is set at a time.
     */
    private var currentPrice: Long = -1L
    /**
     * Multiplier applied to the total for a discount coupon; -1.0 means none.
     */
    private var discount = -1.0
    /**
     * Last loaded pickup list handed to PickUpWindow; null when the list came back empty.
     */
    private var pickUpBean: PickUpEntity? = null

    // 布局控件
    private val mContent: TextView by lazy { findViewById<TextView>(R.id.order_content) }
    private val mAddShopNumberTV: TextView by lazy { findViewById<TextView>(R.id.add_shop_number) }
    private val mOrderPrice: DifferentSizeTextView by lazy { findViewById<DifferentSizeTextView>(R.id.order_price) }
    private val mAllNumber: TextView by lazy { findViewById<TextView>(R.id.order_all_number) }
    private val mConfirmBar: HeadBar by lazy { findViewById<HeadBar>(R.id.confirm_bar) }
    private val mAddressCL: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.order_single) }
    private val mAddressCLNo: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.order_single_cl) }
    private val mConfirmTv: TextView by lazy { findViewById<TextView>(R.id.confirm_tv) }
    private val mConfirmPrice: TextView by lazy { findViewById<TextView>(R.id.confirm_price) }
    private val mAddShopAddIV: ImageView by lazy { findViewById<ImageView>(R.id.add_shop_add_iv) }
    private val mAddShopSubIV: ImageView by lazy { findViewById<ImageView>(R.id.add_shop_sub_iv) }
    private val mCouponTV: TextView by lazy { findViewById<TextView>(R.id.coupon_tv) }
    private val mAllPrice: TextView by lazy { findViewById<TextView>(R.id.order_all_price) }
    private val mZiTiDian: TextView by lazy { findViewById<TextView>(R.id.zitidian_tv) }
    private val mName: TextView by lazy { findViewById<TextView>(R.id.order_name) }
    private val mPhone: TextView by lazy { findViewById<TextView>(R.id.order_phone) }
    private val mAddressYES: TextView by lazy { findViewById<TextView>(R.id.order_text) }
    private val mAddress: TextView by lazy { findViewById<TextView>(R.id.order_address) }
    private val mOrderImage: ImageView by lazy { findViewById<ImageView>(R.id.order_image) }
    private val mOrderTitle: TextView by lazy { findViewById<TextView>(R.id.order_title) }
    /**
     * Hidden together with the pickup row when the product has no pickup option.
     */
    private val mLine10: FrameLayout by lazy { findViewById<FrameLayout>(R.id.line10) }

    @Inject
    lateinit var mAddressPresenter: UserAddressPresenter
    @Inject
    lateinit var mPresenter: ProductPresenter
    @Inject
    lateinit var mOrderPresenter: OrderPresenter
    @Inject
    lateinit var mSplashPresenter: SplashPresenter

    override fun getLayoutResId(): Int =
            R.layout.activity_pay_single

    /**
     * Presenters are released before the base class tears down.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        mAddressPresenter.destroy()
        mOrderPresenter.destroy()
        mSplashPresenter.destroy()
        super.onDestroy()
    }

    /**
     * Injection and view registration must happen before any presenter call, since results come
     * back through this activity's render methods.
     */
    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)

        mAddressPresenter.setAddressListView(this)
        mPresenter.setProductDetailView(this)
        mPresenter.setPickUpView(this)
        mOrderPresenter.setAddOrderView(this)
        mOrderPresenter.setPayView(this)
        mSplashPresenter.setSplashView(this)
    }

    /**
     * For example, ids "12_3_45" gives product "12", quantity "3" and spec "45", and price "¥9.90"
     * becomes 990 hundredths.
     */
    override fun initView() {
        mContent.text = intent.getStringExtra("parameter")
        ids = intent.getStringExtra("ids")
        price = intent.getStringExtra("price")
        standardDataId = ids.split("_")[2]
        shopNumber = ids.split("_")[1]
        mAddShopNumberTV.text = shopNumber
        mOrderPrice.setDifferentText(Math.round(price.replace("¥", "").toDouble() * 100))
        mAllNumber.text = StringUtils.con("共", shopNumber, "件商品")
        // Both loads are asynchronous; their results arrive in the two renderSuccess overloads.
        mAddressPresenter.getAddressList()
        mPresenter.getProductDetail(ids.split("_")[0])
    }

    override fun onClick() {
        mConfirmBar.onReturn { finish() }
        mAddressCL.setOnClickListener {
            startActivityForResult<ShippingAddressActivity>(100, "fromProduct" to true)
        }

        mAddressCLNo.setOnClickListener {
            startActivityForResult<ShippingAddressActivity>(100, "fromProduct" to true)
        }

        // Checks run in order: an address is required, then a pickup point when the product's
        // isPickUp is "1".
        mConfirmTv.setOnClickListener {
            if (addressId.isEmpty()) {
                Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show()
            } else {
                if (pickUpId.isEmpty() && commonDetailBean!!.isPickUp == "1") {
                    Toast.makeText(this, "请选择自提点", Toast.LENGTH_SHORT).show()
                } else {
                    // With a quantity of 5, "12_3_45" becomes "12_5_45".
                    if (ids.isNotEmpty() && ids.contains("_") && ids.split("_").size == 3)
                        ids = StringUtils.con(ids.split("_")[0], "_", mAddShopNumberTV.text.toString(), "_", ids.split("_")[2])
                    // A payable amount of zero skips the payment popup and places the order with
                    // pay type "7"; otherwise initialize leads to renderSplashModel, which opens
                    // PayWindow.
                    if (PriceUtils.toPrice(mConfirmPrice.text.toString().replace("¥", "")) == 0L) {
                        mOrderPresenter.addOrder(addressId, ids, "7", null, "0", couponId, pickUpId)
                    } else {
                        mSplashPresenter.initialize(UserModel.userId)
                    }
                }
            }
        }

        mAddShopAddIV.setOnClickListener {
            // No upper limit is applied to the count.
            mAddShopNumberTV.text = (mAddShopNumberTV.text.toString().toInt() + 1).toString()
            setPrice()
        }

        mAddShopSubIV.setOnClickListener {
            // The count never goes below the product's lowestBuyNum.
            if (mAddShopNumberTV.text.toString().toInt() > commonDetailBean!!.lowestBuyNum) {
                mAddShopNumberTV.text = (mAddShopNumberTV.text.toString().toInt() - 1).toString()
                setPrice()
            }
        }

        mAddShopNumberTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Manual entry: text that is not a number counts as 0, and the dialog stays open
                // until the value reaches lowestBuyNum.
                val dialog = AlertUtils.getDialog(this@PaySingleActivity, R.layout.add_shop_layout)
                val et: EditText = dialog.findViewById(R.id.add_shop_number_et)
                et.setText(mAddShopNumberTV.text)

                dialog.findViewById<TextView>(R.id.cancel).setOnClickListener {
                    hideKeyboard(it.windowToken)
                    dialog.dismiss()
                }

                dialog.findViewById<TextView>(R.id.confirm).setOnClickListener {
                    if (et.text.toString().isNotEmpty()
                            && (et.text.toString().trim().toIntOrNull() ?: 0) >= commonDetailBean!!.lowestBuyNum) {
                        mAddShopNumberTV.text = et.text.toString().trim()
                        setPrice()
                        hideKeyboard(it.windowToken)
                        dialog.dismiss()
                    }
                }
            }
        })

        mCouponTV.setOnClickListener {
            // CouponActivity receives the pre-coupon total in hundredths, so it can judge which
            // coupons apply.
            startActivityForResult<CouponActivity>(200,
                    "price" to PriceUtils.toPrice(mAllPrice.text.toString().replace("¥", "")))
        }

        // A new popup is built on each tap from the pickup list loaded most recently.
        mZiTiDian.setOnClickListener {
            pickUpWindow = PickUpWindow(this@PaySingleActivity, pickUpBean)
            pickUpWindow!!.showPopupWindow(window)
            pickUpWindow!!.setOnItemClickListener(this@PaySingleActivity)
        }
    }

    /**
     * Any RxBus event tagged "finish" closes this screen.
     */
    @Subscribe(tags = [Tag("finish")])
    fun subscribe(event: String) {
        finish()
    }

    /**
     * A null result, as when the user leaves the picker without choosing, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null)
            return

        if (requestCode == 100) {
            addressId = data.getStringExtra("id")
            // The pickup list is reloaded for the new address even when the returned id is empty,
            // and a pickup point chosen for the earlier address is dropped.
            mPresenter.getPickUpList(addressId)
            pickUpId = ""
            mZiTiDian.text = ""
            // Position 0 shows the extra label and indents the address text with spaces to leave
            // room for it.
            if (addressId.isNotEmpty()) {
                mAddressCL.visibility = View.GONE
                mAddressCLNo.visibility = View.VISIBLE
                mName.text = "收货人:" + data.getStringExtra("name")
                mPhone.text = data.getStringExtra("phone")
                if (data.getIntExtra("position", -1) == 0) {
                    mAddressYES.visibility = View.VISIBLE
                    mAddress.text = StringUtils.con("          ", data.getStringExtra("address"))
                } else {
                    mAddressYES.visibility = View.GONE
                    mAddress.text = data.getStringExtra("address")
                }
            }
        } else if (requestCode == 200) {
            // The "use" flag defaults to true when absent; false clears the coupon and resets both
            // price modifiers.
            if (data.getBooleanExtra("use", true)) {
                couponId = data.getStringExtra("id")
                mCouponTV.text = data.getStringExtra("title")
                // A negative or missing amount marks a discount coupon, so its multiplier is used
                // instead.
                if (data.getLongExtra("price", -1L) < 0) {
                    discount = data.getDoubleExtra("discount", 0.0)
                    currentPrice = -1L
                } else {
                    currentPrice = data.getLongExtra("price", -1L)
                    discount = -1.0
                }
            } else {
                currentPrice = -1L
                discount = -1.0
                couponId = ""
                mCouponTV.text = ""
            }
            // Recomputed even when no coupon is chosen, so the payable price drops back to the
            // plain total.
            setPrice()
        }
    }

    /**
     * 按数量计算总价，再按优惠券（满减或折扣）计算实付价
     */
    fun setPrice() {
        // Example: price "¥10" and quantity 3 give 1000 × 3 = 3000. A 500 amount coupon leaves
        // 2500, a 3500 coupon gives "¥0", and a discount of 0.8 gives 2400. The amount coupon is
        // checked before the discount.
        val singlePrice = Math.round(price.replace("¥", "").toDouble() * 100)
        mAllPrice.text = StringUtils.con("¥", PriceUtils.getPrice(mAddShopNumberTV.text.toString().toInt() * singlePrice))
        mAllNumber.text = StringUtils.con("共", mAddShopNumberTV.text.toString(), "件商品")
        if (currentPrice != -1L) {
            if (currentPrice >= mAddShopNumberTV.text.toString().toInt() * singlePrice) {
                mConfirmPrice.text = "¥0"
            } else {
                mConfirmPrice.text = StringUtils.con("¥",
                        PriceUtils.getPrice(mAddShopNumberTV.text.toString().toInt() * singlePrice - currentPrice))
            }
            return
        } else if (discount != -1.0) {
            mConfirmPrice.text = StringUtils.con("¥", PriceUtils.getPrice(mAddShopNumberTV.text.toString().toInt()
                    * singlePrice * discount))
            return
        }
        mConfirmPrice.text = StringUtils.con("¥", PriceUtils.getPrice(mAddShopNumberTV.text.toString().toInt() * singlePrice))
    }

    /**
     * Pickup type "3" hides the pickup row, so confirm never asks for a pickup point for such
     * products.
     */
    override fun renderSuccess(entity: ProductDetailEntity?) {
        commonDetailBean = entity!!.data
        mOrderImage.loadImage(commonDetailBean!!.productImage, this)
        mOrderTitle.text = commonDetailBean!!.name
        if (commonDetailBean!!.isPickUp == "3") {
            mLine10.visibility = View.GONE
            mZiTiDian.visibility = View.GONE
        }
        setPrice()
    }

    /**
     * The filled-address section is shown, and the first address marked "Y" is used and its pickup
     * list loaded. With no default, addressId stays empty and confirm asks for an address.
     */
    override fun renderSuccess(entity: UserAddressEntity) {
        mAddressCLNo.visibility = View.VISIBLE
        mAddressCL.visibility = View.GONE
        entity.data.forEach {
            if (it.isDefault == "Y") {
                addressId = it.id
                mName.text = "收货人:" + it.name
                mPhone.text = it.phone
                mAddress.text = StringUtils.con("          ", it.cityArea.replace(",", ""), it.address)
                mPresenter.getPickUpList(addressId)
                return
            }
        }
    }

    /**
     * State "1" means nothing is left to pay, so the result screen opens at once; otherwise
     * payment starts with the same pay type chosen in the popup.
     */
    override fun renderAddSuccess(entity: OrderAddEntity?, payType: String) {
        payNo = entity!!.data.payNo
        if (entity.data.state == "1") {
            startActivity<PayResultActivity>("payNo" to payNo, "success" to true)
            finish()
        } else {
            mOrderPresenter.pay(payNo, payType)
        }
    }

    /**
     * No saved addresses, so the prompt to pick one is shown instead.
     */
    override fun renderAddressEmpty() {
        mAddressCLNo.visibility = View.GONE
        mAddressCL.visibility = View.VISIBLE
    }

    override fun renderEmpty() {

    }

    /**
     * Sets the window alpha back to 1 when a popup closes.
     */
    override fun onDismiss() {
        val lp = window.attributes
        lp.alpha = 1f
        window.attributes = lp
    }

    /**
     * Callback from PayWindow; the chosen balance amount is sent as text together with the coupon
     * and pickup point.
     */
    override fun onChoose(payType: String, surplusIncome: Long) {
        mOrderPresenter.addOrder(addressId, ids, payType, null,
                surplusIncome.toString(), couponId, pickUpId)
    }

    /**
     * Callback from PickUpWindow; stores the id that confirm and addOrder need.
     */
    override fun onChoose(id: String, name: String) {
        mZiTiDian.text = name
        pickUpId = id
    }

    /**
     * 处理支付宝支付结果，跳转支付结果页
     */
    private val mHandler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            val map = msg.obj as Map<String, String>
            val payResult = PayResult(map)
            val resultStatus = payResult.resultStatus
            startActivity<PayResultActivity>("payNo" to payNo,
                    "success" to TextUtils.equals(resultStatus, "9000"))
            finish()
        }

    }

    /**
     * 响应支付宝或微信支付
     */
    override fun renderPay(payEntity: PayEntity, payType: String) {
        // Alipay's payV2 blocks, so it runs on a new thread and posts its result map to mHandler;
        // pay type "2" hands the WeChat payload to PayActivity, and any other type does nothing.
        when (payType) {
            "1" -> {
                Thread(Runnable {
                    val alipay = PayTask(this)
                    val map = alipay.payV2(payEntity.data.sign, true)

                    val msg = Message()
                    msg.obj = map
                    mHandler.sendMessage(msg)
                }).start()
            }

            "2" -> {
                UserModel.memberPay = false
                startActivity<PayActivity>(
                        "data" to payEntity.data.orderPayWeixinVO, "payNo" to payNo)
            }

        }
    }

    /**
     * Saved for the next time the pickup popup opens.
     */
    override fun renderPickUpSuccess(entity: PickUpEntity) {
        pickUpBean = entity
    }

    override fun renderPickUpEmpty() {
        pickUpBean = null
    }

    /**
     * Stores the fresh user data, then opens the payment popup with the current payable amount in
     * hundredths and the user's surplusIncome.
     */
    override fun renderSplashModel(initModel: InitEntity) {
        AndroidApplication.getInstance().setUserEntity(initModel.data)
        payWindow = PayWindow(this, PriceUtils.toPrice(mConfirmPrice.text.toString().replace("¥", "")),
                initModel.data.surplusIncome)
        payWindow!!.showPopupWindow(window)
        payWindow!!.setOnItemClickListener(this@PaySingleActivity)
    }
}
