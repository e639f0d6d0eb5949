/*
 * View with success and empty callbacks for a ProductEvaluateEntity result and a second pair,
 * renderMoreSuccess and renderMoreEmpty, for further loads.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ProductEvaluateEntity;

public interface EvaluateView extends LoadDataView {
    void renderSuccess(ProductEvaluateEntity productEvaluateEntity);

    void renderEmpty();

    void renderMoreSuccess(ProductEvaluateEntity productEvaluateEntity);

    void renderMoreEmpty();
}
