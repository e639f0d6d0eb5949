/*
 * View contract receiving a LoginInfoEntity on success, plus a separate empty-result callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.LoginInfoEntity;

public interface LoginView extends LoadDataView {
    void renderLoginInfo(LoginInfoEntity loginInfoEntity);

    void renderEmpty();
}
