/*
 * Shows a paged list of red-envelope records for the status given in the "states" argument, in a
 * RecyclerView inside a SmartRefreshLayout. Pull-to-refresh and load-more both ask UserPresenter
 * for data, and the presenter answers through the RedEnvelopesDetailsView callbacks, which replace
 * or append adapter data or switch to the empty view. The page counter is shared by the load-more
 * request and its success callback.
 */
package com.fenrania.efamily.view.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.view.adapter.RedEnvelopesDetailsAdapter
import com.fenrania.efamily.view.interfaces.RedEnvelopesDetailsView

import javax.inject.Inject

class RedEnvelopesDetailsFragment : BaseFragment(),RedEnvelopesDetailsView {

    @Inject
    lateinit var mPresenter: UserPresenter
    private lateinit var mAdapter: RedEnvelopesDetailsAdapter
    /**
     * Next page to request on load-more. A refresh asks for the first batch with no page number
     * and resets this to 2. Each successful append moves it on, so after a refresh two load-mores
     * request page 2 and then page 3.
     */
    private var page: Int = 2

    override fun onDestroyView() {
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
      return  R.layout.fragment_red_envelopes_details
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder().applicationComponent(getApplicationComponent()).activityModule(activityModule)
            .build().inject(this)
        // Registers this fragment with the presenter so that its results come back through the
        // render callbacks below.
        mPresenter.setRedEnvelopesDetailsView(this)
    }

    override fun initView() {
        mAdapter = RedEnvelopesDetailsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rc).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rc).adapter = mAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 2
            // This needs an arguments bundle, because the !! throws when the refresh fires without
            // one.
            mPresenter.getRedEnvelopes(arguments!!.getString("states"))
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            mPresenter.getRedEnvelopes(arguments!!.getString("states"), page)
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        // Fires the refresh listener once, so the first batch loads as soon as the view is set up.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    override fun renderSuccess(entity: RedEnvelopesDetailsEntity?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.empty).visibility = View.GONE
        mAdapter.setNewData(entity!!.data.resultList)
        // When the server reports one page in total, load-more is turned off at once.
        if (entity.data.pageInfo.allpage==1){
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
        }
    }

    override fun renderEmpty() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
    }

    override fun renderLoadMoreSuccess(entity: RedEnvelopesDetailsEntity?) {
        mAdapter.addData(entity!!.data.resultList)
        // The counter only moves after an append, so an empty load-more leaves it unchanged.
        page++
    }

    override fun renderLoadMoreEmpty() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
    }

    override fun onClick() {
    }

}
