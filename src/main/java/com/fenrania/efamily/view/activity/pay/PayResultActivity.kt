/*
 * Shows the outcome of a payment above a two-column grid of liked products fetched for the same
 * payNo. initializeInjector injects both presenters and registers this activity as the product
 * view before initView uses them. The presenter answers through renderShopLikeSuccess, which fills
 * mAdapter. Leaving by the back arrow or the second button posts "finish" on RxBus, so subscribers
 * to that tag, such as CategoryActivity.subscribe, close as well.
 */
package com.fenrania.efamily.view.activity.pay

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.hwangjr.rxbus.RxBus
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.ProductLikeEntity
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.presenter.ProductPresenter
import com.fenrania.efamily.utils.GridSpacingItemDecoration
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.MainActivity
import com.fenrania.efamily.view.activity.order.OrderActivity
import com.fenrania.efamily.view.adapter.ProductLikeAdapter
import com.fenrania.efamily.view.interfaces.ProductLikeView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pay_result.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class PayResultActivity : BaseActivity(), ProductLikeView {

    @Inject
    lateinit var mProductPresenter: ProductPresenter

    @Inject
    lateinit var mPresenter: OrderPresenter

    private var success = false

    private var payNo = ""

    private lateinit var mAdapter: ProductLikeAdapter

    override fun onDestroy() {
        mPresenter.destroy()
        mProductPresenter.onDestroy()
        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        mProductPresenter.setProductLikeView(this)
    }

    override fun initView() {
        // A missing "success" extra counts as a success, because the default is true.
        success = intent.getBooleanExtra("success", true)

        mAdapter = ProductLikeAdapter()
        recycler_view.layoutManager = GridLayoutManager(this, 2)

        recycler_view.addItemDecoration(GridSpacingItemDecoration(2, dip(10), dip(10), false))
        recycler_view.adapter = mAdapter

        // The same payNo drives both the liked-product request and, on failure, the payFail call.
        payNo = intent.getStringExtra("payNo")
        mProductPresenter.getProductLike(payNo)

        // The flag picks the heading text, its color and the second button's label: black text for
        // a success, red for a failure.
        if(success) {
            tag.text = "支付成功"
            tag.setTextColor(Color.parseColor("#000000"))

            btn_1.text = "返回首页"
            btn_2.text = "查看订单"
        } else {
            tag.text = "支付失败"
            tag.setTextColor(Color.parseColor("#F66565"))

            btn_1.text = "返回首页"
            btn_2.text = "继续支付"

            // Only the failure branch notifies OrderPresenter; a success makes no order call here.
            mPresenter.payFail(payNo)
        }
    }

    override fun onClick() {
        head_bar.onReturn {
            RxBus.get().post("finish", "")
            finish()
        }

        // Opens the home screen without finishing or posting "finish", so this screen stays on the
        // back stack.
        btn_1.setOnClickListener {
            startActivity<MainActivity>()
        }

        btn_2.setOnClickListener {
            startActivity<OrderActivity>()
            RxBus.get().post("finish", "")
            finish()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_pay_result
    }

    override fun renderShopLikeSuccess(shopLikeEntity: ProductLikeEntity?) {
        mAdapter.setNewData(shopLikeEntity!!.data)
    }

    override fun renderShopLikeEmpty() {

    }
}
