/*
 * Shows the signed-in user's invite page: avatar, nickname and invited count from the
 * application's user entity, plus two share buttons and a QR code. On start it asks the injected
 * presenter for the register coupon. The presenter answers through renderSuccess, which builds the
 * invite URL and the QR bitmap and keeps them in fields. The WeChat and Moments buttons share that
 * URL, and a long press on the QR code saves the bitmap after a storage permission request, so all
 * three do nothing until renderSuccess has run.
 */
package com.fenrania.efamily.view.activity.user

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.RegisterCouponEntity
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.utils.FileUtil
import com.fenrania.efamily.utils.PermissionHandleUtil
import com.fenrania.efamily.utils.RuntimeRationale
import com.fenrania.efamily.utils.loadCircularImage
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.interfaces.RegisterCouponView
import com.fenrania.efamily.view.widget.HeadBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.yzq.zxinglibrary.encode.CodeCreator
import javax.inject.Inject
import org.jetbrains.anko.dip

class InviteActivity : BaseActivity(), RegisterCouponView {


    /**
     * Created in initView and passed to both ShareActions, so each share reports its outcome
     * through a toast.
     */
    private var mListener: UMShareListener? = null

    /**
     * Stays empty until renderSuccess fills it; both share handlers check isNotEmpty, so taps
     * before the coupon arrives do nothing.
     */
    private var url = ""

    /**
     * QR code image built in renderSuccess; while it is null, a long press saves nothing.
     */
    private var bitmap: Bitmap? = null


    /**
     * This is lateinit, so initializeInjector must inject it before initView, onClick or onDestroy
     * use it.
     */
    @Inject
    lateinit var mPresenter: UserPresenter

    override fun onDestroy() {
        // Releases the presenter before the activity itself is torn down.
        mPresenter.onDestroy()

        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)

        // Registers this activity as the presenter's callback target, so the coupon result comes
        // back through renderSuccess.
        mPresenter.setRegisterCouponView(this)
    }

    override fun initView() {

        // The result comes back through renderSuccess, which fills url and bitmap.
        mPresenter.getRegisterCoupon()

        mListener = CustomShareListener()

        findViewById<ImageView>(R.id.head_image).loadCircularImage(AndroidApplication.getInstance().userEntity.headImg, 0, this)

        findViewById<TextView>(R.id.nick_name).text = AndroidApplication.getInstance().userEntity.nickName
        // Builds the label from userEntity.referrerUserCount, which is read once here and not
        // updated while the page is open.
        findViewById<TextView>(R.id.number).text = "已邀请${AndroidApplication.getInstance().userEntity.referrerUserCount}人"

    }

    override fun onClick() {

        findViewById<HeadBar>(R.id.head_bar)
                .onReturn {
                    finish()
                }

        findViewById<TextView>(R.id.wechat).setOnClickListener {
            if (url.isNotEmpty()) {

                // 分享微信朋友
                val web = UMWeb(url)

                // 图标
                web.setThumb(UMImage(this, R.drawable.icon_login))

                // 描述
                web.setDescription("     ")

                // 标题
                web.setTitle("${AndroidApplication.getInstance().userEntity.nickName}用户邀您参加")


                // Targets the WeChat chat platform; success, error and cancel are reported through
                // mListener.
                ShareAction(this@InviteActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(mListener)
                        .share()
            }
        }

        findViewById<TextView>(R.id.circle).setOnClickListener {


            if (url.isNotEmpty()) {

                // 分享微信朋友圈
                val web = UMWeb(url)

                // 图标
                web.setThumb(UMImage(this, R.drawable.icon_login))

                // 描述
                web.setDescription("     ")

                // 标题
                web.setTitle("${AndroidApplication.getInstance().userEntity.nickName}用户邀您参加")


                // Same payload as the chat button, but it is sent to WEIXIN_CIRCLE.
                ShareAction(this@InviteActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(mListener)
                        .share()
            }

        }

        findViewById<ImageView>(R.id.code_iv)
                .setOnLongClickListener {

                    if (bitmap != null) {
                        // Storage permission is requested only when there is a QR image to save;
                        // when it is granted, FileUtil writes the bitmap.
                        AndPermission.with(this)
                                .runtime()
                                .permission(*Permission.Group.STORAGE)
                                .rationale(RuntimeRationale())
                                .onGranted {
                                    FileUtil.saveBitmap2file(bitmap, this)
                                }
                                .onDenied {
                                    // 这些权限被用户总是拒绝。
                                    if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                                        // 显示一个Dialog提示用户打开该权限
                                        PermissionHandleUtil.showSettingDialog(this, it)
                                    }
                                }
                                .start()
                    }
                    // Returning true consumes the long press even when no bitmap exists.
                    true

                }
    }

    override fun renderSuccess(entity: RegisterCouponEntity) {
        // Puts the user id in referrerUserId and nests the coupon's setNo inside redirectUrl; for
        // example, id 42 and setNo A7 end in ?referrerUserId=42&redirectUrl=type=1@setNo=A7.
        url = "http://www.share-host.example/website/pj/share?referrerUserId=" +
                "${AndroidApplication.getInstance().userEntity.id}" +
                "&redirectUrl=type=" +
                "1@setNo=${entity.data.setNo}"

        // Decodes the app icon and passes it to CodeCreator as the logo; this local shadows the
        // field, which is why the field is written as this.bitmap.
        val bitmap = BitmapFactory.decodeResource(resources,R.drawable.icon_login)

        // dip(120) turns 120dp into pixels (240px on a density-2.0 screen), so the code is square
        // at the same size on every screen.
        this.bitmap = CodeCreator.createQRCode(url, dip(120), dip(120), bitmap)

        findViewById<ImageView>(R.id.code_iv).setImageBitmap(this.bitmap)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_invite_friend
    }

    /**
     * An inner class, so its toasts can use the activity as their context; onStart shows nothing,
     * while result, error and cancel each show a short toast.
     */
    private inner class CustomShareListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(this@InviteActivity, "分享成功啦", Toast.LENGTH_SHORT).show()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
            Toast.makeText(this@InviteActivity, "分享失败啦", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(this@InviteActivity, "分享取消了", Toast.LENGTH_SHORT).show()
        }
    }
}
