/*
 * Runs a two-level category browser backed by ProductPresenter. On view setup it requests the
 * top-level categories and picks one, then asks for its sub-categories, and only once those arrive
 * or come back empty does it load the product list. The presenter calls back through the three
 * view interfaces this class implements, so each answer starts the next step. Category clicks, the
 * popup grid and the RxBus "category" event all reset paging and re-enter this chain. A QR scan
 * and a map location picker are started only after their runtime permission is granted, and their
 * results come back through onActivityResult.
 */
package com.fenrania.efamily.view.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.CategoryEntity
import com.fenrania.efamily.entity.ProductSearchEntity
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.utils.PermissionHandleUtil
import com.fenrania.efamily.utils.RuntimeRationale
import com.fenrania.efamily.utils.SpaceItemDecoration
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity
import com.fenrania.efamily.view.activity.product.SearchProductActivity
import com.fenrania.efamily.view.activity.shippingaddress.AddressMapActivity
import com.fenrania.efamily.view.activity.user.MessageActivity
import com.fenrania.efamily.view.adapter.CategoryAdapter
import com.fenrania.efamily.view.adapter.ProductAdapter
import com.fenrania.efamily.view.adapter.SecondCategoryAdapter
import com.fenrania.efamily.view.interfaces.CategoryView
import com.fenrania.efamily.view.interfaces.ProductView
import com.fenrania.efamily.view.interfaces.SecondCategoryView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.yzq.zxinglibrary.android.CaptureActivity
import com.zyyoona7.popup.EasyPopup

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_category.*
import kotlinx.android.synthetic.main.popup_category_layout.view.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class CategoryFragment : BaseFragment(), CategoryView, ProductView, SecondCategoryView {
    @Inject
    lateinit var mPresenter: ProductPresenter
    private lateinit var mCategoryAdapter: CategoryAdapter
    private lateinit var mSecondCategoryAdapter: SecondCategoryAdapter
    private var mFirstCategoryId: String? = null
    private var mSecondCategoryId: String? = null
    private lateinit var mAdapter: ProductAdapter
    /**
     * Next page for load-more. The first list request is sent without a page, so paging resumes at
     * 2. It goes back to 2 on every category change and only renderLoadMoreSuccess raises it;
     * after two successful load-mores it is 4.
     */
    private var page = 2
    /**
     * Rebuilt on each initPop call and kept so the popup's item click can dismiss it.
     */
    private var categoryWindow: EasyPopup? = null

    override fun onDestroyView() {
        // Releases the presenter before the base class tears down the view.
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_category
    }

    override fun initializeInjector() {
        val activityComponent = DaggerUIComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build()
        activityComponent.inject(this)
        // Registering the fragment as all three views routes every presenter callback below here;
        // mPresenter is only usable after inject.
        mPresenter.setCategoryView(this)
        mPresenter.setSecondCategoryView(this)
        mPresenter.setProductView(this)
    }

    override fun initView() {
        mAdapter = ProductAdapter()
        rv.adapter = mAdapter
        rv.layoutManager = LinearLayoutManager(context)
        // Adds the spacing decoration only when none is attached, so a repeat initView on the same
        // RecyclerView does not stack gaps.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    mContext.dip(10)
                )
            )
        }
        mCategoryAdapter = CategoryAdapter()
        rvType.adapter = mCategoryAdapter
        rvType.layoutManager = LinearLayoutManager(context)
        mSecondCategoryAdapter = SecondCategoryAdapter()
        rvTypeSecond.adapter = mSecondCategoryAdapter
        rvTypeSecond.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        location.text = AndroidApplication.getInstance().floorName
        // Starts the chain, whose answer lands in renderSuccess(CategoryEntity) or
        // renderCategoryEmpty.
        mPresenter.getCategory()
        // Asks for the current page with the selected ids. The spinner is closed right away
        // instead of when the reply arrives, and page only advances in renderLoadMoreSuccess.
        refresh.setOnLoadMoreListener { mPresenter.getProductList(mFirstCategoryId, mSecondCategoryId, null, null, page);refresh.finishLoadMore() }
    }

    override fun onClick() {
        ivMessage.setOnClickListener {
            mContext.startActivity<MessageActivity>()
        }
        category_iv.setOnClickListener {
            // The popup mirrors the second-level list, so it opens only when that list has
            // entries.
            if (mSecondCategoryAdapter.data.isNotEmpty()) initPop()
        }
        saoma.setOnClickListener {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .rationale(RuntimeRationale())
                    .onGranted {
                        val intent = Intent(mContext, CaptureActivity::class.java)
                        // Request code 100 is matched in onActivityResult to read the scanned
                        // text.
                        startActivityForResult(intent, 100)
                    }
                    .onDenied {
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, it)) {
                            PermissionHandleUtil.showSettingDialog(mContext, it)
                        }
                    }
                    .start()
        }
        location.setOnClickListener {
            AndPermission.with(this).runtime().permission(Permission.Group.LOCATION)
                .rationale(RuntimeRationale())
                .onGranted {
                    // Request code 200 is matched in onActivityResult to read the chosen PoiItem.
                    startActivityForResult(Intent(mContext, AddressMapActivity::class.java), 200)
                }.onDenied {
                    if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                        PermissionHandleUtil.showSettingDialog(mContext, it)
                    }
                }.start()
        }
        search_layout.setOnClickListener {
            mContext.startActivity<SearchProductActivity>()
        }
        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            page = 2
            mCategoryAdapter.data.forEach { it.isSelect = false }
            mCategoryAdapter.data[position].isSelect = true
            mCategoryAdapter.notifyDataSetChanged()
            mFirstCategoryId = mCategoryAdapter.data[position].id
            mPresenter.getCategory(mFirstCategoryId)
        }
        mSecondCategoryAdapter.setOnItemClickListener { _, _, position ->
            page = 2
            mSecondCategoryAdapter.data.forEach { it.isSelect = false }
            mSecondCategoryAdapter.data[position].isSelect = true
            mSecondCategoryAdapter.notifyDataSetChanged()
            mSecondCategoryId = mSecondCategoryAdapter.data[position].id
            // Omits the page, like every fresh load, so the result replaces the list in
            // renderSuccess.
            mPresenter.getProductList(mFirstCategoryId, mSecondCategoryId, null, null)
        }
        mAdapter.setOnItemClickListener { _, _, position -> mContext.startActivity<ProductDetailsActivity>("id" to mAdapter.data[position].id) }
    }

    private fun initPop() {
        // Dims the list area and matches its width, with outside taps closing the popup.
        categoryWindow = EasyPopup.create()
            .setContentView(mContext, R.layout.popup_category_layout)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setDimColor(Color.BLACK)
            .setDimView(refresh)
            .setWidth(refresh.width)
            .apply()
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.STRETCH
        // A separate adapter fills the flex-wrapped grid. It gets the same items as the horizontal
        // strip, so a grid position indexes mSecondCategoryAdapter.data directly.
        val adapter = SecondCategoryAdapter()
        categoryWindow!!.contentView.rv.layoutManager = manager
        categoryWindow!!.contentView.rv.adapter = adapter
        adapter.setNewData(mSecondCategoryAdapter.data)
        categoryWindow!!.showAtAnchorView(refresh, 3, 3, 0, 0)
        adapter.setOnItemClickListener { _, _, position ->
            page = 2
            // Updates the strip's selection, not the grid's, keeping the strip as the single
            // source of the selected sub-category.
            mSecondCategoryAdapter.data.forEach { it.isSelect = false }
            mSecondCategoryAdapter.data[position].isSelect = true
            mSecondCategoryAdapter.notifyDataSetChanged()
            mSecondCategoryId = mSecondCategoryAdapter.data[position].id
            mPresenter.getProductList(mFirstCategoryId, mSecondCategoryId, null, null)
            categoryWindow!!.dismiss()
        }
    }

    @Subscribe(tags = [Tag("location")])
    fun subscribe(event: String) {
        // Shows a location posted on the "location" tag, including the one this fragment posts
        // after a map pick.
        location.text = event
    }

    @Subscribe(tags = [Tag("category")])
    fun subscribeCategory(event: String) {
        page = 2
        mCategoryAdapter.data.forEach {
            // Selects only the category whose id matches the event. If none matches,
            // mFirstCategoryId keeps its earlier value and that category's sub-categories are
            // fetched again.
            it.isSelect = it.id == event
            if (it.isSelect) mFirstCategoryId = it.id
        }
        mCategoryAdapter.notifyDataSetChanged()
        mPresenter.getCategory(mFirstCategoryId)
        // Scrolls the product list to the top for the new category.
        rv.smoothScrollToPosition(0)
    }

    // 100: scanned code content, 200: location picked on the map
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null result Intent is handled; resultCode is not inspected.
        data?.let {
            when (requestCode) {
                100 -> {
                    val content = data.getStringExtra("codedContent")
                    Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show()
                }
                200 -> {
                    val poiItem = data.getParcelableExtra<Parcelable>("data") as PoiItem
                    location.text = poiItem.title
                    // Broadcasts the new title to other "location" subscribers and stores it in
                    // the application so the next initView shows it.
                    RxBus.get().post("location", poiItem.title)
                    AndroidApplication.getInstance().floorName = poiItem.title
                }
            }
        }
    }

    override fun renderSuccess(categoryEntity: CategoryEntity) {
        // An "id" argument chooses the starting category; without it the first entry is used.
        // Index 0 is read directly, so an empty list has to come through renderCategoryEmpty
        // instead.
        val id = arguments?.getString("id")
        if (id.isNullOrEmpty()) {
            categoryEntity.data[0].isSelect = true
            mCategoryAdapter.setNewData(categoryEntity.data)
            mFirstCategoryId = categoryEntity.data[0].id
        } else {
            // If no entry matches the argument id, nothing is highlighted but that id is still
            // used as the filter.
            categoryEntity.data.find { it.id == arguments!!.getString("id") }?.isSelect = true
            mFirstCategoryId = arguments!!.getString("id")
            mCategoryAdapter.setNewData(categoryEntity.data)
        }
        // Moves on to the second level for the chosen category.
        mPresenter.getCategory(mFirstCategoryId)
    }

    override fun renderCategoryEmpty() {
        // With no categories, products are loaded with every filter null.
        mPresenter.getProductList(null, null, null, null)
    }

    override fun renderSecondCategorySuccess(categoryEntity: CategoryEntity) {
        // Preselects the first sub-category and shows the strip, then loads products for that pair
        // of ids.
        categoryEntity.data[0].isSelect = true
        mSecondCategoryAdapter.setNewData(categoryEntity.data)
        mSecondCategoryId = categoryEntity.data[0].id
        second_category_layout.visibility = View.VISIBLE
        mPresenter.getProductList(mFirstCategoryId, mSecondCategoryId, null, null)
    }

    override fun renderSecondCategoryEmpty() {
        // Clears any earlier sub-category so the query filters by the top-level id alone.
        mSecondCategoryId = null
        second_category_layout.visibility = View.GONE
        mPresenter.getProductList(mFirstCategoryId, mSecondCategoryId, null, null)
    }

    override fun renderSuccess(entity: ProductSearchEntity?) {
        // A fresh list replaces the old one, so a no-more-data state left by earlier paging is
        // cleared first.
        refresh.resetNoMoreData()
        if (entity == null) {
            throw  NullPointerException()
        } else {
            mAdapter.setNewData(entity.data.resultList)
            empty.visibility = View.GONE
            refresh.visibility = View.VISIBLE
            // A single total page means nothing is left to load, so load-more is closed at once.
            if (entity.data.pageInfo.allpage == 1) {
                refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun renderEmpty() {
        // The empty view and the refreshable list are shown in turn, never both.
        empty.visibility = View.VISIBLE
        refresh.visibility = View.GONE
    }

    override fun renderLoadMoreSuccess(entity: ProductSearchEntity?) {
        // The page advances before the null check, so a null entity still moves paging forward
        // before the exception.
        page++
        if (entity == null) {
            throw  NullPointerException()
        } else {
            // Appends the page to the existing rows rather than replacing them.
            mAdapter.addData(entity.data.resultList)
        }
    }

    override fun renderLoadMoreEmpty() {
        // Stops further load-more until the next fresh list calls resetNoMoreData.
        refresh.finishLoadMoreWithNoMoreData()
    }
}
