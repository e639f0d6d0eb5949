package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.PayEntity;

/**
 * Pay view; the payment entity is delivered together with a String flag.
 */
public interface PayView extends LoadDataView {
    /**
     * isWx is passed as a String, not a boolean, beside the entity.
     */
    void renderPay(PayEntity payEntity, String isWx);
}
