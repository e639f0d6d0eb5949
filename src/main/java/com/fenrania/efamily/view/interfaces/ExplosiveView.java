/*
 * View callback delivering a HomeExplosiveEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.HomeExplosiveEntity;

public interface ExplosiveView extends LoadDataView {
    void renderSuccess(HomeExplosiveEntity homeExplosiveEntity);


}
