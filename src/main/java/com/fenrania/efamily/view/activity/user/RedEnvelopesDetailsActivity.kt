/*
 * Shows red envelope records in three tabs: all, income and unclaimed. Each tab is a
 * RedEnvelopesDetailsFragment. initView fills the titles and fragments in matching order, attaches
 * a pager adapter and links the TabLayout to the ViewPager. The adapter gives each fragment a
 * "states" argument chosen by its position, so tab index, title and filter must stay aligned.
 */
package com.fenrania.efamily.view.activity.user

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fenrania.efamily.R
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.fragment.RedEnvelopesDetailsFragment
import com.fenrania.efamily.view.widget.HeadBar

import org.jetbrains.anko.startActivity

class RedEnvelopesDetailsActivity : BaseActivity() {

    /**
     * Tab titles by position. Its size is the page count.
     */
    private var mTabsList: ArrayList<String> = ArrayList()
    /**
     * Fragments by the same position. This list needs at least as many entries as mTabsList, or
     * getItem indexes past its end.
     */
    private var mFragmentList = ArrayList<RedEnvelopesDetailsFragment>()
    private lateinit var mAdapter: RedEnvelopesPagerAdapter
    /**
     * getItem replaces this with a fresh Bundle on each call.
     */
    private var bundle: Bundle? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_red_envelopes_details
    }

    override fun initView() {
        mTabsList.add("全部")
        mTabsList.add("收入")
        mTabsList.add("未领取")

        mFragmentList.apply {
            add(RedEnvelopesDetailsFragment())
            add(RedEnvelopesDetailsFragment())
            add(RedEnvelopesDetailsFragment())
        }

        mAdapter = RedEnvelopesPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = mAdapter
        // The tabs take their titles from the adapter's getPageTitle.
        findViewById<TabLayout>(R.id.table).setupWithViewPager(findViewById(R.id.vp))
    }

    override fun onClick() {
        findViewById<HeadBar>(R.id.head_bar)
            .onReturn {
                finish()
            }
            .onRightClick {
                startActivity<MessageActivity>()
            }
    }


    private inner class RedEnvelopesPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return mTabsList.size
        }

        /**
         * Maps the position to a states string. Position 0 gives "1,2", 1 gives "2", 2 gives "1",
         * and any other position gives an empty string. For example, the income tab at position 1
         * gets "2". Building a new Bundle on each call keeps the fragments from sharing one
         * arguments object.
         */
        override fun getItem(position: Int): Fragment {
            bundle = Bundle()
            val state = when (position) {
                0 -> {
                    "1,2"
                }
                1 -> {
                    "2"
                }
                2 -> {
                    "1"
                }
                else -> ""
            }

            bundle!!.putString("states", state)
            mFragmentList[position].arguments = bundle
            // Returns the pre-built instance for this position, not a new fragment.
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTabsList[position]
        }
    }
}
