/*
 * View callback reporting the collect state as a boolean, plus the inherited loading hooks.
 */
package com.fenrania.efamily.view.interfaces;

public interface CollectView extends LoadDataView {
    void renderCollectSuccess(boolean isCollect);
}
