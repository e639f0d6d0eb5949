/*
 * Lists red-envelope records for the "states" argument, with the same presenter callbacks, paging
 * counter and empty-view switching as RedEnvelopesDetailsFragment, and lets the user share one
 * record to WeChat. Tapping a child view in a row builds a share link from the current user's id
 * and that row's envelope id. The link is wrapped in a Umeng web card and passed to ShareAction.
 * CustomShareListener reports the outcome with toasts.
 */
package com.fenrania.efamily.view.fragment

import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.view.adapter.RedEnvelopesSendAdapter
import com.fenrania.efamily.view.interfaces.RedEnvelopesDetailsView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import javax.inject.Inject

class RedEnvelopesSendFragment : BaseFragment(), RedEnvelopesDetailsView {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_red_envelopes_details
    }

    @Inject
    lateinit var mPresenter: UserPresenter
    private lateinit var sendAdapter: RedEnvelopesSendAdapter
    /**
     * Next page for load-more. It is reset to 2 on refresh, because refresh requests the first
     * batch with no page number, and it only advances in renderLoadMoreSuccess. For example,
     * refresh, load-more, load-more requests pages 2 and then 3.
     */
    private var page: Int = 2
    /**
     * Created once in initView and reused for every share, so results from any row reach the same
     * toasts.
     */
    private lateinit var mListener: UMShareListener

    override fun onDestroyView() {
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun initializeInjector() {
        DaggerUIComponent.builder().applicationComponent(getApplicationComponent()).activityModule(activityModule)
            .build().inject(this)
        // Makes this fragment the presenter's view, so getRedEnvelopes results arrive in the
        // render methods below.
        mPresenter.setRedEnvelopesDetailsView(this)
    }

    override fun initView() {
        mListener = CustomShareListener()
        sendAdapter = RedEnvelopesSendAdapter()
        requireView().findViewById<RecyclerView>(R.id.rc).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rc).adapter = sendAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 2
            // The !! throws if the fragment was created without an arguments bundle.
            mPresenter.getRedEnvelopes(arguments!!.getString("states"))
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            mPresenter.getRedEnvelopes(arguments!!.getString("states"), page)
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        // Starts a refresh at once, so the first batch loads without a pull gesture.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()

    }

    override fun onClick() {
        // Handles clicks on child views inside a row. position indexes the adapter's current data,
        // so it points into whatever the last refresh or load-more put there.
        sendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = AndroidApplication.getInstance().getUserEntity().id
            // The link carries the sharing user's id and the tapped envelope's id as parameter
            // values.
            val url =
                "http://www.share-host.example/efamilywebsite/pj/share?referrerUserId=$id&redirectUrl=type=2@redId=${sendAdapter.data[position].id}"
            // run returns the configured UMWeb itself, so web holds the web page to share, not
            // the image.
            val web = UMWeb(url).run {
                setThumb(UMImage(mContext, R.drawable.icon_login));
                title = "${AndroidApplication.getInstance().getUserEntity().nickName}用户给你发红包了";
                description = "      "
                this
            }
            // Shares only to WeChat. The result comes back later through mListener's callbacks.
            ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(mListener).share()
        }
    }

    override fun renderSuccess(entity: RedEnvelopesDetailsEntity?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.empty).visibility = View.GONE
        sendAdapter.setNewData(entity!!.data.resultList)
        // A reported total of one page disables load-more right away.
        if (entity.data.pageInfo.allpage == 1) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
        }
    }

    override fun renderEmpty() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
    }

    override fun renderLoadMoreSuccess(entity: RedEnvelopesDetailsEntity?) {
        sendAdapter.addData(entity!!.data.resultList)
        // Advanced only after rows are appended, so an empty response leaves the next request on
        // the same page.
        page++
    }

    override fun renderLoadMoreEmpty() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
    }

    /**
     * Each callback only shows a short toast for success, failure or cancel, and onStart does
     * nothing.
     */
    private inner class CustomShareListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(mContext, "分享成功啦", Toast.LENGTH_SHORT).show()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
            Toast.makeText(mContext, "分享失败啦", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(mContext, "分享取消了", Toast.LENGTH_SHORT).show()
        }
    }

}
