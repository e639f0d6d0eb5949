/*
 * Lets the user rate and review every product of an order, attach up to five photos to each, and
 * send all the reviews in one request. The order id from the launching intent is loaded through
 * OrderPresenter, and renderSuccess(entity) gives each product an add placeholder before filling
 * RemainAdapter. Adding photos passes a storage and camera permission check and then the album
 * picker, which inserts the picks into that product's picture list. On confirm, each product's
 * local photos are uploaded in turn through FilePresenter, and once every product reports done the
 * params go out as JSON; renderSuccess() then posts a refresh event and closes the screen.
 */
package com.fenrania.efamily.view.activity.order

import android.Manifest
import android.os.Handler
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.hwangjr.rxbus.RxBus
import com.fenrania.efamily.R
import com.fenrania.efamily.constants.CommonConstants
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.BmGoodsDtlEntity
import com.fenrania.efamily.entity.EvaluateParamsEntity
import com.fenrania.efamily.entity.FileEntity
import com.fenrania.efamily.entity.OrderDetailsEntity
import com.fenrania.efamily.presenter.FilePresenter
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.utils.PermissionHandleUtil
import com.fenrania.efamily.utils.RuntimeRationale
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.RemainAdapter
import com.fenrania.efamily.view.interfaces.OrderDetailsView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.fenrania.efamily.view.interfaces.UploadFileWithListenerView
import com.fenrania.efamily.view.interfaces.UploadListener
import com.fenrania.efamily.view.interfaces.UploadMultiListener
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import kotlinx.android.synthetic.main.activity_remain_evaluated.*

import javax.inject.Inject

class RemainEvaluatedActivity : BaseActivity(), OrderDetailsView, SuccessView, UploadFileWithListenerView  {

    @Inject
    lateinit var mPresenter: OrderPresenter
    @Inject
    lateinit var mFilePresenter: FilePresenter

    override fun getLayoutResId(): Int {
        return R.layout.activity_remain_evaluated
    }

    override fun onDestroy() {
        // Both presenters are released before the base class finishes its own teardown.
        mPresenter.destroy()
        mFilePresenter.destroy()
        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
            .inject(this)
        // Views are attached only after inject, because both presenters are lateinit and are unset
        // until inject runs.
        this.mPresenter.setOrderDetailsView(this)
        this.mPresenter.setSuccessView(this)
        this.mFilePresenter.setUploadFileWithListenerView(this)
    }

    lateinit var mAdapter: RemainAdapter

    override fun initView() {
        remain_rv.layoutManager = LinearLayoutManager(this@RemainEvaluatedActivity)
        mAdapter = RemainAdapter()
        remain_rv.adapter = mAdapter

        mAdapter.setListener(object : RemainAdapter.OnClick {
            override fun preview(position: Int, selectedPosition: Int) {
                previewImage(position, selectedPosition)
            }

            override fun add(position: Int) {
                // The picker's result callback reads this field, not the position passed on here,
                // to find the row to update.
                selectedAddPosition = position
                requestPermission(position, *Permission.Group.STORAGE, Manifest.permission.CAMERA)
            }
        })

        // The same intent id is read again when the comments are submitted.
        mPresenter.getOrderDetails(intent.getStringExtra("id"))
    }

    override fun onClick() {
        remain_bar.onReturn { finish() }

        remain_confirm_btn.setOnClickListener {
            // Counts the products whose uploads have finished during this one tap.
            var index = 0
            // Cleared so that a repeated tap rebuilds the params from the adapter's current state
            // instead of appending to the old list.
            paramsList.clear()
            for (i in 0 until mAdapter.data.size) {
                val bean = mAdapter.data[i]
                val param = EvaluateParamsEntity()
                param.commentNo = bean.commentNo
                param.rank = bean.rank
                param.content = bean.content
                param.productId = bean.productId
                param.storeId = storeId
                param.standardDataId = bean.standardDataId
                param.standardDataKey = bean.standardDataKey
                // The param must be added before uploadMultiFiles runs, since the upload writes
                // paramsList[i].photoAlbum and a product with no photos reports success at once.
                paramsList.add(param)
                val files = ArrayList<String>()
                for (j in 0 until bean.pictureEntity.size) {
                    // Only type "1" entries are local picks; the type "0" add placeholder is
                    // skipped.
                    if (bean.pictureEntity[j].type == "1") {
                        files.add(bean.pictureEntity[j].pic)
                    }
                }
                uploadMultiFiles(i, files, object : UploadMultiListener {
                    override fun onUploadMultiSuccess() {
                        index++
                        if (index == mAdapter.data.size) {
                            val jsonStr = JSON.toJSONString(paramsList)
                            mPresenter.addComment(intent.getStringExtra("id"), jsonStr)
                        }
                    }

                    override fun onUploadMultiFail(error: Error) {
                    }
                })
            }
        }
    }

