/*
 * View callback delivering a ProductDetailEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ProductDetailEntity;

public interface ProductDetailView extends LoadDataView {
    void renderSuccess(ProductDetailEntity productDetailEntity);
}
