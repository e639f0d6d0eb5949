/*
 * Activity-scoped component for the screens. It takes the app-wide objects from
 * ApplicationComponent and the activity binding from ActivityModule. Through ActivityComponent it
 * also exposes activity(). Each inject overload fills the @Inject fields of one concrete Activity
 * or Fragment class and its supertypes. A component instance holds a single ActivityModule, so
 * every binding resolved in it sees that module's BaseActivity.
 */
package com.fenrania.efamily.di.component;

import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.di.modules.ActivityModule;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.SplashActivity;
import com.fenrania.efamily.view.activity.login.BindActivity;
import com.fenrania.efamily.view.activity.login.LoginActivity;
import com.fenrania.efamily.view.activity.login.LoginTypeSelectActivity;
import com.fenrania.efamily.view.activity.login.RegisterActivity;
import com.fenrania.efamily.view.activity.order.ApplyRefundActivity;
import com.fenrania.efamily.view.activity.order.CheckLogisticsActivity;
import com.fenrania.efamily.view.activity.order.OrderDetailActivity;
import com.fenrania.efamily.view.activity.order.RefundDetailActivity;
import com.fenrania.efamily.view.activity.order.RemainEvaluatedActivity;
import com.fenrania.efamily.view.activity.pay.PayCartActivity;
import com.fenrania.efamily.view.activity.pay.PayResultActivity;
import com.fenrania.efamily.view.activity.pay.PaySingleActivity;
import com.fenrania.efamily.view.activity.product.CategoryActivity;
import com.fenrania.efamily.view.activity.product.EvaluateActivity;
import com.fenrania.efamily.view.activity.product.HotTopicActivity;
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity;
import com.fenrania.efamily.view.activity.product.SearchProductActivity;
import com.fenrania.efamily.view.activity.product.ShoppingCartActivity;
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressActivity;
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressDetailsActivity;
import com.fenrania.efamily.view.activity.user.AccountActivity;
import com.fenrania.efamily.view.activity.user.BalanceActivity;
import com.fenrania.efamily.view.activity.user.CouponActivity;
import com.fenrania.efamily.view.activity.user.InviteActivity;
import com.fenrania.efamily.view.activity.user.MessageActivity;
import com.fenrania.efamily.view.activity.user.RedEnvelopesActivity;
import com.fenrania.efamily.view.activity.user.RedEnvelopesUnlockActivity;
import com.fenrania.efamily.view.activity.user.UserMemberActivity;
import com.fenrania.efamily.view.activity.user.WithdrawActivity;
import com.fenrania.efamily.view.fragment.CategoryFragment;
import com.fenrania.efamily.view.fragment.HomeFragment;
import com.fenrania.efamily.view.fragment.MineFragment;
import com.fenrania.efamily.view.fragment.OrderFragment;
import com.fenrania.efamily.view.fragment.RedEnvelopesDetailsFragment;
import com.fenrania.efamily.view.fragment.RedEnvelopesSendFragment;
import com.fenrania.efamily.view.fragment.RedEnvelopesUnlockFragment;
import com.fenrania.efamily.view.fragment.ShoppingCartFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface UIComponent extends ActivityComponent {
    //向下面的Activity和Fragment注入依赖
    void inject(SplashActivity splashActivity);

    /**
     * Overloads are chosen by the argument's compile-time type, so a call site must pass the
     * concrete class for that class's own fields to be injected.
     */
    void inject(LoginActivity loginActivity);
    void inject(LoginTypeSelectActivity loginTypeSelectActivity);
    void inject(RegisterActivity registerActivity);
    void inject(BindActivity bindActivity);

    void inject(RemainEvaluatedActivity remainEvaluatedActivity);
    void inject(ApplyRefundActivity applyRefundActivity);
    void inject(OrderDetailActivity orderDetailActivity);
    void inject(RefundDetailActivity refundDetailActivity);
    void inject(CheckLogisticsActivity checkLogisticsActivity);

    /**
     * The hosting activity is injected through the same component type as its fragments below.
     */
    void inject(MainActivity mainActivity);

    /**
     * Fragments use this activity-scoped component as well, so a BaseActivity they receive is the
     * one held by the component instance that injects them.
     */
    void inject(HomeFragment homeFragment);
    void inject(CategoryFragment categoryFragment);
    void inject(ShoppingCartFragment shoppingCartFragment);
    void inject(OrderFragment orderFragment);
    void inject(MineFragment mineFragment);
    void inject(RedEnvelopesDetailsFragment redEnvelopesDetailsFragment);
    void inject(RedEnvelopesSendFragment redEnvelopesSendFragment);
    void inject(RedEnvelopesUnlockFragment redEnvelopesUnlockFragment);

    /**
     * Product screens follow the same one-method-per-class rule.
     */
    void inject(HotTopicActivity hotTopicActivity);
    void inject(ProductDetailsActivity productDetailsActivity);
    void inject(EvaluateActivity evaluateActivity);
    void inject(CategoryActivity categoryActivity);
    void inject(SearchProductActivity searchProductActivity);

    void inject(ShoppingCartActivity shoppingCartActivity);

    void inject(ShippingAddressActivity shippingAddressActivity);
    void inject(ShippingAddressDetailsActivity shippingAddressDetailsActivity);

    /**
     * Payment screens: each needs its own overload to receive its fields.
     */
    void inject(PayCartActivity payCartActivity);
    void inject(PaySingleActivity paySingleActivity);
    void inject(PayResultActivity payResultActivity);

    /**
     * User account screens: each needs its own overload, as above.
     */
    void inject(CouponActivity couponActivity);
    void inject(UserMemberActivity userMemberActivity);
    void inject(RedEnvelopesActivity redEnvelopesActivity);
    void inject(RedEnvelopesUnlockActivity redEnvelopesUnlockActivity);
    void inject(MessageActivity messageActivity);
    void inject(BalanceActivity balanceActivity);
    void inject(WithdrawActivity withdrawActivity);
    void inject(InviteActivity inviteActivity);

    /**
     * The last overload, for the account screen.
     */
    void inject(AccountActivity accountActivity);
}
