/*
 * View with a ProductAttributeEntity success callback, named renderShopAttributeSuccess, and a
 * matching empty-result callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ProductAttributeEntity;

public interface ProductAttributeView extends LoadDataView {
    void renderShopAttributeSuccess(ProductAttributeEntity productAttributeEntity);

    void renderShopAttributeEmpty();
}
