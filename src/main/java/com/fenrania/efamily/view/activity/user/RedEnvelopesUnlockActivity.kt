/*
 * Shows two pager tabs of red-envelope fragments whose tab titles carry counts fetched through the
 * injected presenter. After injection binds this activity as the presenter's statistics view,
 * initView stores both fragments and requests the counts. The presenter's renderSuccess callback
 * then builds the titles and only then attaches the pager adapter and links the tab layout. The
 * inner adapter reads the fragment and title lists by position.
 */
package com.fenrania.efamily.view.activity.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.RedEnvelopesStatisticsEntity
import com.fenrania.efamily.presenter.UserPresenter
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.fragment.RedEnvelopesSendFragment
import com.fenrania.efamily.view.fragment.RedEnvelopesUnlockFragment
import com.fenrania.efamily.view.interfaces.RedEnvelopesStatisticsView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_red_envelopes_unlock.*
import org.jetbrains.anko.startActivity

/**
 *
 *描述：\待解锁红包\
 */
class RedEnvelopesUnlockActivity : BaseActivity(), RedEnvelopesStatisticsView {

    @Inject
    lateinit var mPresenter: UserPresenter

    private lateinit var mAdapter: RedEnvelopesPagerAdapter

    private var mFragmentList = ArrayList<Fragment>()
    private var mTabsList = ArrayList<CharSequence>()

    private var bundle: Bundle? = null

    override fun getLayoutResId(): Int =
        R.layout.activity_red_envelopes_unlock

    override fun onDestroy() {
        // Lets the presenter release its work before the activity itself is torn down.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onClick() {
        head_bar
            .onReturn {
                finish()
            }.onRightClick {
                startActivity<MessageActivity>()
            }

    }

    override fun initView() {

        // The order fixes the positions: index 0 is the send fragment and index 1 the unlock
        // fragment, which getItem maps to their states values.
        with(mFragmentList) {
            add(RedEnvelopesSendFragment())
            add(RedEnvelopesUnlockFragment())
        }

        //获取红包数量信息
        mPresenter.getRedEnvelopesStatistics()

    }

    override fun initializeInjector() {
        DaggerUIComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build()
            .inject(this)
        // Registers this activity as the view that receives renderSuccess; this must follow
        // inject, since mPresenter is lateinit until then.
        mPresenter.setRedEnvelopesStatisticsView(this)
    }

    override fun renderSuccess(entity: RedEnvelopesStatisticsEntity) {
        val data = entity.data

        // Index 4 is just past the three-character label and its space, so the spans cover only
        // the count; a count of 12 gives length 6 and spans 4 to 6.
        val string = "可发送 ${data.daifasong}"
        val spannableString = SpannableString(string)
        //设置角标在上方
        spannableString.setSpan(SuperscriptSpan(), 4, string.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        //设置角标字体大小
        spannableString.setSpan(AbsoluteSizeSpan(10, true), 4, string.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val string2 = "待解锁 ${data.weijiesuo}"
        val spannableString2 = SpannableString(string2)
        //设置角标在上方
        spannableString2.setSpan(SuperscriptSpan(), 4, string2.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        //设置角标字体大小
        spannableString2.setSpan(AbsoluteSizeSpan(10, true), 4, string2.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // Titles are added in the same order as the fragments, so position 0 gets the 可发送 count
        // and position 1 the 待解锁 count.
        with(mTabsList) {
            add(spannableString)
            add(spannableString2)
        }

        // The adapter is created only after titles exist, because getPageTitle indexes mTabsList
        // directly.
        mAdapter = RedEnvelopesPagerAdapter(supportFragmentManager)
        viewPager.adapter = mAdapter
        tableLayout.setupWithViewPager(viewPager)
    }

    /**
     * 页面适配器
     */
    private inner class RedEnvelopesPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm
    ) {

        override fun getCount(): Int = mFragmentList.size

        override fun getItem(position: Int): Fragment {
            // Each call builds a new Bundle: position 0 passes states "1", position 1 passes "-1",
            // and any other position passes an empty string.
            bundle = Bundle()
            val states = when (position) {
                0 -> "1"
                1 -> "-1"
                else -> ""
            }
            bundle!!.putString("states", states)
            mFragmentList[position].arguments = bundle
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? = mTabsList[position]
    }
}
