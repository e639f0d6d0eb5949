package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.PayEntity;

/**
 * Pay view; the payment entity is delivered together with a String pay type.
 */
public interface PayView extends LoadDataView {
    /**
     * payType is passed as a String beside the entity.
     */
    void renderPay(PayEntity payEntity, String payType);
}
