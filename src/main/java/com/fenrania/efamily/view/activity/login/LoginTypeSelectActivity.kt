/*
 * Offers two login routes: opening LoginActivity for code login, or WeChat authorization. The
 * profile from authListener is sent to getUserInfoByWechat. Then renderLoginInfo forwards the
 * stored profile to updateUserInfo, renderEmpty opens BindActivity with it, and renderSuccess
 * closes everything and opens MainActivity.
 */
package com.fenrania.efamily.view.activity.login

import android.widget.Toast
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.LoginInfoEntity
import com.fenrania.efamily.presenter.LoginPresenter
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.MainActivity
import com.fenrania.efamily.view.interfaces.LoginView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_login_type_select.*
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class LoginTypeSelectActivity : BaseActivity(), LoginView, SuccessView {

    @Inject
    lateinit var mPresenter: LoginPresenter

    /**
     * These are filled by authListener.onComplete and read later by renderLoginInfo and
     * renderEmpty, so those callbacks see empty strings if they arrive before authorization
     * completes.
     */
    private var wechatId: String = ""
    private var headImage: String = ""
    private var nickname: String = ""
    private var unionid: String = ""

    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
            wechatId = data["openid"].orEmpty()
            headImage = data["iconurl"].orEmpty()
            nickname = data["name"].orEmpty()
            unionid = data["unionid"].orEmpty()
            mPresenter.getUserInfoByWechat(wechatId , unionid)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toast.makeText(this@LoginTypeSelectActivity, "授权取消", Toast.LENGTH_SHORT).show()
        }

        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            Toast.makeText(this@LoginTypeSelectActivity, "授权失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build().inject(this)
        mPresenter.setLoginView(this)
        mPresenter.setSuccessView(this)
    }


    override fun onClick() {
        head_bar.onReturn {
            finish()
        }
        // This screen stays open under LoginActivity and closes when LoginActivity posts the
        // "finish" event.
        tvPswLogin.setOnClickListener {
            startActivity<LoginActivity>()
        }
        llWxLogin.setOnClickListener {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
        }
    }

    /**
     * This handles RxBus posts tagged "finish"; the message body is ignored, and any post with
     * that tag closes this screen.
     */
    @Subscribe(tags = [(Tag("finish"))])
    fun subscribe(msg: String) {
        finish()
    }


    override fun getLayoutResId(): Int = R.layout.activity_login_type_select

    /**
     * The entity is never read, so a null argument is accepted; only the saved WeChat profile is
     * passed on.
     */
    override fun renderLoginInfo(loginInfoEntity: LoginInfoEntity?) {
        mPresenter.updateUserInfo(headImage , nickname , wechatId , unionid)
    }

    override fun renderEmpty() {
        // Each profile field travels as an extra under the key the receiving screen has to read.
        startActivity<BindActivity>(
                "wechatId" to wechatId,
                "headImage" to headImage,
                "nickname" to nickname,
                "unionid" to unionid
        )
    }

    override fun renderSuccess() {
        // The post also closes any other screen subscribed to "finish"; finish() here only
        // schedules destruction, so the following calls still run.
        finish()
        RxBus.get().post("finish", "")
        startActivity<MainActivity>()
    }
}
