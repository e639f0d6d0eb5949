/*
 * View receiving the nested OrderRefundEntity.DataBean rather than the whole entity, plus an empty
 * callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.OrderRefundEntity;

public interface OrderRefundView  extends LoadDataView{

    void renderEmpty();

    void renderData(OrderRefundEntity.DataBean data);
}
