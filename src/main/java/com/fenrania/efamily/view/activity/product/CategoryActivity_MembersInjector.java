/*
 * Wires a CategoryActivity's dependencies through Dagger's MembersInjector contract. The providers
 * are stored at construction, and each injectMembers call takes one value from each provider and
 * assigns it to the activity. The base-class application field is set before the presenter field.
 */
package com.fenrania.efamily.view.activity.product;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector
    implements MembersInjector<CategoryActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<ProductPresenter> mPresenterProvider;

  public CategoryActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider) {
    return new CategoryActivity_MembersInjector(
        androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // The instance is not null-checked; with null, the presenter assignment below would throw
    // NullPointerException.
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector; it writes the activity's field
   * directly with no null check.
   */
  public static void injectMPresenter(
      CategoryActivity instance, ProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
