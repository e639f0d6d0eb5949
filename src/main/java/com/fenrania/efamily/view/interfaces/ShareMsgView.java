/*
 * View callback delivering a ShareMsgEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.ShareMsgEntity;

public interface ShareMsgView extends LoadDataView {
    void renderSuccess(ShareMsgEntity shareMsgEntity);
}
