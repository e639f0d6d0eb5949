package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.OrderAddEntity;

/**
 * Receives the added order result; also inherits the LoadDataView loading and error hooks.
 */
public interface AddOrderView extends LoadDataView {
    /**
     * isKeepCase arrives as a String, not a boolean, alongside the entity.
     */
    void renderAddSuccess(OrderAddEntity orderAddEntity, String isKeepCase);
}
