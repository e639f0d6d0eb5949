/*
 * Sets LoginPresenter's four package-visible use case fields. It works either through an instance
 * that holds Providers, whose injectMembers fetches one value from each, or through the static
 * injectX methods that the factory calls directly with values it has already fetched. Being in the
 * same package as LoginPresenter is what lets it write those fields.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.LoginData;
import com.fenrania.efamily.domain.interactor.SendMessageData;
import com.fenrania.efamily.domain.interactor.UserInfoData;
import com.fenrania.efamily.domain.interactor.WechatData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginData> mLoginDataProvider;

  private final Provider<SendMessageData> mSendMessageDataProvider;

  private final Provider<UserInfoData> mUserInfoDataProvider;

  private final Provider<WechatData> mWechatDataProvider;

  public LoginPresenter_MembersInjector(
      Provider<LoginData> mLoginDataProvider,
      Provider<SendMessageData> mSendMessageDataProvider,
      Provider<UserInfoData> mUserInfoDataProvider,
      Provider<WechatData> mWechatDataProvider) {
    this.mLoginDataProvider = mLoginDataProvider;
    this.mSendMessageDataProvider = mSendMessageDataProvider;
    this.mUserInfoDataProvider = mUserInfoDataProvider;
    this.mWechatDataProvider = mWechatDataProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginData> mLoginDataProvider,
      Provider<SendMessageData> mSendMessageDataProvider,
      Provider<UserInfoData> mUserInfoDataProvider,
      Provider<WechatData> mWechatDataProvider) {
    return new LoginPresenter_MembersInjector(
        mLoginDataProvider,
        mSendMessageDataProvider,
        mUserInfoDataProvider,
        mWechatDataProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMLoginData(instance, mLoginDataProvider.get());
    injectMSendMessageData(instance, mSendMessageDataProvider.get());
    injectMUserInfoData(instance, mUserInfoDataProvider.get());
    injectMWechatData(instance, mWechatDataProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null leaves the presenter unable to run its
   * login and register requests.
   */
  public static void injectMLoginData(LoginPresenter instance, LoginData mLoginData) {
    instance.mLoginData = mLoginData;
  }

  public static void injectMSendMessageData(
      LoginPresenter instance, SendMessageData mSendMessageData) {
    instance.mSendMessageData = mSendMessageData;
  }

  public static void injectMUserInfoData(LoginPresenter instance, UserInfoData mUserInfoData) {
    instance.mUserInfoData = mUserInfoData;
  }

  public static void injectMWechatData(LoginPresenter instance, WechatData mWechatData) {
    instance.mWechatData = mWechatData;
  }
}
