/*
 * Runs the user's "mine" screen: the avatar and nickname, order counts, membership state, a bottom
 * banner, and taps that open related screens, scan a QR code, dial support or log out.
 * initializeInjector has Dagger fill the three presenters and registers this fragment as their
 * view. The presenters answer through renderSuccess, renderSplashModel and renderEmpty. onVisible
 * asks for order counts and user data, and initView asks for the banner. The fragment shares state
 * with the rest of the app through the application's userEntity, which is read in initView and
 * replaced in renderSplashModel, and through UserModel.userId, which logout clears.
 */
package com.fenrania.efamily.view.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.constants.UserModel
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.BannerEntity
import com.fenrania.efamily.entity.InitEntity
import com.fenrania.efamily.entity.OrderStateEntity
import com.fenrania.efamily.presenter.FilePresenter
import com.fenrania.efamily.presenter.OrderPresenter
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.utils.AlertUtils
import com.fenrania.efamily.utils.PermissionHandleUtil
import com.fenrania.efamily.utils.ProductImageLoader
import com.fenrania.efamily.utils.RuntimeRationale
import com.fenrania.efamily.utils.TimeUtils
import com.fenrania.efamily.utils.loadCircularImage
import com.fenrania.efamily.view.activity.order.OrderActivity
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressActivity
import com.fenrania.efamily.view.activity.user.BalanceActivity
import com.fenrania.efamily.view.activity.user.CouponActivity
import com.fenrania.efamily.view.activity.user.InviteActivity
import com.fenrania.efamily.view.activity.user.MessageActivity
import com.fenrania.efamily.view.activity.user.RedEnvelopesActivity
import com.fenrania.efamily.view.activity.user.UserMemberActivity
import com.fenrania.efamily.view.activity.login.LoginTypeSelectActivity
import com.fenrania.efamily.view.interfaces.BannerView
import com.fenrania.efamily.view.interfaces.OrderStateView
import com.fenrania.efamily.view.interfaces.SplashView
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yzq.zxinglibrary.android.CaptureActivity
import com.youth.banner.Banner

import javax.inject.Inject

import org.jetbrains.anko.startActivity

class MineFragment : BaseFragment(), OrderStateView, SplashView, BannerView {

    /**
     * Every findViewById below looks its view up in this layout.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_mine

    /**
     * Supplies order counts, which come back through renderSuccess(OrderStateEntity).
     */
    @Inject
    lateinit var mPresenter: OrderPresenter
    /**
     * Loads user data for a user id and hands it to renderSplashModel.
     */
    @Inject
    lateinit var mSplashPresenter: SplashPresenter
    /**
     * Answers with renderSuccess(BannerEntity) when banners exist, otherwise with renderEmpty.
     */
    @Inject
    lateinit var mBannerPresenter: FilePresenter

    /**
     * Each call requests the counts and user data again rather than keeping an earlier answer.
     */
    override fun onVisible() {
        super.onVisible()
        mPresenter.getOrderState()
        // The id is sent as it stands, so after logout it is an empty string.
        mSplashPresenter.initialize(UserModel.userId)
    }

