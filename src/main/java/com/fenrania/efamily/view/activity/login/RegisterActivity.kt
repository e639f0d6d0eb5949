/*
 * Registers a user with a phone number and SMS code, then attaches the user's WeChat profile. The
 * send-code button validates the phone and asks LoginPresenter for a code; renderCaptcha confirms
 * the send and starts a resend countdown. The register button validates its inputs, then requests
 * WeChat profile data; authListener stores that data and calls register. renderLoginInfo then
 * sends the stored profile through updateUserInfo. renderSuccess closes this screen and opens
 * MainActivity.
 */
package com.fenrania.efamily.view.activity.login

import android.os.CountDownTimer
import android.widget.Toast
import com.hwangjr.rxbus.RxBus
import com.fenrania.efamily.R
import com.fenrania.efamily.constants.CommonConstants
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.LoginInfoEntity
import com.fenrania.efamily.presenter.LoginPresenter
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.activity.MainActivity
import com.fenrania.efamily.view.interfaces.CaptchaView
import com.fenrania.efamily.view.interfaces.LoginView
import com.fenrania.efamily.view.interfaces.SuccessView
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_register.*
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class RegisterActivity : BaseActivity(), LoginView, CaptchaView,SuccessView {
    override fun getLayoutResId() = R.layout.activity_register

    /**
     * Holds the one running resend countdown. It is replaced on each send and cancelled in
     * onDestroy, so its callbacks do not touch views after the screen is gone.
     */
    private var countRegDownTimer: CountDownTimer? = null

    @Inject
    lateinit var mPresenter: LoginPresenter

    /**
     * These four fields stay empty until authListener completes. They are then reused by
     * renderLoginInfo, so both requests send the same WeChat data.
     */
    private var wechatId = ""
    private var headImage = ""
    private var nickname = ""
    private var unionid = ""

    override fun onDestroy() {
        mPresenter.onDestroy()
        countRegDownTimer?.cancel()
        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).build().inject(this)
        // The presenter reports back through these three views: renderLoginInfo, renderCaptcha and
        // renderSuccess.
        mPresenter.setLoginView(this)
        mPresenter.setCaptchaView(this)
        mPresenter.setSuccessView(this)
    }

    override fun onClick() {

        headerBarRegister.onReturn {
            finish()
        }

        tvSendPassWord.setOnClickListener {
                if (checkPhone()) {
                    mPresenter.sendMessageCode(etPhoneNum.text.toString())
                }

        }

        // Checks run in order: empty phone, phone format, then empty code. The first failure shows
        // a toast and returns, so WeChat authorization starts only when all pass.
        tvRegister.setOnClickListener {
            if (etPhoneNum.text.toString().isEmpty()) {
                Toast.makeText(this@RegisterActivity,"请输入手机号码",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(!StringUtils.isMobile(etPhoneNum.text.toString())){
                Toast.makeText(this@RegisterActivity,"请输入正确的手机号码",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (etPassNum.text.toString().isEmpty()) {
                Toast.makeText(this@RegisterActivity,"请输入验证码",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The result arrives later in authListener; registration is sent only from onComplete.
            UMShareAPI.get(this).getPlatformInfo(this,SHARE_MEDIA.WEIXIN,authListener)
        }

    }
    private var authListener = object : UMAuthListener {
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
            //获取到的微信的信息
            wechatId = data["openid"].orEmpty()
            headImage = data["iconurl"].orEmpty()
            nickname = data["name"].orEmpty()
            unionid = data["unionid"].orEmpty()
            // Any missing key was turned into an empty string, not null. Phone and code are read
            // when this callback runs, so edits made during authorization are included.
            mPresenter.register(headImage,nickname,etPhoneNum.text.toString(),etPassNum.text.toString(),wechatId,unionid)
        }

        // Only shows a toast; the stored fields keep their previous values and the user can press
        // register again.
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            var toast = Toast.makeText(this@RegisterActivity,"授权失败",Toast.LENGTH_SHORT)
            toast.show()
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            var toast = Toast.makeText(this@RegisterActivity,"授权取消",Toast.LENGTH_SHORT)
            toast.show()
        }

        override fun onStart(platform: SHARE_MEDIA) {
        }
    }


    /**
     * Applies the same phone checks as the register button and returns true only when both pass.
     */
    private fun checkPhone(): Boolean {
        if (etPhoneNum.text.isNullOrEmpty()) {
            Toast.makeText(this@RegisterActivity,"请输入手机号码",Toast.LENGTH_SHORT).show()
            return false
        }
        if(!StringUtils.isMobile(etPhoneNum.text.toString())){
            Toast.makeText(this@RegisterActivity,"请输入正确的手机号码",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    private fun startRegTimeCounter() {
        // Cancelling first stops an older timer from writing to the same label.
        countRegDownTimer?.cancel()
        // The total is the interval in seconds times 1000 ms, ticking every second. Integer
        // division truncates, so 59,999 ms remaining shows 59.
        countRegDownTimer = object : CountDownTimer(CommonConstants.GET_CAPTCHA_INTERVAL_TIME * 1000L, 1000) {
            override fun onTick(timeCount: Long) {
                tvSendPassWord.text =
                    String.format(getString(R.string.time_count_down_tip), timeCount / 1000)
                // Blocking clicks on every tick prevents resending until onFinish enables the
                // button again.
                tvSendPassWord.isClickable = false
            }

            override fun onFinish() {
                tvSendPassWord.isClickable = true
                tvSendPassWord.text = "重新获取验证码"
            }
        }.start()
    }


    /**
     * The returned entity is not used here; this step always starts a profile update with the
     * stored WeChat fields.
     */
    override fun renderLoginInfo(loginInfoEntity: LoginInfoEntity?) {


        //注册成功后更新 头像 昵称信息
        mPresenter.updateUserInfo(headImage,nickname,wechatId,unionid)
    }

    override fun renderEmpty() {
    }

    override fun renderSuccess() {
        var toast = Toast.makeText(this@RegisterActivity,"注册成功",Toast.LENGTH_SHORT)
        toast.show()
        finish()
        // Notifies subscribers of the "finish" tag, with an empty payload.
        RxBus.get().post("finish","")
        startActivity<MainActivity>()
    }

    override fun renderCaptcha() {
        Toast.makeText(this@RegisterActivity,"发送成功",Toast.LENGTH_SHORT).show()
        // The countdown starts only after the presenter reports a successful send, so if the send
        // fails the button stays clickable.
        startRegTimeCounter()
    }

}
