/*
 * Shows the tracking screen for one shipment. initView fills the header from intent extras
 * (address, title, image, waybill number, carrier) and asks the injected OrderPresenter for
 * tracking records by the "id" extra. initializeInjector sets this activity as the presenter's
 * logistics view. The reply arrives in renderSuccess, which unwraps the nested JSON and gives the
 * list to CheckAdapter. initView calls mPresenter, so injection must already have run or the
 * lateinit field throws.
 */
package com.fenrania.efamily.view.activity.order

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.LogisticsDataEntity
import com.fenrania.efamily.entity.LogisticsEntity
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.CheckAdapter
import com.fenrania.efamily.view.interfaces.LogisticsView

import kotlinx.android.synthetic.main.activity_check_logistics.*

import javax.inject.Inject

class CheckLogisticsActivity : BaseActivity(), LogisticsView {

    @Inject
    lateinit var mPresenter: OrderPresenter
    private lateinit var mCheckAdapter: CheckAdapter

    override fun renderEntity() {

    }

    override fun onDestroy() {
        // Release the presenter before the activity tears down.
        mPresenter.destroy()
        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        // Registering this activity as the presenter's logistics view is how renderSuccess gets
        // called.
        mPresenter.setLogisticsView(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_check_logistics
    }

    override fun initView() {
        check_content.text = StringUtils.con("收货地址：", intent.getStringExtra("address"))
        check_title.text = intent.getStringExtra("title")
        loadImage(check_image, intent.getStringExtra("image"), this)
        content.text = StringUtils.con("运单号：", intent.getStringExtra("nu"))
        logistics_title_tv.text = intent.getStringExtra("com")
        // Vertical scrolling is turned off, so the list does not scroll by itself; its rows move
        // only with the view that contains it.
        check_rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mCheckAdapter = CheckAdapter()
        check_rv.adapter = mCheckAdapter
        // A missing "id" extra reaches the presenter as null.
        mPresenter.getLogisticsSearch(intent.getStringExtra("id"))
    }

    override fun onClick() {
        head_bar.onReturn { finish() }
    }

    override fun renderSuccess(entity: LogisticsEntity?) {
        // entity.data is a JSON string whose "data" key holds the record array; the !! throws if
        // the presenter passes null.
        val json = JSONObject.parseObject(entity!!.data)
        val array = json.getJSONArray("data")
        // If the "data" key is absent, array is null and the adapter keeps whatever rows it
        // already had.
        array?.apply {
            val data = array.toJavaList(LogisticsDataEntity.DataBean::class.java)
            mCheckAdapter.setNewData(data)
        }
    }
}
