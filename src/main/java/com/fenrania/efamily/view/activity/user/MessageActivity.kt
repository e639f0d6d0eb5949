/*
 * Lists the user's messages in a RecyclerView inside a SmartRefreshLayout and swaps to an empty
 * text when there are none. Pull-to-refresh and load-more both call the injected presenter. It
 * answers through the MsgView callbacks: renderSuccess or renderEmpty after a refresh, and
 * renderLoadMoreSuccess or renderLoadMoreEmpty after a load-more. The page field is shared by the
 * load-more listener and renderLoadMoreSuccess, which advances it only when a page arrives.
 */
package com.fenrania.efamily.view.activity.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.MsgEntity
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.MessageAdapter
import com.fenrania.efamily.view.interfaces.MsgView
import com.fenrania.efamily.view.widget.HeadBar
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class MessageActivity : BaseActivity(), MsgView {


    private lateinit var mAdapter: MessageAdapter

    /**
     * Next page number for load-more; the refresh path fetches without a page number, so counting
     * starts at 2.
     */
    private var page = 2

    @Inject
    lateinit var mPresenter: UserPresenter


    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)

        mPresenter.setMsgView(this)
    }

    override fun initView() {

        findViewById<RecyclerView>(R.id.rv)
                .layoutManager = LinearLayoutManager(this)

        mAdapter = MessageAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter


        findViewById<SmartRefreshLayout>(R.id.refresh)
                .setOnRefreshListener {

                    // Resets paging so the next load-more asks for page 2 again; for example,
                    // after pages 2 and 3 have loaded, page is 4 and drops back to 2.
                    page = 2
                    mPresenter.getUserMsg()

                    findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                }

        findViewById<SmartRefreshLayout>(R.id.refresh)
                .setOnLoadMoreListener {

                    // Requests the current page. Because page advances only in
                    // renderLoadMoreSuccess, an empty result leaves it unchanged and the next
                    // load-more asks for the same page.
                    mPresenter.getUserMsg(page)

                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                }

        // Fires the refresh listener once when the screen opens, which loads the first batch.
        findViewById<SmartRefreshLayout>(R.id.refresh)
                .autoRefresh()

    }


    override fun onClick() {
        findViewById<HeadBar>(R.id.head_bar)
                .onReturn {
                    finish()
                }


        // Passes the tapped item, looked up in the adapter's current list, as the extra "data".
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<MessageDetailsActivity>("data" to mAdapter.data[position])
        }
    }

    override fun renderSuccess(entity: MsgEntity?) {
        findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
        findViewById<TextView>(R.id.empty).visibility = View.GONE

        // Replaces the whole list, so any pages loaded before the refresh are dropped.
        mAdapter.setNewData(entity!!.data.resultList)

        // An allpage of 1 means nothing exists past the first batch, so load-more closes with the
        // no-more-data state; otherwise it stays open until renderLoadMoreEmpty.
        if (entity.data.pageinfo.allpage == 1) {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
        }

    }

    /**
     * Hides the list and shows the empty text; renderSuccess switches them back.
     */
    override fun renderEmpty() {
        findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
        findViewById<TextView>(R.id.empty).visibility = View.VISIBLE

    }

    override fun renderLoadMoreSuccess(entity: MsgEntity?) {
        // Appends to the end of the list and then advances page, for example from 2 to 3 once the
        // second page arrives.
        mAdapter.addData(entity!!.data.resultList)

        page++
    }

    /**
     * An empty next page puts load-more into its no-more-data state.
     */
    override fun renderLoadMoreEmpty() {
        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_message
    }
}
