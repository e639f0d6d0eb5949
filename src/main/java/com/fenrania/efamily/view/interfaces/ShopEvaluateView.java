/*
 * View contract with a ShopEvaluateEntity success callback and a separate empty-result callback,
 * plus the inherited hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ShopEvaluateEntity;

public interface ShopEvaluateView extends LoadDataView{
    void renderShopEvaluateSuccess(ShopEvaluateEntity shopProductEvaluateEntity);

    void renderShopEvaluateEmpty();
}
