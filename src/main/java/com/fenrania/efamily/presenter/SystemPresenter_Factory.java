/*
 * Supplies SystemPresenter objects to Dagger. get() calls provideInstance, which builds the
 * presenter with its no-argument constructor and then sets mVersionData through
 * SystemPresenter_MembersInjector. The view is not wired here; callers attach a VersionView with
 * setVersionView after they get the instance.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.VersionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
  private final Provider<VersionData> mVersionDataProvider;

  public SystemPresenter_Factory(Provider<VersionData> mVersionDataProvider) {
    this.mVersionDataProvider = mVersionDataProvider;
  }

  @Override
  public SystemPresenter get() {
    return provideInstance(mVersionDataProvider);
  }

  public static SystemPresenter provideInstance(Provider<VersionData> mVersionDataProvider) {
    SystemPresenter instance = new SystemPresenter();
    SystemPresenter_MembersInjector.injectMVersionData(instance, mVersionDataProvider.get());
    return instance;
  }

  public static SystemPresenter_Factory create(Provider<VersionData> mVersionDataProvider) {
    return new SystemPresenter_Factory(mVersionDataProvider);
  }

  /**
   * mVersionData stays null until it is injected, so getVersion or onDestroy would fail on this
   * bare instance.
   */
  public static SystemPresenter newSystemPresenter() {
    return new SystemPresenter();
  }
}
