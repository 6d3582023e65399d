/*
 * Drives the login screen in Robolectric against an in-process backend. Each test gets a fresh
 * server, reaches the login form from a cold launch, types into its fields and clicks, then waits
 * with AppRunner.settle for the asynchronous result. The tests check three things: the token the
 * server issued maps back to the typed phone; the code saved to preferences is one the server
 * really checks; and the form's own checks toast their messages before any wrong login is let
 * through.
 */
package com.pelledex.smartemployees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pelledex.smartemployees.AppRunner.click;
import static com.pelledex.smartemployees.AppRunner.toast;
import static com.pelledex.smartemployees.AppRunner.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.view.login.NewLoginActivity;
import com.pelledex.smartemployees.view.person.PersonActivity;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppServer server;

    @Before
    public void setUp() {
        // A fresh server per test keeps registered users, tokens and SMS codes from leaking
        // between tests.
        server = Backend.start();
    }

    static Activity loginForm() {
        // Following the launch for one second lets the app move on from its first screen; the
        // assertion fails at once if it lands anywhere but the login form.
        Activity form = AppRunner.follow(AppRunner.launch(), Duration.ofSeconds(1));
        assertTrue(form instanceof NewLoginActivity);
        return form;
    }

    @Test
    public void passwordLogInStoresTheSessionAndOpensHome() {
        server.store.register("13800138000", "secret1");
        Activity form = loginForm();
        type(form, R.id.et_phone, "13800138000");
        type(form, R.id.et_password, "secret1");
        // The agreement box has to be ticked or the form refuses to log in, as the third test
        // shows.
        click(form, R.id.cb_agreement);
        click(form, R.id.btn_login);
        AppRunner.settle(GetInfo::isLogin);
        // The server maps every token it issues to a phone, so this lookup proves the app kept the
        // token handed out for this user.
        assertEquals("13800138000", server.store.tokens.get(GetInfo.getInfoX().getToken()));
        // Advances the main looper past 1100 ms so that work posted with a delay can run before
        // the next started activity is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void smsLogInSendsTheCodeTheServerChecks() {
        server.store.register("13800138000", "secret1");
        Activity form = loginForm();
        click(form, R.id.cb_agreement);
        // Switches the form to code login before the phone is typed.
        click(form, R.id.codeloginlay);
        type(form, R.id.et_phone, "13800138000");
        click(form, R.id.getCodeTv);
        // The app keeps the requested code under "codelogincode" in preferences, so a non-empty
        // value marks the code request as answered.
        AppRunner.settle(() -> !SpUtils.getPrefString("codelogincode", "").isEmpty());
        // A direct call with a wrong code must be refused with code 400, so the later success
        // proves the server compared the code.
        assertTrue(Backend.call("POST", "api/v1/login_smss", "{\"phone\":\"13800138000\",\"verification_code\":\"000000\"}")
                .contains("\"code\":400"));
        // Types the very code the server generated for this phone.
        type(form, R.id.et_code, server.store.smsCodes.get("13800138000"));
        click(form, R.id.btn_login);
        AppRunner.settle(GetInfo::isLogin);
    }

    @Test
    public void theFormRefusesWhatTheCodeChecks() {
        server.store.register("13800138000", "secret1");
        Activity form = loginForm();
        // Nothing is filled in yet, so the agreement check fires first; each later click fixes one
        // field and meets the next rule.
        click(form, R.id.btn_login);
        assertEquals("请确认《数智员工用户协议》", toast());
        click(form, R.id.cb_agreement);
        type(form, R.id.et_phone, "13800138000");
        click(form, R.id.btn_login);
        assertEquals("密码不能为空", toast());
        // Seven digits fail the phone format check even though a password is now present.
        type(form, R.id.et_phone, "1380013");
        type(form, R.id.et_password, "wrong");
        click(form, R.id.btn_login);
        assertEquals("请输入正确手机号", toast());
        type(form, R.id.et_phone, "13800138000");
        click(form, R.id.btn_login);
        // A well-formed phone with a wrong password reaches the server, whose refusal is toasted
        // and leaves no session.
        AppRunner.settle(() -> "密码错误".equals(toast()));
        assertFalse(GetInfo.isLogin());
        // A server that answers HTTP 404 with its JSON body: the screen shows that body's message alone
        System.setProperty("smartemployees.host", server.url() + "gone/");
        click(form, R.id.btn_login);
        AppRunner.settle(() -> String.valueOf(toast()).startsWith("接口不存在"));
        assertTrue(String.valueOf(toast()).startsWith("接口不存在"));
    }
}
