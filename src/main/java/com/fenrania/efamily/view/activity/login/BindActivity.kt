/*
 * Binds a phone number to an account whose profile fields arrive as intent extras, then opens the
 * main screen. Dagger injects a LoginPresenter, and the activity registers itself as both its
 * login and captcha view, so presenter results return through renderCaptcha and renderLoginInfo.
 * Sending a code and registering both validate the phone field first. A successful send starts a
 * countdown that blocks resending, and a successful register posts a "finish" event on RxBus
 * before launching MainActivity.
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

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_bind.*

import org.jetbrains.anko.startActivity

class BindActivity : BaseActivity(),LoginView,CaptchaView{
    override fun getLayoutResId(): Int {
        return R.layout.activity_bind
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        // Without this the timer keeps running after the activity is gone, and its callbacks would
        // keep writing to tvSendPassWord.
        countRegDownTimer?.cancel()
        super.onDestroy()
    }
    private var countRegDownTimer: CountDownTimer? = null
    @Inject
    lateinit var mPresenter: LoginPresenter
    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this)
        // The view setters must follow inject(), because mPresenter is lateinit and is unset until
        // then.
        mPresenter.setLoginView(this)
        mPresenter.setCaptchaView(this)
    }

    override fun onClick() {
        head_bar.onReturn {
            finish()
        }
        tvSendPassWord.setOnClickListener {
            if (checkPhone())
            {
                mPresenter.sendMessageCode(etPhoneNum.text.toString())
            }
        }
        tvRegister.setOnClickListener {
            // Checks run in order: empty phone, empty code, then phone format. An empty phone
            // therefore gets the "enter number" toast rather than the format one.
            if (etPhoneNum.text.toString().isEmpty()) {
                Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show()
            } else if (etPassNum.text.toString().isEmpty()) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
            } else if (!StringUtils.isMobile(etPhoneNum.text.toString())) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
            } else {
                // getStringExtra yields null for any extra the launching intent did not set, and
                // such nulls are passed to register as they are.
                mPresenter.register(intent.getStringExtra("headImage"),intent.getStringExtra("nickname"),etPhoneNum.text.toString(),etPassNum.text.toString(),intent.getStringExtra("wechatId"),intent.getStringExtra("unionid"))
            }

        }
        etPassNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The register button is enabled only while the code field has text. Phone checks
                // still happen in the click handler.
                if(etPassNum.text.length > 0){
                    tvRegister.isEnabled = true
                    tvRegister.setBackgroundResource(R.drawable.pay_button)
                    tvRegister.setTextColor(ContextCompat.getColor(this@BindActivity,R.color.white))
                }else {
                    tvRegister.isEnabled = false
                    tvRegister.setBackgroundResource(R.drawable.white_background3)
                    tvRegister.setTextColor(ContextCompat.getColor(this@BindActivity,R.color.gray))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }
    private fun checkPhone(): Boolean {
        if (etPhoneNum.text.isNullOrEmpty()) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!StringUtils.isMobile(etPhoneNum.text.toString())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }
    // Disables the send button and shows the remaining seconds until the code can be requested again
    private fun startRegTimeCounter() {
        // Cancelling any running timer first keeps two countdowns from writing to the same label.
        countRegDownTimer?.cancel()
        // The total duration is the interval in seconds times 1000 ms, with a tick every second.
        countRegDownTimer = object : CountDownTimer(CommonConstants.GET_CAPTCHA_INTERVAL_TIME * 1000.toLong(), 1000) {
            override fun onTick(timeCount: Long) {
                // Integer division turns the remaining milliseconds into whole seconds, so 42300
                // ms shows 42.
                tvSendPassWord.text = getString(R.string.time_count_down_tip).format(timeCount / 1000)
                tvSendPassWord.isClickable = false
            }

            override fun onFinish() {
                // Resending is re-allowed only here, since every tick sets isClickable to false.
                tvSendPassWord.isClickable = true
                tvSendPassWord.text = "重新获取验证码"
            }
        }.start()
    }


    /**
     * Left empty because this screen has no empty state to show.
     */
    override fun renderEmpty() {
    }

    override fun renderCaptcha() {
        Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show()
        startRegTimeCounter()
    }

    override fun renderLoginInfo(loginInfoEntity: LoginInfoEntity?) {
        Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show()
        // finish() only schedules the close, so this context is still usable for startActivity.
        // The "finish" post lets other RxBus subscribers close their screens too.
        finish()
        RxBus.get().post("finish","")
        startActivity<MainActivity>()
    }
}
