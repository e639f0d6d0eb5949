package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.OrderAddEntity;

/**
 * Receives the added order result; also inherits the LoadDataView loading and error hooks.
 */
public interface AddOrderView extends LoadDataView {
    /**
     * payType arrives as a String alongside the entity.
     */
    void renderAddSuccess(OrderAddEntity orderAddEntity, String payType);
}
