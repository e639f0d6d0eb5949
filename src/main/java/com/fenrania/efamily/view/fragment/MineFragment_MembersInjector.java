/*
 * Dagger member injector that sets three presenter fields on MineFragment from their Providers: an
 * OrderPresenter into mPresenter, a SplashPresenter into mSplashPresenter and a FilePresenter into
 * mBannerPresenter. injectMembers pulls one value from each provider and assigns them in that
 * order. The static inject methods let each field be set on its own, without the other two.
 */
package com.fenrania.efamily.view.fragment;

import com.fenrania.efamily.presenter.FilePresenter;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  private final Provider<FilePresenter> mBannerPresenterProvider;

  public MineFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<FilePresenter> mBannerPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
    this.mBannerPresenterProvider = mBannerPresenterProvider;
  }

  /**
   * The providers are taken in the same order as the constructor's, and the caller must pass them
   * in that order.
   */
  public static MembersInjector<MineFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<FilePresenter> mBannerPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider, mSplashPresenterProvider, mBannerPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Each provider is asked once per injectMembers call, so the fragment gets whatever each
    // binding's scope hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
    injectMBannerPresenter(instance, mBannerPresenterProvider.get());
  }

  public static void injectMPresenter(MineFragment instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSplashPresenter(MineFragment instance,
      SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }

  public static void injectMBannerPresenter(MineFragment instance,
      FilePresenter mBannerPresenter) {
    // The fields are assigned directly, so none of the three may be private.
    instance.mBannerPresenter = mBannerPresenter;
  }
}
