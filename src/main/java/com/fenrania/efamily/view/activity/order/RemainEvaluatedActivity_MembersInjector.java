/*
 * Fills a RemainEvaluatedActivity with the application object, an order presenter and a file
 * presenter. The three providers are held from construction and only read inside injectMembers,
 * which hands the application to the base-activity injector and assigns the two presenters
 * directly. injectMPresenter and injectMFilePresenter each replace one presenter with a
 * caller-supplied value and leave the other fields untouched.
 */
package com.fenrania.efamily.view.activity.order;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.FilePresenter;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemainEvaluatedActivity_MembersInjector implements MembersInjector<RemainEvaluatedActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<FilePresenter> mFilePresenterProvider;

  public RemainEvaluatedActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider, Provider<FilePresenter> mFilePresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mFilePresenterProvider = mFilePresenterProvider;
  }

  public static MembersInjector<RemainEvaluatedActivity> create(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider, Provider<FilePresenter> mFilePresenterProvider) {
    return new RemainEvaluatedActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mFilePresenterProvider);
  }

  @Override
  public void injectMembers(RemainEvaluatedActivity instance) {
    // If a provider throws here, no presenter is assigned. If a later provider throws, the fields
    // set before it stay filled.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    instance.mPresenter = mPresenterProvider.get();
    instance.mFilePresenter = mFilePresenterProvider.get();
  }

  public static void injectMPresenter(RemainEvaluatedActivity instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Accepts any value, including null, and does not touch the application field.
   */
  public static void injectMFilePresenter(RemainEvaluatedActivity instance, FilePresenter mFilePresenter) {
    instance.mFilePresenter = mFilePresenter;
  }
}
