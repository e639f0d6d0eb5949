/*
 * View callback that receives an AreaEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.AreaEntity;

public interface CityView extends LoadDataView {
    void renderSuccess(AreaEntity areaEntity);
}
