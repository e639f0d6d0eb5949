/*
 * Red envelope detail list view with success and empty callbacks for the first load and a parallel
 * pair for load-more results.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity;

public interface RedEnvelopesDetailsView extends LoadDataView {
    void renderSuccess(RedEnvelopesDetailsEntity redEnvelopesDetailsEntity);

    void renderEmpty();

    void renderLoadMoreSuccess(RedEnvelopesDetailsEntity redEnvelopesDetailsEntity);

    void renderLoadMoreEmpty();
}
