/*
 * A bottom-sheet popup that lets the user pick one value per product specification group and a
 * quantity, then either opens the single-item pay screen or hands the choice to a listener for
 * adding to the cart. The constructor inflates the layout, wires every click handler, shows the
 * overall price range and product stock, and fills the spec adapter. A non-empty chooseStandard
 * preselects values. Each time the adapter reports a new selection map, resetData rebuilds data,
 * chosenValues, selectStandards and standardDataId from indexMap and turns off values that no
 * in-stock price row can combine with. showPopupWindow must run before anything dismisses the
 * popup.
 */
package com.fenrania.efamily.view.widget.popup

import android.content.Context
import android.os.IBinder
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductDetailEntity
import com.fenrania.efamily.entity.ProductStandardsEntity
import com.fenrania.efamily.entity.ProductStandardsPriceEntity
import com.fenrania.efamily.utils.AlertUtils
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.StringUtils.con
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.activity.pay.PaySingleActivity
import com.fenrania.efamily.view.adapter.AddShopAdapter
import com.fenrania.efamily.view.widget.TJPopupWindow

import org.jetbrains.anko.startActivity

/**
 * A tag equal to "add_shop_car" shows only the add-to-cart button, and any other tag shows only
 * the buy button. productStandardsPriceEntity is not stored in a field; it lives on only inside
 * the click and adapter callbacks that capture it.
 */
