/*
 * Builds the dependency graph for the app's screens and injects it into them. A Builder collects
 * an ActivityModule and an ApplicationComponent, and build() checks that both are set. The
 * constructor then runs initialize once, which chains three providers (thread executor,
 * post-execution thread and Retrofit) into per-feature use-case factories and those into presenter
 * providers. Each presenter provider is wrapped by DoubleCheck, so one component instance hands
 * the same presenter to every screen it injects, while FilePresenter and its FileData and
 * BannerData are built fresh on every request. The public inject overloads delegate to private
 * helpers that set the application on activities (never on fragments) and then assign the
 * presenters each screen needs.
 */
package com.fenrania.efamily.di.component;

import com.fenrania.efamily.di.modules.ActivityModule;
import com.fenrania.efamily.di.modules.ActivityModule_ActivityFactory;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.domain.interactor.AccountData_Factory;
import com.fenrania.efamily.domain.interactor.AddOrderData_Factory;
import com.fenrania.efamily.domain.interactor.AddShoppingCartData_Factory;
import com.fenrania.efamily.domain.interactor.AllRedEnvelopesData_Factory;
import com.fenrania.efamily.domain.interactor.BalanceData_Factory;
import com.fenrania.efamily.domain.interactor.BannerData;
import com.fenrania.efamily.domain.interactor.BannerData_Factory;
import com.fenrania.efamily.domain.interactor.CategoryData_Factory;
import com.fenrania.efamily.domain.interactor.CityData_Factory;
import com.fenrania.efamily.domain.interactor.CityListData_Factory;
import com.fenrania.efamily.domain.interactor.CollectData_Factory;
import com.fenrania.efamily.domain.interactor.ConversionCouponData_Factory;
import com.fenrania.efamily.domain.interactor.CouponData_Factory;
import com.fenrania.efamily.domain.interactor.FileData;
import com.fenrania.efamily.domain.interactor.FileData_Factory;
import com.fenrania.efamily.domain.interactor.FileData_MembersInjector;
import com.fenrania.efamily.domain.interactor.GetInitData_Factory;
import com.fenrania.efamily.domain.interactor.HomeBannerData_Factory;
import com.fenrania.efamily.domain.interactor.HomeExplosiveData_Factory;
import com.fenrania.efamily.domain.interactor.KeywordData_Factory;
import com.fenrania.efamily.domain.interactor.LoginData_Factory;
import com.fenrania.efamily.domain.interactor.LogisticsData_Factory;
import com.fenrania.efamily.domain.interactor.ModifyUserOrderData_Factory;
import com.fenrania.efamily.domain.interactor.OrderAllCompanyData_Factory;
import com.fenrania.efamily.domain.interactor.OrderData_Factory;
import com.fenrania.efamily.domain.interactor.OrderDetailsData_Factory;
import com.fenrania.efamily.domain.interactor.OrderRefundDetailsData_Factory;
import com.fenrania.efamily.domain.interactor.OrderStateData_Factory;
import com.fenrania.efamily.domain.interactor.PayAgainData_Factory;
import com.fenrania.efamily.domain.interactor.PayData_Factory;
import com.fenrania.efamily.domain.interactor.PayFailData_Factory;
import com.fenrania.efamily.domain.interactor.PayMemberData_Factory;
import com.fenrania.efamily.domain.interactor.PickUpData_Factory;
import com.fenrania.efamily.domain.interactor.ProductAttributeData_Factory;
import com.fenrania.efamily.domain.interactor.ProductData_Factory;
import com.fenrania.efamily.domain.interactor.ProductDetailData_Factory;
import com.fenrania.efamily.domain.interactor.ProductEvaluateData_Factory;
import com.fenrania.efamily.domain.interactor.ProductLikeData_Factory;
import com.fenrania.efamily.domain.interactor.ProductStandardsData_Factory;
import com.fenrania.efamily.domain.interactor.ProductStandardsPriceData_Factory;
import com.fenrania.efamily.domain.interactor.PromotionDetailData_Factory;
import com.fenrania.efamily.domain.interactor.RedEnvelopesDetailsData_Factory;
import com.fenrania.efamily.domain.interactor.RedEnvelopesStatisticsData_Factory;
import com.fenrania.efamily.domain.interactor.RefundOrderData_Factory;
import com.fenrania.efamily.domain.interactor.RegisterCouponData_Factory;
import com.fenrania.efamily.domain.interactor.RemoveCartData_Factory;
import com.fenrania.efamily.domain.interactor.SendMessageData_Factory;
import com.fenrania.efamily.domain.interactor.ShareMsgData_Factory;
import com.fenrania.efamily.domain.interactor.ShareProductData_Factory;
import com.fenrania.efamily.domain.interactor.ShopEvaluateData_Factory;
import com.fenrania.efamily.domain.interactor.ShoppingCartData_Factory;
import com.fenrania.efamily.domain.interactor.UpdateCartData_Factory;
import com.fenrania.efamily.domain.interactor.UserAddressData_Factory;
import com.fenrania.efamily.domain.interactor.UserAddressModifyData_Factory;
import com.fenrania.efamily.domain.interactor.UserInfoData_Factory;
import com.fenrania.efamily.domain.interactor.UserMemberData_Factory;
import com.fenrania.efamily.domain.interactor.UserMsgData_Factory;
import com.fenrania.efamily.domain.interactor.VersionData_Factory;
import com.fenrania.efamily.domain.interactor.WechatData_Factory;
import com.fenrania.efamily.domain.interactor.WithdrawData_Factory;
import com.fenrania.efamily.presenter.CityPresenter;
import com.fenrania.efamily.presenter.CityPresenter_Factory;
import com.fenrania.efamily.presenter.FilePresenter;
import com.fenrania.efamily.presenter.FilePresenter_Factory;
import com.fenrania.efamily.presenter.FilePresenter_MembersInjector;
import com.fenrania.efamily.presenter.LoginPresenter;
import com.fenrania.efamily.presenter.LoginPresenter_Factory;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.presenter.OrderPresenter_Factory;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.presenter.ProductPresenter_Factory;
import com.fenrania.efamily.presenter.ShoppingCartPresenter;
import com.fenrania.efamily.presenter.ShoppingCartPresenter_Factory;
import com.fenrania.efamily.presenter.SplashPresenter;
import com.fenrania.efamily.presenter.SplashPresenter_Factory;
import com.fenrania.efamily.presenter.SystemPresenter;
import com.fenrania.efamily.presenter.SystemPresenter_Factory;
import com.fenrania.efamily.presenter.UserAddressPresenter;
import com.fenrania.efamily.presenter.UserAddressPresenter_Factory;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.presenter.UserPresenter_Factory;
import com.fenrania.efamily.view.activity.BaseActivity;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.MainActivity_MembersInjector;
import com.fenrania.efamily.view.activity.SplashActivity;
import com.fenrania.efamily.view.activity.SplashActivity_MembersInjector;
import com.fenrania.efamily.view.activity.login.BindActivity;
import com.fenrania.efamily.view.activity.login.BindActivity_MembersInjector;
import com.fenrania.efamily.view.activity.login.LoginActivity;
import com.fenrania.efamily.view.activity.login.LoginActivity_MembersInjector;
import com.fenrania.efamily.view.activity.login.LoginTypeSelectActivity;
import com.fenrania.efamily.view.activity.login.LoginTypeSelectActivity_MembersInjector;
import com.fenrania.efamily.view.activity.login.RegisterActivity;
import com.fenrania.efamily.view.activity.login.RegisterActivity_MembersInjector;
import com.fenrania.efamily.view.activity.order.ApplyRefundActivity;
import com.fenrania.efamily.view.activity.order.ApplyRefundActivity_MembersInjector;
import com.fenrania.efamily.view.activity.order.CheckLogisticsActivity;
import com.fenrania.efamily.view.activity.order.CheckLogisticsActivity_MembersInjector;
import com.fenrania.efamily.view.activity.order.OrderDetailActivity;
import com.fenrania.efamily.view.activity.order.OrderDetailActivity_MembersInjector;
import com.fenrania.efamily.view.activity.order.RefundDetailActivity;
import com.fenrania.efamily.view.activity.order.RefundDetailActivity_MembersInjector;
import com.fenrania.efamily.view.activity.order.RemainEvaluatedActivity;
import com.fenrania.efamily.view.activity.order.RemainEvaluatedActivity_MembersInjector;
import com.fenrania.efamily.view.activity.pay.PayCartActivity;
import com.fenrania.efamily.view.activity.pay.PayCartActivity_MembersInjector;
import com.fenrania.efamily.view.activity.pay.PayResultActivity;
import com.fenrania.efamily.view.activity.pay.PayResultActivity_MembersInjector;
import com.fenrania.efamily.view.activity.pay.PaySingleActivity;
import com.fenrania.efamily.view.activity.pay.PaySingleActivity_MembersInjector;
import com.fenrania.efamily.view.activity.product.CategoryActivity;
import com.fenrania.efamily.view.activity.product.CategoryActivity_MembersInjector;
import com.fenrania.efamily.view.activity.product.EvaluateActivity;
import com.fenrania.efamily.view.activity.product.EvaluateActivity_MembersInjector;
import com.fenrania.efamily.view.activity.product.HotTopicActivity;
import com.fenrania.efamily.view.activity.product.HotTopicActivity_MembersInjector;
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity;
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity_MembersInjector;
import com.fenrania.efamily.view.activity.product.SearchProductActivity;
import com.fenrania.efamily.view.activity.product.SearchProductActivity_MembersInjector;
import com.fenrania.efamily.view.activity.product.ShoppingCartActivity;
import com.fenrania.efamily.view.activity.product.ShoppingCartActivity_MembersInjector;
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressActivity;
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressActivity_MembersInjector;
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressDetailsActivity;
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressDetailsActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.AccountActivity;
import com.fenrania.efamily.view.activity.user.AccountActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.BalanceActivity;
import com.fenrania.efamily.view.activity.user.BalanceActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.CouponActivity;
import com.fenrania.efamily.view.activity.user.CouponActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.InviteActivity;
import com.fenrania.efamily.view.activity.user.InviteActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.MessageActivity;
import com.fenrania.efamily.view.activity.user.MessageActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.RedEnvelopesActivity;
import com.fenrania.efamily.view.activity.user.RedEnvelopesActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.RedEnvelopesUnlockActivity;
import com.fenrania.efamily.view.activity.user.RedEnvelopesUnlockActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.UserMemberActivity;
import com.fenrania.efamily.view.activity.user.UserMemberActivity_MembersInjector;
import com.fenrania.efamily.view.activity.user.WithdrawActivity;
import com.fenrania.efamily.view.activity.user.WithdrawActivity_MembersInjector;
import com.fenrania.efamily.view.fragment.CategoryFragment;
import com.fenrania.efamily.view.fragment.CategoryFragment_MembersInjector;
import com.fenrania.efamily.view.fragment.HomeFragment;
import com.fenrania.efamily.view.fragment.HomeFragment_MembersInjector;
import com.fenrania.efamily.view.fragment.MineFragment;
import com.fenrania.efamily.view.fragment.MineFragment_MembersInjector;
import com.fenrania.efamily.view.fragment.OrderFragment;
import com.fenrania.efamily.view.fragment.OrderFragment_MembersInjector;
import com.fenrania.efamily.view.fragment.RedEnvelopesDetailsFragment;
import com.fenrania.efamily.view.fragment.RedEnvelopesDetailsFragment_MembersInjector;
import com.fenrania.efamily.view.fragment.RedEnvelopesSendFragment;
import com.fenrania.efamily.view.fragment.RedEnvelopesSendFragment_MembersInjector;
import com.fenrania.efamily.view.fragment.RedEnvelopesUnlockFragment;
import com.fenrania.efamily.view.fragment.RedEnvelopesUnlockFragment_MembersInjector;
import com.fenrania.efamily.view.fragment.ShoppingCartFragment;
import com.fenrania.efamily.view.fragment.ShoppingCartFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements UIComponent by holding one provider field per binding. Fields are assigned only
 * inside initialize, which the private constructor runs, so a component is fully wired as soon as
 * Builder.build() returns it. The only way to create one is through builder().
 */
