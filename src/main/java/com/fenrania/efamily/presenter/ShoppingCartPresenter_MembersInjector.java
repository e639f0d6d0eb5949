/*
 * Sets the four interactor fields of an existing ShoppingCartPresenter, implementing Dagger's
 * MembersInjector. The constructor or create stores the providers. injectMembers calls each
 * provider's get() and hands the value to a static setter.
 * ShoppingCartPresenter_Factory.provideInstance calls the same static setters, so changing one
 * affects both paths.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.AddShoppingCartData;
import com.fenrania.efamily.domain.interactor.RemoveCartData;
import com.fenrania.efamily.domain.interactor.ShoppingCartData;
import com.fenrania.efamily.domain.interactor.UpdateCartData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartPresenter_MembersInjector implements MembersInjector<ShoppingCartPresenter> {
  private final Provider<UpdateCartData> mUpdateCartDataProvider;

  private final Provider<RemoveCartData> mRemoveCartDataProvider;

  private final Provider<AddShoppingCartData> mAddShoppingCartDataProvider;

  private final Provider<ShoppingCartData> mShoppingCartDataProvider;

  /**
   * Providers are stored without a check, so a null one fails only when injectMembers calls get()
   * on it.
   */
  public ShoppingCartPresenter_MembersInjector(
      Provider<UpdateCartData> mUpdateCartDataProvider,
      Provider<RemoveCartData> mRemoveCartDataProvider,
      Provider<AddShoppingCartData> mAddShoppingCartDataProvider,
      Provider<ShoppingCartData> mShoppingCartDataProvider) {
    this.mUpdateCartDataProvider = mUpdateCartDataProvider;
    this.mRemoveCartDataProvider = mRemoveCartDataProvider;
    this.mAddShoppingCartDataProvider = mAddShoppingCartDataProvider;
    this.mShoppingCartDataProvider = mShoppingCartDataProvider;
  }

  public static MembersInjector<ShoppingCartPresenter> create(
      Provider<UpdateCartData> mUpdateCartDataProvider,
      Provider<RemoveCartData> mRemoveCartDataProvider,
      Provider<AddShoppingCartData> mAddShoppingCartDataProvider,
      Provider<ShoppingCartData> mShoppingCartDataProvider) {
    return new ShoppingCartPresenter_MembersInjector(mUpdateCartDataProvider, mRemoveCartDataProvider, mAddShoppingCartDataProvider, mShoppingCartDataProvider);
  }

  /**
   * Asks every provider again on each call, so one injector can fill several presenters. The order
   * matches the factory's provideInstance.
   */
  @Override
  public void injectMembers(ShoppingCartPresenter instance) {
    injectMUpdateCartData(instance, mUpdateCartDataProvider.get());
    injectMRemoveCartData(instance, mRemoveCartDataProvider.get());
    injectMAddShoppingCartData(instance, mAddShoppingCartDataProvider.get());
    injectMShoppingCartData(instance, mShoppingCartDataProvider.get());
  }

  public static void injectMUpdateCartData(ShoppingCartPresenter instance,
      UpdateCartData mUpdateCartData) {
    // A plain assignment to a package-private field, which is why this class must share the
    // presenter's package. Any earlier value is replaced.
    instance.mUpdateCartData = mUpdateCartData;
  }

  public static void injectMRemoveCartData(ShoppingCartPresenter instance,
      RemoveCartData mRemoveCartData) {
    instance.mRemoveCartData = mRemoveCartData;
  }

  public static void injectMAddShoppingCartData(ShoppingCartPresenter instance,
      AddShoppingCartData mAddShoppingCartData) {
    instance.mAddShoppingCartData = mAddShoppingCartData;
  }

  public static void injectMShoppingCartData(ShoppingCartPresenter instance,
      ShoppingCartData mShoppingCartData) {
    instance.mShoppingCartData = mShoppingCartData;
  }
}
