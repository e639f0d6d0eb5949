/*
 * View contract offering a BannerEntity success callback and a distinct empty-result callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.BannerEntity;

public interface BannerView extends LoadDataView {
    void renderSuccess(BannerEntity bannerEntity);

    void renderEmpty();
}
