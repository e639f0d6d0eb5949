/*
 * Runs the screen where a user applies for a refund, a return or an exchange on an order, or edits
 * an earlier application. initView fills the two picker lists and the image grid, then asks
 * OrderPresenter for any earlier refund record. That record comes back through renderData, or
 * renderEmpty when there is none, and either one fills the form and appends the "+" tile. On
 * submit, the form is checked, and each picture that is still a local file is uploaded one after
 * another through FilePresenter, whose uploadSuccess callback drives the next upload. The uploaded
 * URLs are then joined with commas into imagePath and sent with refundOrder, and renderSuccess
 * posts "refresh" on RxBus and closes the screen.
 */
package com.fenrania.efamily.view.activity.order

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.picker.OptionPicker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.fenrania.efamily.R
import com.fenrania.efamily.constants.CommonConstants
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.BmGoodsDtlEntity
import com.fenrania.efamily.entity.FileEntity
import com.fenrania.efamily.entity.OrderRefundEntity
import com.fenrania.efamily.presenter.FilePresenter
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.utils.CashierInputFilter
import com.fenrania.efamily.utils.PermissionHandleUtil
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.RuntimeRationale
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.BmGoodsAddImgAdapter
import com.fenrania.efamily.view.interfaces.OrderRefundView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.fenrania.efamily.view.interfaces.UploadFileWithListenerView
import com.fenrania.efamily.view.interfaces.UploadListener
import com.fenrania.efamily.view.interfaces.UploadMultiListener
import com.fenrania.efamily.view.widget.HeadBar
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import javax.inject.Inject

/**
 * 申请退款/换货
 */
class ApplyRefundActivity : BaseActivity(), OrderRefundView, UploadFileWithListenerView, SuccessView {

    /**
     * Filled by initializeInjector. It loads the earlier refund record, sends the request and is
     * destroyed in onDestroy.
     */
    @Inject
    lateinit var mPresenter: OrderPresenter
    /**
     * Uploads one file per call and reports back through uploadSuccess with the listener it was
     * given.
     */
    @Inject
    lateinit var mFilePresenter: FilePresenter

    /**
     * Backs the picture grid with list. An entry of type "0" is the "+" tile, type "1" holds a
     * local file path to upload, and type "2" holds a URL already stored by an earlier
     * application.
     */
    private lateinit var mAddImgAdapter: BmGoodsAddImgAdapter

    /**
     * Indexes into reasonList and stateList that the pickers preselect when they reopen;
     * renderData sets them from the loaded record.
     */
    private var reasonPosition = 0
    private var statePosition = 0

    private val reasonList: ArrayList<String> = ArrayList()    // 选择退货原因的列表数据
    private val stateList: ArrayList<String> = ArrayList()     // 货物状态列表数据

    var reason = ""     // 退货原因
    var isArrive = ""   // 货物状态
    /**
     * Sent to refundOrder as "-1"; nothing in this class changes it.
     */
    private var state = "-1"
    var type = ""       // 退款类型      1：退款 ；3：退货  ；  2：换货
    /**
     * Together with the express fields, set only by renderData from an earlier record and passed
     * back unchanged on resubmit, so they stay null on a first application.
     */
    private var refundId: String? = null
    /**
     * Starts from the intent extra "orderState" and is replaced by the loaded record's value when
     * one exists.
     */
    private var earlierOrderState: String? = null
    private var expressNumber: String? = null
    private var expressCompany: String? = null

