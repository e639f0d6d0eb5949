/*
 * Dagger member injector that sets HomeFragment's mPresenter field to a ProductPresenter obtained
 * from a Provider.
 */
package com.fenrania.efamily.view.fragment;

import com.fenrania.efamily.presenter.ProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ProductPresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<ProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ProductPresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked once per injection, so the fragment receives whatever the binding's
    // scope supplies at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeFragment instance, ProductPresenter mPresenter) {
    // The field is assigned directly, so it must not be private.
    instance.mPresenter = mPresenter;
  }
}
