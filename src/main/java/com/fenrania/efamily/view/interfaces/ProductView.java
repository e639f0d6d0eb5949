/*
 * Search results view taking ProductSearchEntity for the first load and for load-more, each with
 * its own empty callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ProductSearchEntity;

public interface ProductView extends LoadDataView {
    void renderSuccess(ProductSearchEntity productEntity);

    void renderEmpty();

    void renderLoadMoreSuccess(ProductSearchEntity productEntity);

    void renderLoadMoreEmpty();
}