    /**
     * selectImage keeps this to at most five pictures by dropping the trailing "+" tile once five
     * are present.
     */
    private var list: ArrayList<BmGoodsDtlEntity> = ArrayList() //mAddImgAdapter的数据集合
    /**
     * Comma-joined URL string sent as the images field. It is left as it was when there are no
     * URLs to join.
     */
    var imagePath: String? = null
    /**
     * Local paths of type "1" entries, collected afresh on each submit.
     */
    val imagePaths = ArrayList<String>()
    /**
     * Index of the next file in filesUrls to upload. It is advanced once per successful upload and
     * starts again at 0 with each submission.
     */
    private var uploadIndex: IntArray = intArrayOf(0)
    /**
     * URLs for the request: earlier type "2" URLs first, then each new upload result in upload
     * order.
     */
    private var imgUrlList = ArrayList<String>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_apply_refund
    }

    /**
     * Presenters are destroyed after the activity so their pending callbacks no longer reach these
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroy()
        mFilePresenter.destroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(activityModule)
                .build()
                .inject(this)
        // Registers this activity for the presenters' results, which arrive in renderData,
        // renderEmpty, renderSuccess and uploadSuccess.
        mPresenter.setOrderRefundView(this)
        mPresenter.setSuccessView(this)
        mFilePresenter.setUploadFileWithListenerView(this)
    }

    override fun setStatus() {
        // Lets the immersive bar adjust for the soft keyboard so the amount and explanation inputs
        // stay reachable.
        mImmersionBar.keyboardEnable(true).init()
    }

    override fun initView() {
        // The order of this list matters: reasonPosition is an index into it, and renderData finds
        // that index by matching the loaded reason text against these entries.
        reasonList.add("拍多/拍错/我不想要/尺寸问题")
        reasonList.add("退运费")
        reasonList.add("商品信息与描述不符")
        reasonList.add("质量问题")
        reasonList.add("少件/漏发")
        reasonList.add("包装/商品破损")
        reasonList.add("未按约定时间发货")

        // Index 0 maps to isArrive "N" and index 1 to "Y" in statePicker, and renderData maps back
        // the same way.
        stateList.add("未收到货")
        stateList.add("已收到货")
        earlierOrderState = intent.getStringExtra("orderState")

        // The amount field accepts only what CashierInputFilter lets through.
        val filters = arrayOf<InputFilter>(CashierInputFilter())
        val refundReasonMoney = findViewById<EditText>(R.id.refund_reason_money)
        refundReasonMoney.filters = filters


        //设置退货图片
        val layoutManager = GridLayoutManager(this, 5)
        // Five columns fit the limit of five pictures in one row.
        findViewById<RecyclerView>(R.id.up_load_right_rv).layoutManager = layoutManager
        mAddImgAdapter = BmGoodsAddImgAdapter(list)
        findViewById<RecyclerView>(R.id.up_load_right_rv).adapter = mAddImgAdapter
        mAddImgAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.ivDel -> {
                        // After a picture is removed, the last entry is checked. If it is not the
                        // "+" tile, the grid had been full, so the tile is added back. For
                        // example, five pictures with no tile become four pictures plus the tile.
                        list.removeAt(position)//移除当前点击的图片
                        val bmGoodsDtlEntity = list[list.size - 1]
                        if (bmGoodsDtlEntity.type != "0")
                            list.add(BmGoodsDtlEntity(0, "", "0"))
                        mAddImgAdapter.setNewData(list)
                    }
                    R.id.ivPic -> {//查看或添加图片
                        // Tapping the "+" tile asks for storage and camera permission, and a grant
                        // leads to selectImage. Tapping any other entry opens the preview at that
                        // position.
                        val item = list[position]
                        if (item.type == "0") {//点击+号
                            requestPermission(*Permission.Group.STORAGE, Permission.CAMERA)
                        } else {//点击查看大图
                            //弹出大图预览对话框
                            previewImage(position)
                        }
                    }
                }
            }
        }

        // Loads the earlier refund for the order id in the intent. Either callback adds the "+"
        // tile, so the grid stays empty until the answer arrives.
        mPresenter.loadOrderRefundData(intent.getStringExtra("id"))
    }

    override fun onClick() {
        //关闭当前界面
        findViewById<HeadBar>(R.id.apply_bar).onReturn { finish() }

        //发起申请退款
        findViewById<TextView>(R.id.confirm_apply).setOnClickListener {
            // Checks run in this order, and only the first missing choice is reported.
            when {
                type.isEmpty() -> {
                    Toast.makeText(this, "请选择退款类型", Toast.LENGTH_SHORT).show()
                }
                isArrive.isEmpty() -> {
                    Toast.makeText(this, "请选择货物状态", Toast.LENGTH_SHORT).show()
                }
                reason.isEmpty() -> {
                    Toast.makeText(this, "请选择退款原因", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // An exchange (type "2") hides the price layout and needs no amount, so the
                    // amount is checked and sent only for types "1" and "3".
                    if (type != "2" && findViewById<EditText>(R.id.refund_reason_money).text.toString().isEmpty()) {
                        Toast.makeText(this, "请填写退款金额", Toast.LENGTH_SHORT).show()
                    } else {
                        // An empty explanation is sent as null rather than as an empty string.
                        val explain = if (findViewById<EditText>(R.id.refund_explain_cl).text.toString().isEmpty()) {
                            null
                        } else {
                            findViewById<EditText>(R.id.refund_explain_cl).text.toString()
                        }
                        val amount = if (type != "2") {
                            findViewById<EditText>(R.id.refund_reason_money).text.toString()
                        } else {
                            null
                        }
                        // Cleared on every tap so a second submit does not add to the lists of the
                        // first; uploadIndex restarts at the first file.
                        imgUrlList.clear()
                        imagePaths.clear()
                        uploadIndex[0] = 0
                        // Splits the grid into files still to upload (type "1") and URLs already
                        // stored (type "2"); the "+" tile is skipped.
                        for (itemPosition in 0 until mAddImgAdapter.data.size) {
                            if (mAddImgAdapter.data[itemPosition].type == "1") {
                                imagePaths.add(mAddImgAdapter.data[itemPosition].pic)
                            }
                            if (mAddImgAdapter.data[itemPosition].type == "2") {
                                imgUrlList.add(mAddImgAdapter.data[itemPosition].pic)
                            }
                        }

                        // With local files, the request is sent only after every file has
                        // uploaded. A refused or failed upload is told by the presenter through
                        // showError, and no request is made.
                        if (imagePaths.isNotEmpty()) {
                            // imagePath is built by uploadMultiFiles before onUploadMultiSuccess
                            // runs, so this call sees the joined URLs.
                            uploadMultiFiles(imagePaths, object : UploadMultiListener {
                                override fun onUploadMultiSuccess() {
                                    mPresenter.refundOrder(type, intent.getStringExtra("storeId"), state, reason, intent.getStringExtra("id"), isArrive, explain, imagePath, refundId, expressNumber, expressCompany, earlierOrderState, amount)
                                }

                                override fun onUploadMultiFail(error: Error) {}
                            })
                        } else {
                            // Joins the stored URLs and drops the trailing comma, for example
                            // ["a", "b"] gives "a,b," and then "a,b".
                            val sb = StringBuilder("")
                            for (item in imgUrlList) {
                                sb.append(item)
                                sb.append(",")
                            }
                            if (sb.isNotEmpty()) {
                                imagePath = sb.toString().substring(0, sb.toString().length - 1)
                            }
                            mPresenter.refundOrder(type, intent.getStringExtra("storeId"), state, reason, intent.getStringExtra("id"), isArrive, explain, imagePath, refundId, expressNumber, expressCompany, earlierOrderState, amount)
                        }
                    }
                }
            }
        }


        //货物状态的底部对话框
        findViewById<ConstraintLayout>(R.id.not_goods_cl).setOnClickListener { statePicker() }

        //选择退货原因进入的底部对话框
        findViewById<ConstraintLayout>(R.id.refund_reason_cl).setOnClickListener { reasonPicker() }

        // Each radio button sets the type code the server expects and relabels the form: "1" is a
        // refund, "3" is a return and "2" is an exchange, which also hides the amount.
        findViewById<RadioButton>(R.id.refund_type_btn1).setOnClickListener {
            type = "1"
            findViewById<ConstraintLayout>(R.id.price_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.refund_reason_tv).text = "退款原因"
            findViewById<TextView>(R.id.refund_explain_tv).text = "退款原因"
            findViewById<EditText>(R.id.refund_explain_cl).hint = "输入退款说明"
        }

        findViewById<RadioButton>(R.id.refund_type_btn2).setOnClickListener {
            type = "3"
            findViewById<ConstraintLayout>(R.id.price_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.refund_reason_tv).text = "退款原因"
            findViewById<TextView>(R.id.refund_explain_tv).text = "退款原因"
            findViewById<EditText>(R.id.refund_explain_cl).hint = "输入退款说明"
        }

        findViewById<RadioButton>(R.id.refund_type_btn3).setOnClickListener {
            type = "2"
            findViewById<ConstraintLayout>(R.id.price_layout).visibility = View.GONE
            findViewById<TextView>(R.id.refund_reason_tv).text = "换货原因"
            findViewById<TextView>(R.id.refund_explain_tv).text = "换货说明"
            findViewById<EditText>(R.id.refund_explain_cl).hint = "输入换货说明"
        }

    }

    /**
     * 货物状态的底部弹出列表对话框
     */
    private fun statePicker() {
        // Opens at the last chosen index, or at the index that renderData derived from the loaded
        // record.
        val picker = OptionPicker(this, stateList)
        picker.setSelectedIndex(statePosition)
        picker.setTextSize(16)
        picker.setTitleText("货物状态")
        picker.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener() {
            override fun onOptionPicked(position: Int, option: String?) {
                statePosition = position
                findViewById<TextView>(R.id.not_goods).text = option
                // Position 0 ("未收到货") becomes "N", and any other position becomes "Y".
                isArrive = if (position == 0) {
                    "N"
                } else {
                    "Y"
                }
            }
        })
        picker.show()
    }

    /**
     * 退款原因的底部弹出列表对话框
     */
    private fun reasonPicker() {
        val picker = OptionPicker(this, reasonList)
        picker.setSelectedIndex(reasonPosition)
        picker.setTextSize(16)
        picker.setTitleText("退款原因")
        picker.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener() {
            override fun onOptionPicked(position: Int, option: String?) {
                reasonPosition = position
                findViewById<TextView>(R.id.refund_reason).text = option
                // Relies on the picker passing a non-null option text; a null would throw here.
                reason = option!!
            }
        })
        picker.show()
    }

    //代码申请权限
    private fun requestPermission(vararg permission: String) {
        //申请读取内存卡许可、相机许可
        AndPermission.with(this)
                .runtime()
                .permission(*permission)
                .rationale(RuntimeRationale())
                .onGranted {//Action
                    // Only a grant opens the album. A denial shows the settings dialog only when
                    // the permission is denied permanently, and otherwise does nothing.
                    selectImage()
                }
                .onDenied {
                    if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                        //弹出设置许可对话框
                        PermissionHandleUtil.showSettingDialog(this, it)
                    }
                }
                .start()
    }

    //当用户单击+号后，去调用相册-相机，最多可以拍摄/选择5张图片
    private fun selectImage() {
        // list includes the "+" tile, so the free slots are 5 minus (size - 1). For example, two
        // pictures plus the tile give size 3, so three more can be chosen.
        val selectCount = 5 - list.size + 1
        Album.image(this) // Image selection.
                .multipleChoice()
                .camera(true)
                .columnCount(2)
                .selectCount(selectCount)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(R.string.choose_album)
                                .statusBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryBlack))
                                .toolBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryBlack))
                                .build()
                )
                .onResult(object : com.yanzhenjie.album.Action<ArrayList<AlbumFile>> {
                    override fun onAction(result: ArrayList<AlbumFile>) {
                        for (i in 0 until result.size) {
                            //在添加图片到最后第二位
                            list.add(list.size - 1, BmGoodsDtlEntity(1, result[i].path, "1"))
                        }

                        // Filling the grid makes the size six: five pictures plus the tile. The
                        // tile is then removed so no more can be added until one is deleted.
                        if (list.size > 5) {
                            list.removeAt(list.size - 1)
                        }

                        mAddImgAdapter.setNewData(list)
                    }
                })
                .start()
    }

    //预览当前图片
    private fun previewImage(position: Int) {
        // The adapter position is reused as the gallery position. This works because the only
        // skipped entry, the "+" tile, sits at the end.
        val imgList = ArrayList<String>()
        //将用户选择包括拍摄的都放入数据集合中，跳过末尾的+号
        for (item in list) {
            if (item.type != "0") {
                imgList.add(item.pic)
            }
        }

        Album.gallery(this)
                .checkedList(imgList)
                .currentPosition(position)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title("查看图片")
                                .toolBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryBlack))
                                .build()
                )
                .start()
    }

    /**
     * 上传多个图片文件的请求
     */
    fun uploadMultiFiles(filesUrls: List<String>?, uploadMultiListener: UploadMultiListener) {
        // With no files, nothing is uploaded and neither listener method is called.
        if (filesUrls == null || filesUrls.isEmpty()) {
            return
        } else {
            // Starts at uploadIndex[0], which the submit handler resets to 0. Each result comes
            // back through uploadSuccess into this listener.
            uploadFile(filesUrls[uploadIndex[0]], object : UploadListener {
                //文件一个个的上传成功后，将数据集合图片网址和当前位置作用于类
                override fun onUploadSuccess(url: String) {
                    // The same listener is handed to the next upload so the chain continues until
                    // the last file.
                    val uploadListener = this
                    imgUrlList.add(url)
                    uploadIndex[0] = uploadIndex[0] + 1
                    if (uploadIndex[0] < filesUrls.size) {
                        uploadFile(filesUrls[uploadIndex[0]], uploadListener)
                    } else {//文件数量已达指定个数
                        //将数组转成字符串
                        val sb = StringBuilder("")
                        for (item in imgUrlList) {
                            sb.append(item)
                            sb.append(",")
                        }
                        // imgUrlList holds the earlier stored URLs followed by the new ones, so
                        // imagePath covers all pictures. Here it cannot be empty, because at least
                        // one file was uploaded.
                        imagePath = sb.toString().substring(0, sb.toString().length - 1)
                        uploadMultiListener.onUploadMultiSuccess()
                    }
                }

                // A failed upload ends the chain: later files are not uploaded and no refund
                // request is sent.
                override fun onUploadFail(error: Error) {
                    uploadMultiListener.onUploadMultiFail(error)
                }
            })
        }
    }

    /**
     * 单个文件上传的请求
     */
    fun uploadFile(path: String, uploadListener: UploadListener) {
        // Uploads as an image type; the answer reaches the listener only through uploadSuccess.
        mFilePresenter.uploadFile(CommonConstants.UPLOAD_TYPE_IMAGE, path, uploadListener)
    }

    override fun renderData(data: OrderRefundEntity.DataBean?) {
        //#退款退货状态：0：待审核 1:处理中 -1：申请失败 -2：退款取消 -3：退款成功 -4：错误订单
        if (data!!.state == "-2" || data.state == "-3") {
            findViewById<RecyclerView>(R.id.up_load_right_rv).adapter = mAddImgAdapter
            list.add(BmGoodsDtlEntity(0, "", "0"))
            mAddImgAdapter.setNewData(list)
        } else {
            // Mirrors statePicker: "Y" selects index 1 and anything else selects index 0.
            val isReceive = data.isArrived == "Y"
            if (isReceive) {
                findViewById<TextView>(R.id.not_goods).text = "已收到货"
                statePosition = 1
            } else {
                findViewById<TextView>(R.id.not_goods).text = "未收到货"
                statePosition = 0
            }

            // Kept so the resubmitted request refers to the same refund and carries its express
            // details.
            refundId = data.id
            //货物状态
            isArrive = data.isArrived
            //退款原因
            reason = data.reason
            //退款类型     1：退款 ；3：退货  ；  2：换货
            type = data.type
            //之前的订单状态
            earlierOrderState = data.earlierOrderState
            //快递信息
            expressNumber = data.expressNumber
            expressCompany = data.expressCompany
            //退款原因
            findViewById<TextView>(R.id.refund_reason).text = data.reason
            //退款金额
            findViewById<EditText>(R.id.refund_reason_money).setText(PriceUtils.getPrice(data.amount))
            //说明
            if (data.intro != null) {
                findViewById<EditText>(R.id.refund_explain_cl).setText(data.intro.toString())
            }

            //原因
            var index = 0
            // If the loaded reason matches no entry, reasonPosition keeps its current value.
            for (item in reasonList) {
                if (item == data.reason) {
                    reasonPosition = index
                }
                index++
            }
            // A type other than "1", "3" or "2" leaves every radio button unchecked and the labels
            // as they are.
            when (data.type) {
                "1" -> {
                    findViewById<RadioButton>(R.id.refund_type_btn1).isChecked = true
                    findViewById<ConstraintLayout>(R.id.price_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.refund_reason_tv).text = "退款原因"
                    findViewById<TextView>(R.id.refund_explain_tv).text = "退款原因"
                }

                "3" -> {
                    findViewById<RadioButton>(R.id.refund_type_btn2).isChecked = true
                    findViewById<ConstraintLayout>(R.id.price_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.refund_reason_tv).text = "退款原因"
                    findViewById<TextView>(R.id.refund_explain_tv).text = "退款原因"
                }
                "2" -> {
                    findViewById<RadioButton>(R.id.refund_type_btn3).isChecked = true
                    findViewById<ConstraintLayout>(R.id.price_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.refund_reason_tv).text = "换货原因"
                    findViewById<TextView>(R.id.refund_explain_tv).text = "换货说明"
                }
            }
            //上传的图片
            val savedImagePath = data.imagePath
            if (savedImagePath.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.up_load_right_rv).adapter = mAddImgAdapter
                list.add(BmGoodsDtlEntity(0, "", "0"))
                mAddImgAdapter.setNewData(list)
            } else {
                // Stored URLs are added as type "2", so a resubmit sends them again without
                // uploading. The "+" tile is added only while fewer than five entries exist.
                val uploadImgUrl = savedImagePath.split(",")
                for (item in uploadImgUrl) {
                    list.add(BmGoodsDtlEntity(0, item, "2"))
                }
                if (list.size < 5) {
                    list.add(BmGoodsDtlEntity(0, "", "0"))
                }
                mAddImgAdapter.setNewData(list)
            }
        }
    }

    /**
     * With no earlier record, the grid holds only the "+" tile.
     */
    override fun renderEmpty() {
        list.add(BmGoodsDtlEntity(0, "", "0"))
        mAddImgAdapter.setNewData(list)
    }

    /**
     * Forwards the uploaded file's URL to the listener for that upload. If the entity or the
     * listener is null, no listener method is called, so the chain stops there.
     */
    override fun uploadSuccess(type: Int, imageEntity: FileEntity?, uploadListener: UploadListener?) {
        if (imageEntity != null && uploadListener != null) {
            uploadListener.onUploadSuccess(imageEntity.data)
        }
    }

    override fun renderSuccess() {
        Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show()
        // Posts an empty event under the tag "refresh" so that subscribers to that tag can reload
        // before this screen closes.
        RxBus.get()?.post("refresh", "")
        finish()
    }
}
