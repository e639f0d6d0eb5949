/*
 * View callback receiving a LogisticsComAllEntity, plus LoadDataView's loading, retry and error
 * hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.LogisticsComAllEntity;

public interface AllCompanyView extends LoadDataView {
    void renderSuccess(LogisticsComAllEntity logisticsComAllEntity);
}
