/*
 * Fills a RefundDetailActivity's base-class application field and its order presenter from two
 * providers kept since construction. injectMembers fetches both on every call, and
 * injectMPresenter sets only the presenter.
 */
package com.fenrania.efamily.view.activity.order;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailActivity_MembersInjector implements MembersInjector<RefundDetailActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<OrderPresenter> mPresenterProvider;

  public RefundDetailActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundDetailActivity> create(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider) {
    return new RefundDetailActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailActivity instance) {
    // Each call runs get on both providers again, so injecting the same activity twice replaces
    // both fields with whatever the providers return at that time.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Leaves the application field alone and changes only mPresenter.
   */
  public static void injectMPresenter(RefundDetailActivity instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
