/*
 * Supplies an EvaluateActivity's dependencies under Dagger's MembersInjector contract. Both
 * providers are captured once, and every injectMembers call asks each of them again for a value.
 * The application reference goes in through the base-class helper first, then the ProductPresenter
 * is written into the activity's own field.
 */
package com.fenrania.efamily.view.activity.product;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector
    implements MembersInjector<EvaluateActivity> {
  /**
   * Stored without a null check; a null provider only fails when injectMembers calls get on it.
   */
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<ProductPresenter> mPresenterProvider;

  public EvaluateActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluateActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider) {
    return new EvaluateActivity_MembersInjector(
        androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it can be reused by code that already holds a presenter and
   * needs no injector.
   */
  public static void injectMPresenter(
      EvaluateActivity instance, ProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
