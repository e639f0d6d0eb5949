/*
 * View that receives an InitEntity through renderSplashModel, plus a separate empty-result
 * callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.InitEntity;

public interface SplashView extends LoadDataView {
    void renderSplashModel(InitEntity welcomeObject);

    void renderEmpty();
}
