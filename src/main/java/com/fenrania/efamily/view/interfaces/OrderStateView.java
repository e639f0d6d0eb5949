/*
 * View callback delivering an OrderStateEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.OrderStateEntity;

public interface OrderStateView extends LoadDataView {
    void renderSuccess(OrderStateEntity orderStateEntity);
}
