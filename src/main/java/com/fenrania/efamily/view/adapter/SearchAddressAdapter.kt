/*
 * Lists AMap POI search results, putting each PoiItem's title in the address view and its snippet
 * in the name view.
 */
package com.fenrania.efamily.view.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R

/**
 *  UI界面：搜索地址
 */

class SearchAddressAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_search_address) {

    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        helper.setText(R.id.item_address_address, item.title)
        helper.setText(R.id.item_address_name, item.snippet)
    }
}
