/*
 * Lets the user pick a shipping location on a map and hands the chosen PoiItem back to the caller.
 * At startup the map is set up, a single high-accuracy location fix is requested, and a marker is
 * pinned to the centre of the map view. Whenever the camera stops while the adapter position is
 * -1, a 500-metre POI search around the centre refills the list. The adapter position also serves
 * as state: -1 means the map was touched, -2 means a result came back from SearchAddressActivity,
 * and any other value is a selected row, which the right head-bar text returns as the "data" extra
 * with RESULT_OK.
 */
package com.fenrania.efamily.view.activity.shippingaddress

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.fenrania.efamily.R
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.AddressMapAdapter
import com.fenrania.efamily.view.widget.HeadBar

import kotlinx.android.synthetic.main.activity_address_map.*

import org.jetbrains.anko.startActivityForResult

class AddressMapActivity : BaseActivity() {
    private lateinit var mAdapter: AddressMapAdapter
    private var aMap: AMap? = null
    private var marker: Marker? = null
    private var poiQuery: PoiSearch.Query? = null
    /**
     * Holds the POI list on display; each accepted search response replaces it.
     */
    private var locationAddressList = arrayListOf<PoiItem>()
    /**
     * Last successful location fix; it stays null until the listener gets errorCode 0, and until
     * then the location button does nothing.
     */
    private var amapLocation: AMapLocation? = null
    private val mLocationOption = AMapLocationClientOption()
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Only successful fixes are stored, so a failed fix leaves the previous value in place.
     */
    private val mLocationListener = AMapLocationListener {
        if (it != null && it.errorCode == 0) {
            amapLocation = it
        }
    }
    override fun getLayoutResId(): Int {
        return R.layout.activity_address_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must get its lifecycle calls forwarded, starting with onCreate and the saved
        // state, before its map is used.
        map.onCreate(savedInstanceState)
        aMap = map.map
        if (aMap == null) {
            aMap = map.map
        }
        initMap()
        mAdapter = AddressMapAdapter()
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = mAdapter
        // Choosing a row records its position, which is no longer -1, so the camera move at zoom
        // 18 does not start a nearby search that would replace the list.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setPosition(position)
            val poiItem = mAdapter.getItem(position) as PoiItem
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude), 18F))
        }

    }

    override fun onResume() {
        super.onResume()
        map.onResume()

    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        map.onDestroy()
        mLocationClient?.onDestroy()
    }

    override fun onClick() {
        head_bar.onReturn {
            finish()
        }.onRightTextClick {
            // -1 and -2 are the sentinel states in which no row is selected, so nothing is
            // returned.
            if (mAdapter.getPosition() == -1 || mAdapter.getPosition() == -2) {
                Toast.makeText(this@AddressMapActivity, "请选择", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent()
                // The selected position indexes straight into the adapter's data list.
                val poiItem = mAdapter.data[mAdapter.getPosition()]
                intent.putExtra("data", poiItem)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        search_layout.setOnClickListener {
            // 搜索
            startActivityForResult<SearchAddressActivity>(100)
        }
        location.setOnClickListener {
            // Taps are ignored until the first successful fix arrives.
            if (amapLocation == null) return@setOnClickListener
            // changeLatLng recentres the camera and keeps the current zoom.
            aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(amapLocation!!.latitude, amapLocation!!.longitude)))
        }
    }

    private fun initMap() {
        val myLocationStyle = MyLocationStyle()
        aMap!!.myLocationStyle = myLocationStyle
        aMap!!.isMyLocationEnabled = true
        aMap!!.uiSettings.isZoomControlsEnabled = false
        val client = AMapLocationClient(this)
        mLocationClient = client
        //设置定位回调监听
        client.setLocationListener(mLocationListener)
        // With once-location set, the client obtains a single fix, so amapLocation is not
        // refreshed after that.
        mLocationOption.isOnceLocation = true
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度
        //设置定位参数
        client.setLocationOption(mLocationOption)
        client.startLocation()
        addMark()
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(18F))
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // Searches only in the map-touched state, so camera moves caused by a row tap or a
                // returned search result keep the current list.
                if (mAdapter.getPosition() == -1) {
                    searchList(cameraPosition.target.latitude, cameraPosition.target.longitude)
                }
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {
            }
        })
        // Any touch on the map resets the state to -1, so the next camera stop searches around the
        // new centre.
        aMap!!.setOnMapTouchListener {
            mAdapter.setPosition(-1)
        }
    }

    //搜索响应
    private var onPoiSearchListener: PoiSearch.OnPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiItemSearched(poiItem: PoiItem, code: Int) {
        }

        override fun onPoiSearched(response: PoiResult?, code: Int) {

            if (code == AMapException.CODE_AMAP_SUCCESS) {
                if (response != null && response.query != null) {
                    // Each search replaces poiQuery, so a response from an older, slower search
                    // fails this check and is dropped.
                    if (response.query == poiQuery) {
                        locationAddressList = response.pois
                        mAdapter.setNewData(locationAddressList)
                    }
                }
                //解析result获取POI信息
            }
        }

    }
    //移动列表
    private fun searchList(lat: Double, lng: Double) {
        // Empty keyword, type and city leave the bound as the only filter; this asks for the first
        // page of at most 30 items.
        poiQuery = PoiSearch.Query("", "", "")
        poiQuery!!.pageSize = 30// 设置每页最多返回多少条poiitem
        poiQuery!!.pageNum = 0// 设置查询页码
        val poiSearch = PoiSearch(this, poiQuery)
        //设置搜索区域为以lp点为圆心，其周围500米范围
        poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(lat, lng), 500))

        poiSearch.setOnPoiSearchListener(onPoiSearchListener)
        poiSearch.searchPOIAsyn()
    }

    //移动地址
    private fun dimQueryAddress(address: String) {
        // Keyword search on the address text, with no bound set.
        poiQuery = PoiSearch.Query(address, "", "")
        poiQuery!!.pageSize = 30// 设置每页最多返回多少条poiitem
        poiQuery!!.pageNum = 0// 设置查询页码
        val poiSearch = PoiSearch(this, poiQuery)
        poiSearch.setOnPoiSearchListener(onPoiSearchListener)
        poiSearch.searchPOIAsyn()
    }

    private fun addMark() {

        marker = aMap!!.addMarker(MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(
                                resources, R.drawable.weizhi)))
                .draggable(true))
        map.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so the marker is positioned only
                        // once, after the first layout.
                        map.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        // shr 1 halves each dimension; a 1080x1600 view gives pixel (540, 800),
                        // which keeps the marker on the camera target at the view's centre.
                        marker!!.setPositionByPixels(map.width shr 1, map.height shr 1)
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned intent is handled; neither resultCode nor requestCode is checked.
        if (data != null) {
            val poiItem = data.getParcelableExtra<PoiItem>("data")
            // -2 stops the camera move below from starting a nearby search that would overwrite
            // the keyword results.
            mAdapter.setPosition(-2)
            aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(poiItem!!.latLonPoint.latitude, poiItem.latLonPoint.longitude)))
            // The returned item's snippet serves as the search keyword.
            dimQueryAddress(poiItem.snippet)
        }

    }

    override fun setStatus() {
        // White status bar with dark status-bar text, and the layout fitted to the system windows.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init()
    }
}
