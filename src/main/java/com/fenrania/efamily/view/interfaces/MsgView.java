/*
 * Message list view with success and empty callbacks for the first load and matching callbacks for
 * load-more results.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.MsgEntity;

public interface MsgView extends LoadDataView {
    void renderSuccess(MsgEntity msgEntity);

    void renderEmpty();

    void renderLoadMoreSuccess(MsgEntity msgEntity);

    void renderLoadMoreEmpty();
}
