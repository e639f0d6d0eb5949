/*
 * View contract with a LogisticsEntity success callback and an argument-free renderEntity
 * callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.LogisticsEntity;

public interface LogisticsView extends LoadDataView {
    void renderSuccess(LogisticsEntity logisticsEntity);

    void renderEntity();
}
