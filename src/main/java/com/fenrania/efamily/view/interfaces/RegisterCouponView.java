/*
 * View callback delivering a RegisterCouponEntity, with no empty-result callback, plus the
 * inherited hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.RegisterCouponEntity;

public interface RegisterCouponView extends LoadDataView{
    void renderSuccess(RegisterCouponEntity registerCouponEntity);


}
