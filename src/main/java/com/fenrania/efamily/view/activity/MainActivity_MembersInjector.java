/*
 * Fills MainActivity's injected fields from five Providers given at construction: the application
 * field inherited from BaseActivity, plus product, user, system and shopping-cart presenters.
 * injectMembers sets the inherited field through BaseActivity_MembersInjector first, then each
 * MainActivity field, taking one value from each provider per call. The static inject methods let
 * a caller set a single field on its own.
 */
package com.fenrania.efamily.view.activity;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.presenter.ShoppingCartPresenter;
import com.fenrania.efamily.presenter.SystemPresenter;
import com.fenrania.efamily.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<ProductPresenter> mPresenterProvider;

  private final Provider<UserPresenter> mUserPresenterProvider;

  private final Provider<SystemPresenter> mSystemPresenterProvider;

  private final Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider;

  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<SystemPresenter> mSystemPresenterProvider,
      Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
    this.mSystemPresenterProvider = mSystemPresenterProvider;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<SystemPresenter> mSystemPresenterProvider,
      Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
    return new MainActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mUserPresenterProvider, mSystemPresenterProvider, mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited field goes first, through the shared helper, so BaseActivity's part is filled
    // the same way for every subclass.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    // mPresenterProvider supplies the ProductPresenter; the field it fills is named mPresenter,
    // not after its type.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUserPresenter(instance, mUserPresenterProvider.get());
    injectMSystemPresenter(instance, mSystemPresenterProvider.get());
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance, ProductPresenter mPresenter) {
    // These are plain field writes, which work because this class is in MainActivity's package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMUserPresenter(MainActivity instance, UserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }

  public static void injectMSystemPresenter(MainActivity instance,
      SystemPresenter mSystemPresenter) {
    instance.mSystemPresenter = mSystemPresenter;
  }

  public static void injectMShoppingCartPresenter(MainActivity instance,
      ShoppingCartPresenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
