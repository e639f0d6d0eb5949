/*
 * Shows the user's orders as five tabs (all, awaiting payment, in delivery, completed, returns) in
 * a ViewPager tied to a TabLayout. Each page is an OrderFragment whose "type" argument is a
 * comma-separated list of status codes, chosen by position in getItem. The screen opens on the tab
 * given by the "vpCurrentPos" extra, 0 by default. It closes when a string event tagged "finish"
 * arrives on the bus.
 */
package com.fenrania.efamily.view.activity.order

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenrania.efamily.R
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.fragment.OrderFragment

import kotlinx.android.synthetic.main.activity_order.*

class OrderActivity : BaseActivity() {

    // Titles and fragments are matched by index. getCount uses the fragment list's size, so the
    // title list must have at least as many entries.
    private lateinit var tabIndicators: ArrayList<String>
    private lateinit var tabFragments: ArrayList<Fragment>
    private lateinit var mAdapter: OrderPagerAdapter

    private var bundle: Bundle? = null


    override fun getLayoutResId(): Int {
        return R.layout.activity_order
    }


    override fun initView() {

        tabIndicators = ArrayList()
        tabFragments = ArrayList()

        tabIndicators.add("全部")
        tabIndicators.add("待付款")
        tabIndicators.add("配送中")
        tabIndicators.add("已完成")
        tabIndicators.add("退换单")

        // These are placeholders, because getItem swaps in a fresh fragment at each position.
        tabFragments.add(OrderFragment())
        tabFragments.add(OrderFragment())
        tabFragments.add(OrderFragment())
        tabFragments.add(OrderFragment())
        tabFragments.add(OrderFragment())

        mAdapter = OrderPagerAdapter(supportFragmentManager)
        order_vp.adapter = mAdapter

        order_tab.setupWithViewPager(order_vp)

        order_vp.currentItem = intent.getIntExtra("vpCurrentPos", 0)

    }

    override fun onClick() {
        order_bar.onReturn {
            finish()
        }
    }

    @Subscribe(tags = [Tag("finish")])
    fun subscribe(event: String) {
        finish()
    }

    private inner class OrderPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // A new Bundle is made on every call, so each fragment gets its own arguments even
            // though the field is shared.
            bundle = Bundle()
            // The default, used for position 0, is the union of the status codes of the other four
            // tabs.
            var status = "-1,1,2,3,8,9,-3,-4,-5"
            when (position) {
                1 -> {
                    status = "-1"
                }
                2 -> {
                    status = "1,2,3"
                }
                3 -> {
                    status = "8,9"
                }
                4 -> {
                    status = "-3,-4,-5"
                }
            }
            bundle!!.putString("type", status)
            // A new fragment each time: the pager re-adds a page it removed, and a reused one would bind its old views.
            tabFragments[position] = OrderFragment()
            tabFragments[position].arguments = bundle
            return tabFragments[position]
        }

        override fun getCount(): Int {
            // The count stays at five, because getItem replaces entries in place rather than
            // adding them.
            return tabFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabIndicators[position]
        }
    }
}
