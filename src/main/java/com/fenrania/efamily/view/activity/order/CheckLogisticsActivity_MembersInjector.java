/*
 * Fills a CheckLogisticsActivity's inherited application field and its order presenter from two
 * stored providers when injectMembers is called. Construction only keeps the providers, and
 * injectMPresenter sets the presenter alone from a supplied value.
 */
package com.fenrania.efamily.view.activity.order;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckLogisticsActivity_MembersInjector implements MembersInjector<CheckLogisticsActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<OrderPresenter> mPresenterProvider;

  public CheckLogisticsActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckLogisticsActivity> create(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider) {
    return new CheckLogisticsActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckLogisticsActivity instance) {
    // A null provider passed to create is not caught until here, where calling get on it throws
    // NullPointerException.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Writes the given presenter as it is, with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectMPresenter(CheckLogisticsActivity instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
