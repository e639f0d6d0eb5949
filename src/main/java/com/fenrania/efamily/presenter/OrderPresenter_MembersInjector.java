/*
 * Writes thirteen interactor dependencies into an OrderPresenter that already exists. The instance
 * path keeps the providers from construction. On injectMembers it asks each provider for a value
 * and passes that value to a matching static setter. OrderPresenter_Factory.provideInstance calls
 * the same static setters directly, so both paths share one set of field writes. Each setter
 * assigns straight to a presenter field, so those fields must stay visible to this package, and
 * renaming one breaks compilation here.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.AddOrderData;
import com.fenrania.efamily.domain.interactor.LogisticsData;
import com.fenrania.efamily.domain.interactor.ModifyUserOrderData;
import com.fenrania.efamily.domain.interactor.OrderAllCompanyData;
import com.fenrania.efamily.domain.interactor.OrderData;
import com.fenrania.efamily.domain.interactor.OrderDetailsData;
import com.fenrania.efamily.domain.interactor.OrderRefundDetailsData;
import com.fenrania.efamily.domain.interactor.OrderStateData;
import com.fenrania.efamily.domain.interactor.PayAgainData;
import com.fenrania.efamily.domain.interactor.PayData;
import com.fenrania.efamily.domain.interactor.PayFailData;
import com.fenrania.efamily.domain.interactor.PayMemberData;
import com.fenrania.efamily.domain.interactor.RefundOrderData;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger's MembersInjector fills an object that was constructed elsewhere, for example the bare
 * instance returned by OrderPresenter_Factory.newOrderPresenter().
 */
