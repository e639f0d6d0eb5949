/*
 * Shows one promotion as a header (image, title and intro text) above a paged list of its
 * products, and opens product details on tap. ProductPresenter is injected and given this activity
 * as its PromotionDetailView. The refresh and load-more listeners request data using the intent's
 * "id" extra, and the presenter answers through the render callbacks. page is shared between
 * load-more requests and the more-success callback, and each refresh sets it back to 2.
 */
package com.fenrania.efamily.view.activity.product

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.PromotionDetailEntity
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.HotTopicAdapter
import com.fenrania.efamily.view.interfaces.PromotionDetailView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_hot_topic.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class HotTopicActivity : BaseActivity(), PromotionDetailView {

    override fun setStatus() {
        // Clears earlier status bar settings before the status bar is made transparent.
        mImmersionBar.reset()
        mImmersionBar.transparentStatusBar()
                .init()
    }

    @Inject
    lateinit var mPresenter: ProductPresenter
    private lateinit var mAdapter: HotTopicAdapter
    /**
     * Page sent by the next load-more. The refresh request carries no page number, so this starts
     * at 2.
     */
    private var page = 2

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        // Must run after inject, which sets the lateinit mPresenter.
        mPresenter.setPromotionDetailView(this@HotTopicActivity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_hot_topic
    }

    override fun initView() {
        mAdapter = HotTopicAdapter()
        hot_topic_rv.adapter = mAdapter
        hot_topic_rv.layoutManager = LinearLayoutManager(this)
        refreshLayout.setOnRefreshListener {
            page = 2
            mPresenter.getPromotionDetail(intent.getStringExtra("id"))
            refreshLayout.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            mPresenter.getPromotionDetail(intent.getStringExtra("id"), page)
            refreshLayout.finishLoadMore()
        }
        refreshLayout.autoRefresh()
    }

    override fun onClick() {
        return_iv.setOnClickListener { finish() }
        // A child-view click on an item whose totalNum is 0 only shows a toast. A click on the
        // item itself opens details whatever totalNum is.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mAdapter.data[position].totalNum == 0)
                toast("已售馨")
            else
                startActivity<ProductDetailsActivity>("id" to mAdapter.data[position].productId)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<ProductDetailsActivity>("id" to mAdapter.data[position].productId)
        }
        hot_content.setOnClickListener {
            // Toggles the intro between two lines and up to 1000 lines. Any maxLines other than 2
            // counts as expanded, so the next click collapses it to 2.
            if (hot_content.maxLines == 2)
                hot_content.maxLines = 1000
            else hot_content.maxLines = 2
        }
    }

    override fun renderPromotionDetailSuccess(entity: PromotionDetailEntity) {
        entity.data.promotion.run {
            hot_topic_iv.loadImage(advertiseImgDetail, this@HotTopicActivity)
            hot_title.text = this.name
            hot_content.text = this.intro
        }
        refreshLayout.visibility = View.VISIBLE
        empty.visibility = View.GONE
        mAdapter.setNewData(entity.data.resultList)
        // A promotion with only one page of products turns load-more off at once.
        if (entity.data.pageInfo.allpage == 1) refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun renderPromotionDetailEmpty() {
        refreshLayout.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    override fun renderPromotionDetailMoreSuccess(entity: PromotionDetailEntity) {
        mAdapter.addData(entity.data.resultList)
        // For example, after page 2 is appended, page becomes 3 for the next load-more.
        page++
    }

    override fun renderPromotionDetailMoreEmpty() {
        refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
