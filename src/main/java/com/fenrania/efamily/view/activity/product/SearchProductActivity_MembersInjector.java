/*
 * Injects a SearchProductActivity under Dagger's MembersInjector contract. The injector holds an
 * application provider and a ProductPresenter provider. Each injectMembers call takes one value
 * from each provider, sets the base-class application reference first, and then writes the
 * presenter into the activity.
 */
package com.fenrania.efamily.view.activity.product;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductActivity_MembersInjector
    implements MembersInjector<SearchProductActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * Queried afresh on every injectMembers call; this class does not cache the value it returns.
   */
  private final Provider<ProductPresenter> mPresenterProvider;

  public SearchProductActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProductActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider) {
    return new SearchProductActivity_MembersInjector(
        androidApplicationProvider, mPresenterProvider);
  }

  /**
   * No null check on the instance; a null activity fails with NullPointerException no later than
   * the presenter assignment.
   */
  @Override
  public void injectMembers(SearchProductActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static direct field write, callable without an injector.
   */
  public static void injectMPresenter(
      SearchProductActivity instance, ProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
