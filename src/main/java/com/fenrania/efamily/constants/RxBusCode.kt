/*
 * String constants used as event keys, matched by whatever code sends or receives each event.
 */
package com.fenrania.efamily.constants

object RxBusCode {

    const val REFRESH = "refresh"     //刷新购物车
    const val CATEGORY = "category"   //刷新分类
    const val LOCATION = "location"   //定位成功
    const val FINISH = "finish"   //退出系列页面
    const val SHOP_CART = "shop_cart"   //刷新购物车
}