    private fun requestPermission(position: Int, vararg permission: String) {
        AndPermission.with(this)
            .runtime()
            .permission(*permission)
            .rationale(RuntimeRationale())
            .onGranted { selectImage(position) }
            .onDenied {
                if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                    PermissionHandleUtil.showSettingDialog(this, it)
                }
            }
            .start()
    }

    private var selectedAddPosition: Int = -1

    private fun selectImage(position: Int) {
        Album.image(this)
            .multipleChoice()
            .camera(true)
            .columnCount(2)
            .selectCount(5 - mAdapter.data[position].pictureEntity.size + 1)
            .widget(
                Widget.newDarkBuilder(this)
                    .title(R.string.choose_album)
                    .statusBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryBlack))
                    .toolBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryBlack))
                    .build()
            )
            .onResult {
                val pictures = mAdapter.data[selectedAddPosition].pictureEntity
                for (i in 0 until  it.size) {
                    // Each pick is inserted just before the last entry, so the placeholder stays
                    // at the end and the picks keep their order.
                    pictures.add(pictures.size - 1, BmGoodsDtlEntity(1, it[i].path, "1"))
                }
                // A row that reaches six entries drops its last one, the placeholder, leaving five
                // photos and no add button. Example: the placeholder plus 5 picks gives 6 entries,
                // which become 5.
                if (pictures.size > 5) {
                    pictures.removeAt(pictures.size - 1)
                }
                mAdapter.data[selectedAddPosition].pictureEntity = pictures
                // Each row has its own nested picture list, so only that row's inner adapter is
                // refreshed.
                val rv = mAdapter.getViewByPosition(remain_rv, selectedAddPosition, R.id.comment_rv) as RecyclerView
                rv.adapter!!.notifyDataSetChanged()
            }
            .start()

    }

    private fun previewImage(parentPosition: Int, position: Int) {
        val urls = ArrayList<String>()
        // Leaves out the add placeholder (type "0"), which a row with five pictures no longer has.
        for (item in mAdapter.data[parentPosition].pictureEntity) {
            if (item.type != "0") urls.add(item.pic)
        }
        // The position from the row indexes this filtered list; photos keep their indices because
        // the placeholder is always last.
        Album.gallery(this)
            .checkedList(urls)
            .currentPosition(position)
            .widget(
                Widget.newDarkBuilder(this)
                    .title("查看图片")
                    .toolBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryBlack))
                    .build()
            )
            .start()
    }

    var storeId = ""

    override fun renderSuccess(entity: OrderDetailsEntity?) {
        if (entity != null) {
            // Kept so that it can be copied onto every param at submit time.
            storeId = entity.data.storeId
            for (i in 0 until  entity.data.products.size) {
                val bean = entity.data.products[i]
                // Each product starts with a fresh list that holds only the add placeholder of
                // type "0".
                bean.pictureEntity = ArrayList()
                bean.pictureEntity.add(BmGoodsDtlEntity(0, "", "0"))
            }
            mAdapter.setNewData(entity.data.products)
        }
    }

    override fun renderSuccess() {
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show()
        // Any subscriber to the "refresh" tag on RxBus gets notified before this screen closes.
        RxBus.get().post("refresh", "")
        this.finish()
    }

    var paramsList = ArrayList<EvaluateParamsEntity>()

    fun uploadMultiFiles(
        position: Int,
        filesUrls: List<String>?,
        uploadMultiListener: UploadMultiListener
    ) {
        if (filesUrls == null || filesUrls.isEmpty()) {
            uploadMultiListener.onUploadMultiSuccess()
        } else {
            // A one-element array lets the anonymous listener advance the shared index across
            // callbacks.
            val uploadIndex = intArrayOf(0)
            val imgUrlList = ArrayList<String>()
            uploadFile(filesUrls[uploadIndex[0]],
                object :
                    UploadListener {
                    override fun onUploadSuccess(url: String) {
                        imgUrlList.add(url)
                        uploadIndex[0]++
                        if (uploadIndex[0] < filesUrls.size) {
                            // Each next file starts one second after the previous one succeeds,
                            // reusing the same listener through this, so a product's files upload
                            // strictly one at a time in order.
                            Handler().postDelayed({
                                uploadFile(
                                    filesUrls[uploadIndex[0]],
                                    this
                                )
                            }, 1000)
                        } else {
                            var photoAlbum = ""
                            for (s in imgUrlList) {
                                photoAlbum += "$s,"
                            }
                            // The URLs are joined with commas and the trailing comma is dropped.
                            // Example: "a" and "b" give "a,b," and then "a,b". The list holds at
                            // least one URL here, so the substring is never negative.
                            paramsList[position].photoAlbum = photoAlbum.substring(0, photoAlbum.length - 1)
                            uploadMultiListener.onUploadMultiSuccess()
                        }
                    }

                    override fun onUploadFail(error: Error) {
                        // A failure ends the chain for this product; its remaining files are not
                        // uploaded.
                        uploadMultiListener.onUploadMultiFail(error)
                    }
                }
            )
        }
    }

    fun uploadFile(path: String, uploadListener: UploadListener) {
        // The listener travels through the presenter and comes back in uploadSuccess, which links
        // each response to its chain.
        mFilePresenter.uploadFile(CommonConstants.UPLOAD_TYPE_IMAGE, path, uploadListener)
    }

    override fun uploadSuccess(type: Int, imageEntity: FileEntity?, uploadListener: UploadListener?) {
        // If either value is null, no listener is called, and that product's upload chain stops
        // here.
        if (imageEntity != null && uploadListener != null) {
            uploadListener.onUploadSuccess(imageEntity.data)
        }
    }
}
