/*
 * View callback that receives an AllRedEnvelopesEntity, plus the inherited loading and error
 * hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.AllRedEnvelopesEntity;

public interface AllRedEnvelopesView extends LoadDataView {
    void renderSuccess(AllRedEnvelopesEntity allRedEnvelopesEntity);
}
