/*
 * View callback delivering a ShareProductEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ShareProductEntity;

public interface ShareProductView extends LoadDataView {
    void renderSuccess(ShareProductEntity shareProductEntity);
}
