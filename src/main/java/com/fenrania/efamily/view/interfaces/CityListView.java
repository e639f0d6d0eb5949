/*
 * View callback delivering a CityEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.CityEntity;

public interface CityListView extends LoadDataView {
    void renderSuccess(CityEntity cityEntity);
}