    /**
     * inject fills the lateinit presenters, so the set*View calls must come after it; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    override fun initializeInjector() {
        DaggerUIComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        mPresenter.setOrderStateView(this)
        mSplashPresenter.setSplashView(this)
        mBannerPresenter.setBannerView(this)
    }

    override fun initView() {
        // The avatar and name come from the stored userEntity at this point; renderSplashModel
        // replaces that entity but does not rewrite these two views.
        val profileImage = view!!.findViewById<ImageView>(R.id.profile_image)
        val headImg = AndroidApplication.getInstance().userEntity.headImg
        profileImage.loadCircularImage(headImg, 0, mContext)
        view!!.findViewById<TextView>(R.id.tv_name).text = AndroidApplication.getInstance().userEntity.nickName
        // The key "wodebottom" is passed to the presenter unchanged.
        mBannerPresenter.getBanner("wodebottom")
    }

    override fun onClick() {
        view!!.findViewById<ImageView>(R.id.iv_address).setOnClickListener {
            this@MineFragment.mContext.startActivity<ShippingAddressActivity>()
        }
        // vpCurrentPos follows the tapped row: all_order gives 0, un_pay 1, distribution 2 and
        // completed 3.
        view!!.findViewById<RelativeLayout>(R.id.all_order).setOnClickListener {
            this@MineFragment.mContext.startActivity<OrderActivity>(Pair("vpCurrentPos", 0))
        }
        view!!.findViewById<RelativeLayout>(R.id.un_pay).setOnClickListener {
            this@MineFragment.mContext.startActivity<OrderActivity>(Pair("vpCurrentPos", 1))
        }
        view!!.findViewById<RelativeLayout>(R.id.distribution).setOnClickListener {
            this@MineFragment.mContext.startActivity<OrderActivity>(Pair("vpCurrentPos", 2))
        }
        view!!.findViewById<RelativeLayout>(R.id.completed).setOnClickListener {
            this@MineFragment.mContext.startActivity<OrderActivity>(Pair("vpCurrentPos", 3))
        }

        view!!.findViewById<ImageView>(R.id.message).setOnClickListener {
            mContext.startActivity<MessageActivity>()
        }

        // Scanning a QR code needs the camera permission first
        view!!.findViewById<ImageView>(R.id.saoma).setOnClickListener {
            // RuntimeRationale is shown when the system wants a rationale before asking again.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .rationale(RuntimeRationale())
                    .onGranted(Action<List<String>> {
                        val intent = Intent(mContext, CaptureActivity::class.java)
                        // The scanner's answer comes back to onActivityResult.
                        startActivityForResult(intent, 100)
                    })
                    .onDenied(Action<List<String>> {
                        // The settings dialog appears only for a permanent denial; after a plain
                        // denial nothing happens, and the next tap asks again.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, it)) {
                            PermissionHandleUtil.showSettingDialog(mContext, it)
                        }
                    }).start()
        }

        view!!.findViewById<LinearLayout>(R.id.ll_coupon).setOnClickListener {
            this@MineFragment.mContext.startActivity<CouponActivity>()
        }
        view!!.findViewById<LinearLayout>(R.id.ll_invition).setOnClickListener {
            this@MineFragment.mContext.startActivity<InviteActivity>()
        }
        view!!.findViewById<LinearLayout>(R.id.ll_help).setOnClickListener {
            // The lambda runs when the dialog is confirmed; it closes the dialog first and then
            // opens the dialer.
            AlertUtils.normalAlert(activity!!, "是否拨打客服电话？") {
                AlertUtils.dismiss()
                val intent = Intent()
                // ACTION_DIAL only fills in the number in the dialer, so no CALL_PHONE permission
                // is needed.
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:000-00000000")
                startActivity(intent)
            }

        }

        view!!.findViewById<ImageView>(R.id.red_envelopes).setOnClickListener {
            this@MineFragment.mContext.startActivity<RedEnvelopesActivity>()
        }
        view!!.findViewById<ImageView>(R.id.balance).setOnClickListener {
            this@MineFragment.mContext.startActivity<BalanceActivity>()
        }
        view!!.findViewById<TextView>(R.id.iv_open_mvp).setOnClickListener {
            this@MineFragment.mContext.startActivity<UserMemberActivity>()
        }

        view!!.findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            AlertUtils.normalAlert(activity!!, "是否退出登录？") {
                // The WeChat authorization is given up first; logout goes on even when that is
                // cancelled or fails (for example, without WeChat on the device).
                UMShareAPI.get(mContext).deleteOauth(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    // Clears the user id, opens login type selection, finishes the host activity
                    // and closes the dialog, in that order.
                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                        UserModel.userId = ""
                        mContext.startActivity<LoginTypeSelectActivity>()
                        activity!!.finish()
                        AlertUtils.dismiss()
                    }

                    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                        // onComplete never reads data, so null is passed through.
                        onComplete(platform, action, null)
                    }

                    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable) {
                        onComplete(platform, action, null)
                    }

                    // Starting the deauthorization changes nothing on screen.
                    override fun onStart(platform: SHARE_MEDIA?) {
                    }
                })

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no Intent shows nothing; otherwise the "codedContent" extra is shown as a
        // short toast.
        if (data != null) {
            val content = data.getStringExtra("codedContent")
            Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show()
        }
    }

    override fun renderSuccess(entity: OrderStateEntity) {
        // Each count goes to its matching label: allNum to all orders, payment_pending to unpaid,
        // to_distribution to distribution and to_commented to completed.
        val result = entity.data
        view!!.findViewById<TextView>(R.id.tv_order_num).text = result.allNum.toString()
        view!!.findViewById<TextView>(R.id.tv_unpay_num).text = result.payment_pending.toString()
        view!!.findViewById<TextView>(R.id.tv_distribution_num).text = result.to_distribution.toString()
        view!!.findViewById<TextView>(R.id.tv_completed_num).text = result.to_commented.toString()
    }

    override fun renderSplashModel(initModel: InitEntity) {
        // Every later reader of the app-wide user entity, initView included, sees this data.
        AndroidApplication.getInstance().userEntity = initModel.data
        // Only the exact string "Y" counts as a member; any other value, null included, takes the
        // non-member branch.
        if (initModel.data.isMember == "Y") {
            view!!.findViewById<ImageView>(R.id.iv_vip_logo1).setImageResource(R.drawable.prolife_membership_logo)
            view!!.findViewById<ImageView>(R.id.iv_vip_logo2).setImageResource(R.drawable.prolife_membership_logo2)
            view!!.findViewById<TextView>(R.id.iv_open_mvp).text = "立即续费"
            // memberEndTime is formatted as yyyy-MM-dd and followed by the "到期" suffix.
            view!!.findViewById<TextView>(R.id.vip_end_time).text = TimeUtils.getTimeFormat(initModel.data.memberEndTime, "yyyy-MM-dd") + "到期"
        } else {
            view!!.findViewById<ImageView>(R.id.iv_vip_logo1).setImageResource(R.drawable.mine_un_vip_logo)
            view!!.findViewById<ImageView>(R.id.iv_vip_logo2).setImageResource(R.drawable.mine_un_vip)
            view!!.findViewById<TextView>(R.id.iv_open_mvp).text = "立即开通"
        }
    }

    override fun renderSuccess(entity: BannerEntity) {
        // Shown again here in case an earlier renderEmpty hid it.
        view!!.findViewById<Banner>(R.id.banner).visibility = View.VISIBLE
        val images = mutableListOf<Any>()
        // Only the adImage of each result item is kept, in list order; an empty list still starts
        // an empty banner.
        entity.data.resultList.forEach {
            images.add(it.adImage)
        }
        // Pages change every 5000 ms, and each image is loaded through ProductImageLoader.
        view!!.findViewById<Banner>(R.id.banner)
                .setDelayTime(5000)
                .setImageLoader(ProductImageLoader())
                .setImages(images)
                .start()
    }

    override fun renderEmpty() {
        // Removes the banner from the layout when the presenter reports no banners.
        view!!.findViewById<Banner>(R.id.banner).visibility = View.GONE
    }
}
