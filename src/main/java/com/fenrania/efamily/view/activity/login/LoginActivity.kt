/*
 * Runs the phone-number login screen: the user asks for a verification code, types it and submits,
 * and results come back through the LoginView, CaptchaView and SuccessView callbacks this activity
 * implements. A successful code send starts a countdown that locks the send button. After login,
 * an account with no weixinUnionid goes through WeChat authorization, and the resulting profile is
 * handed to updateUserInfo. Otherwise the screen closes, posts a "finish" event on RxBus and opens
 * MainActivity.
 */
package com.fenrania.efamily.view.activity.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.content.ContextCompat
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
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class LoginActivity : BaseActivity(), LoginView, CaptchaView, SuccessView {

    @Inject
    lateinit var mPresenter: LoginPresenter

    // 获取验证码间隔
    private var countRegDownTimer: CountDownTimer? = null

    /**
     * These hold the WeChat profile from the latest successful authorization and stay empty
     * strings until authListener.onComplete runs.
     */
    private var wechatId: String = ""
    private var headImage: String = ""
    private var nickname: String = ""
    private var unionid: String = ""

    /**
     * Receives the WeChat authorization result: completion copies the profile fields and forwards
     * them to updateUserInfo, while cancel and error only show a toast and leave the fields
     * untouched.
     */
    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
            // A missing key yields an empty string.
            wechatId = data["openid"].orEmpty()
            headImage = data["iconurl"].orEmpty()
            nickname = data["name"].orEmpty()
            unionid = data["unionid"].orEmpty()
            mPresenter.updateUserInfo(headImage , nickname , wechatId , unionid)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toast.makeText(this@LoginActivity, "授权取消", Toast.LENGTH_SHORT).show()
        }

        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            Toast.makeText(this@LoginActivity, "授权失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The presenter and timer are released before super, so a pending tick cannot write to the
     * send button after the screen is gone.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        countRegDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Injection has to run before the three set*View calls, because mPresenter is lateinit and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build().inject(this)
        mPresenter.setLoginView(this)
        mPresenter.setCaptchaView(this)
        mPresenter.setSuccessView(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun onClick() {
        head_bar.onReturn {
            finish()
        }
        tvLogin.setOnClickListener {
            mPresenter.LoginByRandomcode(etPhoneNum.text.toString(), etPassNum.text.toString())
        }
        tvSendPassWord.setOnClickListener {
            if (checkPhone()) mPresenter.sendMessageCode(etPhoneNum.text.toString())
        }
        // Login is enabled only while the code field has text; clearing the field disables the
        // button and switches it back to the grey style.
        etPassNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (etPassNum.text.isNotEmpty()) {
                    tvLogin.isEnabled = true
                    tvLogin.setBackgroundResource(R.drawable.pay_button)
                    tvLogin.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.white))
                } else {
                    tvLogin.isEnabled = false
                    tvLogin.setBackgroundResource(R.drawable.white_background3)
                    tvLogin.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.gray))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * 校验手机号码
     */
    private fun checkPhone(): Boolean {
        // The empty check comes first so a blank field gets its own message; a false result stops
        // sendMessageCode from being called.
        if (etPhoneNum.text.isNullOrEmpty()) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show()
            return false
        } else if (!StringUtils.isMobile(etPhoneNum.text.toString())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * 开启检验码时间计数
     */
    private fun startRegTimeCounter() {
        // Any running timer is cancelled first, so a second send cannot leave two timers writing
        // to the same button.
        countRegDownTimer?.cancel()
        val count = CommonConstants.GET_CAPTCHA_INTERVAL_TIME
        // Counts down GET_CAPTCHA_INTERVAL_TIME seconds in one-second ticks. With a value of 60, a
        // tick at 59,987 ms left shows 59, since timeCount / 1000 is integer division. The button
        // stays unclickable until onFinish relabels it for a retry.
        countRegDownTimer = object : CountDownTimer(count * 1000L, 1000) {
            override fun onTick(timeCount: Long) {
                tvSendPassWord.text = String.format(getString(R.string.time_count_down_tip), timeCount / 1000)
                tvSendPassWord.isClickable = false
            }

            override fun onFinish() {
                tvSendPassWord.isClickable = true
                tvSendPassWord.text = "重新获取验证码"
            }

        }
        countRegDownTimer!!.start()
    }

    override fun renderLoginInfo(loginInfoEntity: LoginInfoEntity) {
        // An account without a weixinUnionid goes through WeChat authorization first, and its
        // result reaches updateUserInfo via authListener; any other account is logged in at once.
        if (loginInfoEntity.data.weixinUnionid.isNullOrEmpty()) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
        } else {
            Toast.makeText(this, "登陆成功", Toast.LENGTH_SHORT).show()
            finish()
            // The "finish" post lets subscribers such as LoginTypeSelectActivity close as well;
            // finish() only schedules destruction, so the post and startActivity still run.
            RxBus.get().post("finish", "")
            startActivity<MainActivity>()
        }
    }

    override fun renderEmpty() {

    }

    override fun renderCaptcha() {
        Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show()
        startRegTimeCounter()
    }

    /**
     * This is the same exit as the unionid branch of renderLoginInfo: toast, close, broadcast
     * "finish", open MainActivity.
     */
    override fun renderSuccess() {
        Toast.makeText(this, "登陆成功", Toast.LENGTH_SHORT).show()
        finish()
        RxBus.get().post("finish", "")
        startActivity<MainActivity>()
    }

}
