/*
 * View contract with separate callbacks for a BalanceEntity result and for an empty result.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.BalanceEntity;

public interface BalanceView extends LoadDataView {
    void renderSuccess(BalanceEntity balanceEntity);

    void renderEmpty();
}
