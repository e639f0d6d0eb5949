/*
 * Shows the shopping cart as one row per store, each holding a nested list of that store's
 * products, and forwards every product action to one OnItemClick listener with the store position
 * and product position. Checked state lives on the entity objects: the store box sets the flag on
 * the store and all its products, while a product box sets its own flag and then recomputes the
 * store's. setListener must be called before any row callback fires.
 */
package com.fenrania.efamily.view.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ShoppingCarEntity
import com.fenrania.efamily.utils.loadImage

/** 购物车 */

class ShoppingCartAdapter : BaseQuickAdapter<ShoppingCarEntity.DataBean.ProductStoreCartModelBean, BaseViewHolder>(R.layout.item_shopping_cart) {

    /**
     * Reading this before setListener throws UninitializedPropertyAccessException, which is how
     * any row callback would fail.
     */
    private lateinit var listener: OnItemClick

    fun setListener(listener: OnItemClick) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: ShoppingCarEntity.DataBean.ProductStoreCartModelBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.product_recycler_view)
        // A new nested adapter and layout manager are built on every bind, so the product list
        // always shows this store's productCartModels and no listener from a recycled row's
        // earlier item survives.
        val adapter = ShoppingCartProductAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter.setNewData(item.productCartModels)

        loadImage(helper.getView<ImageView>(R.id.shop_iv), item.storeHeadImg, mContext)

        helper.setText(R.id.tv_shop_name, item.storeName)

        // Setting isChecked here fires no callback, because the box reacts only through an
        // OnClickListener, not a change listener.
        helper.getView<CheckBox>(R.id.check_box).isChecked = item.isChecked
        helper.getView<CheckBox>(R.id.check_box).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A store tap copies the box's new state to every product, reports onChoose, then
                // refreshes the nested list so the product boxes redraw.
                item.isChecked = (v as CheckBox).isChecked
                item.productCartModels.forEach {
                    it.isChecked = helper.getView<CheckBox>(R.id.check_box).isChecked
                }
                listener.onChoose()
                adapter.notifyDataSetChanged()
            }
        })

        adapter.setListener(object : ShoppingCartProductAdapter.OnItemClick {
            override fun modify(position: Int, number: Int) {
                // helper.layoutPosition is read when the callback fires, not at bind time, so it
                // gives the store row's current position.
                listener.modify(helper.layoutPosition, position, number)
            }

            override fun delete(position: Int) {
                listener.delete(helper.layoutPosition, position)
            }
        })

        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {
                    R.id.item -> {
                        listener.itemClick(helper.layoutPosition, position)
                    }
                    R.id.add_shop_number -> {
                        listener.numberClick(helper.layoutPosition, position)
                    }
                    R.id.checkBox -> {
                        item.productCartModels[position].isChecked = (view as CheckBox).isChecked
                        // The loop stops at the first unchecked product and clears the store flag,
                        // but each checked product before it sets the flag true and calls
                        // onChoose; with three products where only the third is unchecked,
                        // onChoose runs three times and the store box ends unchecked. An empty
                        // product list leaves the store flag unchanged.
                        for (i in item.productCartModels) {
                            if (!i.isChecked) {
                                item.isChecked = false
                                listener.onChoose()
                                helper.getView<CheckBox>(R.id.check_box).isChecked = item.isChecked
                                break
                            }
                            item.isChecked = true
                            listener.onChoose()
                            helper.getView<CheckBox>(R.id.check_box).isChecked = item.isChecked
                        }
                    }
                }
            }
        })
    }

    /**
     * Every two-index callback takes the store position first; onChoose carries no arguments, so
     * the receiver re-reads the checked flags from the entities.
     */
    interface OnItemClick {
        fun itemClick(storePosition: Int, position: Int)
        fun numberClick(storePosition: Int, position: Int)
        fun modify(storePosition: Int, position: Int, number: Int)
        fun delete(storePosition: Int, position: Int)
        fun onChoose()
    }
}
