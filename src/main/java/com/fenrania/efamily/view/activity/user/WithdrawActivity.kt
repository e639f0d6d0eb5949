/*
 * Lets the user withdraw part of their balance. SplashPresenter loads the user's current data into
 * entity, and only then do the confirm and withdraw-all buttons act. A confirmed amount is checked
 * against that balance and handed to UserPresenter as a cent string. On success the screen posts a
 * refresh on RxBus and closes. Both presenters are injected in initializeInjector, report back
 * through the SuccessView and SplashView callbacks, and are torn down in onDestroy.
 */
package com.fenrania.efamily.view.activity.user

import android.text.InputFilter
import android.view.View
import android.widget.Toast
import com.hwangjr.rxbus.RxBus
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.InitEntity
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.utils.CashierInputFilter
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.interfaces.SplashView
import com.fenrania.efamily.view.interfaces.SuccessView
import kotlinx.android.synthetic.main.activity_withdraw.*
import javax.inject.Inject

class WithdrawActivity : BaseActivity(), SuccessView, SplashView {

    @Inject
    lateinit var mPresenter: UserPresenter
    /**
     * Null until renderSplashModel delivers the loaded data; both click handlers read
     * surplusIncome from it and do nothing while it is null.
     */
    private var entity: InitEntity? = null
    @Inject
    lateinit var mSplashPresenter: SplashPresenter


    override fun initializeInjector() {
        DaggerUIComponent.builder().applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build().inject(this)
        // Views are registered right after injection, since touching either lateinit presenter
        // before inject would throw UninitializedPropertyAccessException.
        mPresenter.setSuccessView(this)
        mSplashPresenter.setSplashView(this)
    }

    override fun initView() {
        val data = AndroidApplication.getInstance().userEntity
        // Starts the balance load; the result arrives later in renderSplashModel.
        mSplashPresenter.initialize(data.id)
        val filter = arrayOf<InputFilter>(CashierInputFilter())
        input_alipay.filters = filter
        // The account line shows only for a non-null, non-empty alipayNo; otherwise it is GONE and
        // takes no space.
        if (data.alipayNo != null && data.alipayNo.isNotEmpty()) {
            account_tv.visibility = View.VISIBLE
            account_tv.text = StringUtils.con("支付宝帐号：", data.alipayNo)
        } else {
            account_tv.visibility = View.GONE
        }
    }

    override fun onClick() {
        confirm.setOnClickListener {
            if (entity == null) return@setOnClickListener
            if (input_alipay.text.toString().isEmpty() || input_alipay.text.toString().toDouble() == 0.0) {
                Toast.makeText(this, "提现金额不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // surplusIncome is compared in cents against the rounded product, the amount the
            // request below sends: 1.10 gives 110.00000000000001 but is 110 cents.
            if (entity!!.data.surplusIncome < Math.round(input_alipay.text.toString().toDouble() * 100)) {
                Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // amount is sent in cents
            mPresenter.getWithdraw(Math.round(input_alipay.text.toString().toDouble() * 100).toString())
        }
        all_price.setOnClickListener {
            if (entity == null) return@setOnClickListener
            // Fills the field with the whole remaining balance as formatted by PriceUtils.getPrice
            // and puts the cursor after the text.
            input_alipay.setText(PriceUtils.getPrice(entity!!.data.surplusIncome))
            input_alipay.setSelection(input_alipay.text.length)
        }
        alipay_bar.onReturn {
            finish()
        }
    }

    override fun renderSuccess() {
        Toast.makeText(this, "提现成功", Toast.LENGTH_SHORT).show()
        // Posts the "refresh" tag before finishing so RxBus subscribers can reload after the
        // withdrawal.
        RxBus.get().post("refresh", "")
        finish()
    }

    override fun renderSplashModel(initModel: InitEntity) {
        // 更新用户信息
        // Replaces the app-wide cached user so other screens see the refreshed balance.
        AndroidApplication.getInstance().userEntity = initModel.data
        entity = initModel
    }

    override fun renderEmpty() {
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        mSplashPresenter.destroy()
        super.onDestroy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_withdraw
    }


}
