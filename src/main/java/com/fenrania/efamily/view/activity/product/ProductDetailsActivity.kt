/*
 * Shows one product's detail screen and handles collecting, adding to the cart, buying now and
 * sharing for it. The product id comes from the intent. Five presenter loads start on creation and
 * again on each new intent, and their results arrive in the render callbacks. Those callbacks fill
 * the views and store the product, specs, spec prices and attributes in fields. The click handlers
 * read those fields when tapped, so each action stays inert until the data it needs has arrived.
 * Results of popup choices, cart and collect requests return through the listener methods further
 * down.
 */
package com.fenrania.efamily.view.activity.product

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.CommodityDetailEntity
import com.fenrania.efamily.entity.ProductAttributeEntity
import com.fenrania.efamily.entity.ProductDetailEntity
import com.fenrania.efamily.entity.ProductStandardsEntity
import com.fenrania.efamily.entity.ProductStandardsPriceEntity
import com.fenrania.efamily.entity.ShareMsgEntity
import com.fenrania.efamily.entity.ShopEvaluateEntity
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.presenter.ShoppingCartPresenter
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.ProductImageLoader
import com.fenrania.efamily.utils.SpaceItemDecoration
import com.fenrania.efamily.utils.StringUtils.con
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.pay.PaySingleActivity
import com.fenrania.efamily.view.adapter.ProductDetailAdapter
import com.fenrania.efamily.view.adapter.ShopEvaluateAdapter
import com.fenrania.efamily.view.interfaces.CollectView
import com.fenrania.efamily.view.interfaces.ProductAttributeView
import com.fenrania.efamily.view.interfaces.ProductDetailView
import com.fenrania.efamily.view.interfaces.ProductStandardsPriceView
import com.fenrania.efamily.view.interfaces.ProductStandardsView
import com.fenrania.efamily.view.interfaces.ShareMsgView
import com.fenrania.efamily.view.interfaces.ShopEvaluateView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.fenrania.efamily.view.widget.popup.ArgumentsWindow
import com.fenrania.efamily.view.widget.popup.BuyPopWindow
import com.fenrania.efamily.view.widget.popup.ProductShareWindow
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_product_details.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * Acts as the view for both presenters and as the click listener for the buy and share popups, so
 * every result and popup choice comes back to a method of this class.
 */
class ProductDetailsActivity : BaseActivity(),  SuccessView,  ProductAttributeView, ProductDetailView, ShopEvaluateView, ProductStandardsView, CollectView,  BuyPopWindow.OnClickListener, ProductStandardsPriceView, ProductShareWindow.OnClickListener, ShareMsgView{

    @Inject lateinit var mPresenter: ProductPresenter
    @Inject lateinit var mShoppingCartPresenter: ShoppingCartPresenter
    private lateinit var mProductDetailAdapter: ProductDetailAdapter
    private lateinit var mShopEvaluateAdapter: ShopEvaluateAdapter
    /**
     * A new popup is built on every spec, cart or buy tap; this keeps only the latest one.
     */
    private var buyWindow: BuyPopWindow? =null
    private var shareWindow: ProductShareWindow? = null

    private var mListener: UMShareListener? = null
    /**
     * Stays null until the product detail loads, and every cart, buy, collect and share action
     * checks it first.
     */
    private var bean: ProductDetailEntity.DataBean? = null
    /**
     * Stays null when the product has no specs; cart and buy then skip the spec popup.
     */
    private var standardEntity: ProductStandardsEntity? = null
    private var standardPriceEntity: ProductStandardsPriceEntity? = null
    /**
     * Always the same list instance: each attribute result clears and refills it, and the
     * parameters popup receives it.
     */
    private var attributeList: ArrayList<ProductAttributeEntity.DataBean> = ArrayList()
    private var argumentsWindow: ArgumentsWindow? = null

