/*
 * Order list view with first-load success and empty callbacks and a matching pair for load-more
 * results.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.OrderEntity;

public interface OrderView extends LoadDataView {
    void renderSuccess(OrderEntity orderEntity);

    void renderEmpty();

    void renderLoadMoreSuccess(OrderEntity orderEntity);

    void renderLoadMoreEmpty();
}
