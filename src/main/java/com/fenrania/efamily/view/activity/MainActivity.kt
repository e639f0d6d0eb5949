/*
 * Hosts the main screen, where four tab buttons switch among the home, category, shopping cart and
 * mine fragments, showing one and hiding the others. At start-up it asks for location permission,
 * and once granted it takes a single AMap location fix, posts its area name on RxBus and stores it
 * on the application. Also at start-up it sends any clipboard text to the product presenter,
 * requests a register coupon when the user's flag allows, checks for a newer version and loads the
 * cart. The presenters report back through the renderSuccess and renderEmpty callbacks, which open
 * share, coupon or update dialogs and keep the cart badge current. The presenters must be injected
 * and given their views before initView calls them.
 */
package com.fenrania.efamily.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.RegisterCouponEntity
import com.fenrania.efamily.entity.ShareProductEntity
import com.fenrania.efamily.entity.ShoppingCarEntity
import com.fenrania.efamily.entity.VersionEntity
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.presenter.ShoppingCartPresenter
import com.fenrania.efamily.presenter.SystemPresenter
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.utils.AlertUtils
import com.fenrania.efamily.utils.DeviceInfoUtil
import com.fenrania.efamily.utils.PermissionHandleUtil
import com.fenrania.efamily.utils.RuntimeRationale
import com.fenrania.efamily.view.fragment.CategoryFragment
import com.fenrania.efamily.view.fragment.HomeFragment
import com.fenrania.efamily.view.fragment.MineFragment
import com.fenrania.efamily.view.fragment.ShoppingCartFragment
import com.fenrania.efamily.view.interfaces.RegisterCouponView
import com.fenrania.efamily.view.interfaces.ShareProductView
import com.fenrania.efamily.view.interfaces.ShoppingCarListView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.fenrania.efamily.view.interfaces.VersionView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import org.jetbrains.anko.startActivity

import com.fenrania.efamily.view.activity.product.ProductDetailsActivity

class MainActivity : BaseActivity(),ShareProductView,RegisterCouponView,SuccessView,VersionView,ShoppingCarListView {
    @Inject
    lateinit var mPresenter : ProductPresenter
    @Inject
    lateinit var mUserPresenter : UserPresenter
    @Inject
    lateinit var mSystemPresenter : SystemPresenter
    @Inject
    lateinit var mShoppingCartPresenter : ShoppingCartPresenter
    /**
     * True for two seconds after a first back press; a second press inside that window exits the
     * app.
     */
    private var isExit : Boolean = false
    private lateinit var mineFragment :MineFragment
    private lateinit var homeFragment :HomeFragment
    private lateinit var categoryFragment :CategoryFragment
    private lateinit var shoppingCartFragment :ShoppingCartFragment
    /**
     * Shared by every back-press reset task and cancelled both in onDestroy and on exit.
     */
    private val timer = Timer()
    /**
     * Stays null until location permission is granted and initMap runs, hence the ?. call in
     * onDestroy.
     */
    private var locationClient: AMapLocationClient? = null
    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun onDestroy() {
        mSystemPresenter.onDestroy()
        mPresenter.onDestroy()
        mUserPresenter.onDestroy()
        mShoppingCartPresenter.onDestroy()
        locationClient?.onDestroy()
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Any new intent delivered to the running activity resets the tab buttons and returns to the
     * home fragment.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        main_home_btn.isChecked = true
        main_category_btn.isChecked = false
        main_shopping_cart_btn.isChecked = false
        main_mine_btn.isChecked = false
        switchFragment(homeFragment,"HomeFragment")
    }

