/*
 * View callback delivering a HomeBannerEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.HomeBannerEntity;

public interface HomeBannerView extends LoadDataView {
    void renderSuccess(HomeBannerEntity homeBannerEntity);


}
