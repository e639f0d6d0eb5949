/*
 * Edits the current user's payout details. The Alipay name and number stored on the application's
 * user entity prefill two fields. The confirm handler checks all four fields in a fixed order and
 * passes them to the injected UserPresenter. The presenter's success callback, renderSuccess, then
 * closes the screen.
 */
package com.fenrania.efamily.view.activity.user

import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.interfaces.SuccessView
import com.fenrania.efamily.view.widget.HeadBar
import javax.inject.Inject

class AccountActivity : BaseActivity(), SuccessView {

    /**
     * Filled by Dagger in initializeInjector; as a lateinit field, reading it before inject(this)
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mPresenter: UserPresenter

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun initView() {
        findViewById<EditText>(R.id.input_name).setText(AndroidApplication.getInstance().userEntity.alipayName)
        findViewById<EditText>(R.id.input_account).setText(AndroidApplication.getInstance().userEntity.alipayNo)
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        // Registration must come after inject(this), because mPresenter is unset until then.
        mPresenter.setSuccessView(this)
    }

    override fun onClick() {
        findViewById<HeadBar>(R.id.add_account_bar).onReturn {
            finish()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // The checks stop at the first failure, so only one toast shows per tap; isNullOrEmpty
            // lets a field holding only spaces pass.
            if (findViewById<EditText>(R.id.input_name).text.isNullOrEmpty()) {
                Toast.makeText(this, "请填写支付宝名称", Toast.LENGTH_SHORT).show()
            } else if (findViewById<EditText>(R.id.input_account).text.isNullOrEmpty()) {
                Toast.makeText(this, "请填写支付宝名称", Toast.LENGTH_SHORT).show()
            } else if (findViewById<EditText>(R.id.name_et).text.isNullOrEmpty()) {
                Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show()
            } else if (findViewById<EditText>(R.id.id_card_et).text.isNullOrEmpty()) {
                Toast.makeText(this, "请填写身份证号", Toast.LENGTH_SHORT).show()
            } else if (!StringUtils.isIDNumber(findViewById<EditText>(R.id.id_card_et).text.toString())) {
                Toast.makeText(this, "请填写正确的身份证号", Toast.LENGTH_SHORT).show()
            } else {
                val account = findViewById<EditText>(R.id.input_account).text.toString()
                val alipayName = findViewById<EditText>(R.id.input_name).text.toString()
                val realName = findViewById<EditText>(R.id.name_et).text.toString()
                val idCard = findViewById<EditText>(R.id.id_card_et).text.toString()
                // The account goes first and the Alipay name second; the screen stays open until
                // renderSuccess is called.
                mPresenter.updateAccountInfo(account, alipayName, realName, idCard)
            }
        }
    }

    override fun renderSuccess() {
        finish()
    }

    override fun getLayoutResId(): Int = R.layout.activity_account
}