    /**
     * Each presenter is bound to this activity right after injection so that its callbacks reach
     * the render methods below.
     */
    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build().inject(this)
        mPresenter.setShareProductView(this)
        mUserPresenter.setSuccessView(this)
        mUserPresenter.setRegisterCouponView(this)
        mSystemPresenter.setVersionView(this)
        mShoppingCartPresenter.setShoppingCarListView(this)
    }

    override fun initView() {
        homeFragment = HomeFragment()
        categoryFragment = CategoryFragment()
        shoppingCartFragment = ShoppingCartFragment()
        mineFragment = MineFragment()
        switchFragment(homeFragment,"HomeFragment")
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .rationale(RuntimeRationale())
                .onGranted {
                    initMap()
                }.onDenied { permissions ->
                    if(AndPermission.hasAlwaysDeniedPermission(this,permissions)){
                        PermissionHandleUtil.showSettingDialog(this,permissions)
                    }
                }
                .start()
        // Text copied to the clipboard may be a product share code
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item's text is sent; if it resolves to a share,
        // renderSuccess(ShareProductEntity) then clears the clipboard.
        if (cmb.primaryClip!=null){
            val item = cmb.primaryClip?.getItemAt(0)
            if (item?.text != null){
                val text = item.text.toString()
                mPresenter.getShareProduct(text)
            }
        }
        val userEntity = AndroidApplication.getInstance().userEntity
        // The register coupon is requested only when isGetRed is "N".
        if (userEntity.isGetRed == "N") {
            mUserPresenter.getRegisterCoupon()
        }
        mSystemPresenter.getVersion()
        mShoppingCartPresenter.getShoppingCarList(null)
    }

    override fun onClick() {

        main_home_btn.setOnClickListener {
            switchFragment(homeFragment,"HomeFragment")
        }
        main_category_btn.setOnClickListener {
            switchFragment(categoryFragment,"CategoryFragment")
        }

        main_shopping_cart_btn.setOnClickListener {
            switchFragment(shoppingCartFragment,"ShoppingCartFragment")
        }

        main_mine_btn.setOnClickListener {
            switchFragment(mineFragment,"MineFragment")
        }
    }

    private fun initMap() {
        val client = AMapLocationClient(this)
        locationClient = client
        client.setLocationListener(mLocationListener)
        val option = AMapLocationClientOption()
        // One-shot mode delivers a single fix and then stops, so the listener fires once per
        // grant.
        option.isOnceLocation = true
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        client.setLocationOption(option)
        client.startLocation()
    }

    private val mLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            if (location != null) {
                // AMap reports errorCode 0 for a successful fix; failed fixes are dropped
                // silently.
                if (location.errorCode == 0) {
                    RxBus.get().post("location",location.aoiName)
                    androidApplication.floorName = location.aoiName
                }
            }
        }
    }

    /**
     * Does nothing when the target is already current. On a first visit the target is added under
     * its tag; later visits only show it. The previous fragment is hidden rather than removed, so
     * each tab keeps its state. The method returns the now-current fragment.
     */
    fun switchFragment(to: Fragment,tag:String): Fragment {
        if (mFragment != to){
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            if (!to.isAdded){
                transaction.hide(mFragment).add(R.id.replace_layout,to,tag).commit()
            }else {
                transaction.hide(mFragment).show(to).commit()
            }
            mFragment = to
        }
        return mFragment
    }

    /**
     * Any String posted on RxBus under "shop_cart" reloads the cart to refresh the badge; the
     * event value itself is ignored.
     */
    @Subscribe(tags = [Tag("shop_cart")])
    fun subscribe(event: String) {
        mShoppingCartPresenter.getShoppingCarList(null)
    }

    /**
     * Only the home and category buttons are toggled here, and the category id reaches the
     * fragment through its arguments bundle.
     */
    fun clickCategory(id:String){
        main_home_btn.isChecked = false
        main_category_btn.isChecked = true
        switchFragment(categoryFragment,"CategoryFragment")
        val bundle = Bundle()
        bundle.putString("id",id)
        categoryFragment.arguments = bundle
    }

    /**
     * The first press shows a centred toast and schedules a task that clears isExit after 2000 ms.
     * A second press before then finishes the activity, cancels the timer and ends the process
     * with System.exit(0).
     */
    override fun onBackPressed() {
        if (!isExit) {
            isExit = true
            val toast = Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            val task = object : TimerTask() {
                override fun run() {
                    isExit = false
                }
            }
            timer.schedule(task, 2000)
        } else {
            this.finish()
            timer.cancel()
            System.exit(0)
            super.onBackPressed()
        }
    }

    /**
     * Runs the base error handling, then closes any alert that is still open.
     */
    override fun showError(code: Int, message: String?) {
        super.showError(code, message)
        AlertUtils.dismiss()
    }

    /**
     * Setting the clipboard text to null removes the share code, so the next initView has nothing
     * to resend. Tapping the dialog opens ProductDetailsActivity with the product id.
     */
    override fun renderSuccess(entity: ShareProductEntity) {
        val data = entity.data
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip  = cmb.primaryClip!!
        cmb.primaryClip = clip
        cmb.text = null
        AlertUtils.shareAlert(this,data.product.name,data.product.productImage,data.shareMsg.headImage,data.shareMsg.userName){
            startActivity<ProductDetailsActivity>("id" to data.product.id)
            AlertUtils.dismiss()
        }
    }

    /**
     * Called through the SuccessView set on mUserPresenter; it shows a toast and closes the open
     * dialog.
     */
    override fun renderSuccess() {
        Toast.makeText(this, "领取成功", Toast.LENGTH_SHORT).show()
        AlertUtils.dismiss()
    }

    override fun renderSuccess(entity: RegisterCouponEntity) {
        // The coupon dialog appears only when there is an image; accepting it converts the coupon
        // identified by setNo.
        if (!entity.data.setImage.isNullOrEmpty()) {
            AlertUtils.registerCoupon(this,entity.data.setImage!!){
                mUserPresenter.conversionCoupon(entity.data.setNo)
            }
        }
    }

    /**
     * Only the first entry is checked. Its versionNo is parsed as an Int and compared with the
     * installed version code, so "12" against an installed 11 opens the update dialog with
     * downloadUrl.
     */
    override fun renderSuccess(entity: VersionEntity) {
        val version = entity.data[0].versionNo
        if (version.toInt()> DeviceInfoUtil.getAppVersionCode(this))
            AlertUtils.showUpload(this,entity.data[0].downloadUrl)

    }

    /**
     * The badge shows the total item count across all stores. For example, store A with quantities
     * 2 and 1 and store B with 3 gives 6.
     */
    override fun renderSuccess(shoppingCarEntity: ShoppingCarEntity?) {
        shop_cart_number.visibility = View.VISIBLE
        var count = 0
        shoppingCarEntity!!.data.productStoreCartModel.forEach {
            it.productCartModels.forEach {
                count += it.productNum
            }
        }
        shop_cart_number.text = count.toString()
    }

    override fun renderLoadMoreSuccess(shoppingCarEntity: ShoppingCarEntity?) {
    }

    override fun renderLoadMoreEmpty() {
    }

    /**
     * An empty cart hides the badge instead of showing 0.
     */
    override fun renderEmpty() {
        shop_cart_number.visibility = View.GONE
    }
}
