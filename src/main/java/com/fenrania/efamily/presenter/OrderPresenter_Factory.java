/*
 * Builds OrderPresenter objects for Dagger from thirteen interactor providers. create() wraps the
 * providers in a factory, and each get() call goes through the static provideInstance. That method
 * constructs a fresh presenter, asks every provider for one value in a fixed order, and writes
 * each value through the static setters of OrderPresenter_MembersInjector before returning. The
 * providers are the only state and never change after construction, so one factory can serve any
 * number of get() calls. newOrderPresenter() skips all of this and returns a presenter whose
 * interactor fields are left unset.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be passed anywhere a
 * Provider<OrderPresenter> is expected, including into another factory.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * One final provider per interactor the presenter receives, set only in the constructor. Their
   * declaration order is the order used in every parameter list and in provideInstance.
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
   * Stores each argument as given, with no null check, so a null provider fails with a
   * NullPointerException only when get() reaches it. Each parameter has its own generic type, so
   * passing two arguments in swapped positions does not compile.
   */
  public OrderPresenter_Factory(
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
   * Every call builds a new OrderPresenter. Whether the interactors inside are shared between
   * presenters is decided by each provider, not by this method.
   */
  @Override
  public OrderPresenter get() {
    return provideInstance(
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
   * Static, so it can be called with providers directly, without a factory instance.
   */
  public static OrderPresenter provideInstance(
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
    // The presenter is created with its no-argument constructor before any value is written. Code
    // run during that constructor therefore sees all thirteen interactor fields unset.
    OrderPresenter instance = new OrderPresenter();
    // Each provider's get() is called once per presenter, as the argument just before its setter.
    // If, for example, the fifth provider (RefundOrderData) throws, the first four fields are
    // already set and the rest are not. The exception then propagates, so the half-filled instance
    // is never returned.
    OrderPresenter_MembersInjector.injectMOrderData(instance, mOrderDataProvider.get());
    OrderPresenter_MembersInjector.injectMOrderStateData(instance, mOrderStateDataProvider.get());
    OrderPresenter_MembersInjector.injectMModifyUserOrderData(
        instance, mModifyUserOrderDataProvider.get());
    OrderPresenter_MembersInjector.injectMOrderDetailsData(
        instance, mOrderDetailsDataProvider.get());
    OrderPresenter_MembersInjector.injectMRefundOrderData(
        instance, mRefundOrderDataProvider.get());
    OrderPresenter_MembersInjector.injectMAddOrderData(instance, mAddOrderDataProvider.get());
    OrderPresenter_MembersInjector.injectMPayData(instance, mPayDataProvider.get());
    OrderPresenter_MembersInjector.injectMPayMemberData(instance, mPayMemberDataProvider.get());
    OrderPresenter_MembersInjector.injectMPayAgainData(instance, mPayAgainDataProvider.get());
    OrderPresenter_MembersInjector.injectMPayFailData(instance, mPayFailDataProvider.get());
    OrderPresenter_MembersInjector.injectMOrderRefundDetailsData(
        instance, mOrderRefundDetailsDataProvider.get());
    OrderPresenter_MembersInjector.injectMOrderAllCompanyData(
        instance, mOrderAllCompanyDataProvider.get());
    OrderPresenter_MembersInjector.injectMLogisticsData(instance, mLogisticsDataProvider.get());
    return instance;
  }

  /**
   * Only forwards the providers to the constructor. No provider is called here, so no interactor
   * is requested until get() runs.
   */
  public static OrderPresenter_Factory create(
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
    return new OrderPresenter_Factory(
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
   * Returns a presenter with no dependency written. A caller must run
   * OrderPresenter_MembersInjector.injectMembers, or its individual setters, before the presenter
   * reads mOrderData or any other interactor field.
   */
  public static OrderPresenter newOrderPresenter() {
    return new OrderPresenter();
  }
}
