/*
 * Lone logout callback; it does not extend LoadDataView, so it has no loading or error hooks.
 */
package com.fenrania.efamily.view.interfaces;

public interface LogoutView {
    void renderLogout();
}
