/*
 * Provides UserAddressPresenter objects to Dagger. get() delegates to the static provideInstance,
 * which builds the presenter with its no-argument constructor. It then sets mUserAddressData
 * before mModifyData through UserAddressPresenter_MembersInjector, asking each provider once per
 * presenter. The SuccessView and UserAddressListView are not part of this wiring; the caller
 * attaches them afterward.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.UserAddressData;
import com.fenrania.efamily.domain.interactor.UserAddressModifyData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressPresenter_Factory implements Factory<UserAddressPresenter> {
  private final Provider<UserAddressData> mUserAddressDataProvider;

  private final Provider<UserAddressModifyData> mModifyDataProvider;

  public UserAddressPresenter_Factory(Provider<UserAddressData> mUserAddressDataProvider,
      Provider<UserAddressModifyData> mModifyDataProvider) {
    this.mUserAddressDataProvider = mUserAddressDataProvider;
    this.mModifyDataProvider = mModifyDataProvider;
  }

  @Override
  public UserAddressPresenter get() {
    return provideInstance(mUserAddressDataProvider, mModifyDataProvider);
  }

  public static UserAddressPresenter provideInstance(
      Provider<UserAddressData> mUserAddressDataProvider,
      Provider<UserAddressModifyData> mModifyDataProvider) {
    UserAddressPresenter instance = new UserAddressPresenter();
    // Each provider's get() runs here, so two presenters share a use case only if that provider
    // returns the same object.
    UserAddressPresenter_MembersInjector.injectMUserAddressData(instance,
        mUserAddressDataProvider.get());
    UserAddressPresenter_MembersInjector.injectMModifyData(instance, mModifyDataProvider.get());
    return instance;
  }

  public static UserAddressPresenter_Factory create(
      Provider<UserAddressData> mUserAddressDataProvider,
      Provider<UserAddressModifyData> mModifyDataProvider) {
    return new UserAddressPresenter_Factory(mUserAddressDataProvider, mModifyDataProvider);
  }

  /**
   * Both use-case fields stay null until injected, so every presenter operation, including
   * destroy, would fail on this bare instance.
   */
  public static UserAddressPresenter newUserAddressPresenter() {
    return new UserAddressPresenter();
  }
}
