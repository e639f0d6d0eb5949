/*
 * Shows the user's saved shipping addresses and, when opened with "fromProduct" set to true, lets
 * a tap return the chosen address to the caller. UserAddressPresenter loads the list and calls
 * back renderSuccess or renderAddressEmpty, which switch between the list and the empty view. The
 * presenter is injected and bound to this view in initializeInjector. The list reloads on every
 * onResume, so changes made on ShippingAddressDetailsActivity show on return.
 */
package com.fenrania.efamily.view.activity.shippingaddress

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrania.efamily.R
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.UserAddressEntity
import com.fenrania.efamily.presenter.UserAddressPresenter
import com.fenrania.efamily.view.activity.BaseActivity
import com.fenrania.efamily.view.adapter.ShippingAddressAdapter
import com.fenrania.efamily.view.interfaces.UserAddressListView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_shipping_address.*
import org.jetbrains.anko.startActivity

class ShippingAddressActivity : BaseActivity(),UserAddressListView{

    override fun getLayoutResId(): Int = R.layout.activity_shipping_address

    @Inject
    lateinit var mPresenter: UserAddressPresenter

    private lateinit var mAdapter: ShippingAddressAdapter
    /**
     * Reloading on each resume refreshes the list after the details screen closes.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getAddressList()
    }

    /**
     * The presenter is released before the base class tears down.
     */
    override fun onDestroy() {
        mPresenter.destroy()
        super.onDestroy()
    }


    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
                .inject(this)
        // Binds this activity as the presenter's callback target; it must follow inject, because
        // mPresenter is unset until then.
        mPresenter.setAddressListView(this)
    }

    override fun initView() {
        mAdapter = ShippingAddressAdapter()
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = mAdapter
    }

    override fun onClick() {
        head_bar.onReturn {
            finish()
        }.onRightTextClick {
            startActivity<ShippingAddressDetailsActivity>()
        }

        // A tap returns data, under result code 200, only when the screen was launched with
        // "fromProduct" true; otherwise tapping a row does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if(getIntent().getBooleanExtra("fromProduct",false)){
                val intent = Intent()
                intent.putExtra("position", position)
                intent.putExtra("id", mAdapter.data[position].id)
                intent.putExtra("name", mAdapter.data[position].name)
                // Commas are stripped from cityArea and address is appended, so cityArea "A,B,C"
                // with address "D" gives "ABCD".
                intent.putExtra("address", mAdapter.data[position].cityArea.replace(",", "") + mAdapter.data[position].address)
                intent.putExtra("phone", mAdapter.data[position].phone)

                setResult(200,intent)
                finish()
            }


        }

        // Tapping a child view opens the details screen with the whole entity passed under "data".
        mAdapter.setOnItemChildClickListener { _, _, position ->
            startActivity<ShippingAddressDetailsActivity>("data" to mAdapter.data[position])
        }
    }

    override fun renderSuccess(entity: UserAddressEntity) {
        recycler_view.visibility = View.VISIBLE
        empty.visibility = View.GONE
        // entity.data replaces the adapter contents, and the click handlers index into
        // mAdapter.data.
        mAdapter.setNewData(entity.data)
    }

    /**
     * Hides the list but leaves the adapter's data as it was.
     */
    override fun renderAddressEmpty() {
        recycler_view.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }
}
