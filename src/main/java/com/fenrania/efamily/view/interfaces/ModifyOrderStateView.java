package com.fenrania.efamily.view.interfaces;

/**
 * Order state change view; the result comes back as plain strings.
 */
public interface ModifyOrderStateView extends LoadDataView {
    /**
     * orderId comes back with the state string to identify the changed order.
     */
    void renderSuccess(String orderId, String state);
}
