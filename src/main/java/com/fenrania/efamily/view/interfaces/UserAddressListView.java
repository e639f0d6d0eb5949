/*
 * View contract with a UserAddressEntity success callback and a separate renderAddressEmpty
 * callback.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.UserAddressEntity;

public interface UserAddressListView extends LoadDataView {
    void renderSuccess(UserAddressEntity userAddress);

    void renderAddressEmpty();
}