@SuppressWarnings("unchecked")
public final class DaggerUIComponent implements UIComponent {
  /**
   * Cached provider for the BaseActivity that the ActivityModule passed to the Builder supplies;
   * activity() reads it and nothing else in this class does.
   */
  private Provider<BaseActivity> activityProvider;
  /**
   * Kept for the bindings built inline rather than through a provider field: the application
   * injected into every activity, and the Retrofit, executor and post-execution thread used by
   * getFileData, getBannerData and injectFileData.
   */
  private ApplicationComponent applicationComponent;
  /**
   * Passed to every use-case factory below. The provider does not cache, so each get() asks the
   * ApplicationComponent again.
   */
  private ThreadExecutorProvider threadExecutorProvider;
  /**
   * Passed to every use-case factory alongside the thread executor provider; like it, this
   * provider delegates on every get().
   */
  private PostExecutionThreadProvider postExecutionThreadProvider;
  /**
   * The only route by which the use-case factories and SplashPresenter reach Retrofit; FileData
   * and BannerData bypass it and call the ApplicationComponent directly.
   */
  private RetrofitProvider retrofitProvider;
  /**
   * Feeds SplashPresenter only. Unlike the other use-case factories, its create method takes the
   * executor and post-execution thread before Retrofit.
   */
  private GetInitData_Factory getInitDataProvider;
  /**
   * Scoped through DoubleCheck. SplashActivity, MineFragment, OrderFragment, OrderDetailActivity,
   * PaySingleActivity, PayCartActivity, BalanceActivity, WithdrawActivity and UserMemberActivity
   * all read it, so within one component they share a single SplashPresenter.
   */
  private Provider<SplashPresenter> splashPresenterProvider;
  /**
   * The seventeen factories from here through promotionDetailDataProvider are used only as inputs
   * to productPresenterProvider.
   */
  private ProductData_Factory productDataProvider;
  private ProductLikeData_Factory productLikeDataProvider;
  private HomeBannerData_Factory homeBannerDataProvider;
  private HomeExplosiveData_Factory homeExplosiveDataProvider;
  private KeywordData_Factory keywordDataProvider;
  private CollectData_Factory collectDataProvider;
  private ProductDetailData_Factory productDetailDataProvider;
  private ShopEvaluateData_Factory shopEvaluateDataProvider;
  private ProductStandardsData_Factory productStandardsDataProvider;
  private ProductStandardsPriceData_Factory productStandardsPriceDataProvider;
  private ProductAttributeData_Factory productAttributeDataProvider;
  private PickUpData_Factory pickUpDataProvider;
  private ProductEvaluateData_Factory productEvaluateDataProvider;
  private ShareMsgData_Factory shareMsgDataProvider;
  private ShareProductData_Factory shareProductDataProvider;
  private CategoryData_Factory categoryDataProvider;
  private PromotionDetailData_Factory promotionDetailDataProvider;
  /**
   * One ProductPresenter per component, read by MainActivity, HomeFragment, CategoryFragment,
   * ProductDetailsActivity, PaySingleActivity, PayCartActivity, EvaluateActivity,
   * SearchProductActivity, CategoryActivity, PayResultActivity and HotTopicActivity.
   */
  private Provider<ProductPresenter> productPresenterProvider;
  /**
   * The eleven factories from here through userMemberDataProvider are used only as inputs to
   * userPresenterProvider.
   */
  private UserMsgData_Factory userMsgDataProvider;
  private CouponData_Factory couponDataProvider;
  private ConversionCouponData_Factory conversionCouponDataProvider;
  private RedEnvelopesStatisticsData_Factory redEnvelopesStatisticsDataProvider;
  private RedEnvelopesDetailsData_Factory redEnvelopesDetailsDataProvider;
  private AllRedEnvelopesData_Factory allRedEnvelopesDataProvider;
  private BalanceData_Factory balanceDataProvider;
  private WithdrawData_Factory withdrawDataProvider;
  private AccountData_Factory accountDataProvider;
  private RegisterCouponData_Factory registerCouponDataProvider;
  private UserMemberData_Factory userMemberDataProvider;
  /**
   * One UserPresenter per component. It is shared by MainActivity, the message, coupon, balance,
   * withdraw, account, invite and member activities, and the red-envelope activities and
   * fragments.
   */
  private Provider<UserPresenter> userPresenterProvider;
  /**
   * Sole input to SystemPresenter.
   */
  private VersionData_Factory versionDataProvider;
  /**
   * Read only by MainActivity.
   */
  private Provider<SystemPresenter> systemPresenterProvider;
  /**
   * The four cart factories from here through shoppingCartDataProvider feed only
   * shoppingCartPresenterProvider.
   */
  private UpdateCartData_Factory updateCartDataProvider;
  private RemoveCartData_Factory removeCartDataProvider;
  private AddShoppingCartData_Factory addShoppingCartDataProvider;
  private ShoppingCartData_Factory shoppingCartDataProvider;
  /**
   * Shared by MainActivity, ShoppingCartFragment, ShoppingCartActivity, ProductDetailsActivity and
   * PayCartActivity, where it is stored under mShoppingPresenter.
   */
  private Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;
  /**
   * The thirteen factories from here through logisticsDataProvider feed only
   * orderPresenterProvider.
   */
  private OrderData_Factory orderDataProvider;
  private OrderStateData_Factory orderStateDataProvider;
  private ModifyUserOrderData_Factory modifyUserOrderDataProvider;
  private OrderDetailsData_Factory orderDetailsDataProvider;
  private RefundOrderData_Factory refundOrderDataProvider;
  private AddOrderData_Factory addOrderDataProvider;
  private PayData_Factory payDataProvider;
  private PayMemberData_Factory payMemberDataProvider;
  private PayAgainData_Factory payAgainDataProvider;
  private PayFailData_Factory payFailDataProvider;
  private OrderRefundDetailsData_Factory orderRefundDetailsDataProvider;
  private OrderAllCompanyData_Factory orderAllCompanyDataProvider;
  private LogisticsData_Factory logisticsDataProvider;
  /**
   * Shared by the order, refund, logistics and pay screens. MineFragment stores it as mPresenter
   * and UserMemberActivity stores it as mPayPresenter.
   */
  private Provider<OrderPresenter> orderPresenterProvider;
  /**
   * The two address factories feed only userAddressPresenterProvider.
   */
  private UserAddressData_Factory userAddressDataProvider;
  private UserAddressModifyData_Factory userAddressModifyDataProvider;
  /**
   * Read by ShippingAddressActivity, ShippingAddressDetailsActivity, PaySingleActivity and
   * PayCartActivity.
   */
  private Provider<UserAddressPresenter> userAddressPresenterProvider;
  /**
   * The two city factories feed only cityPresenterProvider.
   */
  private CityData_Factory cityDataProvider;
  private CityListData_Factory cityListDataProvider;
  /**
   * Read only by ShippingAddressDetailsActivity, next to the address presenter.
   */
  private Provider<CityPresenter> cityPresenterProvider;
  /**
   * The four login-related factories from here through wechatDataProvider feed only
   * loginPresenterProvider.
   */
  private LoginData_Factory loginDataProvider;
  private SendMessageData_Factory sendMessageDataProvider;
  private UserInfoData_Factory userInfoDataProvider;
  private WechatData_Factory wechatDataProvider;
  /**
   * Shared by LoginActivity, RegisterActivity, LoginTypeSelectActivity and BindActivity.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Reachable only from Builder.build(), which has already rejected a missing module or
   * application component, so initialize reads both builder fields without checking them again.
   */
  private DaggerUIComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set activityModule and applicationComponent on the returned Builder,
   * then call build(); leaving either unset makes build() throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new FileData on every call, built in two stages. The factory constructs it from the
   * thread executor and post-execution thread, then injectFileData assigns Retrofit as a member,
   * so the instance holds all three only once this method returns. A null from either
   * ApplicationComponent method throws NullPointerException with the message shown before
   * construction starts.
   */
  private FileData getFileData() {
    return injectFileData(
        FileData_Factory.newFileData(
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Returns a new BannerData per call, passing Retrofit, executor and post-execution thread to its
   * constructor in that order. The result is not cached, so each FilePresenter built by
   * getFilePresenter owns its own BannerData.
   */
  private BannerData getBannerData() {
    return BannerData_Factory.newBannerData(
        Preconditions.checkNotNull(
            applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a FilePresenter with no constructor arguments and then injects freshly built FileData
   * and BannerData into it. Nothing caches the result, so MineFragment, RemainEvaluatedActivity
   * and ApplyRefundActivity each get a distinct FilePresenter, and injecting the same screen twice
   * produces two of them.
   */
  private FilePresenter getFilePresenter() {
    return injectFilePresenter(FilePresenter_Factory.newFilePresenter());
  }

  /**
   * Assigns every provider field once, in dependency order. Each factory captures the provider
   * references it is given at create time, so a use-case factory must be assigned before the
   * presenter factory that takes it; moving a presenter line above its inputs would hand that
   * factory a null field. Presenter providers are wrapped by DoubleCheck, which creates the
   * presenter on the first get() and returns that same object afterwards, while the use-case
   * factories are left unwrapped.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The ActivityModule binding is wrapped the same way, so activity() returns one BaseActivity
    // for the life of this component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Stored directly because the inject helpers and the FileData and BannerData builders call the
    // ApplicationComponent without going through a provider.
    this.applicationComponent = builder.applicationComponent;
    // These three adapters all wrap builder.applicationComponent and must exist before any
    // use-case factory below is created, because every factory takes them as arguments.
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.applicationComponent);
    this.retrofitProvider = new RetrofitProvider(builder.applicationComponent);
    // The arguments here are executor, post-execution thread, then Retrofit, unlike every other
    // use-case factory in this method; the order must match GetInitData_Factory.create.
    this.getInitDataProvider =
        GetInitData_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, retrofitProvider);
    // SplashPresenter takes Retrofit directly as well as through the GetInitData factory, so it
    // reaches the ApplicationComponent on two paths.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(getInitDataProvider, retrofitProvider));
    // From here on, each use-case factory takes Retrofit, the thread executor and the
    // post-execution thread, in that order.
    this.productDataProvider =
        ProductData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.productLikeDataProvider =
        ProductLikeData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.homeBannerDataProvider =
        HomeBannerData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.homeExplosiveDataProvider =
        HomeExplosiveData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.keywordDataProvider =
        KeywordData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.collectDataProvider =
        CollectData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.productDetailDataProvider =
        ProductDetailData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.shopEvaluateDataProvider =
        ShopEvaluateData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.productStandardsDataProvider =
        ProductStandardsData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.productStandardsPriceDataProvider =
        ProductStandardsPriceData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.productAttributeDataProvider =
        ProductAttributeData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.pickUpDataProvider =
        PickUpData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.productEvaluateDataProvider =
        ProductEvaluateData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.shareMsgDataProvider =
        ShareMsgData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.shareProductDataProvider =
        ShareProductData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.categoryDataProvider =
        CategoryData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.promotionDetailDataProvider =
        PromotionDetailData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Seventeen use-case factories passed in the parameter order of
    // ProductPresenter_Factory.create. Because the result is wrapped in DoubleCheck, at most one
    // ProductPresenter exists per component, no matter how many screens request it.
    this.productPresenterProvider =
        DoubleCheck.provider(
            ProductPresenter_Factory.create(
                productDataProvider,
                productLikeDataProvider,
                homeBannerDataProvider,
                homeExplosiveDataProvider,
                keywordDataProvider,
                collectDataProvider,
                productDetailDataProvider,
                shopEvaluateDataProvider,
                productStandardsDataProvider,
                productStandardsPriceDataProvider,
                productAttributeDataProvider,
                pickUpDataProvider,
                productEvaluateDataProvider,
                shareMsgDataProvider,
                shareProductDataProvider,
                categoryDataProvider,
                promotionDetailDataProvider));
    // User-area use cases; all of them are assigned before userPresenterProvider, which captures
    // them.
    this.userMsgDataProvider =
        UserMsgData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.couponDataProvider =
        CouponData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.conversionCouponDataProvider =
        ConversionCouponData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.redEnvelopesStatisticsDataProvider =
        RedEnvelopesStatisticsData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.redEnvelopesDetailsDataProvider =
        RedEnvelopesDetailsData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.allRedEnvelopesDataProvider =
        AllRedEnvelopesData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.balanceDataProvider =
        BalanceData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.withdrawDataProvider =
        WithdrawData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.accountDataProvider =
        AccountData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.registerCouponDataProvider =
        RegisterCouponData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.userMemberDataProvider =
        UserMemberData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Eleven use-case factories in the parameter order of UserPresenter_Factory.create, cached so
    // that all user and red-envelope screens see one presenter.
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(
                userMsgDataProvider,
                couponDataProvider,
                conversionCouponDataProvider,
                redEnvelopesStatisticsDataProvider,
                redEnvelopesDetailsDataProvider,
                allRedEnvelopesDataProvider,
                balanceDataProvider,
                withdrawDataProvider,
                accountDataProvider,
                registerCouponDataProvider,
                userMemberDataProvider));
    // Version lookup is the only use case SystemPresenter receives.
    this.versionDataProvider =
        VersionData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Cached like the other presenters even though MainActivity is its only reader.
    this.systemPresenterProvider =
        DoubleCheck.provider(SystemPresenter_Factory.create(versionDataProvider));
    // Cart use cases; each must be assigned before shoppingCartPresenterProvider on the following
    // lines.
    this.updateCartDataProvider =
        UpdateCartData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.removeCartDataProvider =
        RemoveCartData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.addShoppingCartDataProvider =
        AddShoppingCartData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.shoppingCartDataProvider =
        ShoppingCartData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Four cart factories, cached so the cart fragment, cart activity, product details and cart
    // checkout screens see the same presenter within one component.
    this.shoppingCartPresenterProvider =
        DoubleCheck.provider(
            ShoppingCartPresenter_Factory.create(
                updateCartDataProvider,
                removeCartDataProvider,
                addShoppingCartDataProvider,
                shoppingCartDataProvider));
    // Order, payment, refund and logistics use cases, all captured by orderPresenterProvider.
    this.orderDataProvider =
        OrderData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.orderStateDataProvider =
        OrderStateData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.modifyUserOrderDataProvider =
        ModifyUserOrderData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.orderDetailsDataProvider =
        OrderDetailsData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.refundOrderDataProvider =
        RefundOrderData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.addOrderDataProvider =
        AddOrderData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.payDataProvider =
        PayData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.payMemberDataProvider =
        PayMemberData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.payAgainDataProvider =
        PayAgainData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.payFailDataProvider =
        PayFailData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.orderRefundDetailsDataProvider =
        OrderRefundDetailsData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.orderAllCompanyDataProvider =
        OrderAllCompanyData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.logisticsDataProvider =
        LogisticsData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Thirteen factories in the parameter order of OrderPresenter_Factory.create; the single
    // cached OrderPresenter covers both order management and payment.
    this.orderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenter_Factory.create(
                orderDataProvider,
                orderStateDataProvider,
                modifyUserOrderDataProvider,
                orderDetailsDataProvider,
                refundOrderDataProvider,
                addOrderDataProvider,
                payDataProvider,
                payMemberDataProvider,
                payAgainDataProvider,
                payFailDataProvider,
                orderRefundDetailsDataProvider,
                orderAllCompanyDataProvider,
                logisticsDataProvider));
    // Address list and address change use cases for userAddressPresenterProvider.
    this.userAddressDataProvider =
        UserAddressData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.userAddressModifyDataProvider =
        UserAddressModifyData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Cached address presenter shared by the address screens and both pay screens.
    this.userAddressPresenterProvider =
        DoubleCheck.provider(
            UserAddressPresenter_Factory.create(userAddressDataProvider, userAddressModifyDataProvider));
    // City lookup use cases used only by cityPresenterProvider.
    this.cityDataProvider =
        CityData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.cityListDataProvider =
        CityListData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Cached city presenter; ShippingAddressDetailsActivity is its only reader.
    this.cityPresenterProvider =
        DoubleCheck.provider(
            CityPresenter_Factory.create(cityDataProvider, cityListDataProvider));
    // Login, message sending, user info and WeChat use cases; all four feed
    // loginPresenterProvider.
    this.loginDataProvider =
        LoginData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.sendMessageDataProvider =
        SendMessageData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.userInfoDataProvider =
        UserInfoData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.wechatDataProvider =
        WechatData_Factory.create(
            retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Last assignment in initialize. It is cached, so the login, register, login-type and bind
    // screens share one LoginPresenter per component.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                loginDataProvider, sendMessageDataProvider, userInfoDataProvider, wechatDataProvider));
  }

  /**
   * Returns the cached BaseActivity; repeated calls yield the same object because activityProvider
   * was wrapped in DoubleCheck.
   */
  @Override
  public BaseActivity activity() {
    return activityProvider.get();
  }

  /**
   * Each public inject overload picks its helper by the static type of the argument. The helper's
   * return value is dropped, because injection works by setting members on the passed object.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * MainActivity receives four presenters, the most any screen gets apart from the pay screens.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Fragments skip the application injection that every activity helper performs.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Shares ProductPresenter with HomeFragment and MainActivity when the same component injects
   * them.
   */
  @Override
  public void inject(CategoryFragment fragment) {
    injectCategoryFragment(fragment);
  }

  /**
   * Receives only the cached cart presenter.
   */
  @Override
  public void inject(ShoppingCartFragment fragment) {
    injectShoppingCartFragment(fragment);
  }

  @Override
  public void inject(ShoppingCartActivity activity) {
    injectShoppingCartActivity(activity);
  }

  /**
   * The only fragment that also receives a fresh FilePresenter.
   */
  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(ShippingAddressActivity activity) {
    injectShippingAddressActivity(activity);
  }

  /**
   * Also gets the city presenter, unlike the address list screen.
   */
  @Override
  public void inject(ShippingAddressDetailsActivity activity) {
    injectShippingAddressDetailsActivity(activity);
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  /**
   * LoginActivity, RegisterActivity, LoginTypeSelectActivity and BindActivity all resolve to the
   * same LoginPresenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ProductDetailsActivity activity) {
    injectProductDetailsActivity(activity);
  }

  @Override
  public void inject(PaySingleActivity activity) {
    injectPaySingleActivity(activity);
  }

  /**
   * PayCartActivity gets five presenters, the widest set injected by this component.
   */
  @Override
  public void inject(PayCartActivity activity) {
    injectPayCartActivity(activity);
  }

  @Override
  public void inject(RemainEvaluatedActivity activity) {
    injectRemainEvaluatedActivity(activity);
  }

  @Override
  public void inject(ApplyRefundActivity activity) {
    injectApplyRefundActivity(activity);
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    injectRefundDetailActivity(activity);
  }

  @Override
  public void inject(EvaluateActivity activity) {
    injectEvaluateActivity(activity);
  }

  @Override
  public void inject(CheckLogisticsActivity activity) {
    injectCheckLogisticsActivity(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  @Override
  public void inject(SearchProductActivity activity) {
    injectSearchProductActivity(activity);
  }

  @Override
  public void inject(CouponActivity activity) {
    injectCouponActivity(activity);
  }

  @Override
  public void inject(RedEnvelopesActivity activity) {
    injectRedEnvelopesActivity(activity);
  }

  /**
   * One of three red-envelope fragments, each given only the shared UserPresenter.
   */
  @Override
  public void inject(RedEnvelopesDetailsFragment fragment) {
    injectRedEnvelopesDetailsFragment(fragment);
  }

  @Override
  public void inject(BalanceActivity activity) {
    injectBalanceActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivity(activity);
  }

  @Override
  public void inject(CategoryActivity activity) {
    injectCategoryActivity(activity);
  }

  @Override
  public void inject(PayResultActivity activity) {
    injectPayResultActivity(activity);
  }

  @Override
  public void inject(RedEnvelopesUnlockFragment fragment) {
    injectRedEnvelopesUnlockFragment(fragment);
  }

  @Override
  public void inject(RedEnvelopesSendFragment fragment) {
    injectRedEnvelopesSendFragment(fragment);
  }

  @Override
  public void inject(RedEnvelopesUnlockActivity activity) {
    injectRedEnvelopesUnlockActivity(activity);
  }

  @Override
  public void inject(InviteActivity activity) {
    injectInviteActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(UserMemberActivity activity) {
    injectUserMemberActivity(activity);
  }

  /**
   * Login screens inject through the same shared LoginPresenter as LoginActivity.
   */
  @Override
  public void inject(LoginTypeSelectActivity activity) {
    injectLoginTypeSelectActivity(activity);
  }

  @Override
  public void inject(BindActivity activity) {
    injectBindActivity(activity);
  }

  @Override
  public void inject(HotTopicActivity activity) {
    injectHotTopicActivity(activity);
  }

  /**
   * Sets the application first, through the BaseActivity injector that every activity helper uses,
   * then the SplashPresenter. If the ApplicationComponent returns a null application, checkNotNull
   * throws before any member is assigned.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    // Same cached SplashPresenter that the order, pay, balance, withdraw and member screens
    // receive.
    SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the application, then four cached presenters. Within one component these are the same
   * objects that HomeFragment, CategoryFragment and ShoppingCartFragment receive, so state held in
   * a presenter is visible across all of them.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMPresenter(instance, productPresenterProvider.get());
    MainActivity_MembersInjector.injectMUserPresenter(instance, userPresenterProvider.get());
    MainActivity_MembersInjector.injectMSystemPresenter(instance, systemPresenterProvider.get());
    MainActivity_MembersInjector.injectMShoppingCartPresenter(
        instance, shoppingCartPresenterProvider.get());
    return instance;
  }

  /**
   * No application injection for fragments; only the cached ProductPresenter is assigned.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMPresenter(instance, productPresenterProvider.get());
    return instance;
  }

  /**
   * Same cached ProductPresenter as HomeFragment.
   */
  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    CategoryFragment_MembersInjector.injectMPresenter(instance, productPresenterProvider.get());
    return instance;
  }

  /**
   * Assigns the cart presenter that MainActivity also holds.
   */
  private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
    ShoppingCartFragment_MembersInjector.injectMPresenter(
        instance, shoppingCartPresenterProvider.get());
    return instance;
  }

  /**
   * The activity form of the cart screen; it gets the application plus the same cart presenter as
   * ShoppingCartFragment.
   */
  private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    ShoppingCartActivity_MembersInjector.injectMPresenter(
        instance, shoppingCartPresenterProvider.get());
    return instance;
  }

  /**
   * Completes a FileData that the factory has already constructed by setting Retrofit as a member;
   * it is called only from getFileData, immediately after construction.
   */
  private FileData injectFileData(FileData instance) {
    FileData_MembersInjector.injectRetrofit(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills both members with newly built objects, so the FileData and BannerData here are never
   * shared with any other FilePresenter.
   */
  private FilePresenter injectFilePresenter(FilePresenter instance) {
    FilePresenter_MembersInjector.injectFileData(instance, getFileData());
    FilePresenter_MembersInjector.injectMBannerData(instance, getBannerData());
    return instance;
  }

  /**
   * Mixes cached presenters (OrderPresenter under mPresenter, and SplashPresenter) with a fresh
   * FilePresenter under mBannerPresenter. Re-injecting this fragment replaces the FilePresenter
   * with a new one but keeps the cached presenters.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragment_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    MineFragment_MembersInjector.injectMSplashPresenter(instance, splashPresenterProvider.get());
    MineFragment_MembersInjector.injectMBannerPresenter(instance, getFilePresenter());
    return instance;
  }

  /**
   * Receives the application and the cached address presenter.
   */
  private ShippingAddressActivity injectShippingAddressActivity(ShippingAddressActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    ShippingAddressActivity_MembersInjector.injectMPresenter(
        instance, userAddressPresenterProvider.get());
    return instance;
  }

  /**
   * Receives the application, the cached address presenter, and the cached city presenter that no
   * other screen gets.
   */
  private ShippingAddressDetailsActivity injectShippingAddressDetailsActivity(
      ShippingAddressDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    ShippingAddressDetailsActivity_MembersInjector.injectMPresenter(
        instance, userAddressPresenterProvider.get());
    ShippingAddressDetailsActivity_MembersInjector.injectMCityPresenter(
        instance, cityPresenterProvider.get());
    return instance;
  }

  /**
   * Fragment, so no application injection; it gets the cached OrderPresenter and SplashPresenter.
   */
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    OrderFragment_MembersInjector.injectMSplashPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * Same two presenters as OrderFragment, plus the application.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    OrderDetailActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    OrderDetailActivity_MembersInjector.injectMSplashPresenter(
        instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * Application plus the shared LoginPresenter.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Product and cart presenters together, both cached, so cart changes made through this screen go
   * through the same presenter that MainActivity holds.
   */
  private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    ProductDetailsActivity_MembersInjector.injectMPresenter(
        instance, productPresenterProvider.get());
    ProductDetailsActivity_MembersInjector.injectMShoppingCartPresenter(
        instance, shoppingCartPresenterProvider.get());
    return instance;
  }

  /**
   * Four cached presenters: product, order, address and splash. Unlike PayCartActivity, it
   * receives no cart presenter.
   */
  private PaySingleActivity injectPaySingleActivity(PaySingleActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    PaySingleActivity_MembersInjector.injectMPresenter(
        instance, productPresenterProvider.get());
    PaySingleActivity_MembersInjector.injectMOrderPresenter(
        instance, orderPresenterProvider.get());
    PaySingleActivity_MembersInjector.injectMAddressPresenter(
        instance, userAddressPresenterProvider.get());
    PaySingleActivity_MembersInjector.injectMSplashPresenter(
        instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * Five cached presenters. The cart presenter is stored under mShoppingPresenter, a different
   * member name from the one used in ProductDetailsActivity.
   */
  private PayCartActivity injectPayCartActivity(PayCartActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    PayCartActivity_MembersInjector.injectMPresenter(
        instance, productPresenterProvider.get());
    PayCartActivity_MembersInjector.injectMShoppingPresenter(
        instance, shoppingCartPresenterProvider.get());
    PayCartActivity_MembersInjector.injectMOrderPresenter(
        instance, orderPresenterProvider.get());
    PayCartActivity_MembersInjector.injectMAddressPresenter(
        instance, userAddressPresenterProvider.get());
    PayCartActivity_MembersInjector.injectMSplashPresenter(
        instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * Cached OrderPresenter plus a newly built FilePresenter that is not shared with any other
   * screen.
   */
  private RemainEvaluatedActivity injectRemainEvaluatedActivity(RemainEvaluatedActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    RemainEvaluatedActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    RemainEvaluatedActivity_MembersInjector.injectMFilePresenter(instance, getFilePresenter());
    return instance;
  }

  /**
   * Same pattern as RemainEvaluatedActivity: shared OrderPresenter and a private, newly built
   * FilePresenter.
   */
  private ApplyRefundActivity injectApplyRefundActivity(ApplyRefundActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    ApplyRefundActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    ApplyRefundActivity_MembersInjector.injectMFilePresenter(instance, getFilePresenter());
    return instance;
  }

  /**
   * Application and the cached OrderPresenter only.
   */
  private RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    RefundDetailActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the cached ProductPresenter.
   */
  private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    EvaluateActivity_MembersInjector.injectMPresenter(instance, productPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the cached OrderPresenter, which also holds the logistics use case.
   */
  private CheckLogisticsActivity injectCheckLogisticsActivity(CheckLogisticsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    CheckLogisticsActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared UserPresenter.
   */
  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    MessageActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the cached ProductPresenter.
   */
  private SearchProductActivity injectSearchProductActivity(SearchProductActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    SearchProductActivity_MembersInjector.injectMPresenter(instance, productPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared UserPresenter.
   */
  private CouponActivity injectCouponActivity(CouponActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    CouponActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared UserPresenter, the same instance its red-envelope fragments
   * receive.
   */
  private RedEnvelopesActivity injectRedEnvelopesActivity(RedEnvelopesActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    RedEnvelopesActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Fragment, so only the shared UserPresenter is assigned.
   */
  private RedEnvelopesDetailsFragment injectRedEnvelopesDetailsFragment(
      RedEnvelopesDetailsFragment instance) {
    RedEnvelopesDetailsFragment_MembersInjector.injectMPresenter(
        instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Application, the shared UserPresenter and the cached SplashPresenter.
   */
  private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    BalanceActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    BalanceActivity_MembersInjector.injectMSplashPresenter(
        instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * Same members as BalanceActivity, assigned in the opposite order: SplashPresenter before
   * UserPresenter.
   */
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    WithdrawActivity_MembersInjector.injectMSplashPresenter(
        instance, splashPresenterProvider.get());
    WithdrawActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared UserPresenter.
   */
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    AccountActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Activity form of the category screen, sharing ProductPresenter with CategoryFragment.
   */
  private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    CategoryActivity_MembersInjector.injectMPresenter(instance, productPresenterProvider.get());
    return instance;
  }

  /**
   * OrderPresenter goes into mPresenter and ProductPresenter into mProductPresenter; both are
   * cached instances.
   */
  private PayResultActivity injectPayResultActivity(PayResultActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    PayResultActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    PayResultActivity_MembersInjector.injectMProductPresenter(
        instance, productPresenterProvider.get());
    return instance;
  }

  /**
   * Fragment, so only the shared UserPresenter is assigned.
   */
  private RedEnvelopesUnlockFragment injectRedEnvelopesUnlockFragment(
      RedEnvelopesUnlockFragment instance) {
    RedEnvelopesUnlockFragment_MembersInjector.injectMPresenter(
        instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Fragment, so only the shared UserPresenter is assigned.
   */
  private RedEnvelopesSendFragment injectRedEnvelopesSendFragment(RedEnvelopesSendFragment instance) {
    RedEnvelopesSendFragment_MembersInjector.injectMPresenter(
        instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared UserPresenter.
   */
  private RedEnvelopesUnlockActivity injectRedEnvelopesUnlockActivity(
      RedEnvelopesUnlockActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    RedEnvelopesUnlockActivity_MembersInjector.injectMPresenter(
        instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared UserPresenter.
   */
  private InviteActivity injectInviteActivity(InviteActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    InviteActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared LoginPresenter used by the other login screens.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    RegisterActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Three cached presenters; the OrderPresenter is stored under mPayPresenter.
   */
  private UserMemberActivity injectUserMemberActivity(UserMemberActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    UserMemberActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    UserMemberActivity_MembersInjector.injectMSplashPresenter(
        instance, splashPresenterProvider.get());
    UserMemberActivity_MembersInjector.injectMPayPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared LoginPresenter.
   */
  private LoginTypeSelectActivity injectLoginTypeSelectActivity(LoginTypeSelectActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    LoginTypeSelectActivity_MembersInjector.injectMPresenter(
        instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Application and the shared LoginPresenter.
   */
  private BindActivity injectBindActivity(BindActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    BindActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Last helper; application plus the cached ProductPresenter.
   */
  private HotTopicActivity injectHotTopicActivity(HotTopicActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    HotTopicActivity_MembersInjector.injectMPresenter(instance, productPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts ApplicationComponent.threadExecutor() to a Provider so the use-case factories can take
   * it. Nothing is cached here, so callers get whatever the application component returns on each
   * call.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // A null from the ApplicationComponent becomes a NullPointerException carrying this message
      // instead of a null dependency reaching a use case.
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for postExecutionThread(), delegating on every get() without caching.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Turns a null post-execution thread into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for retrofit(); every use-case factory that needs Retrofit reaches it
   * through this class.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    RetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // Turns a null Retrofit into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    /**
     * Private, so the only way to get a Builder is DaggerUIComponent.builder().
     */
    private Builder() {}

    /**
     * activityModule is checked first, so when both inputs are missing the message names
     * ActivityModule. Each successful call builds a new, independent component with its own cached
     * presenters and BaseActivity.
     */
    public UIComponent build() {
      // Throws IllegalStateException with the canonical class name, for example
      // "com.fenrania.efamily.di.modules.ActivityModule must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUIComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() can fail only because a setter
     * was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Also rejects null at once; the value is later shared by the three provider adapters and the
     * inline bindings.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
