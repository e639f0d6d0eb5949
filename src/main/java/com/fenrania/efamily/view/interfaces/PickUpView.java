/*
 * View contract with a PickUpEntity success callback and a separate empty-result callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.PickUpEntity;

public interface PickUpView extends LoadDataView {
    void renderPickUpSuccess(PickUpEntity pickUpEntity);

    void renderPickUpEmpty();
}
