/*
 * Shows the shopping cart as a list of stores, each holding product rows, backed by a
 * Dagger-injected presenter that calls back into the fragment through three view interfaces. Pull
 * to refresh reloads the cart and load more requests the next page. The render callbacks then
 * replace or append adapter data and keep the select-all box and the page counter in step. The
 * header's right text and the bottom button's text hold the edit-mode state that the click
 * handlers read to decide between checkout and delete. The total is recomputed from checked rows
 * whenever the selection changes, and successful changes post a "shop_cart" event on RxBus.
 */
package com.fenrania.efamily.view.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.hwangjr.rxbus.RxBus
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.ShoppingCarEntity
import com.fenrania.efamily.presenter.ShoppingCartPresenter
import com.fenrania.efamily.utils.AlertUtils
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.SpaceItemDecoration
import com.fenrania.efamily.view.activity.MainActivity
import com.fenrania.efamily.view.activity.pay.PayCartActivity
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity
import com.fenrania.efamily.view.adapter.ShoppingCartAdapter
import com.fenrania.efamily.view.interfaces.ShoppingCarListView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.fenrania.efamily.view.interfaces.UpdateShopCartNumView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_shopping_cart.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class ShoppingCartFragment : BaseFragment(), ShoppingCarListView, SuccessView,UpdateShopCartNumView {

    @Inject
    lateinit var mPresenter: ShoppingCartPresenter

    private lateinit var mAdapter: ShoppingCartAdapter

    /**
     * Next page number for load more; reset to 2 on every successful refresh, and advanced in
     * renderLoadMoreSuccess.
     */
    private var page = 2

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible, this fires the refresh listener below, so the
        // cart is reloaded from the presenter.
        refreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder().applicationComponent(applicationComponent)
            .activityModule(activityModule).build().inject(this)
        // The presenter reports results through these three views, so they must be set before any
        // request is made.
        mPresenter.setShoppingCarListView(this)
        mPresenter.setSuccessView(this)
        mPresenter.setUpdateShopCartNumView(this)
    }

    override fun initView() {

        mAdapter = ShoppingCartAdapter()

        recycler_view.layoutManager = LinearLayoutManager(mContext)
        // Keeps a second spacing decoration off the list if initView runs again on the same
        // RecyclerView.
        if (recycler_view.itemDecorationCount == 0) {
            recycler_view.addItemDecoration(SpaceItemDecoration(0, mContext.dip(10)))
        }
        recycler_view.adapter = mAdapter

        // A refresh also puts the screen back into normal mode: total reset, totals shown, header
        // "编辑" and button "结算". The refresh indicator is closed at once rather than when the
        // result arrives.
        refreshLayout.setOnRefreshListener {
            mPresenter.getShoppingCarList(null)
            price.text = "¥0"
            text.visibility = View.VISIBLE
            price.visibility = View.VISIBLE
            head_bar.setRightText("编辑")
            btn.text = "结算"
            refreshLayout.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            mPresenter.getShoppingCarList(null, page)
            refreshLayout.finishLoadMore()
        }
    }

    override fun onClick() {
        button.setOnClickListener {
            val mainActivity = activity as MainActivity
            val fragmentManager = mainActivity.supportFragmentManager
            // Looks the home fragment up by tag and casts it, so this relies on MainActivity
            // having added it under "HomeFragment".
            val mHomeFragment = fragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
            mainActivity.switchFragment(mHomeFragment, "HomeFragment")
            // The tab radio buttons are set by hand so the bar shows the home tab as selected.
            mainActivity.findViewById<RadioButton>(R.id.main_shopping_cart_btn).isChecked = false
            mainActivity.findViewById<RadioButton>(R.id.main_home_btn).isChecked = true
        }
        btn.setOnClickListener {
            // Builds comma-separated cart ids and matching product entries from checked rows. For
            // example, checked rows with id 5 and 9 give "5,9," and then "5,9" once the trailing
            // comma is cut.
            var ids = ""
            // entries of the form productId_productNum_standardDataId
            var shopIds = ""
            for (shopCartBean in mAdapter.data) {
                for (bean in shopCartBean.productCartModels) {
                    if (bean.isChecked) {
                        ids += bean.id.toString() + ","
                        shopIds += bean.productId.toString() + "_" + bean.productNum.toString() + "_" + bean.standardDataId.toString() + ","
                    }
                }
            }
            if (ids.isNotEmpty()) {
                ids = ids.substring(0, ids.length - 1)
                shopIds = shopIds.substring(0, shopIds.length - 1)
                // The button text doubles as the mode flag: "删除" in edit mode deletes the checked
                // rows, otherwise the rows go to checkout.
                if (btn.text == "删除") {
                    mPresenter.removeCart(ids)
                } else {
                    mContext.startActivity<PayCartActivity>("payIds" to shopIds, "ids" to ids)
                }
            } else {
                Toast.makeText(mContext, "请选择结算的商品", Toast.LENGTH_SHORT).show()
            }
        }
        // Toggles edit mode. While the header reads "编辑", every row is marked as modifiable, the
        // totals are hidden, and the labels flip to "完成" and "删除". A second tap reverses all of
        // this.
        head_bar.onRightTextClick {
            for (element in mAdapter.data) {
                for (bean in element.productCartModels) {
                    bean.isModify = head_bar.getRightText() == "编辑"
                }
            }
            mAdapter.notifyDataSetChanged()
            text.visibility = if (head_bar.getRightText() == "编辑") View.GONE else View.VISIBLE
            price.visibility = if (head_bar.getRightText() == "编辑") View.GONE else View.VISIBLE
            head_bar.setRightText(if (head_bar.getRightText() == "编辑") "完成" else "编辑")
            btn.text = if (btn.text == "结算") "删除" else "结算"
            checkPrice()
        }
        // Select-all copies the box state onto every store and row, and sums the total inline in
        // the same pass instead of calling checkPrice.
        check_box.setOnClickListener {
            val check = it as CheckBox
            var price = 0.toLong()
            mAdapter.data.forEach { v ->
                v.isChecked = check.isChecked
                v.productCartModels!!.forEach { c ->
                    c.isChecked = check.isChecked
                    if (c.isChecked) {
                        price += (c.productPrice * c.productNum)
                    }
                }
            }
            this.price.text = "¥" + PriceUtils.getPrice(price)
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setListener(object : ShoppingCartAdapter.OnItemClick {
            override fun numberClick(storePosition: Int, position: Int) {
                // Opens a quantity dialog for one row, prefilled with its current count.
                var dialog = AlertUtils.getDialog(activity!!, R.layout.add_shop_layout)
                val numberEdit = dialog.findViewById<EditText>(R.id.add_shop_number_et)
                val data = mAdapter.data[storePosition].productCartModels[position]
                numberEdit.setText("" + data.productNum)
                dialog.findViewById<TextView>(R.id.cancel).setOnClickListener { v ->
                    (activity!! as MainActivity).hideKeyboard(v.windowToken)
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.confirm).setOnClickListener { v ->
                    if (dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString().isNotEmpty()) {
                        val number = dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString().trim().toIntOrNull() ?: 0
                        val data = mAdapter.data[storePosition].productCartModels[position]
                        // The dialog stays open unless the number is at least lowestBuyNum. Text
                        // that isn't a number counts as 0 for this check.
                        if (number >= data.lowestBuyNum) {
                            val productNumber = dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString()
                            val newNumber = Integer.parseInt(productNumber.trim())
                            // The row is updated and redrawn before the server call, so the new
                            // count shows at once.
                            mAdapter.data[storePosition].productCartModels[position].productNum = newNumber
                            mAdapter.notifyDataSetChanged()
                            mPresenter.updateCart(mAdapter.data[storePosition].productCartModels[position].id,newNumber)
                            (activity!! as MainActivity).hideKeyboard(v.windowToken)
                            dialog.dismiss()
                        }
                    }
                }
            }

            override fun modify(storePosition: Int, position: Int, number: Int) {
                mPresenter.updateCart(mAdapter.data[storePosition].productCartModels[position].id,number)
            }

            override fun delete(storePosition: Int, position: Int) {
                mPresenter.removeCart(mAdapter.data[storePosition].productCartModels[position].id)
            }

            override fun itemClick(storePosition: Int, position: Int) {
                mContext.startActivity<ProductDetailsActivity>("id" to mAdapter.data[storePosition].productCartModels[position].productId)
            }

            // Recomputes the total, then ticks select-all only if every store is checked. The
            // return leaves onChoose at the first unchecked store; with no stores the box keeps
            // its state.
            override fun onChoose() {
                checkPrice()
                mAdapter.data.forEach {v->
                    if (v.isChecked){
                        check_box.isChecked = true
                    } else {
                        check_box.isChecked = false
                        return
                    }
                }
            }
        })
    }

    /**
     * Sums price times count over checked rows only. For example, 1250×3 plus 400×1 gives 4150,
     * which is then formatted by PriceUtils.
     */
    fun checkPrice() {
        var price = 0.toLong()
        mAdapter.data!!.forEach { v ->
            v.productCartModels!!.forEach { c ->
                if (c.isChecked) {
                    price += (c.productPrice * c.productNum)
                }
            }
        }
        this.price.text = "¥" + PriceUtils.getPrice(price)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_shopping_cart


    /**
     * A fresh list replaces all adapter data, so paging restarts at 2. The select-all box then
     * follows the same every-store rule as onChoose.
     */
    override fun renderSuccess(entity: ShoppingCarEntity?) {
        page = 2
        bottom_layout.visibility = View.VISIBLE
        refreshLayout.visibility = View.VISIBLE
        empty.visibility = View.GONE
        mAdapter.setNewData(entity!!.data!!.productStoreCartModel)
        mAdapter.data.forEach { v ->
            if (v.isChecked) {
                check_box.isChecked = true
            } else {
                check_box.isChecked = false
                return
            }
        }
    }

    override fun renderEmpty() {
        bottom_layout.visibility = View.GONE
        refreshLayout.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    override fun renderLoadMoreSuccess(entity: ShoppingCarEntity?) {
        mAdapter.addData(entity!!.data!!.productStoreCartModel)
        // The page advances only while the server's allcount differs from the adapter's itemCount.
        // For example, allcount 25 with itemCount 20 moves page from 2 to 3.
        if (entity.data!!.pageInfo!!.allcount != mAdapter.itemCount) {
            page++
        }
    }

    override fun renderLoadMoreEmpty() {
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Clears select-all, reloads the whole cart, and posts an empty event under the "shop_cart"
     * tag on RxBus.
     */
    override fun renderSuccess() {
        check_box.isChecked = false
        refreshLayout.autoRefresh()
        RxBus.get().post("shop_cart","")
    }

    /**
     * Only the event is posted here, since the row count was already changed locally before the
     * update call.
     */
    override fun renderUpdateShopCartSuccess() {
        RxBus.get().post("shop_cart","")
    }
}
