/*
 * View callback delivering a VersionEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.VersionEntity;

/**
 * version view
 */

public interface VersionView extends LoadDataView {
    void renderSuccess(VersionEntity versionEntity);
}
