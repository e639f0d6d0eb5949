/*
 * Shows a pull-to-refresh, load-more list of red envelopes for the "states" argument, filled by
 * UserPresenter through the RedEnvelopesDetailsView callbacks. initializeInjector injects the
 * presenter and registers this fragment as its view. initView builds the adapter and starts a
 * refresh. Refresh asks for data without a page number and resets the page counter, while load
 * more asks for the counter's page. onDestroyView releases the presenter and the adapter's timers.
 */
package com.fenrania.efamily.view.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.view.adapter.RedEnvelopesUnlockAdapter
import com.fenrania.efamily.view.interfaces.RedEnvelopesDetailsView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_red_envelopes_details.*

/**
 * 已解锁红包
 */
class RedEnvelopesUnlockFragment : BaseFragment(), RedEnvelopesDetailsView {

    private lateinit var unlockAdapter: RedEnvelopesUnlockAdapter

    // Refresh requests without a page number, so the first load-more page is 2.
    private var page = 2

    override fun initView() {

        unlockAdapter = RedEnvelopesUnlockAdapter(mContext)

        rc.layoutManager = LinearLayoutManager(mContext)
        rc.adapter = unlockAdapter

        refresh.setOnRefreshListener {
            page = 2
            mPresenter.getRedEnvelopes(arguments!!.getString("states"))
            refresh.finishRefresh()
        }?.setOnLoadMoreListener {
            mPresenter.getRedEnvelopes(arguments!!.getString("states"),page)
            refresh.finishLoadMore()
        }

        refresh.autoRefresh()
    }

    override fun renderSuccess(entity: RedEnvelopesDetailsEntity?) {
        refresh.visibility = View.VISIBLE
        empty.visibility = View.GONE
        unlockAdapter.setNewData(entity!!.data.resultList)
        // Gives the adapter the time the list was replaced, as a reference time for the new items.
        unlockAdapter.setBaselineTime(System.currentTimeMillis())
        // With allpage 1, load more is disabled at once; with more pages it stays enabled until
        // renderLoadMoreEmpty.
        if (entity.data.pageInfo.allpage == 1){
            refresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun renderEmpty() {
        refresh.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    override fun renderLoadMoreSuccess(entity: RedEnvelopesDetailsEntity?) {
        unlockAdapter.addData(entity!!.data.resultList)
        // The counter advances only after a load-more success, so an empty or failed load asks for
        // the same page next time.
        page ++
    }

    override fun renderLoadMoreEmpty() {
        refresh.finishLoadMoreWithNoMoreData()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_red_envelopes_details

    @Inject
    lateinit var mPresenter: UserPresenter

    override fun onDestroyView() {
        mPresenter.onDestroy()
        // Cancels the adapter's timers so they do not outlive the view.
        unlockAdapter.cancelAllTimers()
        super.onDestroyView()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        // Registers this fragment so the presenter's render callbacks reach it.
        mPresenter.setRedEnvelopesDetailsView(this)
    }

    override fun onClick() {}
}
