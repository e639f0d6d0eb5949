/*
 * Shows the user's balance and a list of expense or income records for one month. The chosen month
 * is kept as the text of tv_time and the direction in type. First load, tab clicks, the month
 * picker and the "refresh" bus event all call mPresenter.getBalanceList with that same pair.
 * Results come back through renderSuccess or renderEmpty, which switch between the list and the
 * empty view. Each resume also re-fetches the user data through mSplashPresenter, which updates
 * the shown balance and the user data that the cash-out button reads.
 */
package com.fenrania.efamily.view.activity.user

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.picker.DatePicker
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.constants.UserModel
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.BalanceEntity
import com.fenrania.efamily.entity.InitEntity
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.TimeUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.BalanceAdapter
import com.fenrania.efamily.view.interfaces.BalanceView
import com.fenrania.efamily.view.interfaces.SplashView
import com.fenrania.efamily.view.widget.HeadBar
import java.util.Calendar
import javax.inject.Inject
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

/**
 * 余额明细
 */
class BalanceActivity : BaseActivity(), BalanceView, SplashView {
    /**
     * Stores the fetched user data on the application, where the cash-out click reads alipayNo. A
     * null model throws at the !! here.
     */
    override fun renderSplashModel(initModel: InitEntity?) {
        (application as AndroidApplication).userEntity = initModel!!.data
        // The shown balance is surplusIncome, formatted by PriceUtils.
        find<TextView>(R.id.tv_money).text = PriceUtils.getPrice(initModel.data.surplusIncome)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just on creation, so the balance and stored
        // user data are fetched again each time.
        mSplashPresenter.initialize(UserModel.userId)
    }


    /**
     * Only the views are toggled here; the adapter keeps whatever rows it last received.
     */
    override fun renderEmpty() {
        find<RecyclerView>(R.id.rv).visibility = View.GONE
        find<TextView>(R.id.empty).visibility = View.VISIBLE

    }


    @Inject
    lateinit var mPresenter: UserPresenter

    @Inject
    lateinit var mSplashPresenter: SplashPresenter

    private lateinit var mAdapter: BalanceAdapter
    // "2": 支出, "1": 收入
    private var type: String = "2"

    override fun getLayoutResId(): Int {
        return R.layout.activity_balance
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        mSplashPresenter.destroy()
        super.onDestroy()
    }

    /**
     * Replaces all adapter rows with resultList. A null entity throws at the !! before the views
     * are toggled.
     */
    override fun renderSuccess(entity: BalanceEntity?) {
        mAdapter.setNewData(entity!!.data.resultList)
        find<RecyclerView>(R.id.rv).visibility = View.VISIBLE
        find<TextView>(R.id.empty).visibility = View.GONE
    }

    override fun onClick() {
        find<HeadBar>(R.id.head_bar).onReturn {
            finish()
        }.onRightClick {
            startActivity<MessageActivity>()

        }
        // The two tab handlers mirror each other: they swap the underline and colours, set type,
        // and reload the current month. type must be set before the request, because later
        // refreshes and month picks reuse it.
        find<LinearLayout>(R.id.out_layout).setOnClickListener {
            find<FrameLayout>(R.id.out_line).visibility = View.VISIBLE
            find<FrameLayout>(R.id.in_line).visibility = View.INVISIBLE
            find<TextView>(R.id.out_tv).textColor = ContextCompat.getColor(this, R.color.colorPrimary)
            find<TextView>(R.id.in_tv).textColor = ContextCompat.getColor(this, R.color.title_color)
            type = "2"
            mPresenter.getBalanceList(find<TextView>(R.id.tv_time).text.toString(), type)
        }
        find<LinearLayout>(R.id.in_layout).setOnClickListener {
            find<FrameLayout>(R.id.out_line).visibility = View.INVISIBLE
            find<FrameLayout>(R.id.in_line).visibility = View.VISIBLE
            find<TextView>(R.id.out_tv).textColor = ContextCompat.getColor(this, R.color.title_color)
            find<TextView>(R.id.in_tv).textColor = ContextCompat.getColor(this, R.color.colorPrimary)
            type = "1"
            mPresenter.getBalanceList(find<TextView>(R.id.tv_time).text.toString(), type)
        }
        find<TextView>(R.id.tv_time).setOnClickListener {
            onYearMonthPicker()
        }

        find<TextView>(R.id.tv_cash_out).setOnClickListener {
            val userEntity = AndroidApplication.getInstance().userEntity
            // A null or empty alipayNo sends the user to set up an account first; any other value
            // goes straight to withdrawal.
            if (userEntity.alipayNo == null || userEntity.alipayNo.isEmpty()) {
                startActivity<AccountActivity>()
            } else {
                startActivity<WithdrawActivity>()
            }
        }
    }

    override fun initView() {
        mAdapter = BalanceAdapter()
        find<RecyclerView>(R.id.rv).adapter = mAdapter
        find<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)

        // The list starts at the current month in "yyyy-MM" form, and every later request reads
        // the month back from this text.
        find<TextView>(R.id.tv_time).text = TimeUtils.getTimeFormat(System.currentTimeMillis(), "yyyy-MM")
        mPresenter.getBalanceList(find<TextView>(R.id.tv_time).text.toString(), type)

    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        // Attaches this activity as the presenters' view, so their results reach renderSuccess,
        // renderEmpty and renderSplashModel.
        mPresenter.setBalanceView(this)
        mSplashPresenter.setSplashView(this)
    }

    @Subscribe(
            tags = [
                (Tag("refresh"))
            ]
    )
    /**
     * A "refresh" event reloads the list for the current month and tab, so the user's selection is
     * kept.
     */
    fun subscribe(event: String) {
        mPresenter.getBalanceList(find<TextView>(R.id.tv_time).text.toString(), type)

    }

    /**
     * Builds a year-month picker and writes the pick back to tv_time, then reloads the list for
     * it.
     */
    private fun onYearMonthPicker() {
        val calendar = Calendar.getInstance()
        val picker = DatePicker(this, DatePicker.YEAR_MONTH)

        // Calendar.MONTH is zero-based, hence the +1. The range ends at today, so later months
        // cannot be chosen.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        picker.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setRangeStart(2019, 1, 1)
        picker.setUseWeight(true)
        picker.setTopPadding(dip(10f))
        picker.setContentPadding(dip(10f), dip(10f))
        // Some setters are called twice, and the later call wins; for example, the cancel text
        // ends up title_color rather than the colorPrimary set earlier.
        picker.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setDividerColor(ContextCompat.getColor(this, R.color.white))
        picker.setLabelTextColor(ContextCompat.getColor(this, R.color.title_color))
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.title_color))
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setPressedTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        picker.setTopHeight(45)
        picker.setTopLineColor(ContextCompat.getColor(this, R.color.white))
        picker.setAnimationStyle(R.style.PopBottomAnimation)
        picker.setCancelTextSize(14)
        picker.setSubmitTextSize(14)
        picker.setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
            override fun onDatePicked(year: String?, month: String?) {
                // The pick is stored in tv_time rather than a field, so tab switches and bus
                // refreshes also use the chosen month.
                find<TextView>(R.id.tv_time).text = "$year-$month"
                mPresenter.getBalanceList(find<TextView>(R.id.tv_time).text.toString(), type)

            }

        })
        picker.show()

    }


}