    override fun getLayoutResId(): Int = R.layout.activity_product_details
    /**
     * Resets the status bar to transparent after the base setup.
     */
    override fun setStatus() {
        super.setStatus()
        mImmersionBar.reset().transparentStatusBar().init()
    }


    /**
     * When this activity receives a new intent, it becomes the screen's intent and the same five
     * loads run again with its "id".
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mPresenter.getProductDetail(intent.getStringExtra("id"))
        mPresenter.getShopEvaluate(intent.getStringExtra("id"))
        mPresenter.getShopStandards(intent.getStringExtra("id"))
        mPresenter.getProductStandardsPrice(intent.getStringExtra("id"))
        mPresenter.getShopAttribute(intent.getStringExtra("id"))
    }

    /**
     * Injects both presenters, then registers this activity as the receiver for each result type
     * handled below.
     */
    override fun initializeInjector() {
        DaggerUIComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule).build().inject(this)
        mPresenter.setProductDetailView(this)
        mPresenter.setShopEvaluateView(this)
        mPresenter.setProductStandardsView(this)
        mPresenter.setProductStandardsPriceView(this)
        mPresenter.setCollectView(this)
        mPresenter.setProductAttributeView(this)
        mPresenter.setShareMsgView(this)
        mShoppingCartPresenter.setSuccessView(this)

    }

    /**
     * Starts the five loads for the intent's id before the lists are set up; each result lands in
     * its own render method.
     */
    override fun initView() {
        mPresenter.getProductDetail(intent!!.getStringExtra("id"))
        mPresenter.getShopEvaluate(intent.getStringExtra("id"))
        mPresenter.getShopStandards(intent.getStringExtra("id"))
        mPresenter.getProductStandardsPrice(intent.getStringExtra("id"))
        mPresenter.getShopAttribute(intent.getStringExtra("id"))

        mListener = CustomShareListener()
        mShopEvaluateAdapter = ShopEvaluateAdapter()
        evaluate_rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Adds the spacing only once, so repeated setup on the same list does not stack gaps.
        if(evaluate_rv.itemDecorationCount == 0){
            evaluate_rv.addItemDecoration(SpaceItemDecoration(dip(15), 0))
        }

        evaluate_rv.adapter = mShopEvaluateAdapter

        mProductDetailAdapter = ProductDetailAdapter()
        // The detail list never scrolls vertically on its own, so vertical drags over it are not
        // taken by it.
        detail_rv.layoutManager = object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        detail_rv.adapter = mProductDetailAdapter
    }

    /**
     * Each handler reads the state fields at tap time, so a tap made before a load finishes does
     * nothing or takes the no-spec path.
     */
    override fun onClick() {
        parameter_cl.setOnClickListener {
            // The parameters popup opens only once at least one attribute has loaded.
            if(!attributeList.isEmpty()){
                argumentsWindow = ArgumentsWindow(this)
                argumentsWindow!!.showPopupWindow(this.window.decorView, attributeList)
                argumentsWindow!!.onCloseListener {
                    argumentsWindow!!.onDismiss()
                }
            }
        }
        return_iv.setOnClickListener {
            finish()
        }
        right_iv.setOnClickListener {
            // Each share tap builds a fresh popup; its choice comes back through onChoose.
            shareWindow = ProductShareWindow(this)
            shareWindow!!.showPopupWindow(this.window)
            shareWindow!!.setOnItemClickListener(this)
        }
        shop_detail_evaluate_all.setOnClickListener {

            startActivity<EvaluateActivity>("id" to intent.getStringExtra("id"))
        }
        shop_detail_collect.setOnClickListener {
            // "Y" removes the collect by the loaded product's id, and any other value adds one by
            // the intent id. renderCollectSuccess then flips the flag, so the next tap does the
            // opposite.
            if(bean != null){
                if(bean!!.getIsCollected() == "Y"){
                    mPresenter.deleteCollect(bean!!.getId())
                }else{
                    mPresenter.addCollect(intent.getStringExtra("id"))
                }
            }
        }
        shop_detail_shop_car.setOnClickListener {
            startActivity<ShoppingCartActivity>()
        }
        specification_cl.setOnClickListener {
            // The spec popup needs the product, the specs and their prices, so the tap does nothing
            // until all three have loaded.
            if(bean == null || standardEntity == null || standardPriceEntity == null){
                return@setOnClickListener
            }
            val standard = specification_middle_tv.text.toString()
            buyWindow = BuyPopWindow(this, "add_shop_car",  standard, bean!!, standardEntity!!, standardPriceEntity!!)
            buyWindow!!.showPopupWindow(this.window)
            buyWindow!!.setOnItemClickListener(this)
        }
        add_shop_car.setOnClickListener {
            if(bean == null){
                return@setOnClickListener
            }
            // With no specs loaded, the item goes straight into the cart at its lowest buy count,
            // with the literal "productStandardDataId" as the spec. With specs, the popup waits for
            // their prices.
            if(standardEntity == null){
                mShoppingCartPresenter.addShoppingCar(bean!!.getId(), bean!!.getLowestBuyNum(), "productStandardDataId")
            }else if(standardPriceEntity != null){
                val standard = specification_middle_tv.text.toString()
                buyWindow = BuyPopWindow(this, "add_shop_car",  standard, bean!!, standardEntity!!, standardPriceEntity!!)
                buyWindow!!.showPopupWindow(this.window)
                buyWindow!!.setOnItemClickListener(this)
            }
        }

        add_shop_car_buy.setOnClickListener {
            if(bean == null){
                return@setOnClickListener
            }
            if(standardEntity == null){
                // Users whose member flag is "Y" pay the member price and everyone else the normal
                // price, each formatted and prefixed with "¥".
                val price = if(AndroidApplication.getInstance().userEntity.isMember == "Y") con("¥", PriceUtils.getPrice(bean!!.getMemberPrice())) else con("¥", PriceUtils.getPrice(bean!!.getPrice()))
                // For id "42" and a lowest buy count of 1, the ids extra is
                // "42_1_productStandardDataId"; the parameter extra is empty.
                startActivity<PaySingleActivity>("data" to bean!!, "price" to price,
                        "ids" to con(intent.getStringExtra("id"), "_", bean!!.getLowestBuyNum().toString(), "_", "productStandardDataId"),
                        "parameter" to "")
            }else if(standardPriceEntity != null){
                val standard = specification_middle_tv.text.toString()
                buyWindow = BuyPopWindow(this, "add_shop_car_buy",  standard, bean!!, standardEntity!!, standardPriceEntity!!)
                buyWindow!!.showPopupWindow(this.window)
                buyWindow!!.setOnItemClickListener(this)
            }
        }
    }
    /**
     * Any String posted under the "finish" tag closes this screen, whatever its content.
     */
    @Subscribe(tags = [Tag("finish")])
    fun subscribe(event: String) {
        finish()
    }
    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set from its minimum size
     * first; without them the icon would have no size.
     */
    private fun collect(){
        var drawable: Drawable = getDrawable(R.drawable.details_collection_select)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        shop_detail_collect.setCompoundDrawables(null, drawable, null, null)
    }
    private fun cancelCollect(){
        var drawable: Drawable = getDrawable(R.drawable.details_collection)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        shop_detail_collect.setCompoundDrawables(null, drawable, null, null)
    }


    /**
     * Keeps the product for later taps, then fills the detail list, collect icon, banner, prices,
     * title, intro and sold count.
     */
    override fun renderSuccess(entity: ProductDetailEntity?) {
        bean = entity!!.data
        if(bean!!.getIsProperty() == "Y"){
            parameter_cl.visibility = View.VISIBLE
        }else{
            parameter_cl.visibility = View.GONE
        }
        val list: MutableList<CommodityDetailEntity> = arrayListOf()
        if(bean!!.getProductImageDatail() != null){
            bean!!.getProductImageDatail().split("_").forEach {
                if(it.isNotEmpty()){
                    val detail = CommodityDetailEntity()
                    if(it.contains("http:")){
                        detail.image = it
                    }else{
                        detail.text = it
                    }
                    list.add(detail)
                }
            }
            // The detail section is shown only when the product carries a detail string.
            mProductDetailAdapter.setNewData(list)
            detail_cl.visibility = View.VISIBLE
        }else{
            detail_cl.visibility = View.GONE
        }
        if(bean!!.getIsCollected() == "Y"){
            collect()
        }else{
            cancelCollect()
        }
        // The album is a comma-separated list of image URLs, and the banner is left untouched when
        // it is empty.
        if(bean!!.getPhotoAlbum() != null && !bean!!.getPhotoAlbum().isNullOrEmpty()){
            banner.setImageLoader(ProductImageLoader())
                    .setImages(bean!!.getPhotoAlbum().split(",")).start()
        }
        shop_price_left.setDifferentText(bean!!.getPrice())
        vip_price.text = "¥${PriceUtils.getPrice(bean!!.getMemberPrice())}"
        shop_detail_title.text = bean!!.getName()
        if(bean!!.getIntro() == null || bean!!.getIntro().isNullOrEmpty()){
            shop_detail_content.visibility = View.GONE
        }else{
            shop_detail_content.visibility = View.VISIBLE
            shop_detail_content.text = bean!!.getIntro()
        }
        // Shows the sales count between "已售" and "件".
        detail_tv1.text = con("已售", bean!!.getSalesNum().toString(), "件")
    }



    /**
     * Called after a cart add succeeds. It posts an empty String under "shop_cart" so subscribers
     * to that tag can react.
     */
    override fun renderSuccess() {

        Toast.makeText(this, "加入成功", Toast.LENGTH_SHORT).show()

        RxBus.get().post("shop_cart", "")
    }

    /**
     * Attribute values joined for preview: only the first two values when there are more than two,
     * otherwise every value.
     */
    override fun renderShopAttributeSuccess(entity: ProductAttributeEntity?) {
        var content = ""
        if(entity!!.data.size > 2){
            for(i in 0..1){
                content += con(entity.data[i].getValue(), " ")
            }
        }else if(entity.data.size in 1..2){
            entity.data.forEach {
                content += con(it.getValue(), " ")
            }
        }
        // The attributes replace those of the product shown before. Visibility follows the list.
        attributeList.clear()
        attributeList.addAll(entity.data)
        if(attributeList.isEmpty()){
            parameter_cl.visibility = View.GONE
        }else{
            parameter_cl.visibility = View.VISIBLE
        }
    }

    override fun renderShopAttributeEmpty() {
        parameter_cl.visibility = View.GONE
    }

    /**
     * The count in the heading is the size of the returned list.
     */
    override fun renderShopEvaluateSuccess(entity: ShopEvaluateEntity?) {
        shop_detail_evaluate.text = con("用户评价：(", entity!!.data.getResultList().size.toString(), ")")
        commodity_cl.visibility = View.VISIBLE
        commodity_details_line.visibility = View.VISIBLE
        commodity_details_cl.visibility = View.VISIBLE
        evaluate_rv.visibility = View.VISIBLE
        mShopEvaluateAdapter.setNewData(entity.data.getResultList())
    }

    /**
     * Hides the whole review block, heading, divider and list together.
     */
    override fun renderShopEvaluateEmpty() {
        commodity_cl.visibility = View.GONE
        commodity_details_line.visibility = View.GONE
        commodity_details_cl.visibility = View.GONE
        evaluate_rv.visibility = View.GONE
    }

    /**
     * Showing the spec row and storing the specs makes cart and buy taps go through the spec
     * popup.
     */
    override fun renderProductStandardsSuccess(entity: ProductStandardsEntity?) {
        specification_cl.visibility = View.VISIBLE
        standardEntity = entity
    }

    override fun renderProductStandardsEmpty() {
        specification_cl.visibility = View.GONE
    }

    /**
     * Once stored, together with the specs and product, the spec popup can open.
     */
    override fun renderProductStandardsPriceSuccess(entity: ProductStandardsPriceEntity?) {
        standardPriceEntity = entity!!
    }

    /**
     * The spec prices stay null here, so when specs exist, spec, cart and buy taps keep doing
     * nothing.
     */
    override fun renderProductStandardsPriceEmpty() {
    }

    /**
     * Keeps the stored flag in step with the server, so the collect tap's next choice and the icon
     * match.
     */
    override fun renderCollectSuccess(isAdd: Boolean) {
        if(isAdd){
            bean!!.setIsCollected("Y")
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show()
            collect()
        }else{
            Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show()
            bean!!.setIsCollected("N")
            cancelCollect()
        }
    }

    /**
     * Restores the window to full opacity when a buy popup closes.
     */
    override fun onDismiss() {
        val lp = window.attributes
        lp.alpha = 1.0f
        window.attributes = lp
    }

    /**
     * Called by the buy popup with the chosen count and spec id. The chosen spec text is shown and
     * passed as the preselection to the next popup.
     */
    override fun addCar(number: Int, selectStandards: String, standard: String) {
        mShoppingCartPresenter.addShoppingCar(bean!!.getId(), number, standard)
        specification_middle_tv.text = selectStandards
    }

    /**
     * Shows the popup's text in the spec row when no spec was chosen.
     */
    override fun noChoose(s: String) {
        specification_middle_tv.text = s
    }

    /**
     * Types 0 and 1 share a web link with the product's image and name to the platform named in
     * each branch. Type 2 requests a share message that renderSuccess(ShareMsgEntity) copies, and
     * other values do nothing.
     */
    override fun onChoose(type: Int) {
        if(bean == null){
            return
        }
        // The link carries the current user's id as referrer and the intent's product id.
        val url = "http://www.share-host.example/efamilywebsite/pj/share?referrerUserId=" + AndroidApplication.getInstance().userEntity.getId() +
                "&redirectUrl=type=3@goodsId=" + intent.getStringExtra("id")
        when(type){
            0 -> {
                val web = UMWeb(url)
                web.setThumb(UMImage(this, bean!!.getProductImage()))  //缩略图
                web.setTitle(bean!!.getName())         //标题
                // The description is only spaces, not left unset.
                web.setDescription("     ")//描述
                ShareAction(this)
                        .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(mListener).share()
            }
            1 -> {
                val web = UMWeb(url)
                web.setThumb(UMImage(this, bean!!.getProductImage()))  //缩略图
                web.setTitle(bean!!.getName())         //标题
                web.setDescription("     ")//描述
                ShareAction(this)
                        .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(mListener).share()
            }
            2 -> {
                mPresenter.getShareMsg(bean!!.getId())
            }
        }
    }

    //自定义分享的回调
    private inner class CustomShareListener : UMShareListener {
        override fun onResult(media: SHARE_MEDIA) {
            Toast.makeText(this@ProductDetailsActivity, "分享成功啦", Toast.LENGTH_SHORT).show()
        }

        override fun onError(media: SHARE_MEDIA, t: Throwable?) {
            Toast.makeText(this@ProductDetailsActivity, "分享失败啦", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(media: SHARE_MEDIA) {
            Toast.makeText(this@ProductDetailsActivity, "分享取消了", Toast.LENGTH_SHORT).show()
        }

        override fun onStart(platform: SHARE_MEDIA) {

        }
    }

    /**
     * Puts the fetched share text on the clipboard as plain text and tells the user.
     */
    override fun renderSuccess(entity: ShareMsgEntity) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", entity.data.getContent())
        clipboard.setPrimaryClip(clipData)
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }

    /**
     * Releases both presenters before the activity's own teardown.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        mShoppingCartPresenter.onDestroy()
        super.onDestroy()
    }

}
