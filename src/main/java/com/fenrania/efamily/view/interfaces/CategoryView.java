/*
 * View contract with one callback for a CategoryEntity result and one for an empty category
 * result.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.CategoryEntity;

public interface CategoryView extends LoadDataView {
    void renderSuccess(CategoryEntity categoryEntity);

    void renderCategoryEmpty();
}
