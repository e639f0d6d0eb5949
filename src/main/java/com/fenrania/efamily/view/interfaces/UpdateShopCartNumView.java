/*
 * View with one argument-free renderUpdateShopCartSuccess callback beyond LoadDataView's hooks.
 */
package com.fenrania.efamily.view.interfaces;

public interface UpdateShopCartNumView extends LoadDataView {
    void renderUpdateShopCartSuccess();
}
