/*
 * Shows a product's evaluations in a pull-to-refresh RecyclerView, filtered by a radio group. The
 * activity injects ProductPresenter and registers itself as its EvaluateView. The refresh and
 * load-more listeners send requests, and the presenter answers through the render callbacks below.
 * The filter fields and the page counter are shared state: a filter click rewrites the fields and
 * starts a refresh, which resets page and resends the filters.
 */
package com.fenrania.efamily.view.activity.product

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.ProductEvaluateEntity
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.EvaluateListAdapter
import com.fenrania.efamily.view.interfaces.EvaluateView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_evaluate.*

class EvaluateActivity : BaseActivity(), EvaluateView {
    @Inject
    lateinit var mPresenter: ProductPresenter
    private lateinit var mListAdapter: EvaluateListAdapter
    private var hasPicture: String? = null
    private var isNew: String? = null
    private var productId: String? = null
    private var type: String? = null
    // Page sent by the next load-more. The refresh request carries no page number, so this starts
    // at 2 and grows only when a further page is appended.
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
        // Must come after inject, because mPresenter is lateinit and stays unset until inject
        // runs.
        mPresenter.setEvaluateView(this@EvaluateActivity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_evaluate
    }

    override fun initView() {
        productId = intent.getStringExtra("id")
        evaluate_list_rv.layoutManager = LinearLayoutManager(this)
        mListAdapter = EvaluateListAdapter()
        evaluate_list_rv.adapter = mListAdapter
        refreshLayout.setOnRefreshListener {
            page = 2
            // Until a filter is picked, hasPicture, isNew and type are still null, so the first
            // request sends nulls rather than empty strings.
            mPresenter.getProductEvaluateList(hasPicture, isNew, productId, type, null)

            refreshLayout.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            mPresenter.getProductEvaluateList(hasPicture, isNew, productId, type, null, page)
            refreshLayout.finishLoadMore()
        }
        // Fires the refresh listener above, so the first page loads as soon as the view is set up.
        refreshLayout.autoRefresh()
    }

    override fun onClick() {
        evaluate_bar.onReturn {
            finish()
        }
        // Each branch sets at most one filter and clears the others to empty strings, then reloads
        // through autoRefresh, which also resets page. For example, photo_rb gives hasPicture "Y",
        // isNew "" and type "".
        evaluate_rg.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                all_rb.id -> {
                    hasPicture = ""
                    isNew = ""
                    type = ""
                    refreshLayout.autoRefresh()
                }
                new_rb.id -> {
                    hasPicture = ""
                    isNew = "Y"
                    type = ""
                    refreshLayout.autoRefresh()
                }
                photo_rb.id -> {
                    hasPicture = "Y"
                    isNew = ""
                    type = ""
                    refreshLayout.autoRefresh()
                }
                sad_rb.id -> {
                    hasPicture = ""
                    isNew = ""
                    type = "3"
                    refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun renderSuccess(entity: ProductEvaluateEntity) {
        page = 2
        empty.visibility = View.GONE
        evaluate_list_rv.visibility = View.VISIBLE
        mListAdapter.setNewData(entity.data.resultList)
        // When there is only one page in total, load-more is switched off and no request for page
        // 2 is ever sent.
        if (entity.data.pageInfo.allpage == 1) refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun renderEmpty() {
        evaluate_list_rv.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    override fun renderMoreSuccess(entity: ProductEvaluateEntity) {
        // This is the only place page grows, so after page 2 is appended the next load-more asks
        // for page 3.
        page++
        mListAdapter.addData(entity.data.resultList)
    }

    override fun renderMoreEmpty() {
        refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
