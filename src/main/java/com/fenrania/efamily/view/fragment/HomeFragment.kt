/*
 * Builds the home screen list from three chained presenter calls: the banner result requests the
 * "explosive" data, and that result requests the first product page. Each result is appended to
 * the adapter as HomeEntity rows tagged by item type 0, 1, 3, 4 or 5. Pull-to-refresh restarts the
 * chain, and load-more fetches further pages and merges them into the type 5 row. Header buttons
 * open search, messages, a QR scanner or a map picker; the scanner and picker sit behind runtime
 * permissions and report back through onActivityResult request codes 100 and 200.
 */
package com.fenrania.efamily.view.fragment

import android.Manifest
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.PoiItem
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.HomeBannerEntity
import com.fenrania.efamily.entity.HomeEntity
import com.fenrania.efamily.entity.HomeExplosiveEntity
import com.fenrania.efamily.entity.ProductSearchEntity
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.utils.PermissionHandleUtil
import com.fenrania.efamily.utils.RuntimeRationale
import com.fenrania.efamily.view.activity.MainActivity
import com.fenrania.efamily.view.activity.product.SearchProductActivity
import com.fenrania.efamily.view.activity.shippingaddress.AddressMapActivity
import com.fenrania.efamily.view.activity.user.MessageActivity
import com.fenrania.efamily.view.adapter.HomeAdapter
import com.fenrania.efamily.view.interfaces.ExplosiveView
import com.fenrania.efamily.view.interfaces.HomeBannerView
import com.fenrania.efamily.view.interfaces.ProductView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.yzq.zxinglibrary.android.CaptureActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*
import org.jetbrains.anko.startActivity

/**
 * 首页
 */
class HomeFragment : BaseFragment(), HomeBannerView, ProductView, ExplosiveView {
    @Inject
    lateinit var mPresenter: ProductPresenter

    private lateinit var mAdapter: HomeAdapter

    /**
     * Next product page to request. It starts at 2 because page 1 comes from the page-less
     * getProductList call in the explosive callback. It is reset on refresh and only increased in
     * renderLoadMoreSuccess, so a load-more that returns nothing asks for the same page next time.
     * Example: after one successful load-more it becomes 3.
     */
    private var page = 2
    override fun initializeInjector() {
        DaggerUIComponent.builder().applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build().inject(this)
        // Registering all three views right after injection routes every presenter callback back
        // to this fragment's renderSuccess overloads.
        mPresenter.setHomeBannerView(this)
        mPresenter.setProductView(this)
        mPresenter.setExplosiveView(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        mAdapter = HomeAdapter()
        rv.adapter = mAdapter
        rv.layoutManager = LinearLayoutManager(mContext)
        // Refresh resets paging and reruns the whole chain from the banner call. finishRefresh is
        // called at once rather than when data arrives.
        refresh.setOnRefreshListener {
            page = 2
            mPresenter.getHomeBannerList()
            refresh.finishRefresh()
        }
        refresh.setOnLoadMoreListener {
            // Uses the same "Y" argument as the first-page request. finishLoadMore likewise runs
            // immediately, not after the response.
            mPresenter.getProductList(null, null, null, "Y", page)
            refresh.finishLoadMore()
        }
        mPresenter.getHomeBannerList()
    }

    override fun onDestroyView() {
        // The presenter is shut down before the view is torn down, so no callback should touch the
        // destroyed list.
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun onClick() {
        search_layout.setOnClickListener {
            mContext.startActivity<SearchProductActivity>()
        }
        message.setOnClickListener {
            mContext.startActivity<MessageActivity>()
        }
        saoma.setOnClickListener {
            AndPermission.with(this@HomeFragment)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .rationale(RuntimeRationale())
                    .onGranted {
                        val intent = Intent(mContext, CaptureActivity::class.java)
                        // Request code 100 is matched in onActivityResult to read the scan result.
                        startActivityForResult(intent, 100)
                    }
                    .onDenied { permissions ->
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            PermissionHandleUtil.showSettingDialog(mContext, permissions)
                        }
                    }
                    .start()
        }
        location.setOnClickListener {
            AndPermission.with(this@HomeFragment)
                    .runtime()
                    .permission(Permission.Group.LOCATION)
                    .rationale(RuntimeRationale())
                    .onGranted {
                        // Request code 200 returns the chosen place to onActivityResult.
                        startActivityForResult(Intent(mContext, AddressMapActivity::class.java), 200)
                    }
                    .onDenied { permissions ->
                        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                            PermissionHandleUtil.showSettingDialog(mContext, permissions)
                        }
                    }
                    .start()
        }
        mAdapter.setListener(object : HomeAdapter.CategoryClickListener {
            override fun choosePosition(position: Int) {
                // Looks up the first row of item type 1, the category row, and takes the category
                // at the clicked position. Its id is posted on the "category" tag and then handed
                // to MainActivity. first throws if no type 1 row exists.
                RxBus.get().post("category", mAdapter.data.first { it.itemType == 1 }.category[position].id)
                val id = mAdapter.data.first { it.itemType == 1 }.category[position].id
                (activity!! as MainActivity).clickCategory(id)
            }
        })
    }

