/*
 * Writes a VersionData from its provider into the mVersionData field of a SystemPresenter that
 * already exists. SystemPresenter_Factory uses the same static injectMVersionData, so a new
 * presenter and one injected later get the field set the same way.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.VersionData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPresenter_MembersInjector implements MembersInjector<SystemPresenter> {
  private final Provider<VersionData> mVersionDataProvider;

  public SystemPresenter_MembersInjector(Provider<VersionData> mVersionDataProvider) {
    this.mVersionDataProvider = mVersionDataProvider;
  }

  public static MembersInjector<SystemPresenter> create(
      Provider<VersionData> mVersionDataProvider) {
    return new SystemPresenter_MembersInjector(mVersionDataProvider);
  }

  @Override
  public void injectMembers(SystemPresenter instance) {
    // The provider is asked on every call, and its value replaces any earlier one.
    injectMVersionData(instance, mVersionDataProvider.get());
  }

  public static void injectMVersionData(SystemPresenter instance, VersionData mVersionData) {
    instance.mVersionData = mVersionData;
  }
}
