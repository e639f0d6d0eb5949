/*
 * Builds FilePresenter instances for Dagger. get delegates to provideInstance, which calls the
 * no-argument constructor and then sets fileData and mBannerData through
 * FilePresenter_MembersInjector, taking one value from each provider on every call. create wraps
 * the providers, and newFilePresenter returns an instance with no fields injected.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.BannerData;
import com.fenrania.efamily.domain.interactor.FileData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePresenter_Factory implements Factory<FilePresenter> {
  private final Provider<FileData> fileDataProvider;
  private final Provider<BannerData> mBannerDataProvider;

  public FilePresenter_Factory(
      Provider<FileData> fileDataProvider, Provider<BannerData> mBannerDataProvider) {
    this.fileDataProvider = fileDataProvider;
    this.mBannerDataProvider = mBannerDataProvider;
  }

  @Override
  public FilePresenter get() {
    return provideInstance(fileDataProvider, mBannerDataProvider);
  }

  public static FilePresenter provideInstance(
      Provider<FileData> fileDataProvider, Provider<BannerData> mBannerDataProvider) {
    // The instance is built first and its fields set afterward. The providers are asked in order:
    // FileData first, then BannerData.
    FilePresenter instance = new FilePresenter();
    FilePresenter_MembersInjector.injectFileData(instance, fileDataProvider.get());
    FilePresenter_MembersInjector.injectMBannerData(instance, mBannerDataProvider.get());
    return instance;
  }

  public static FilePresenter_Factory create(
      Provider<FileData> fileDataProvider, Provider<BannerData> mBannerDataProvider) {
    return new FilePresenter_Factory(fileDataProvider, mBannerDataProvider);
  }

  /**
   * Both injected fields stay null in the returned instance. uploadFile, getBanner and destroy
   * dereference them, so they must be injected before any of those calls.
   */
  public static FilePresenter newFilePresenter() {
    return new FilePresenter();
  }
}
