/*
 * View with one callback delivering a ProductStandardsPriceEntity and another for an empty result,
 * besides the inherited loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ProductStandardsPriceEntity;

public interface ProductStandardsPriceView extends LoadDataView{
    void renderProductStandardsPriceSuccess(ProductStandardsPriceEntity productStandardsPriceEntity);

    void renderProductStandardsPriceEmpty();
}
