/*
 * View with success and empty callbacks; it reuses CategoryEntity, the same type CategoryView
 * receives.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.CategoryEntity;

public interface SecondCategoryView extends LoadDataView {
    void renderSecondCategorySuccess(CategoryEntity categoryEntity);

    void renderSecondCategoryEmpty();
}
