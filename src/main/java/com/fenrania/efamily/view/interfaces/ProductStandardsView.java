/*
 * View contract with a ProductStandardsEntity success callback and an empty-result callback, plus
 * the inherited hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ProductStandardsEntity;

public interface ProductStandardsView extends LoadDataView{
    void renderProductStandardsSuccess(ProductStandardsEntity productStandardsEntity);

    void renderProductStandardsEmpty();
}
