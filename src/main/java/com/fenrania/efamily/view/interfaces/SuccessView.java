/*
 * Generic view whose only extra callback, renderSuccess, carries no data.
 */
package com.fenrania.efamily.view.interfaces;

public interface SuccessView extends LoadDataView {
    void renderSuccess();
}
