/*
 * Lists the user's red envelopes, above a total income and a sharable count. Dagger injects a
 * UserPresenter in initializeInjector, which also registers this activity as the presenter's
 * AllRedEnvelopesView. initView uses the presenter, so injection has to run first. initView builds
 * the list and asks the presenter for data, and the answer comes back through renderSuccess. The
 * click handlers open the message, details and unlock screens.
 */
package com.fenrania.efamily.view.activity.user

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.AllRedEnvelopesEntity
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.RedEnvelopesAdapter
import com.fenrania.efamily.view.interfaces.AllRedEnvelopesView
import com.fenrania.efamily.view.widget.HeadBar

import javax.inject.Inject

import org.jetbrains.anko.startActivity

class RedEnvelopesActivity : BaseActivity(), AllRedEnvelopesView {

    /**
     * Dagger sets this in initializeInjector, and initView and onDestroy both read it, so
     * injection must happen before either of them runs.
     */
    @Inject
    lateinit var mPresenter: UserPresenter

    /**
     * Created in initView. renderSuccess fills it, so renderSuccess relies on initView having run
     * first.
     */
    private lateinit var mAdapter: RedEnvelopesAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_red_envelopes
    }

    override fun onDestroy() {
        // The presenter is told before the base teardown, while this activity is still intact.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
            .inject(this)
        // Makes this activity the receiver of getAllRedEnvelopes results.
        mPresenter.setAllRedEnvelopesView(this)
    }

    override fun initView() {
        mAdapter = RedEnvelopesAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)

        // The request starts as soon as the list exists, and its result arrives in renderSuccess.
        mPresenter.getAllRedEnvelopes()
    }

    override fun onClick() {
        findViewById<HeadBar>(R.id.head_bar)
            .onReturn {
                finish()
            }
            .onRightClick {
            startActivity<MessageActivity>()
        }

        findViewById<RelativeLayout>(R.id.details_layout)
            .setOnClickListener {
                startActivity<RedEnvelopesDetailsActivity>()
            }

        findViewById<RelativeLayout>(R.id.red_envelopes_layout)
            .setOnClickListener {
                startActivity<RedEnvelopesUnlockActivity>()
            }
    }

    override fun renderSuccess(entity: AllRedEnvelopesEntity?) {
        // entity is asserted non-null, so a null result throws here. allIncome is formatted
        // through PriceUtils.getPrice, and kefenxiang is shown as plain text.
        entity!!.data.let { bean ->
            findViewById<TextView>(R.id.tv_num).text = PriceUtils.getPrice(bean.allIncome)
            findViewById<TextView>(R.id.tv_sharable_num).text = bean.kefenxiang.toString()

            // A null or empty resultList shows the empty label in place of the list. In both cases
            // the adapter is still handed resultList, null included.
            if (entity.data.resultList.isNullOrEmpty()) {
                findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.empty).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            }

            mAdapter.setNewData(entity.data.resultList)
        }
    }


}
