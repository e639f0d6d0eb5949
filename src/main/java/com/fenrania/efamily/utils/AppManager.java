/*
 * Holds no state; its @Inject constructor lets the injector create it.
 */
package com.fenrania.efamily.utils;

import javax.inject.Inject;

public class AppManager {

    @Inject
    public AppManager() {
    }
}
