/*
 * Shopping car list view with success and empty callbacks for the first load and a matching pair
 * for load-more results, both success callbacks taking ShoppingCarEntity.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ShoppingCarEntity;

public interface ShoppingCarListView extends LoadDataView {
    void renderSuccess(ShoppingCarEntity shoppingCarEntity);

    void renderEmpty();

    void renderLoadMoreSuccess(ShoppingCarEntity shoppingCarEntity);

    void renderLoadMoreEmpty();
}
