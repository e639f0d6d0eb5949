/*
 * Shows the user's cart grouped by store and lets them select items, change quantities, delete
 * them or go to checkout. Dagger injects the presenter, and the activity registers itself as its
 * three callback views. The presenter then answers through the render methods, which fill or
 * extend the adapter. The adapter's store and item models carry the isChecked and isModify flags
 * that the footer, select-all box and total read. Edit mode is not stored in a field; it is read
 * back from the header's right text and the button label, which are flipped together.
 */
package com.fenrania.efamily.view.activity.product

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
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
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.pay.PayCartActivity
import com.fenrania.efamily.view.adapter.ShoppingCartAdapter
import com.fenrania.efamily.view.interfaces.ShoppingCarListView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.fenrania.efamily.view.interfaces.UpdateShopCartNumView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_shopping_cart.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class ShoppingCartActivity : BaseActivity(), ShoppingCarListView, SuccessView, UpdateShopCartNumView {

    @Inject
    lateinit var mPresenter: ShoppingCartPresenter
    /**
     * Page to request on the next load-more. Refresh and resume load with no page argument, so
     * paging starts at 2. renderSuccess resets it to 2 and only renderLoadMoreSuccess advances it.
     */
    private var page = 2
    private lateinit var mAdapter: ShoppingCartAdapter


    /**
     * Reloads the whole cart on every return to the foreground, for example when coming back from
     * PayCartActivity. It also resets the footer to normal mode with a zero total, so any
     * edit-mode state is dropped.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getShoppingCarList(null)
        check_box.isChecked = false
        price.text = "¥0"
        text.visibility = View.VISIBLE
        price.visibility = View.VISIBLE
        head_bar.setRightText("编辑")
        btn.text = "结算"
    }


    /**
     * The presenter is released before the activity's own teardown runs.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The presenter must hold these three view references before it can deliver any list, removal
     * or quantity-update result.
     */
    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        mPresenter.setShoppingCarListView(this)
        mPresenter.setSuccessView(this)
        mPresenter.setUpdateShopCartNumView(this)
    }

    override fun initView() {
        mAdapter = ShoppingCartAdapter()
        recycler_view.layoutManager = LinearLayoutManager(this)
        // Adds the spacing decoration only if none exists, so running initView again does not
        // stack the spacing.
        if (recycler_view.itemDecorationCount == 0) {
            recycler_view.addItemDecoration(SpaceItemDecoration(0, dip(10)))
        }
        recycler_view.adapter = mAdapter
        // Performs the same reset as onResume but leaves check_box as it is. The refresh indicator
        // is closed at once instead of waiting for the response.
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
            // Requests the current page; if nothing comes back, renderLoadMoreEmpty marks the list
            // as finished.
            mPresenter.getShoppingCarList(null, page)
            refreshLayout.finishLoadMore()
        }
    }

    override fun onClick() {
        btn.setOnClickListener {
            var ids = ""
            var payIds = ""
            // Builds two comma-separated lists from checked items. Two items give e.g. ids "12,15"
            // and payIds "3_2_7,4_1_9", as productId_productNum_standardDataId.
            mAdapter.data.forEach {
                it.productCartModels.forEach {
                    if (it.isChecked) {
                        ids += "${it.id},"
                        payIds += "${it.productId}_${it.productNum}_${it.standardDataId},"
                    }
                }
            }
            // An empty ids means no item is checked. Otherwise the trailing comma is cut from both
            // lists, so "12,15," becomes "12,15".
            if (ids.isNotEmpty()) {
                ids = ids.substring(0, ids.length - 1)
                payIds = payIds.substring(0, payIds.length - 1)
                // The label decides the action. In edit mode the checked items are deleted;
                // otherwise their ids and pay strings go to checkout.
                if (btn.text == "删除")
                    mPresenter.removeCart(ids)
                else
                    startActivity<PayCartActivity>("payIds" to payIds, "ids" to ids)
            } else {
                Toast.makeText(this, "请选择结算的商品", Toast.LENGTH_SHORT).show()
            }
        }
        head_bar.onReturn {
            finish()
        }.onRightTextClick {
            mAdapter.data.forEach {
                it.productCartModels.forEach {
                    it.isModify = head_bar.getRightText() == "编辑"
                }
            }
            mAdapter.notifyDataSetChanged()
            text.visibility = if (head_bar.getRightText() != "编辑") {
                View.VISIBLE
            } else {
                View.GONE
            }
            price.visibility = if (head_bar.getRightText() == "编辑") {
                View.GONE
            } else {
                View.VISIBLE
            }
            head_bar.setRightText(if (head_bar.getRightText() == "编辑") {
                "完成"
            } else {
                "编辑"
            })
            // The button label flips separately from the header. The two stay in step only because
            // onResume and refresh reset both together.
            btn.text = if (btn.text == "结算") {
                "删除"
            } else {
                "结算"
            }
            checkPrice()
        }
        // Applies the box's new state to every store and every item, then totals the checked items
        // in the same pass. For example, 1200×2 plus 500×1 gives a sum of 2900, which PriceUtils
        // formats.
        check_box.setOnClickListener {
            var sum = 0L
            (it as CheckBox).let { box ->
                mAdapter.data.forEach {
                    it.isChecked = box.isChecked
                    it.productCartModels.forEach {
                        it.isChecked = box.isChecked
                        if (it.isChecked) sum += it.productPrice * it.productNum
                    }
                }
            }
            price.text = "¥${PriceUtils.getPrice(sum)}"
            mAdapter.notifyDataSetChanged()
        }

        button.setOnClickListener {
            // Broadcasts "finish" on the bus before closing this screen.
            RxBus.get().post("finish", "")
            finish()
        }

        mAdapter.setListener(object : ShoppingCartAdapter.OnItemClick {
            override fun numberClick(storePosition: Int, position: Int) {
                // Opens a dialog prefilled with the item's current count so the user can type a
                // new quantity.
                val dialog = AlertUtils.getDialog(this@ShoppingCartActivity, R.layout.add_shop_layout)
                val add_shop_number_et = dialog.findViewById<EditText>(R.id.add_shop_number_et)
                val cartModelBean = mAdapter.data[storePosition].productCartModels[position]
                add_shop_number_et.setText(cartModelBean.productNum.toString())
                dialog.findViewById<TextView>(R.id.cancel).setOnClickListener {
                    hideKeyboard(it.windowToken)
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.confirm).setOnClickListener {
                    // Confirm does nothing and the dialog stays open if the field is empty or the
                    // value is below lowestBuyNum. With lowestBuyNum 3, an input of "2" is
                    // ignored. Text that is not an integer counts as 0 in this check.
                    if (dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString().isNotEmpty()) {
                        // Only accept quantities not below the product's minimum purchase amount
                        if ((dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString().trim().toIntOrNull() ?: 0) >=
                                mAdapter.data[storePosition].productCartModels[position].lowestBuyNum) {
                            var number = dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString()
                            number = number.trim()
                            val count = Integer.parseInt(number)
                            // The local model is updated first so the list shows the new count at
                            // once. updateCart then sends it, and success is answered by
                            // renderUpdateShopCartSuccess.
                            mAdapter.data[storePosition].productCartModels[position].productNum = count
                            mAdapter.notifyDataSetChanged()
                            mPresenter.updateCart(mAdapter.data[storePosition].productCartModels[position].id, count)
                            hideKeyboard(it.windowToken)
                            dialog.dismiss()
                        }
                    }
                }
            }

            override fun modify(storePosition: Int, position: Int, number: Int) {
                // Only sends the new count; this callback does not touch the adapter's models.
                mPresenter.updateCart(mAdapter.data[storePosition].productCartModels[position].id, number)
            }

            override fun delete(storePosition: Int, position: Int) {
                mPresenter.removeCart(mAdapter.data[storePosition].productCartModels[position].id)
            }

            override fun itemClick(storePosition: Int, position: Int) {
                startActivity<ProductDetailsActivity>("id" to mAdapter.data[storePosition].productCartModels[position].productId)
            }

            // Recomputes the total, then syncs the select-all box. The first unchecked store
            // clears it, and the return leaves onChoose entirely. If no store data exists, the box
            // is left unchanged.
            override fun onChoose() {
                checkPrice()
                mAdapter.data.forEach {
                    if (!it.isChecked) {
                        check_box.isChecked = false
                        return
                    }
                    check_box.isChecked = true
                }
            }
        })
    }

    /**
     * Sums price times quantity over the checked items only, using the same formula as select-all,
     * but changes no flags.
     */
    fun checkPrice() {
        var sum = 0L
        mAdapter.data.forEach {
            it.productCartModels.forEach {
                if (it.isChecked) sum += it.productPrice * it.productNum
            }
        }
        price.text = "¥${PriceUtils.getPrice(sum)}"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shopping_cart
    }

    /**
     * A full load replaces the adapter's data, shows the list and footer, and restarts paging at
     * 2.
     */
    override fun renderSuccess(entity: ShoppingCarEntity?) {
        page = 2
        bottom_layout.visibility = View.VISIBLE
        refreshLayout.visibility = View.VISIBLE
        empty.visibility = View.GONE
        mAdapter.setNewData(entity!!.data.productStoreCartModel)
        mAdapter.data.forEach {
            if (!it.isChecked) {
                check_box.isChecked = false
                // This returns from renderSuccess itself, so the box is cleared as soon as any
                // store is unchecked.
                return
            }
            check_box.isChecked = true
        }
    }

    override fun renderEmpty() {
        bottom_layout.visibility = View.GONE
        refreshLayout.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    override fun renderLoadMoreSuccess(entity: ShoppingCarEntity?) {
        mAdapter.addData(entity!!.data.productStoreCartModel)
        // Paging advances only while the adapter's itemCount differs from the reported allcount.
        // With allcount 25 and itemCount 20, page goes from 2 to 3.
        if (entity.data.pageInfo.allcount != mAdapter.itemCount)
            page++
    }

    override fun renderLoadMoreEmpty() {
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Called after a successful removal. It clears select-all, and autoRefresh fires the refresh
     * listener, which reloads the cart and resets the footer. "shop_cart" is then posted on the
     * bus.
     */
    override fun renderSuccess() {
        check_box.isChecked = false
        refreshLayout.autoRefresh()
        RxBus.get().post("shop_cart", "")
    }

    /**
     * A quantity change only broadcasts "shop_cart"; the list was already updated locally.
     */
    override fun renderUpdateShopCartSuccess() {
        RxBus.get().post("shop_cart", "")
    }

}
