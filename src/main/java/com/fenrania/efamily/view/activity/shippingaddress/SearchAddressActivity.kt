/*
 * Lets the user pick a place by typing a name. A one-shot AMap location fix supplies the search
 * center, and each text change runs an asynchronous POI search around it, sorted by distance; the
 * matching PoiItems then fill the list. The fix reaches lat and lng through mLocationListener, and
 * doSearchQuery reads them. onPoiSearched stores the results in poiItems, and the item click reads
 * them back by position. mAdapter is lateinit and set in initView, so initView must run before
 * onClick registers listeners on it. Tapping a result returns that PoiItem under "data" with
 * result code 100 and closes the screen.
 */
package com.fenrania.efamily.view.activity.shippingaddress

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.fenrania.efamily.R
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.SearchAddressAdapter

import kotlinx.android.synthetic.main.activity_address_search.*

open class SearchAddressActivity: BaseActivity(), PoiSearch.OnPoiSearchListener {

    // Created in initMap and released in onDestroy; it is nullable so onDestroy can skip the
    // release if initMap never ran.
    var mLocationClient: AMapLocationClient? = null

    override fun getLayoutResId(): Int = R.layout.activity_address_search

    // Only a fix with error code 0 is used: it enables the search field and sets the search
    // center. A null or failed fix leaves both unchanged.
    private val mLocationListener: AMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            if (location != null) {
                if (location.errorCode == 0) {//定位成功回调信息，设置相关消息
                    address_search_et.isEnabled = true
                    lat = location.latitude
                    lng = location.longitude
                }
            }
        }
    }

    // Search center read by doSearchQuery; lat and lng stay 0.0 until a successful fix arrives.
    private var lat = 0.0

    private var lng = 0.0

    //声明mLocationOption对象
    var mLocationOption: AMapLocationClientOption = AMapLocationClientOption()

    private lateinit var mAdapter: SearchAddressAdapter

    override fun initView() {
        initMap()

        mAdapter = SearchAddressAdapter()
        rv.adapter = mAdapter
        rv.layoutManager = LinearLayoutManager(this)
    }

    // The listener and options are set before startLocation so the request runs with them.
    private fun initMap() {
        //初始化定位
        mLocationClient = AMapLocationClient(applicationContext)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)
        //获取一次定位结果：
        mLocationOption.isOnceLocation = true
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }

    // Frees the location client before the activity itself is torn down.
    override fun onDestroy() {
        mLocationClient?.onDestroy()
        super.onDestroy()
    }

    override fun onClick() {

        address_search_cancel.setOnClickListener {
            finish()
        }

        // position indexes poiItems, the same list last handed to the adapter in onPoiSearched.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("data", poiItems!![position])
            setResult(100, intent)
            finish()
        }

        address_search_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each edit starts a new search, while an empty field clears the list instead of
                // searching.
                if (address_search_et.text.toString().isNotEmpty()) {
                    doSearchQuery(address_search_et.text.toString())
                } else {
                    mAdapter.setNewData(null)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

    }

    // Holds the most recent query; onPoiSearched compares each reply against it, so every new
    // search makes earlier replies stale.
    private var query: PoiSearch.Query? = null

    private var poiSearch: PoiSearch? = null

    /**
     * 进行poi搜索
     */
    protected fun doSearchQuery(content: String) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型(商铺...)，第三个表示poi搜索区域（空字符串代表全国）
        query = PoiSearch.Query(content, "", "")

        // Only the first page of up to 20 results is requested; no later page is fetched.
        query!!.pageSize = 20// 设置每页最多返回多少条poiitem
        query!!.pageNum = 1//设置查第一页
        query!!.isDistanceSort = true//是否按距离排序
        // A new PoiSearch is built for each query with this activity as its listener, so results
        // come back through onPoiSearched.
        poiSearch = PoiSearch(this, query)
        poiSearch!!.setOnPoiSearchListener(this)

        //设置周边搜索的中心点以及区域半径，单位是米。（第二个参数表示搜索半径，第三个参数表示是否按照距离排序）
        poiSearch!!.bound = PoiSearch.SearchBound(LatLonPoint(lat, lng), 99999999, true)
        // The reply arrives later through onPoiSearched, possibly after a newer query has already
        // replaced query.
        poiSearch!!.searchPOIAsyn()// 异步搜索
    }

    // First page of the latest accepted reply, at most 20 items given the page size.
    private var poiItems: ArrayList<PoiItem>? = null

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // Only rCode 1000 is handled. Any other code leaves the previous results on screen. A reply
        // to an earlier query than the latest one is dropped.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.query == query) {
                poiItems = poiResult.pois//取得第一页的poiitem数据
                mAdapter.setNewData(poiItems)
            }
        }
    }

    // No single-item search is started here, so this callback has nothing to handle.
    override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {

    }
}
