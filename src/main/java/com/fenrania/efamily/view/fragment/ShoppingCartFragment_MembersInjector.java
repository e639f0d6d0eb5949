/*
 * Dagger member injector that fills ShoppingCartFragment's mPresenter with a ShoppingCartPresenter
 * taken from a Provider.
 */
package com.fenrania.efamily.view.fragment;

import com.fenrania.efamily.presenter.ShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingCartPresenter> mPresenterProvider;

  public ShoppingCartFragment_MembersInjector(
      Provider<ShoppingCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShoppingCartPresenter> mPresenterProvider) {
    return new ShoppingCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // One presenter is requested per call; the binding's scope decides whether it is a fresh
    // instance or a shared one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ShoppingCartFragment instance,
      ShoppingCartPresenter mPresenter) {
    // The field is assigned directly, so it must be visible from this package rather than private.
    instance.mPresenter = mPresenter;
  }
}
