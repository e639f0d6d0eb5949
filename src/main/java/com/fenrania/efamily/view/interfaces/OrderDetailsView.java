/*
 * View callback delivering an OrderDetailsEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.OrderDetailsEntity;

public interface OrderDetailsView extends LoadDataView {
    void renderSuccess(OrderDetailsEntity orderDetailsEntity);
}
