/*
 * Binds each shopping-cart product row: the check state, price, quantity, image, name and spec
 * text come from the item, and the row's buttons write changes back to it. Checkbox taps only
 * update the item's checked flag. The minus and plus buttons edit the item's quantity and report
 * it through the OnItemClick listener, and the delete button reports only the row position. The
 * listener must be set before any row is tapped. The item's modify flag decides which of two views
 * is shown.
 */
package com.fenrania.efamily.view.adapter

import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ShoppingCarEntity
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.widget.DifferentSizeTextView

class ShoppingCartProductAdapter
    : BaseQuickAdapter<ShoppingCarEntity.DataBean.ProductStoreCartModelBean.ProductCartModelsBean, BaseViewHolder>(R.layout.item_shopping_cart_product) {

    // Set through setListener; a tap before it is set throws UninitializedPropertyAccessException,
    // since lateinit has no default.
    private lateinit var listener: OnItemClick

    /**
     * 修改
     * 删除
     */
    fun setListener(listener: OnItemClick) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: ShoppingCarEntity.DataBean.ProductStoreCartModelBean.ProductCartModelsBean) {
        // Rows are recycled, so the check state is always restored from the item, not left from a
        // previous item.
        helper.getView<CheckBox>(R.id.checkBox).isChecked = item.isChecked
        val selectionPrice = helper.getView<DifferentSizeTextView>(R.id.selection_price)
        val buyNum = helper.getView<DifferentSizeTextView>(R.id.buy_num)
        selectionPrice.setDifferentText(item.productPrice)
        buyNum.setRightText(item.productNum.toString())
        //绘制商品图片
        val productImage = helper.getView<ImageView>(R.id.iv)
        loadImage(productImage, item.productImage, mContext)
        //绘制商品名称
        helper.setText(R.id.product_name, item.productName)
        //规格参数
        helper.setText(R.id.specification, item.standardKeyStr)
        //购买数量
        helper.setText(R.id.add_shop_number, item.productNum.toString())
        //点击选中/取消选中 CheckBox
        helper.getView<CheckBox>(R.id.checkBox).setOnClickListener { v ->
            //保存勾选状态
            item.isChecked = (v as CheckBox).isChecked
        }
        helper.getView<Button>(R.id.btn_delete).setOnClickListener {
            // layoutPosition is read at click time, so it stays correct after rows are added or
            // removed.
            listener.delete(helper.layoutPosition)
        }
        helper.getView<ImageView>(R.id.reduce_cart).setOnClickListener {
            val contentView = helper.getView<TextView>(R.id.add_shop_number)
            // The count is read from the displayed text, which always matches productNum after
            // each tap.
            var content = contentView.text.toString().toInt()
            // The count never goes below lowestBuyNum: with lowestBuyNum 1 and a count of 2, a tap
            // gives 1 and calls modify(position, 1); a second tap does nothing.
            if (content > item.lowestBuyNum) {
                content -= 1
                helper.getView<TextView>(R.id.add_shop_number).text = content.toString()
                item.productNum = content//更新数据
                listener.modify(helper.layoutPosition, content)
            }
        }
        helper.getView<ImageView>(R.id.add_shop_cart).setOnClickListener {
            val contentView = helper.getView<TextView>(R.id.add_shop_number)
            // There is no upper limit here, so every tap adds one and calls modify.
            val content = contentView.text.toString().toInt() + 1
            helper.getView<TextView>(R.id.add_shop_number).text = content.toString()
            item.productNum = content//更新数据
            listener.modify(helper.layoutPosition, content)
        }
        // These views send their clicks to the adapter's child-click listener, apart from the
        // lambdas above.
        helper.addOnClickListener(R.id.checkBox)
        helper.addOnClickListener(R.id.item)
        helper.addOnClickListener(R.id.add_shop_number)
        // setGone shows a view when its flag is true, so modify_layout appears in modify mode and
        // buy_num appears otherwise.
        helper.setGone(R.id.modify_layout, item.isModify)
        helper.setGone(R.id.buy_num, !item.isModify)
    }

    // modify gets the row position and the new count; delete gets only the position.
    interface OnItemClick {
        //修改数量
        fun modify(position: Int, number: Int)

        fun delete(position: Int)
    }
}
