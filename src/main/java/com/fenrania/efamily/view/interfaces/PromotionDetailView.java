/*
 * Promotion detail view with success and empty callbacks for the first load and a separate More
 * pair for later loads, both success callbacks taking PromotionDetailEntity.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.PromotionDetailEntity;

public interface PromotionDetailView extends LoadDataView {
    void renderPromotionDetailSuccess(PromotionDetailEntity promotionDetailEntity);

    void renderPromotionDetailEmpty();

    void renderPromotionDetailMoreSuccess(PromotionDetailEntity promotionDetailEntity);

    void renderPromotionDetailMoreEmpty();
}
