/*
 * View with a ProductEvaluateEntity success callback and an empty callback; EvaluateView carries
 * the same entity type.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ProductEvaluateEntity;

public interface ProductEvaluateView extends LoadDataView {
    void renderProductEvaluateSuccess(ProductEvaluateEntity productEvaluateEntity);

    void renderProductEvaluateEmpty();
}
