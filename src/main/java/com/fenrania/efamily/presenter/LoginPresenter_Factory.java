/*
 * Dagger factory that builds a LoginPresenter. get() creates a fresh presenter each time, then
 * fills its four use case fields through LoginPresenter_MembersInjector, using one value from each
 * Provider. create wraps the providers for repeated use. newLoginPresenter returns an instance
 * whose fields are left unset.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.LoginData;
import com.fenrania.efamily.domain.interactor.SendMessageData;
import com.fenrania.efamily.domain.interactor.UserInfoData;
import com.fenrania.efamily.domain.interactor.WechatData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginData> mLoginDataProvider;

  private final Provider<SendMessageData> mSendMessageDataProvider;

  private final Provider<UserInfoData> mUserInfoDataProvider;

  private final Provider<WechatData> mWechatDataProvider;

  public LoginPresenter_Factory(
      Provider<LoginData> mLoginDataProvider,
      Provider<SendMessageData> mSendMessageDataProvider,
      Provider<UserInfoData> mUserInfoDataProvider,
      Provider<WechatData> mWechatDataProvider) {
    this.mLoginDataProvider = mLoginDataProvider;
    this.mSendMessageDataProvider = mSendMessageDataProvider;
    this.mUserInfoDataProvider = mUserInfoDataProvider;
    this.mWechatDataProvider = mWechatDataProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(
        mLoginDataProvider,
        mSendMessageDataProvider,
        mUserInfoDataProvider,
        mWechatDataProvider);
  }

  /**
   * Calls each provider once per presenter, in a fixed order: login, message, user info, then
   * WeChat.
   */
  public static LoginPresenter provideInstance(
      Provider<LoginData> mLoginDataProvider,
      Provider<SendMessageData> mSendMessageDataProvider,
      Provider<UserInfoData> mUserInfoDataProvider,
      Provider<WechatData> mWechatDataProvider) {
    LoginPresenter instance = new LoginPresenter();
    LoginPresenter_MembersInjector.injectMLoginData(instance, mLoginDataProvider.get());
    LoginPresenter_MembersInjector.injectMSendMessageData(instance, mSendMessageDataProvider.get());
    LoginPresenter_MembersInjector.injectMUserInfoData(instance, mUserInfoDataProvider.get());
    LoginPresenter_MembersInjector.injectMWechatData(instance, mWechatDataProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginData> mLoginDataProvider,
      Provider<SendMessageData> mSendMessageDataProvider,
      Provider<UserInfoData> mUserInfoDataProvider,
      Provider<WechatData> mWechatDataProvider) {
    return new LoginPresenter_Factory(
        mLoginDataProvider,
        mSendMessageDataProvider,
        mUserInfoDataProvider,
        mWechatDataProvider);
  }

  /**
   * Returns a presenter without injection, so its use case fields stay null until something
   * injects them.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
