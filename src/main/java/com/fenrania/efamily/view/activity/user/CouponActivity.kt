/*
 * Shows the user's coupons in a paged pull-to-refresh list, lets them redeem a code, and, when
 * opened with an order price, hands a chosen coupon back to the caller. The injected UserPresenter
 * is bound to this activity as both CouponView and SuccessView, and its callbacks fill or extend
 * the adapter. A refresh reloads the first page and resets the page counter, while each non-empty
 * load-more appends data and advances it. Picking a coupon, or tapping the header's right text,
 * finishes with RESULT_OK and extras for the caller.
 */
package com.fenrania.efamily.view.activity.user

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.CouponEntity
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.utils.SpaceItemDecoration
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.order.CouponAdapter
import com.fenrania.efamily.view.interfaces.CouponView
import com.fenrania.efamily.view.interfaces.SuccessView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_coupon.*
import org.jetbrains.anko.dip

class CouponActivity : BaseActivity(), CouponView, SuccessView {
    override fun renderSuccess(entity: CouponEntity?) {
        refresh.visibility = View.VISIBLE
        empty.visibility = View.GONE
        mAdapter.setNewData(entity!!.data.resultList)
        // When the first page is also the only one, further load-more is turned off.
        if (entity.data.pageInfo.allpage == 1) {
            refresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun renderEmpty() {
        refresh.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    override fun renderLoadMoreSuccess(entity: CouponEntity?) {
        mAdapter.addData(entity!!.data.resultList)
        // The counter moves only after data arrives, so the next load-more asks for the following
        // page.
        page++
    }

    override fun renderLoadMoreEmpty() {
        refresh.finishLoadMoreWithNoMoreData()
    }

    override fun renderSuccess() {
        Toast.makeText(this, "兑换成功", Toast.LENGTH_SHORT).show()
        // Reloading from the first page lets a newly redeemed coupon show in the list.
        refresh.autoRefresh()
    }

    override fun getLayoutResId(): Int = R.layout.activity_coupon


    @Inject
    lateinit var mPresenter: UserPresenter
    private var usePrice: String? = null
    /**
     * Page requested by the next load-more; refresh fetches the first page without a page number,
     * so counting starts at 2.
     */
    private var page = 2

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).build().inject(this)
        // Binding must follow inject(), because mPresenter is lateinit until then.
        mPresenter.setCouponView(this)
        mPresenter.setSuccessView(this)
    }

    private lateinit var mAdapter: CouponAdapter

    override fun initView() {
        // A passed order price means the screen is opened to pick a coupon for that order
        if (intent.getLongExtra("price", -1) >= 0) {
            // The default of -1 marks a missing price, so 0 still counts; for example, 1500
            // becomes the string "1500".
            usePrice = intent.getLongExtra("price", -1).toString()
            btn_layout.visibility = View.GONE
            head_bar.isShowRightText(true)
        } else {
            btn_layout.visibility = View.VISIBLE
            head_bar.isShowRightText(false)
        }
        rv.layoutManager = LinearLayoutManager(this)
        // This check keeps a second spacing decoration from being stacked on the list.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SpaceItemDecoration(0, dip(10)))
        }
        mAdapter = CouponAdapter()
        mAdapter.setPrice(usePrice)
        rv.adapter = mAdapter

        refresh.setOnRefreshListener {
            page = 2
            mPresenter.getUserCoupon(usePrice)
            // The refresh indicator is closed right away rather than when the presenter answers.
            refresh.finishRefresh()
        }
        refresh.setOnLoadMoreListener {
            mPresenter.getUserCoupon(usePrice, page)
            refresh.finishLoadMore()
        }
        refresh.autoRefresh()
    }

    override fun onClick() {
        head_bar.onReturn { finish() }.onRightTextClick {
            val intent = Intent()
            // use=false tells the caller that no coupon was chosen.
            intent.putExtra("use", false)
            setResult(RESULT_OK, intent)
            finish()
        }
        btn.setOnClickListener {
            if (et.text.isEmpty()) {
                Toast.makeText(this, "请输入兑换码", Toast.LENGTH_SHORT).show()
            } else {
                mPresenter.conversionCoupon(et.text.toString())
            }
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val intent = Intent()
            val bean = mAdapter.data[position]
            if (bean.couponsType == "2") {
                // For type "2", couponsDiscount is divided by 100, so 85 is sent as 0.85; any
                // other type sends couponsPrice unchanged.
                intent.putExtra("discount", bean.couponsDiscount.toDouble() / 100)
            } else {
                intent.putExtra("price", bean.couponsPrice)
            }
            intent.putExtra("id", bean.id)
            intent.putExtra("title", bean.title)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
