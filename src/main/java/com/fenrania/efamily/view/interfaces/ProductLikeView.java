/*
 * View with a ProductLikeEntity success callback, named renderShopLikeSuccess, plus a matching
 * empty callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ProductLikeEntity;

public interface ProductLikeView extends LoadDataView {
    void renderShopLikeSuccess(ProductLikeEntity productLikeEntity);

    void renderShopLikeEmpty();
}
