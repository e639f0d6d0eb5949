/*
 * Searches products by the name typed into name_et and shows them in a two-column grid with
 * pull-to-refresh and load-more paging. Pressing Enter or the send action starts refresh's auto
 * refresh, whose listener asks ProductPresenter for the first page, while load-more asks for the
 * page held in page. The presenter answers through the ProductView callbacks at the end, which
 * replace or append adapter data, switch between the list and the empty view, and mark when no
 * more pages exist. page is shared between the load-more listener and renderLoadMoreSuccess and is
 * reset on each new search.
 */
package com.fenrania.efamily.view.activity.product

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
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
import kotlinx.android.synthetic.main.activity_search_product.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class SearchProductActivity : BaseActivity(), ProductView {

    @Inject lateinit var mPresenter: ProductPresenter

    private lateinit var mAdapter: HomeProductAdapter

    /**
     * Next page for load-more: a refresh fetches page 1 without a page argument, so the first
     * load-more asks for 2.
     */
    private var page = 2

    override fun initializeInjector() {
        DaggerUIComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
            .inject(this)
        // Links the presenter back to this view so its results reach the render callbacks below.
        mPresenter.setProductView(this)
    }

    override fun initView() {
        mAdapter = HomeProductAdapter()
        rv.adapter = mAdapter
        rv.layoutManager = GridLayoutManager(this, 2)
        // Guards against stacking a second spacing decoration if initView runs again.
        if (rv.itemDecorationCount == 0){
            rv.addItemDecoration(GridSpacingItemDecoration(2, dip(10f), dip(10f), false)) //设置间距
        }
        // An empty query ends the refresh at once with a toast and sends no request.
        refresh.setOnRefreshListener {
            if (name_et.text.toString().isEmpty()){
                refresh.finishRefresh()
                Toast.makeText(this, "请输入您要搜索商品", Toast.LENGTH_SHORT).show()
                return@setOnRefreshListener
            }
            // A new search restarts paging, so the next load-more asks for page 2 again.
            page = 2
            mPresenter.getProductList(null, null, name_et.text.toString(), null)
            // The refresh indicator is closed right after the request is sent, not when the result
            // arrives.
            refresh.finishRefresh()
        }
        refresh.setOnLoadMoreListener {
            if (name_et.text.toString().isEmpty()){
                refresh.finishLoadMore()
                Toast.makeText(this, "请输入您要搜索商品", Toast.LENGTH_SHORT).show()
                return@setOnLoadMoreListener
            }
            mPresenter.getProductList(null, null, name_et.text.toString(), null, page)
            refresh.finishLoadMore()
        }
    }

    override fun onClick() {
        cancel_tv.setOnClickListener { finish() }
        delete_iv.setOnClickListener {
            name_et.setText("")
            // Clearing the query also empties the grid, so results for the old text are not left
            // on screen.
            mAdapter.setNewData(null)
        }
        name_et.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER){
                if (name_et.text.toString().isEmpty()){
                    Toast.makeText(this, "请输入您要搜索商品", Toast.LENGTH_SHORT).show()
                }else{
                    refresh.autoRefresh()
                }
                true
            }else{
                false
            }
        }
        name_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    delete_iv.visibility = View.GONE
                }else{
                    delete_iv.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Opens the product's details, passing its id under the extra key "id".
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<ProductDetailsActivity>("id" to mAdapter.data[position].id)
        }
    }

    /**
     * Closes this screen when an RxBus event tagged "finish" is posted.
     */
    @Subscribe(
        tags = [
            Tag("finish")
        ])
    fun subscribe(event: String) {
        finish()
    }

    override fun getLayoutResId(): Int  = R.layout.activity_search_product

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun renderSuccess(entity: ProductSearchEntity?) {
        refresh.visibility = View.VISIBLE
        empty.visibility = View.GONE
        mAdapter.setNewData(entity!!.data.resultList)
        // With one page in total, load-more is disabled for this result set.
        if (entity.data.pageInfo.allpage == 1){
            refresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun renderLoadMoreSuccess(entity: ProductSearchEntity?) {
        mAdapter.addData(entity!!.data.resultList)
        // page advances only after a successful append, so a failed load-more asks for the same
        // page again.
        page++
    }

    override fun renderEmpty() {
        refresh.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    override fun renderLoadMoreEmpty() {
        refresh.finishLoadMoreWithNoMoreData()
    }

}
