/*
 * Builds ShoppingCartPresenter instances for Dagger's Factory interface. It keeps four providers,
 * and get() passes them to provideInstance. That method constructs the presenter with its
 * no-argument constructor, then fills its four fields through the static setters of
 * ShoppingCartPresenter_MembersInjector.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.AddShoppingCartData;
import com.fenrania.efamily.domain.interactor.RemoveCartData;
import com.fenrania.efamily.domain.interactor.ShoppingCartData;
import com.fenrania.efamily.domain.interactor.UpdateCartData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<UpdateCartData> mUpdateCartDataProvider;

  private final Provider<RemoveCartData> mRemoveCartDataProvider;

  private final Provider<AddShoppingCartData> mAddShoppingCartDataProvider;

  private final Provider<ShoppingCartData> mShoppingCartDataProvider;

  public ShoppingCartPresenter_Factory(Provider<UpdateCartData> mUpdateCartDataProvider,
      Provider<RemoveCartData> mRemoveCartDataProvider,
      Provider<AddShoppingCartData> mAddShoppingCartDataProvider,
      Provider<ShoppingCartData> mShoppingCartDataProvider) {
    this.mUpdateCartDataProvider = mUpdateCartDataProvider;
    this.mRemoveCartDataProvider = mRemoveCartDataProvider;
    this.mAddShoppingCartDataProvider = mAddShoppingCartDataProvider;
    this.mShoppingCartDataProvider = mShoppingCartDataProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // Every call builds a new presenter and asks each provider once. Any reuse of one presenter
    // across calls comes from how this factory is bound, not from this method.
    return provideInstance(mUpdateCartDataProvider, mRemoveCartDataProvider, mAddShoppingCartDataProvider, mShoppingCartDataProvider);
  }

  public static ShoppingCartPresenter provideInstance(
      Provider<UpdateCartData> mUpdateCartDataProvider,
      Provider<RemoveCartData> mRemoveCartDataProvider,
      Provider<AddShoppingCartData> mAddShoppingCartDataProvider,
      Provider<ShoppingCartData> mShoppingCartDataProvider) {
    ShoppingCartPresenter instance = new ShoppingCartPresenter();
    // Fields are set in a fixed order: update, remove, add, then list. If a provider throws, no
    // presenter is returned.
    ShoppingCartPresenter_MembersInjector.injectMUpdateCartData(instance, mUpdateCartDataProvider.get());
    ShoppingCartPresenter_MembersInjector.injectMRemoveCartData(instance, mRemoveCartDataProvider.get());
    ShoppingCartPresenter_MembersInjector.injectMAddShoppingCartData(instance, mAddShoppingCartDataProvider.get());
    ShoppingCartPresenter_MembersInjector.injectMShoppingCartData(instance, mShoppingCartDataProvider.get());
    return instance;
  }

  public static ShoppingCartPresenter_Factory create(
      Provider<UpdateCartData> mUpdateCartDataProvider,
      Provider<RemoveCartData> mRemoveCartDataProvider,
      Provider<AddShoppingCartData> mAddShoppingCartDataProvider,
      Provider<ShoppingCartData> mShoppingCartDataProvider) {
    // Only forwards the four providers to the constructor. Their type arguments all differ, so
    // passing them in the wrong order fails to compile.
    return new ShoppingCartPresenter_Factory(mUpdateCartDataProvider, mRemoveCartDataProvider, mAddShoppingCartDataProvider, mShoppingCartDataProvider);
  }

  /**
   * Returns a presenter with none of its interactors set. Every action and onDestroy use those
   * fields, so they must be injected before the presenter is used.
   */
  public static ShoppingCartPresenter newShoppingCartPresenter() {
    return new ShoppingCartPresenter();
  }
}
