/*
 * Builds UserPresenter instances for dependency injection. It holds one Provider per interactor,
 * and each get() creates a new presenter through the no-arg constructor, then asks every provider
 * for a value and injects it into the matching field. Whether those values are new or shared
 * objects is decided by the providers themselves, not by this class. create is the static way to
 * build the factory, and newUserPresenter returns a presenter with nothing injected.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.AccountData;
import com.fenrania.efamily.domain.interactor.AllRedEnvelopesData;
import com.fenrania.efamily.domain.interactor.BalanceData;
import com.fenrania.efamily.domain.interactor.ConversionCouponData;
import com.fenrania.efamily.domain.interactor.CouponData;
import com.fenrania.efamily.domain.interactor.RedEnvelopesDetailsData;
import com.fenrania.efamily.domain.interactor.RedEnvelopesStatisticsData;
import com.fenrania.efamily.domain.interactor.RegisterCouponData;
import com.fenrania.efamily.domain.interactor.UserMemberData;
import com.fenrania.efamily.domain.interactor.UserMsgData;
import com.fenrania.efamily.domain.interactor.WithdrawData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  /**
   * One provider per injected field. They are only read when get() or provideInstance runs, so
   * building the factory resolves nothing.
   */
  private final Provider<UserMsgData> mUserMsgDataProvider;

  private final Provider<CouponData> mCouponDataProvider;

  private final Provider<ConversionCouponData> mConversionCouponDataProvider;

  private final Provider<RedEnvelopesStatisticsData> mRedEnvelopesStatisticsDataProvider;

  private final Provider<RedEnvelopesDetailsData> mRedEnvelopesDetailsDataProvider;

  private final Provider<AllRedEnvelopesData> mAllRedEnvelopesDataProvider;

  private final Provider<BalanceData> mBalanceDataProvider;

  private final Provider<WithdrawData> mWithdrawDataProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<RegisterCouponData> mRegisterCouponDataProvider;

  private final Provider<UserMemberData> mUserMemberDataProvider;

  /**
   * The eleven parameters follow one fixed order shared by get, provideInstance and create.
   * Statistics data comes before details data here, unlike the presenter's own field order, so
   * callers must follow this signature and not the field order.
   */
  public UserPresenter_Factory(
      Provider<UserMsgData> mUserMsgDataProvider,
      Provider<CouponData> mCouponDataProvider,
      Provider<ConversionCouponData> mConversionCouponDataProvider,
      Provider<RedEnvelopesStatisticsData> mRedEnvelopesStatisticsDataProvider,
      Provider<RedEnvelopesDetailsData> mRedEnvelopesDetailsDataProvider,
      Provider<AllRedEnvelopesData> mAllRedEnvelopesDataProvider,
      Provider<BalanceData> mBalanceDataProvider,
      Provider<WithdrawData> mWithdrawDataProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<RegisterCouponData> mRegisterCouponDataProvider,
      Provider<UserMemberData> mUserMemberDataProvider) {
    this.mUserMsgDataProvider = mUserMsgDataProvider;
    this.mCouponDataProvider = mCouponDataProvider;
    this.mConversionCouponDataProvider = mConversionCouponDataProvider;
    this.mRedEnvelopesStatisticsDataProvider = mRedEnvelopesStatisticsDataProvider;
    this.mRedEnvelopesDetailsDataProvider = mRedEnvelopesDetailsDataProvider;
    this.mAllRedEnvelopesDataProvider = mAllRedEnvelopesDataProvider;
    this.mBalanceDataProvider = mBalanceDataProvider;
    this.mWithdrawDataProvider = mWithdrawDataProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mRegisterCouponDataProvider = mRegisterCouponDataProvider;
    this.mUserMemberDataProvider = mUserMemberDataProvider;
  }

  @Override
  public UserPresenter get() {
    // Delegates to the static provideInstance, so building with or without a factory object goes
    // through the same steps.
    return provideInstance(
        mUserMsgDataProvider,
        mCouponDataProvider,
        mConversionCouponDataProvider,
        mRedEnvelopesStatisticsDataProvider,
        mRedEnvelopesDetailsDataProvider,
        mAllRedEnvelopesDataProvider,
        mBalanceDataProvider,
        mWithdrawDataProvider,
        mAccountDataProvider,
        mRegisterCouponDataProvider,
        mUserMemberDataProvider);
  }

  public static UserPresenter provideInstance(
      Provider<UserMsgData> mUserMsgDataProvider,
      Provider<CouponData> mCouponDataProvider,
      Provider<ConversionCouponData> mConversionCouponDataProvider,
      Provider<RedEnvelopesStatisticsData> mRedEnvelopesStatisticsDataProvider,
      Provider<RedEnvelopesDetailsData> mRedEnvelopesDetailsDataProvider,
      Provider<AllRedEnvelopesData> mAllRedEnvelopesDataProvider,
      Provider<BalanceData> mBalanceDataProvider,
      Provider<WithdrawData> mWithdrawDataProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<RegisterCouponData> mRegisterCouponDataProvider,
      Provider<UserMemberData> mUserMemberDataProvider) {
    // The instance exists before any field is set. Each field is then filled through
    // UserPresenter_MembersInjector with a fresh provider.get() call, so every get() asks every
    // provider again.
    UserPresenter instance = new UserPresenter();
    UserPresenter_MembersInjector.injectMUserMsgData(instance, mUserMsgDataProvider.get());
    UserPresenter_MembersInjector.injectMCouponData(instance, mCouponDataProvider.get());
    UserPresenter_MembersInjector.injectMConversionCouponData(instance, mConversionCouponDataProvider.get());
    UserPresenter_MembersInjector.injectMRedEnvelopesStatisticsData(instance, mRedEnvelopesStatisticsDataProvider.get());
    UserPresenter_MembersInjector.injectMRedEnvelopesDetailsData(instance, mRedEnvelopesDetailsDataProvider.get());
    UserPresenter_MembersInjector.injectMAllRedEnvelopesData(instance, mAllRedEnvelopesDataProvider.get());
    UserPresenter_MembersInjector.injectMBalanceData(instance, mBalanceDataProvider.get());
    UserPresenter_MembersInjector.injectMWithdrawData(instance, mWithdrawDataProvider.get());
    UserPresenter_MembersInjector.injectMAccountData(instance, mAccountDataProvider.get());
    UserPresenter_MembersInjector.injectMRegisterCouponData(instance, mRegisterCouponDataProvider.get());
    UserPresenter_MembersInjector.injectMUserMemberData(instance, mUserMemberDataProvider.get());
    // All eleven interactor fields have been set by this point, which is what lets request methods
    // and onDestroy call them without null checks.
    return instance;
  }

  public static UserPresenter_Factory create(
      Provider<UserMsgData> mUserMsgDataProvider,
      Provider<CouponData> mCouponDataProvider,
      Provider<ConversionCouponData> mConversionCouponDataProvider,
      Provider<RedEnvelopesStatisticsData> mRedEnvelopesStatisticsDataProvider,
      Provider<RedEnvelopesDetailsData> mRedEnvelopesDetailsDataProvider,
      Provider<AllRedEnvelopesData> mAllRedEnvelopesDataProvider,
      Provider<BalanceData> mBalanceDataProvider,
      Provider<WithdrawData> mWithdrawDataProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<RegisterCouponData> mRegisterCouponDataProvider,
      Provider<UserMemberData> mUserMemberDataProvider) {
    // Equivalent to the constructor, with the same parameter order. The static method lets callers
    // obtain a factory without using new.
    return new UserPresenter_Factory(
        mUserMsgDataProvider,
        mCouponDataProvider,
        mConversionCouponDataProvider,
        mRedEnvelopesStatisticsDataProvider,
        mRedEnvelopesDetailsDataProvider,
        mAllRedEnvelopesDataProvider,
        mBalanceDataProvider,
        mWithdrawDataProvider,
        mAccountDataProvider,
        mRegisterCouponDataProvider,
        mUserMemberDataProvider);
  }

  /**
   * The returned presenter has all eleven interactor fields still null. They must be injected
   * before any request method or onDestroy is called, or those calls throw NullPointerException.
   */
  public static UserPresenter newUserPresenter() {
    return new UserPresenter();
  }
}
