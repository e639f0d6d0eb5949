/*
 * View callback delivering a RedEnvelopesStatisticsEntity, plus LoadDataView's loading, retry and
 * error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.RedEnvelopesStatisticsEntity;

public interface RedEnvelopesStatisticsView extends LoadDataView {
    void renderSuccess(RedEnvelopesStatisticsEntity redEnvelopesStatisticsEntity);
}