    @Subscribe(tags = [Tag("location")])
    fun subscribe(event: String) {
        // Any "location" event replaces the header's location text.
        location.text = event
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null intent are checked; resultCode is ignored.
        when (requestCode) {
            100 -> {
                if (data != null) {
                    // The scanned text is shown in a toast and not otherwise used.
                    val content = data.getStringExtra("codedContent")
                    Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show()
                }
            }

            200 -> {
                if (data != null) {
                    // The cast throws if the "data" extra is missing or is not a PoiItem.
                    val poiItem = data.getParcelableExtra<Parcelable>("data") as PoiItem
                    location.text = poiItem.title
                    // The title is broadcast to other "location" subscribers and stored on the
                    // application object.
                    RxBus.get().post("location", poiItem.title)
                    AndroidApplication.getInstance().setFloorName(poiItem.title)
                }
            }
        }
    }

    override fun renderSuccess(entity: HomeBannerEntity) {
        // Clearing the adapter first means each refresh rebuilds the list. Banner (type 0) and
        // category (type 1) rows are added only when their lists are non-empty.
        mAdapter.setNewData(null)
        if (!entity.data.banner.isNullOrEmpty()) {
            mAdapter.addData(HomeEntity(0).also {
                it.banner = entity.data.banner
            })
        }
        if (!entity.data.category.isNullOrEmpty()) {
            mAdapter.addData(HomeEntity(1).also {
                it.category = entity.data.category
            })
        }
        // The next step of the load chain starts only after the banner data has rendered.
        mPresenter.getHomeExplosiveList()
    }

    override fun renderSuccess(entity: HomeExplosiveEntity) {
        // Adds panic (type 3) and promotion (type 4) rows only when non-empty. The product list is
        // then requested for page 1.
        if (!entity.data.paniclist.isNullOrEmpty()) {
            mAdapter.addData(HomeEntity(3).also {
                it.panic = entity.data.paniclist
            })
        }
        if (!entity.data.promotionproducts.isNullOrEmpty()) {
            mAdapter.addData(HomeEntity(4).also {
                it.promotion = entity.data.promotionproducts
            })
        }
        mPresenter.getProductList(null, null, null, "Y")
    }

    override fun renderSuccess(entity: ProductSearchEntity) {
        // The type 5 row is added even when resultList is empty. When allpage is 1, load-more is
        // disabled; with allpage 3 it stays enabled for pages 2 and 3.
        mAdapter.addData(HomeEntity(5).also {
            it.product = entity.data.resultList
        })
        if (entity.data.pageInfo.allpage == 1) {
            refresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun renderEmpty() {
        refresh.finishLoadMoreWithNoMoreData()
    }

    override fun renderLoadMoreSuccess(entity: ProductSearchEntity) {
        // Appends the new page into the product list of every type 5 row and redraws each of those
        // rows, rather than adding new rows.
        page++
        mAdapter.data.forEachIndexed { index, homeEntity ->
            if (homeEntity.itemType == 5) {
                homeEntity.product.addAll(entity.data.resultList)
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun renderLoadMoreEmpty() {
        refresh.finishLoadMoreWithNoMoreData()
    }
}