public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  /**
   * Mirrors the provider fields of OrderPresenter_Factory one for one. Only injectMembers reads
   * them.
   */
  private final Provider<OrderData> mOrderDataProvider;

  private final Provider<OrderStateData> mOrderStateDataProvider;

  private final Provider<ModifyUserOrderData> mModifyUserOrderDataProvider;

  private final Provider<OrderDetailsData> mOrderDetailsDataProvider;

  private final Provider<RefundOrderData> mRefundOrderDataProvider;

  private final Provider<AddOrderData> mAddOrderDataProvider;

  private final Provider<PayData> mPayDataProvider;

  private final Provider<PayMemberData> mPayMemberDataProvider;

  private final Provider<PayAgainData> mPayAgainDataProvider;

  private final Provider<PayFailData> mPayFailDataProvider;

  private final Provider<OrderRefundDetailsData> mOrderRefundDetailsDataProvider;

  private final Provider<OrderAllCompanyData> mOrderAllCompanyDataProvider;

  private final Provider<LogisticsData> mLogisticsDataProvider;

  /**
   * Stores the providers without checking them. A null provider shows up as a NullPointerException
   * on the first injectMembers call, not here.
   */
  public OrderPresenter_MembersInjector(
      Provider<OrderData> mOrderDataProvider,
      Provider<OrderStateData> mOrderStateDataProvider,
      Provider<ModifyUserOrderData> mModifyUserOrderDataProvider,
      Provider<OrderDetailsData> mOrderDetailsDataProvider,
      Provider<RefundOrderData> mRefundOrderDataProvider,
      Provider<AddOrderData> mAddOrderDataProvider,
      Provider<PayData> mPayDataProvider,
      Provider<PayMemberData> mPayMemberDataProvider,
      Provider<PayAgainData> mPayAgainDataProvider,
      Provider<PayFailData> mPayFailDataProvider,
      Provider<OrderRefundDetailsData> mOrderRefundDetailsDataProvider,
      Provider<OrderAllCompanyData> mOrderAllCompanyDataProvider,
      Provider<LogisticsData> mLogisticsDataProvider) {
    this.mOrderDataProvider = mOrderDataProvider;
    this.mOrderStateDataProvider = mOrderStateDataProvider;
    this.mModifyUserOrderDataProvider = mModifyUserOrderDataProvider;
    this.mOrderDetailsDataProvider = mOrderDetailsDataProvider;
    this.mRefundOrderDataProvider = mRefundOrderDataProvider;
    this.mAddOrderDataProvider = mAddOrderDataProvider;
    this.mPayDataProvider = mPayDataProvider;
    this.mPayMemberDataProvider = mPayMemberDataProvider;
    this.mPayAgainDataProvider = mPayAgainDataProvider;
    this.mPayFailDataProvider = mPayFailDataProvider;
    this.mOrderRefundDetailsDataProvider = mOrderRefundDetailsDataProvider;
    this.mOrderAllCompanyDataProvider = mOrderAllCompanyDataProvider;
    this.mLogisticsDataProvider = mLogisticsDataProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<OrderPresenter>. No
   * provider is called yet.
   */
  public static MembersInjector<OrderPresenter> create(
      Provider<OrderData> mOrderDataProvider,
      Provider<OrderStateData> mOrderStateDataProvider,
      Provider<ModifyUserOrderData> mModifyUserOrderDataProvider,
      Provider<OrderDetailsData> mOrderDetailsDataProvider,
      Provider<RefundOrderData> mRefundOrderDataProvider,
      Provider<AddOrderData> mAddOrderDataProvider,
      Provider<PayData> mPayDataProvider,
      Provider<PayMemberData> mPayMemberDataProvider,
      Provider<PayAgainData> mPayAgainDataProvider,
      Provider<PayFailData> mPayFailDataProvider,
      Provider<OrderRefundDetailsData> mOrderRefundDetailsDataProvider,
      Provider<OrderAllCompanyData> mOrderAllCompanyDataProvider,
      Provider<LogisticsData> mLogisticsDataProvider) {
    return new OrderPresenter_MembersInjector(
        mOrderDataProvider,
        mOrderStateDataProvider,
        mModifyUserOrderDataProvider,
        mOrderDetailsDataProvider,
        mRefundOrderDataProvider,
        mAddOrderDataProvider,
        mPayDataProvider,
        mPayMemberDataProvider,
        mPayAgainDataProvider,
        mPayFailDataProvider,
        mOrderRefundDetailsDataProvider,
        mOrderAllCompanyDataProvider,
        mLogisticsDataProvider);
  }

  /**
   * Requests one value from each provider on every call and overwrites the matching field.
   * Injecting the same presenter twice therefore replaces all thirteen interactors with whatever
   * the providers return the second time. If, say, the seventh provider throws, the first six
   * fields hold their new values and the other seven keep their previous ones.
   */
  @Override
  public void injectMembers(OrderPresenter instance) {
    // A null instance fails here with a NullPointerException, after the first provider has already
    // been called but before any later one is.
    injectMOrderData(instance, mOrderDataProvider.get());
    injectMOrderStateData(instance, mOrderStateDataProvider.get());
    injectMModifyUserOrderData(instance, mModifyUserOrderDataProvider.get());
    injectMOrderDetailsData(instance, mOrderDetailsDataProvider.get());
    injectMRefundOrderData(instance, mRefundOrderDataProvider.get());
    injectMAddOrderData(instance, mAddOrderDataProvider.get());
    injectMPayData(instance, mPayDataProvider.get());
    injectMPayMemberData(instance, mPayMemberDataProvider.get());
    injectMPayAgainData(instance, mPayAgainDataProvider.get());
    injectMPayFailData(instance, mPayFailDataProvider.get());
    injectMOrderRefundDetailsData(instance, mOrderRefundDetailsDataProvider.get());
    injectMOrderAllCompanyData(instance, mOrderAllCompanyDataProvider.get());
    injectMLogisticsData(instance, mLogisticsDataProvider.get());
  }

  /**
   * Plain field write with no null check. Passing null clears the field, and a repeated call
   * replaces the previous interactor.
   */
  public static void injectMOrderData(OrderPresenter instance, OrderData mOrderData) {
    instance.mOrderData = mOrderData;
  }

  public static void injectMOrderStateData(
      OrderPresenter instance, OrderStateData mOrderStateData) {
    instance.mOrderStateData = mOrderStateData;
  }

  public static void injectMModifyUserOrderData(
      OrderPresenter instance, ModifyUserOrderData mModifyUserOrderData) {
    instance.mModifyUserOrderData = mModifyUserOrderData;
  }

  public static void injectMOrderDetailsData(
      OrderPresenter instance, OrderDetailsData mOrderDetailsData) {
    instance.mOrderDetailsData = mOrderDetailsData;
  }

  public static void injectMRefundOrderData(
      OrderPresenter instance, RefundOrderData mRefundOrderData) {
    instance.mRefundOrderData = mRefundOrderData;
  }

  /**
   * Public and static, like every setter here, so provideInstance in the factory can call it
   * without creating an injector instance.
   */
  public static void injectMAddOrderData(OrderPresenter instance, AddOrderData mAddOrderData) {
    instance.mAddOrderData = mAddOrderData;
  }

  public static void injectMPayData(OrderPresenter instance, PayData mPayData) {
    instance.mPayData = mPayData;
  }

  public static void injectMPayMemberData(OrderPresenter instance, PayMemberData mPayMemberData) {
    instance.mPayMemberData = mPayMemberData;
  }

  public static void injectMPayAgainData(OrderPresenter instance, PayAgainData mPayAgainData) {
    instance.mPayAgainData = mPayAgainData;
  }

  public static void injectMPayFailData(OrderPresenter instance, PayFailData mPayFailData) {
    instance.mPayFailData = mPayFailData;
  }

  public static void injectMOrderRefundDetailsData(
      OrderPresenter instance, OrderRefundDetailsData mOrderRefundDetailsData) {
    instance.mOrderRefundDetailsData = mOrderRefundDetailsData;
  }

  public static void injectMOrderAllCompanyData(
      OrderPresenter instance, OrderAllCompanyData mOrderAllCompanyData) {
    instance.mOrderAllCompanyData = mOrderAllCompanyData;
  }

  /**
   * The last write in injectMembers. Once it returns, each of the thirteen fields has been
   * assigned exactly once by that call.
   */
  public static void injectMLogisticsData(OrderPresenter instance, LogisticsData mLogisticsData) {
    instance.mLogisticsData = mLogisticsData;
  }
}
