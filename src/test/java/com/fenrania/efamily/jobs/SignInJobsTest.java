package com.fenrania.efamily.jobs;

import android.content.Intent;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.R;
import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.login.LoginActivity;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SignInJobsTest extends AppTestSupport {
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
}
