/*
 * Edits an existing shipping address, or creates a new one when no serialized address entity
 * arrives under the "data" extra. A map picker, opened only once location permission is granted,
 * returns a POI whose title, region names, region code and coordinates replace the stored location
 * fields. Saving checks the four inputs and hands all values to the address presenter, and the
 * header's delete action sends the current id. The presenter reports back through renderSuccess,
 * which uses isDelete to choose the toast and then closes the screen.
 */
package com.fenrania.efamily.view.activity.shippingaddress

import android.content.Intent

import com.amap.api.services.core.PoiItem
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.UserAddressEntity
import com.fenrania.efamily.presenter.CityPresenter
import com.fenrania.efamily.presenter.UserAddressPresenter
import com.fenrania.efamily.utils.AlertUtils
import com.fenrania.efamily.utils.PermissionHandleUtil
import com.fenrania.efamily.utils.RuntimeRationale
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.interfaces.SuccessView

import javax.inject.Inject

import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import kotlinx.android.synthetic.main.activity_shipping_address_details.*

import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

class ShippingAddressDetailsActivity : BaseActivity(),SuccessView{
    @Inject
    lateinit var mPresenter: UserAddressPresenter
    /**
     * Set to true only just before a delete request and never reset, so renderSuccess can tell a
     * delete from a save.
     */
    private var isDelete = false
    @Inject
    lateinit var mCityPresenter:CityPresenter
    /**
     * The address being edited; null means the form creates a new address.
     */
    private var bean :UserAddressEntity.DataBean? = null
    private var mapBean :PoiItem? = null
    /**
     * These four location values start empty and are filled either from bean or from the picker
     * result, the only places this code also sets the dingwei text, so the save handler's dingwei
     * check means they were set.
     */
    private var lat = ""
    private var lng = ""
    private var cityArea = ""
    private var cityAreaId = ""
    override fun onDestroy() {
        // Both presenters are released before the base class tears down.
        mPresenter.destroy()
        mCityPresenter.destroy()
        super.onDestroy()
    }

    override fun initializeInjector() {
        // Injection must come first: mPresenter is lateinit and would throw if setSuccessView ran
        // before it was assigned.
        DaggerUIComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).build().inject(this)
        mPresenter.setSuccessView(this)
    }

    override fun getLayoutResId() = R.layout.activity_shipping_address_details

    override fun initView() {
        if (intent.getSerializableExtra("data")!=null){
            bean = intent.getSerializableExtra("data") as UserAddressEntity.DataBean
            lat = bean!!.lat
            lng = bean!!.lng
            cityArea = bean!!.cityArea
            cityAreaId = bean!!.cityAreaId
            // Any sex value other than "男", including an empty one, checks the woman button.
            if (bean!!.sex == "男"){
                man.isChecked = true
            }else{
                woman.isChecked = true
            }
            // The switch is on only for exactly "Y", matching the value the save handler sends.
            switch_btn.isChecked = bean!!.isDefault == "Y"
            name.setText(bean!!.name)
            phone.setText(bean!!.phone)
            address.setText(bean!!.address)
            dingwei.text = bean!!.floorName
        }
    }

    override fun onClick() {
        head_bar.onReturn {
            finish()
        }
        head_bar.onRightTextClick {
            // The delete request runs only after the user confirms the alert.
            AlertUtils.normalAlert(this, "确认删除该地址？") {
                isDelete = true
                mPresenter.delete(bean!!.id)
            }
        }
        //获取定位权限
        dingwei.setOnClickListener {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.LOCATION)
                    .rationale(RuntimeRationale())
                    .onGranted {
                        // Request code 100 opens the picker, though onActivityResult does not
                        // check the code.
                        startActivityForResult<AddressMapActivity>(100)
                    }
                    .onDenied{
                        // A permission that is only denied once does nothing here; the settings
                        // dialog appears only when the denial is permanent.
                        if (AndPermission.hasAlwaysDeniedPermission(this@ShippingAddressDetailsActivity, it)) {
                            // 这些权限被用户总是拒绝。
                            PermissionHandleUtil.showSettingDialog(this,it)
                        }
                    }
                    .start()
        }
        btn.setOnClickListener {
            // The checks run in this order, so only the first empty field is reported.
            if (dingwei.text.toString().isEmpty()){
                toast("请选择定位地址")
            }else if (address.text.toString().isEmpty()){
                toast("请填写详细地址")
            }else if (name.text.toString().isEmpty()){
                toast("请填写收货人的姓名")
            }else if (phone.text.toString().isEmpty()){
                toast("请填写收货手机号码")
            }else{
                val sex = if (man.isChecked){
                    "男"
                } else{
                    "女"
                }
                val isDefault = if (switch_btn.isChecked){
                    "Y"
                }else{
                    "N"
                }
                // A null id asks the presenter to create the address; an existing id updates that
                // record.
                if (bean==null){
                    mPresenter.addAddress(
                            null,
                            name.text.toString(),
                            phone.text.toString(),
                            sex,
                            isDefault,
                            address.text.toString(),
                            dingwei.text.toString(),
                            lat,
                            lng,
                            cityArea,
                            cityAreaId
                    )
                }else{
                    mPresenter.addAddress(
                            bean!!.id,
                            name.text.toString(),
                            phone.text.toString(),
                            sex,
                            isDefault,
                            address.text.toString(),
                            dingwei.text.toString(),
                            lat,
                            lng,
                            cityArea,
                            cityAreaId
                    )
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned data is read as a PoiItem, whatever the request or result code.
        if (data != null) {
            mapBean = data.getParcelableExtra<PoiItem>("data")
            dingwei.text = mapBean!!.title
            // The region becomes province, city and district joined by commas, so names such as A,
            // B and C are stored as "A,B,C".
            cityArea = mapBean!!.provinceName+","+mapBean!!.cityName+","+mapBean!!.adName
            cityAreaId = mapBean!!.adCode
            lat = mapBean!!.latLonPoint.latitude.toString()
            lng = mapBean!!.latLonPoint.longitude.toString()

        }
    }

    /**
     * Called through the SuccessView registered in initializeInjector; both outcomes close the
     * screen.
     */
    override fun renderSuccess() {
        if (isDelete){
            toast("删除成功")
        }else {
            toast("保存成功")
        }
        finish()
    }
}
