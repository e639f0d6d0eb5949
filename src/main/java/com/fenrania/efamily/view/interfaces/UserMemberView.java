/*
 * View callback delivering a UserMemberEntity, plus LoadDataView's loading and error hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.UserMemberEntity;

public interface UserMemberView extends LoadDataView {
    void renderSuccess(UserMemberEntity userMemberEntity);


}