class BuyPopWindow(
    context: Context,
    tag: String,
    chooseStandard: String?,
    bean: ProductDetailEntity.DataBean,
    productStandardsEntity: ProductStandardsEntity,
    productStandardsPriceEntity: ProductStandardsPriceEntity
) : PopupWindow.OnDismissListener {
    internal lateinit var contentView: View
    private var popupWindow: TJPopupWindow? = null
    private var bean: ProductDetailEntity.DataBean? = null
    /**
     * The key is a group's position in the adapter data, and the value is the position of the
     * chosen value inside that group's datavalus. SparseIntArray keeps the keys sorted ascending,
     * which resetData relies on.
     */
    var indexMap = SparseIntArray()
    private var selectStandards = ""
    /**
     * This holds the literal "productStandardDataId" until a complete selection matches a price
     * row, and then that row's id. Both confirm buttons compare against the literal to decide
     * whether a purchasable row was found.
     */
    private var standardDataId = "productStandardDataId"
    private var mShopColorAdapter: AddShopAdapter
    /**
     * Holds the chosen groups as comma-separated "keyName_value" pairs without a trailing comma,
     * and is sent to the pay screen as "parameter".
     */
    var data = ""
    var chosenValues = ""
    /**
     * Lists the names of the groups that have a chosen value; resetData uses it to tell chosen
     * groups from unchosen ones.
     */
    private var standardList = arrayListOf<String>()
    private var mOnClickListener: OnClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.specification_layout, null)

        this.bean = bean
        val addShopNumber = contentView.findViewById<TextView>(R.id.add_shop_number)
        addShopNumber.text = bean.lowestBuyNum.toString()

        // Every value starts out selectable, before any availability check.
        productStandardsEntity.data
            .onEach { dataBean ->
                dataBean.datavalus.forEach { datavalusBean ->
                    datavalusBean.notEmpty = true
                }
            }
        if (tag == "add_shop_car") {
            (contentView.findViewById(R.id.add_shop_car_confirm) as TextView).visibility =
                View.VISIBLE
            (contentView.findViewById(R.id.add_shop_buy_confirm) as TextView).visibility =
                View.GONE
        } else {
            (contentView.findViewById(R.id.add_shop_car_confirm) as TextView).visibility =
                View.GONE
            (contentView.findViewById(R.id.add_shop_buy_confirm) as TextView).visibility =
                View.VISIBLE
        }
        contentView.findViewById<TextView>(R.id.add_shop_buy_confirm).setOnClickListener {
            val inventory = contentView.findViewById<TextView>(R.id.add_shop_inventory)
            // The label is built from a fixed prefix plus the stock count, so this branch is taken
            // only when the shown count is exactly 0.
            if (inventory.text.toString() == "库存剩余0") {
                Toast.makeText(context, "库存为空", Toast.LENGTH_SHORT).show()
            } else if (standardDataId != "productStandardDataId") {
                // ids joins the product id, the shown quantity and the matched price-row id with
                // underscores; for example, id 12, quantity 2 and row 5 give "12_2_5".
                context.startActivity<PaySingleActivity>(
                    "data" to bean,
                    "price" to contentView.findViewById<TextView>(R.id.add_shop_price).text.toString(),
                    "ids" to con(
                        bean.id, "_",
                        contentView.findViewById<TextView>(R.id.add_shop_number).text.toString(),
                        "_", standardDataId
                    ),
                    "parameter" to data
                )
                onDismiss()
            } else {
                Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show()
            }
        }
        contentView.findViewById<TextView>(R.id.add_shop_car_confirm).setOnClickListener {
            val inventory = contentView.findViewById<TextView>(R.id.add_shop_inventory)
            if (inventory.text.toString() == "库存剩余0") {
                Toast.makeText(context, "库存为空", Toast.LENGTH_SHORT).show()
            } else if (standardDataId != "productStandardDataId") {
                // The shown quantity is parsed with toInt, so the label must always hold digits
                // only. The listener receives the quantity, the selection string and the price-row
                // id.
                mOnClickListener!!.addCar(
                    contentView.findViewById<TextView>(
                        R.id.add_shop_number
                    ).text.toString().toInt(),
                    selectStandards,
                    standardDataId
                )
                onDismiss()
            } else {
                Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show()
            }
        }
        contentView.findViewById<ImageView>(R.id.add_shop_sub_iv).setOnClickListener {
            // lowestBuyNum is the floor. For example, with a floor of 2, a shown 3 becomes 2, and
            // further presses change nothing.
            if (contentView.findViewById<TextView>(R.id.add_shop_number).text.toString().toInt() > bean.lowestBuyNum
            ) {
                contentView.findViewById<TextView>(R.id.add_shop_number).text =
                    (contentView.findViewById<TextView>(R.id.add_shop_number).text.toString()
                        .toInt() - 1).toString()
            }
        }
        // Neither an upper bound nor the stock count is checked here.
        contentView.findViewById<ImageView>(R.id.add_shop_add_iv).setOnClickListener {
            contentView.findViewById<TextView>(R.id.add_shop_number).text =
                (contentView.findViewById<TextView>(R.id.add_shop_number).text.toString()
                    .toInt() + 1).toString()
        }
        contentView.findViewById<TextView>(R.id.add_shop_number).setOnClickListener {
            val dialog = AlertUtils.getDialog(context, R.layout.add_shop_layout)
            dialog.findViewById<EditText>(R.id.add_shop_number_et)
                .setText(contentView.findViewById<TextView>(R.id.add_shop_number).text)
            dialog.findViewById<TextView>(R.id.cancel).setOnClickListener {
                hideKeyboard(it.windowToken)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.confirm).setOnClickListener {
                // Input that is empty, not a number (counted as 0), or below lowestBuyNum is
                // ignored, and the dialog stays open.
                if (dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString().isNotEmpty()
                    && (dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString()
                        .trim().toIntOrNull() ?: 0) >= bean.lowestBuyNum
                ) {
                    contentView.findViewById<TextView>(R.id.add_shop_number).text =
                        dialog.findViewById<EditText>(R.id.add_shop_number_et).text.toString()
                            .trim()
                    hideKeyboard(it.windowToken)
                    dialog.dismiss()
                }
            }
        }
        contentView.findViewById<ImageView>(R.id.add_shop_close).setOnClickListener {
            onDismiss()
        }
        // With a null filter, the label shows the range over all price rows.
        setPrice(productStandardsPriceEntity, null)
        contentView.findViewById<TextView>(R.id.add_shop_inventory).text =
            con("库存剩余", bean.inventory.toString())
        loadImage(contentView.findViewById<ImageView>(R.id.add_shop_iv), bean.productImage, context)
        mShopColorAdapter = AddShopAdapter(object : AddShopAdapter.ActionCallback {
            override fun onIndexMapChange(view: View, indexMap: SparseIntArray) {
                // The adapter hands over its map, and data and chosenValues are cleared before resetData
                // rebuilds them.
                this@BuyPopWindow.indexMap = indexMap
                this@BuyPopWindow.chosenValues = ""
                this@BuyPopWindow.data = ""
                this@BuyPopWindow.resetData(
                    productStandardsPriceEntity
                )
            }
        })
        mShopColorAdapter.setNewData(productStandardsEntity.data)
        contentView.findViewById<RecyclerView>(R.id.commodity_rv).apply {
            // Vertical scrolling is turned off for the spec list.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = mShopColorAdapter
        }
        if (!chooseStandard.isNullOrEmpty()) {
            val indexMap = SparseIntArray(mShopColorAdapter.data.size)
            productStandardsEntity.data.onEachIndexed { index, dataBean ->
                dataBean.datavalus.onEachIndexed { dataIndex, datavalusBean ->
                    if (chooseStandard.contains(datavalusBean.keyValue)) {
                        indexMap.put(index, dataIndex)
                    }
                }
            }
            mShopColorAdapter.setMap(indexMap)
            this.indexMap = indexMap
            // Applies the preselection the same way an adapter change would, but only right after
            // construction, when data and chosenValues are still empty.
            resetData(productStandardsPriceEntity)
        }
    }

    /**
     * Dims the host window to half opacity and shows the sheet at the bottom. The popup registers
     * this object as its dismiss listener.
     */
    fun showPopupWindow(window: Window) {
        val lp = window.attributes
        lp.alpha = 0.5f
        window.attributes = lp
        popupWindow = TJPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 设置外部点击自动退出
        this.popupWindow!!.isOutsideTouchable = true
        // 设置可以获取焦点
        this.popupWindow!!.isFocusable = true
        // 设置监听自动退出
        this.popupWindow!!.setOnDismissListener(this)
        //控制弹出
        this.popupWindow!!.animationStyle = R.style.PopBottomAnimation
        // showAtLocation在界面上显示型PopupWindow
        this.popupWindow!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Returns true when every chosen value, except the one in group chooseStandardTitle, appears
     * in key. For example, with Color=Red and Size=L chosen, key "Color_Blue,Size_L" and title
     * "Color": Red is skipped, L is found, so the result is true.
     */
    private fun checkContains(key: String, chooseStandardTitle: String): Boolean {
        (0 until this.indexMap.size()).forEach { index ->
            if (chooseStandardTitle != this.mShopColorAdapter.data[this.indexMap.keyAt(index)].keyName) {
                if (!key.contains(this.mShopColorAdapter.data[this.indexMap.keyAt(index)].datavalus[this.indexMap.valueAt(
                        index
                    )].keyValue)
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Returns true only when key contains every currently chosen value. With an empty map it
     * returns true.
     */
    private fun checkContains(key: String): Boolean {
        (0 until this.indexMap.size()).forEach { index ->
            if (!key.contains(this.mShopColorAdapter.data[this.indexMap.keyAt(index)].datavalus[this.indexMap.valueAt(
                    index
                )].keyValue)
            ) {
                return false
            }
        }
        return true
    }

    private fun resetData(productStandardsPriceEntity: ProductStandardsPriceEntity) {
        // data and chosenValues are appended to below, so the callback clears them before each call. Every
        // run rebuilds the selection from indexMap.
        standardDataId = "productStandardDataId"
        standardList = arrayListOf<String>()
        // An empty selection restores the initial state: every value selectable, the full price
        // range and the product's own stock.
        if (indexMap.size() == 0) {
            contentView.findViewById<TextView>(R.id.add_shop_tag).text = "请选择"
            contentView.findViewById<TextView>(R.id.add_shop_color_tag).text = ""
            mShopColorAdapter.data.onEach { dataBean ->
                dataBean.datavalus.onEach { datavalusBean ->
                    datavalusBean.notEmpty = true
                }
            }
            setPrice(productStandardsPriceEntity, null)
            contentView.findViewById<TextView>(R.id.add_shop_inventory).text =
                con("库存剩余", bean!!.inventory.toString())
            return
        }
        (0 until this.indexMap.size()).forEach { index ->
            val keyName = mShopColorAdapter.data[indexMap.keyAt(index)].keyName
            val value =
                mShopColorAdapter.data[indexMap.keyAt(index)].datavalus[indexMap.valueAt(index)].keyValue
            standardList.add(keyName)
            // For example, Color=Red and Size=L give data "Color_Red,Size_L," and chosenValues "“Red”“L”".
            data += con(keyName, "_", value, ",")
            chosenValues += con("“", value, "”")
        }
        // Mark which values can still be chosen together with the current selection and have stock
        mShopColorAdapter.data.onEach { dataBean ->
            if (!standardList.contains(dataBean.keyName)) {
                dataBean.datavalus.onEach { datavalusBean ->
                    for (datum in productStandardsPriceEntity.data) {
                        if (datum.repertory > 0
                            && datum.standardKeyName.contains(datavalusBean.keyValue)
                            && checkContains(datum.standardKeyName)
                        ) {
                            datavalusBean.notEmpty = true
                            break
                        }
                        // This runs after each non-matching row, and the break stops it after a
                        // match. So the final flag is true only if some row matched, and false
                        // when there are no rows.
                        datavalusBean.notEmpty = false
                    }
                }
            } else {
                dataBean.datavalus.onEach { datavalusBean ->
                    if (!data.contains(datavalusBean.keyValue)) {
                        var inStock = false
                        for (datum in productStandardsPriceEntity.data) {
                            if (datum.repertory > 0
                                && datum.standardKeyName.contains(datavalusBean.keyValue)
                                && checkContains(datum.standardKeyName, dataBean.keyName)
                            ) {
                                datavalusBean.notEmpty = true
                                inStock = true
                                break
                            }
                        }
                        if (!inStock) {
                            datavalusBean.notEmpty = false
                        }
                    }
                }
            }
        }
        // This drops the trailing comma. indexMap is non-empty at this point, so data holds at
        // least one pair.
        data = data.substring(0, data.length - 1)
        contentView.findViewById<TextView>(R.id.add_shop_tag).text = "已选"
        contentView.findViewById<TextView>(R.id.add_shop_color_tag).text = chosenValues
        selectStandards = ""
        // When every group is chosen, the sorted keys are exactly 0 through size-1, so
        // valueAt(index) belongs to group index.
        if (indexMap.size() == mShopColorAdapter.data.size) {
            mShopColorAdapter.data.onEachIndexed { index, dataBean ->
                selectStandards += if (index != mShopColorAdapter.data.size - 1) {
                    con(
                        dataBean.keyName,
                        "_",
                        dataBean.datavalus[indexMap.valueAt(index)].keyValue,
                        ","
                    )
                } else {
                    con(
                        dataBean.keyName,
                        "_",
                        dataBean.datavalus[indexMap.valueAt(index)].keyValue
                    )
                }
            }
            // Only an exact match with the full selection string counts. If there is none, the
            // method returns with standardDataId still at the sentinel, and the price and stock
            // labels keep their earlier text.
            val bean =
                productStandardsPriceEntity.data.firstOrNull {
                    it.standardKeyName == selectStandards
                } ?: return
            AndroidApplication.getInstance().userEntity.apply {
                if (this.isMember == "Y") {
                    contentView.findViewById<TextView>(R.id.add_shop_price).text = con(
                        "¥", PriceUtils.getPrice(bean.memberPrice))
                } else {
                    contentView.findViewById<TextView>(R.id.add_shop_price).text = con(
                        "¥", PriceUtils.getPrice(bean.price))
                }
            }
            contentView.findViewById<TextView>(R.id.add_shop_inventory).text =
                con("库存剩余", bean.repertory.toString())
            standardDataId = bean.id.toString()
        } else {
            // With a partial selection, the string can end in a comma. For example, groups Color
            // and Size with only Color=Red chosen give "Color_Red,", and setPrice ignores the
            // empty part after that comma.
            mShopColorAdapter.data.onEachIndexed { index, dataBean ->
                if (indexMap.get(index, -1) != -1) {
                    selectStandards += if (index != mShopColorAdapter.data.size - 1) {
                        con(
                            dataBean.keyName,
                            "_",
                            dataBean.datavalus[indexMap.get(index)].keyValue,
                            ","
                        )
                    } else {
                        con(
                            dataBean.keyName,
                            "_",
                            dataBean.datavalus[indexMap.get(index)].keyValue
                        )
                    }
                }
            }
            setPrice(productStandardsPriceEntity, selectStandards)
        }
    }

    /**
     * Collects the price of every row that matches the filter (the member price for members),
     * sorts the prices, and shows either one price or a min–max range.
     */
    private fun setPrice(
        productStandardsPriceEntity: ProductStandardsPriceEntity,
        selectStandards: String?
    ) {
        val productPrice = ArrayList<Long>()
        productStandardsPriceEntity.data.forEach {
            // With a null or empty filter every row counts. Otherwise a row counts when it holds
            // every chosen group value. Members (isMember == "Y") see memberPrice.
            if (selectStandards.isNullOrEmpty() || selectStandards.split(",")
                    .all { part -> part.isEmpty() || it.standardKeyName.split(",").contains(part) }) {
                AndroidApplication.getInstance().userEntity.apply {
                    if (this.isMember == "Y") {
                        productPrice.add(it.memberPrice)
                    } else {
                        productPrice.add(it.price)
                    }
                }
            }
        }
        // After sorting ascending, the first element is the minimum and the last is the maximum.
        sortPrice(productPrice, productPrice.size)
        // Without a price row there is no price to show.
        if (productPrice.isEmpty()) return
        // For example, prices 1999 and 2999 give a range, while a single matching row, or equal
        // prices, gives one price.
        if (productPrice[0] == productPrice[productPrice.size - 1]) {
            contentView.findViewById<TextView>(R.id.add_shop_price).text =
                con("¥", PriceUtils.getPrice(productPrice[0]))
        } else {
            contentView.findViewById<TextView>(R.id.add_shop_price).text =
                con("¥", PriceUtils.getPrice(productPrice[0]), " - ¥", PriceUtils.getPrice(productPrice[productPrice.size - 1]))
        }
    }

    /**
     * Sorts the first n elements in place, ascending, using adjacent swaps. It stops early when a
     * full pass makes no swap, so an already sorted list costs one pass.
     */
    private fun sortPrice(arr: ArrayList<Long>, n: Int) {
        if (n <= 1)
            return
        (0 until n).forEach { i ->
            var update = false
            (0 until n - i - 1).forEach { j ->
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    update = true
                }
            }
            if (!update)
                return
        }
    }

    /**
     * A null token is ignored. Otherwise, the application's input method service hides the
     * keyboard for that window.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val imm = AndroidApplication.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun setOnItemClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    /**
     * Closes the sheet and notifies the listener. Both popupWindow and mOnClickListener must
     * already be set, or the non-null assertions throw.
     */
    override fun onDismiss() {
        popupWindow!!.dismiss()
        mOnClickListener!!.onDismiss()
    }

    /**
     * addCar receives the quantity, the selection string and the matched price-row id.
     */
    interface OnClickListener {
        fun addCar(number: Int, selectStandards: String, standard: String)
        fun noChoose(s: String)
        fun onDismiss()
    }
}
