/*
 * Lists the products of one category, selected by the "id" extra and titled by the "name" extra,
 * in a two-column grid with pull-to-refresh and load-more paging. Both gestures call
 * ProductPresenter.getProductList, which answers through the render callbacks. renderSuccess
 * replaces the data, renderLoadMoreSuccess appends it and advances page, and the empty callbacks
 * show the empty view or stop paging. The activity also closes when "finish" is posted on RxBus.
 */
package com.fenrania.efamily.view.activity.product

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.ProductSearchEntity
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.utils.GridSpacingItemDecoration
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.HomeProductAdapter
import com.fenrania.efamily.view.interfaces.ProductView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_category.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class CategoryActivity : BaseActivity(), ProductView {

    private lateinit var mAdapter: HomeProductAdapter

    @Inject
    lateinit var mPresenter: ProductPresenter

    // the first page comes from a refresh, so loading more starts at page 2
    private var page = 2

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        mPresenter.setProductView(this)
    }

    override fun initView() {
        head_bar.setTitle(intent.getStringExtra("name"))

        mAdapter = HomeProductAdapter()
        rv.adapter = mAdapter
        rv.layoutManager = GridLayoutManager(this, 2)
        // Keeps a second spacing decoration from being stacked on the same RecyclerView, which
        // would double the gaps.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(GridSpacingItemDecoration(2, dip(10f), dip(10f), false))
        }

        // Refresh leaves out the page argument to get the first page and resets page, so the next
        // load-more asks for page 2. The spinner closes as soon as the request is issued, not when
        // the data arrives.
        refresh.setOnRefreshListener {
            page = 2
            mPresenter.getProductList(intent.getStringExtra("id"), null, null, null)
            refresh.finishRefresh()
        }

        refresh.setOnLoadMoreListener {
            // page only advances in renderLoadMoreSuccess, so a load that returns nothing asks for
            // the same page again. For example, page 2 succeeds and the next request is for page
            // 3.
            mPresenter.getProductList(intent.getStringExtra("id"), null, null, null, page)
            refresh.finishLoadMore()
        }

        // Fires the refresh listener above, so the first load takes the same path as a
        // pull-to-refresh.
        refresh.autoRefresh()
    }

    override fun onClick() {
        head_bar.onReturn {
            finish()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity<ProductDetailsActivity>("id" to mAdapter.data[position].id)
        }
    }

    @Subscribe(
            tags = [
                Tag("finish")
            ]
    )
    fun subscribe(event: String) {
        finish()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_category
    }

    override fun renderSuccess(entity: ProductSearchEntity?) {
        refresh.visibility = View.VISIBLE
        empty.visibility = View.GONE
        mAdapter.setNewData(entity!!.data.resultList)
        // When there is only one page in total, load-more is switched off at once rather than
        // waiting for an empty page.
        if (entity.data.pageInfo.allpage == 1) {
            refresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun renderLoadMoreSuccess(entity: ProductSearchEntity?) {
        page++
        mAdapter.addData(entity!!.data.resultList)
    }

    override fun renderEmpty() {
        // Hides the whole refresh layout; renderSuccess makes it visible again.
        refresh.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    override fun renderLoadMoreEmpty() {
        refresh.finishLoadMoreWithNoMoreData()
    }

}
