/*
 * Injects the two use cases into a UserAddressPresenter that already exists. injectMembers takes
 * one value from each provider, list data first and then modify data, and passes each to a static
 * setter. UserAddressPresenter_Factory calls the same setters when it builds a presenter. The
 * setters assign the fields directly, so the fields must stay non-private and the presenter must
 * stay in this package.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.UserAddressData;
import com.fenrania.efamily.domain.interactor.UserAddressModifyData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressPresenter_MembersInjector
    implements MembersInjector<UserAddressPresenter> {
  private final Provider<UserAddressData> mUserAddressDataProvider;

  private final Provider<UserAddressModifyData> mModifyDataProvider;

  public UserAddressPresenter_MembersInjector(Provider<UserAddressData> mUserAddressDataProvider,
      Provider<UserAddressModifyData> mModifyDataProvider) {
    this.mUserAddressDataProvider = mUserAddressDataProvider;
    this.mModifyDataProvider = mModifyDataProvider;
  }

  public static MembersInjector<UserAddressPresenter> create(
      Provider<UserAddressData> mUserAddressDataProvider,
      Provider<UserAddressModifyData> mModifyDataProvider) {
    return new UserAddressPresenter_MembersInjector(mUserAddressDataProvider, mModifyDataProvider);
  }

  @Override
  public void injectMembers(UserAddressPresenter instance) {
    // Repeated calls replace both fields with whatever the providers return at that time.
    injectMUserAddressData(instance, mUserAddressDataProvider.get());
    injectMModifyData(instance, mModifyDataProvider.get());
  }

  /**
   * No null check is made; a null argument is stored as it is and only fails later when the
   * presenter uses the field.
   */
  public static void injectMUserAddressData(UserAddressPresenter instance,
      UserAddressData mUserAddressData) {
    instance.mUserAddressData = mUserAddressData;
  }

  public static void injectMModifyData(UserAddressPresenter instance,
      UserAddressModifyData mModifyData) {
    instance.mModifyData = mModifyData;
  }
}
