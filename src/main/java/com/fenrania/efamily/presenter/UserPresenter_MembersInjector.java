/*
 * Sets the eleven interaction objects of a UserPresenter from Dagger providers, including the
 * coupon, red-envelope, balance, withdrawal and account ones. The constructor, or create, only
 * stores the providers, and nothing is fetched at that point. When injectMembers runs, it calls
 * get() on each provider and passes the result to the matching static inject method. Each static
 * method writes one presenter field directly, so those fields must be visible to this package.
 * Calling injectMembers again overwrites every field with new provider results.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  /**
   * Providers are kept rather than their values, so each injectMembers call resolves them again;
   * whether that yields a new object or a shared one is up to each provider.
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
   * Stores the providers without calling any of them; because every Provider has a distinct type
   * argument, passing them in the wrong order fails to compile instead of wiring the wrong field.
   */
  public UserPresenter_MembersInjector(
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

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks or caching,
   * so each call returns a new injector.
   */
  public static MembersInjector<UserPresenter> create(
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
    return new UserPresenter_MembersInjector(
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
   * Resolves and assigns the providers one at a time in field declaration order; if a get()
   * throws, the fields set before it keep their new values and the later ones keep their old ones.
   */
  @Override
  public void injectMembers(UserPresenter instance) {
    injectMUserMsgData(instance, mUserMsgDataProvider.get());
    injectMCouponData(instance, mCouponDataProvider.get());
    injectMConversionCouponData(instance, mConversionCouponDataProvider.get());
    injectMRedEnvelopesStatisticsData(instance, mRedEnvelopesStatisticsDataProvider.get());
    injectMRedEnvelopesDetailsData(instance, mRedEnvelopesDetailsDataProvider.get());
    injectMAllRedEnvelopesData(instance, mAllRedEnvelopesDataProvider.get());
    injectMBalanceData(instance, mBalanceDataProvider.get());
    injectMWithdrawData(instance, mWithdrawDataProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMRegisterCouponData(instance, mRegisterCouponDataProvider.get());
    injectMUserMemberData(instance, mUserMemberDataProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null clears the field, and the same holds for
   * every inject method below, which can also be called alone to set a single field.
   */
  public static void injectMUserMsgData(UserPresenter instance, UserMsgData mUserMsgData) {
    instance.mUserMsgData = mUserMsgData;
  }

  public static void injectMCouponData(UserPresenter instance, CouponData mCouponData) {
    instance.mCouponData = mCouponData;
  }

  public static void injectMConversionCouponData(
      UserPresenter instance, ConversionCouponData mConversionCouponData) {
    instance.mConversionCouponData = mConversionCouponData;
  }

  public static void injectMRedEnvelopesStatisticsData(
      UserPresenter instance, RedEnvelopesStatisticsData mRedEnvelopesStatisticsData) {
    instance.mRedEnvelopesStatisticsData = mRedEnvelopesStatisticsData;
  }

  public static void injectMRedEnvelopesDetailsData(
      UserPresenter instance, RedEnvelopesDetailsData mRedEnvelopesDetailsData) {
    instance.mRedEnvelopesDetailsData = mRedEnvelopesDetailsData;
  }

  public static void injectMAllRedEnvelopesData(
      UserPresenter instance, AllRedEnvelopesData mAllRedEnvelopesData) {
    instance.mAllRedEnvelopesData = mAllRedEnvelopesData;
  }

  public static void injectMBalanceData(UserPresenter instance, BalanceData mBalanceData) {
    instance.mBalanceData = mBalanceData;
  }

  public static void injectMWithdrawData(UserPresenter instance, WithdrawData mWithdrawData) {
    instance.mWithdrawData = mWithdrawData;
  }

  public static void injectMAccountData(UserPresenter instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMRegisterCouponData(
      UserPresenter instance, RegisterCouponData mRegisterCouponData) {
    instance.mRegisterCouponData = mRegisterCouponData;
  }

  /**
   * Final step of injectMembers; once it returns, each of the eleven fields holds the value its
   * provider gave during that call.
   */
  public static void injectMUserMemberData(UserPresenter instance, UserMemberData mUserMemberData) {
    instance.mUserMemberData = mUserMemberData;
  }
}
