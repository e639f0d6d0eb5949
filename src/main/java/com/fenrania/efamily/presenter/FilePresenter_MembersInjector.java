/*
 * Fills fileData and mBannerData on an existing FilePresenter. injectMembers takes one value from
 * each provider and assigns it, and the static inject methods assign a given value directly so
 * that FilePresenter_Factory can reuse them.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.BannerData;
import com.fenrania.efamily.domain.interactor.FileData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePresenter_MembersInjector implements MembersInjector<FilePresenter> {
  private final Provider<FileData> fileDataProvider;
  private final Provider<BannerData> mBannerDataProvider;

  public FilePresenter_MembersInjector(
      Provider<FileData> fileDataProvider, Provider<BannerData> mBannerDataProvider) {
    this.fileDataProvider = fileDataProvider;
    this.mBannerDataProvider = mBannerDataProvider;
  }

  public static MembersInjector<FilePresenter> create(
      Provider<FileData> fileDataProvider, Provider<BannerData> mBannerDataProvider) {
    return new FilePresenter_MembersInjector(fileDataProvider, mBannerDataProvider);
  }

  @Override
  public void injectMembers(FilePresenter instance) {
    // Replaces any earlier values with fresh ones from the providers, in the order FileData then
    // BannerData.
    injectFileData(instance, fileDataProvider.get());
    injectMBannerData(instance, mBannerDataProvider.get());
  }

  /**
   * Assigns the package-private field directly, which relies on this class sharing a package with
   * FilePresenter.
   */
  public static void injectFileData(FilePresenter instance, FileData fileData) {
    instance.fileData = fileData;
  }

  public static void injectMBannerData(FilePresenter instance, BannerData mBannerData) {
    instance.mBannerData = mBannerData;
  }
}
