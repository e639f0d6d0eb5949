/*
 * Injects a HotTopicActivity under Dagger's MembersInjector contract, using two providers fixed at
 * construction. On each injectMembers call, the base-class helper sets the application reference
 * from one provider. The ProductPresenter from the other provider is then assigned to the
 * activity's field, so base-class state exists before the subclass field.
 */
package com.fenrania.efamily.view.activity.product;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotTopicActivity_MembersInjector
    implements MembersInjector<HotTopicActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<ProductPresenter> mPresenterProvider;

  public HotTopicActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotTopicActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider) {
    return new HotTopicActivity_MembersInjector(
        androidApplicationProvider, mPresenterProvider);
  }

  /**
   * Calling this again re-queries both providers and overwrites fields that were already set.
   */
  @Override
  public void injectMembers(HotTopicActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field write with no null check, usable without an injector instance.
   */
  public static void injectMPresenter(
      HotTopicActivity instance, ProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
