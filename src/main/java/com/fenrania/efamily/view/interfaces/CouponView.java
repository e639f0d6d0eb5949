/*
 * Coupon list view with first-load success and empty callbacks and a parallel pair for load-more
 * results, both success callbacks taking CouponEntity.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.CouponEntity;

public interface CouponView extends LoadDataView {
    void renderSuccess(CouponEntity couponEntity);

    void renderEmpty();

    void renderLoadMoreSuccess(CouponEntity couponEntity);

    void renderLoadMoreEmpty();
}
