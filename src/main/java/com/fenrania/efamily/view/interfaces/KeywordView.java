/*
 * View contract with a KeywordEntity success callback and a separate empty-result callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.KeywordEntity;

public interface KeywordView extends LoadDataView {
    void renderSuccess(KeywordEntity keywordEntity);

    void renderEmpty();
}
