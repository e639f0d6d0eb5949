package com.fenrania.efamily.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.R;
import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.SplashActivity;
import com.fenrania.efamily.view.activity.login.BindActivity;
import com.fenrania.efamily.view.activity.login.LoginActivity;
import com.fenrania.efamily.view.activity.login.LoginTypeSelectActivity;
import com.fenrania.efamily.view.activity.login.RegisterActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInJobsTest extends AppTestSupport {
    /** The stand-in WeChat identity the sign-in service reports. */
    private static final String UNIONID = "uStandInWeChatUnionId00001";
    /** A phone the server has no account for. */
    private static final String NEW_PHONE = "13900000009";

    /** J1: a code is sent to the phone; a wrong code is refused; the right one signs the user in. */
    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etPhoneNum, PHONE);
        click(login, R.id.tvSendPassWord);
        waitForToast("发送成功");
        String code = server.smsCode(PHONE);

        type(login, R.id.etPassNum, "000000".equals(code) ? "111111" : "000000");
        click(login, R.id.tvLogin);
        waitForToast("验证码错误");
        assertEquals("", UserModel.INSTANCE.getUserId());

        type(login, R.id.etPassNum, code);
        click(login, R.id.tvLogin);
        Intent next = waitForStart(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.userIdByPhone(PHONE), UserModel.INSTANCE.getUserId());
        assertEquals(server.userIdByPhone(PHONE), AndroidApplication.getInstance().getUserEntity().getId());
    }

    /**
     * J2: WeChat sign-in with an identity the server doesn't know asks for a phone to bind; a phone bound to
     * another WeChat is refused with the server's reason, a free one is bound; the next WeChat sign-in finds it.
     */
    @Test
    public void logInWithWeChatAndBindAPhone() {
        LoginTypeSelectActivity select = start(LoginTypeSelectActivity.class);
        tap(select, R.id.llWxLogin);
        Intent toBind = waitForStart(select);
        assertEquals(BindActivity.class.getName(), toBind.getComponent().getClassName());
        BindActivity bind = (BindActivity) start(toBind);

        type(bind, R.id.etPhoneNum, PHONE);
        tap(bind, R.id.tvSendPassWord);
        waitForToast("发送成功");
        type(bind, R.id.etPassNum, server.smsCode(PHONE));
        tap(bind, R.id.tvRegister);
        waitForToast("该手机号已绑定其他微信");
        assertEquals("", UserModel.INSTANCE.getUserId());

        // another code only after the 60 s countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", text(bind, R.id.tvSendPassWord));
        type(bind, R.id.etPhoneNum, NEW_PHONE);
        tap(bind, R.id.tvSendPassWord);
        waitForToast("发送成功");
        type(bind, R.id.etPassNum, server.smsCode(NEW_PHONE));
        tap(bind, R.id.tvRegister);
        assertEquals(MainActivity.class.getName(), waitForStart(bind).getComponent().getClassName());
        waitForToast("绑定成功");
        JSONObject user = row("users", "phone", NEW_PHONE);
        assertEquals(UNIONID, user.getString("weixinUnionid"));
        assertEquals("微信用户", user.getString("nickName"));
        assertEquals(user.getString("id"), UserModel.INSTANCE.getUserId());
        assertTrue(select.isFinishing());

        UserModel.INSTANCE.setUserId("");
        LoginTypeSelectActivity again = start(LoginTypeSelectActivity.class);
        tap(again, R.id.llWxLogin);
        assertEquals(MainActivity.class.getName(), waitForStart(again).getComponent().getClassName());
        assertEquals(user.getString("id"), UserModel.INSTANCE.getUserId());
        assertEquals(user.getString("id"), AndroidApplication.getInstance().getUserEntity().getId());
    }

    /** J3: registering with phone, code and the WeChat profile creates the account and signs it in. */
    @Test
    public void register() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.etPhoneNum, NEW_PHONE);
        tap(register, R.id.tvSendPassWord);
        waitForToast("发送成功");
        type(register, R.id.etPassNum, server.smsCode(NEW_PHONE));
        tap(register, R.id.tvRegister);
        assertEquals(MainActivity.class.getName(), waitForStart(register).getComponent().getClassName());
        waitForToast("注册成功");
        JSONObject user = row("users", "phone", NEW_PHONE);
        assertEquals(UNIONID, user.getString("weixinUnionid"));
        assertEquals("https://wx.example/avatar/standin.png", user.getString("headImg"));
        assertEquals(user.getString("id"), UserModel.INSTANCE.getUserId());
    }

    /** J4: logging out from the mine page forgets the user and leads to the login choice, also on the next launch. */
    @Test
    public void logOutFromMinePage() {
        MainActivity main = signIn(PHONE);
        tap(main, R.id.main_mine_btn);
        tap(main, R.id.iv_left);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", text(dialog.findViewById(R.id.title)));
        dialog.findViewById(R.id.sure).performClick();
        assertEquals(LoginTypeSelectActivity.class.getName(), waitForStart(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", UserModel.INSTANCE.getUserId());

        SplashActivity splash = start(SplashActivity.class);
        assertEquals(LoginTypeSelectActivity.class.getName(), waitForStart(splash).getComponent().getClassName());
    }

    /**
     * The bind form checks the phone before anything is sent: the button works only with a code typed, then an
     * empty phone and a malformed one are refused in that order; sending a code applies the same phone rule.
     */
    @Test
    public void bindFormChecksThePhoneFirst() {
        BindActivity bind = start(BindActivity.class);
        assertFalse(bind.findViewById(R.id.tvRegister).isEnabled());
        type(bind, R.id.etPassNum, "123456");
        expectToast("请输入手机号码", () -> tap(bind, R.id.tvRegister));
        type(bind, R.id.etPhoneNum, "12800000001");
        expectToast("请输入正确的手机号码", () -> tap(bind, R.id.tvRegister));
        expectToast("请输入正确的手机号码", () -> tap(bind, R.id.tvSendPassWord));
        assertNull(server.smsCode("12800000001"));
        assertEquals("", UserModel.INSTANCE.getUserId());
        type(bind, R.id.etPassNum, "");
        assertFalse(bind.findViewById(R.id.tvRegister).isEnabled());
    }

    /**
     * With the server out of reach, sending a code shows the failure instead of "sent", and a login attempt
     * replaces the screen with the error page.
     */
    @Test
    public void unreachableServerIsShownToTheUser() {
        LoginActivity login = start(LoginActivity.class);
        server.stop();
        type(login, R.id.etPhoneNum, PHONE);
        ShadowToast.reset();
        tap(login, R.id.tvSendPassWord);
        waitFor(() -> ShadowToast.shownToastCount() > 0, "a toast");
        assertNotEquals("发送成功", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etPassNum, "123456");
        tap(login, R.id.tvLogin);
        waitFor(() -> !login.findViewById(R.id.tvLogin).isShown(), "the login form to be covered");
        assertTrue(shows(login, "网络异常，请稍后重试"));
        assertEquals("", UserModel.INSTANCE.getUserId());
    }

    /** A finger's tap: a disabled or unclickable view takes none. */
    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view.isShown() && view.isEnabled() && view.isClickable()) view.performClick();
        idle();
    }

    private static void expectToast(String text, Runnable action) {
        ShadowToast.reset();
        action.run();
        waitForToast(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(text(view))) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
