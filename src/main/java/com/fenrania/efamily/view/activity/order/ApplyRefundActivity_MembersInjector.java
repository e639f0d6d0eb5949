/*
 * Fills the injectable fields of an ApplyRefundActivity from three providers. The application
 * object goes through the shared base-activity injector, and the order and file presenters are
 * written straight into the activity's fields. The constructor and create only store the
 * providers, and nothing is fetched until injectMembers runs, which calls each provider's get once
 * per call. The two static helpers each set one field from a value the caller supplies, without
 * using any provider.
 */
package com.fenrania.efamily.view.activity.order;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.FilePresenter;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<FilePresenter> mFilePresenterProvider;

  public ApplyRefundActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider, Provider<FilePresenter> mFilePresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mFilePresenterProvider = mFilePresenterProvider;
  }

  public static MembersInjector<ApplyRefundActivity> create(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider, Provider<FilePresenter> mFilePresenterProvider) {
    return new ApplyRefundActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mFilePresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity instance) {
    // Sets the inherited application field through the base injector before the subclass's own
    // fields, so the activity is filled from the superclass down.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    // These direct field writes need mPresenter and mFilePresenter to be non-private, because this
    // class only reaches them from the same package as the activity.
    instance.mPresenter = mPresenterProvider.get();
    instance.mFilePresenter = mFilePresenterProvider.get();
  }

  public static void injectMPresenter(ApplyRefundActivity instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMFilePresenter(ApplyRefundActivity instance, FilePresenter mFilePresenter) {
    instance.mFilePresenter = mFilePresenter;
  }
}
