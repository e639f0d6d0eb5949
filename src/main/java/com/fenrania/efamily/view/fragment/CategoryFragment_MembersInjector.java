/*
 * Dagger member injector that fills CategoryFragment's mPresenter field with a ProductPresenter
 * taken from a Provider.
 */
package com.fenrania.efamily.view.fragment;

import com.fenrania.efamily.presenter.ProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<ProductPresenter> mPresenterProvider;

  public CategoryFragment_MembersInjector(Provider<ProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<ProductPresenter> mPresenterProvider) {
    return new CategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // A presenter is requested from the provider on each call; whether it is a new instance
    // depends on the binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CategoryFragment instance, ProductPresenter mPresenter) {
    // The field is written directly, so mPresenter must be visible from this package and not
    // private.
    instance.mPresenter = mPresenter;
  }
}
