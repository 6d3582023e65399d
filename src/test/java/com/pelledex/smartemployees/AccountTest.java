/*
 * Robolectric tests that drive the account screens against the AppServer that Backend starts:
 * splash, agreement dialog, SMS-code login, registration, password reset and change, the older
 * login screens, and token expiry. Each test begins in setUp, which resets the store and forgets
 * earlier activities. Screens are opened through AppRunner by launcher intent, route or class,
 * filled with type and click, and judged by toast text, the next start request, saved preferences,
 * or direct HTTP calls to the server. The store's users, tokens and SMS codes are read and changed
 * directly, both to set up failures and to confirm what the app sent.
 */
package com.pelledex.smartemployees;

import static com.pelledex.smartemployees.AppRunner.click;
import static com.pelledex.smartemployees.AppRunner.nextStarted;
import static com.pelledex.smartemployees.AppRunner.settle;
import static com.pelledex.smartemployees.AppRunner.toast;
import static com.pelledex.smartemployees.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.view.login.NewLoginActivity;
import com.pelledex.smartemployees.view.login.OtherLoginActivity;
import com.pelledex.smartemployees.view.person.PersonActivity;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13800138000";
    private AppServer server;

    @Before
    public void setUp() {
        // Must run before any screen is built, since it points the app at this server, empties the
        // store and drops earlier tests' activities from EventBus.
        server = Backend.start();
    }

    /**
     * Takes one pending start request off the queue, so a second call checks the request after it.
     */
    private static void opens(Class<? extends Activity> screen) {
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    private static String loginCode(String password) {
        // The greedy pattern keeps only the digits after "code":, so a body such as
        // {"code":200,"msg":"ok"} yields "200"; a body without that field comes back unchanged.
        return Backend.call("POST", "api/v1/login", "{\"mobile\":\"" + PHONE + "\",\"password\":\"" + password + "\"}")
                .replaceAll(".*\"code\":(\\d+).*", "$1");
    }

    @Test
    public void loggedInStartOpensHome() {
        Backend.signIn(PHONE, "secret1");
        Activity splash = AppRunner.launch();
        // Lets 800 ms of looper time pass so the splash step runs; with a stored login it must ask
        // for the home screen and finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        opens(PersonActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementDialogClosesAndItsPagesComeFromTheStandIn() {
        Activity form = LoginTest.loginForm();
        // The agreement dialog is the form's first support fragment.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) form).getSupportFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissal the fragment may have dropped its dialog or only hidden it, so either
        // state passes.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());

        TextView link = form.findViewById(R.id.tv_agreement);
        // The spans are taken in text order, matching the rows of pages: user agreement first,
        // privacy policy second.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        String[][] pages = {{"用户协议", "agreement/user.html"}, {"隐私政策", "agreement/privacy.html"}};
        for (int i = 0; i < pages.length; i++) {
            spans[i].onClick(link);
            // Each span click asks for a web page screen, started here so its title and the URL
            // its WebView loaded can be read.
            Activity page = AppRunner.start(nextStarted());
            assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.titletv)).getText().toString());
            assertEquals(server.url() + pages[i][1], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            // The same path fetched over HTTP must contain the page title, tying the app's page to
            // what the server serves.
            assertTrue(Backend.call("GET", pages[i][1], null).contains(pages[i][0]));
        }
    }

    @Test
    public void smsCodeLogsInWithinItsMinuteAndThreeMinuteRules() {
        // The account is put in the store directly, without going through the app.
        server.store.register(PHONE, "secret1");
        Activity screen = AppRunner.route("/app/codelogin");
        type(screen, R.id.et_phone, PHONE);
        // With smsDown set the server refuses to send, and the app must show its service toast.
        server.store.smsDown = true;
        click(screen, R.id.getCodeTv);
        settle(() -> "短信服务升级中".equals(toast()));
        server.store.smsDown = false;
        click(screen, R.id.getCodeTv);
        // A successful send shows up as the code saved under codelogincode, which must equal the
        // code the server issued.
        settle(() -> !SpUtils.getPrefString("codelogincode", "").isEmpty());
        assertEquals(server.store.smsCodes.get(PHONE), SpUtils.getPrefString("codelogincode", ""));
        // A third tap right after the second falls under the one-minute resend rule, since click
        // waits only 850 ms; the refusal is local, so no settle is needed.
        click(screen, R.id.getCodeTv);
        assertEquals("请稍后一分钟再试", toast());

        type(screen, R.id.et_repassword, "000000");
        click(screen, R.id.btn_login);
        // A wrong code is refused at once, before any request.
        assertEquals("验证码错误", toast());
        type(screen, R.id.et_repassword, server.store.smsCodes.get(PHONE));
        long sent = SpUtils.getPrefLong("codelogintime", 0);
        // Moving the stored send time back 181 000 ms, one second past three minutes, must expire
        // the code. Restoring the time afterwards lets the same code log in.
        SpUtils.setSettingLong("codelogintime", sent - 181_000);
        click(screen, R.id.btn_login);
        assertEquals("验证码已过期", toast());
        SpUtils.setSettingLong("codelogintime", sent);
        click(screen, R.id.btn_login);
        settle(GetInfo::isLogin);
        opens(PersonActivity.class);
    }

    @Test
    public void registeredNumberCanLogInAndCannotRegisterTwice() {
        Activity form = AppRunner.route("/app/register");
        type(form, R.id.et_phone, PHONE);
        type(form, R.id.et_password, "secret1");
        type(form, R.id.et_repassword, "secret2");
        click(form, R.id.cb_agreement);
        click(form, R.id.btn_login);
        // The mismatch is shown inline in pwderrTv, trailing space included.
        assertEquals("两次密码不一致 ", ((TextView) form.findViewById(R.id.pwderrTv)).getText().toString());
        type(form, R.id.et_repassword, "secret1");
        click(form, R.id.btn_login);
        settle(() -> "您已完成注册，3秒后跳至登录界面。".equals(toast()));
        // The app waits 3 seconds of looper time after the success toast before opening the login
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        opens(NewLoginActivity.class);
        // Logging in over HTTP proves the account was saved with the first password, not the
        // mismatched one.
        assertEquals("200", loginCode("secret1"));

        // A second registration of the same number, even with another password, must be refused by
        // the server.
        Activity again = AppRunner.route("/app/register");
        type(again, R.id.et_phone, PHONE);
        type(again, R.id.et_password, "other1");
        type(again, R.id.et_repassword, "other1");
        click(again, R.id.cb_agreement);
        click(again, R.id.btn_login);
        settle(() -> "该手机号已注册".equals(toast()));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        server.store.register(PHONE, "old111");
        Activity form = AppRunner.route("/app/forgetpwd");
        type(form, R.id.phoneEt, PHONE);
        server.store.smsDown = true;
        click(form, R.id.codetV);
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw before the
        // first toast appears.
        settle(() -> String.valueOf(toast()).startsWith("短信服务升级中"));
        // A failed send must not save a code.
        assertTrue(SpUtils.getPrefString("codelogincode", "").isEmpty());
        server.store.smsDown = false;
        // After 61 s of looper time the code button must be enabled again before the second send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(form.findViewById(R.id.codetV).isEnabled());
        click(form, R.id.codetV);
        settle(() -> server.store.smsCodes.containsKey(PHONE) && !SpUtils.getPrefString("codelogincode", "").isEmpty());
        type(form, R.id.codeEt, "000000");
        type(form, R.id.pwdEt, "new222");
        click(form, R.id.querenTv);
        assertEquals("验证码错误", toast());
        server.store.register("13900139000", "other1");
        // The first number's code sent for a second account must get code 400, so codes stay bound
        // to their own number.
        assertTrue(Backend.call("POST", "api/v1/up_pwd", "{\"mobile\":\"13900139000\",\"newpassword\":\"new222\","
                + "\"verification_code\":\"" + server.store.smsCodes.get(PHONE) + "\"}").contains("\"code\":400"));
        type(form, R.id.codeEt, server.store.smsCodes.get(PHONE));
        click(form, R.id.querenTv);
        settle(() -> "密码重置成功，请重新登录".equals(toast()));
        opens(NewLoginActivity.class);
        // Afterwards only the new password logs in, and the other account keeps its own password.
        assertEquals("200", loginCode("new222"));
        assertEquals("400", loginCode("old111"));
        assertEquals("other1", server.store.users.get("13900139000").password);
    }

    @Test
    public void changedPasswordNeedsANewLogIn() {
        Backend.signIn(PHONE, "old111");
        Activity form = AppRunner.route("/app/changepwd");
        type(form, R.id.oldEt, "wrong1");
        type(form, R.id.newpwdEt, "new222");
        type(form, R.id.againpwdEt, "new223");
        click(form, R.id.okchangev);
        // Mismatched new passwords are refused locally, so the toast is read without settle.
        assertEquals("输入新密码不一致", toast());
        type(form, R.id.againpwdEt, "new222");
        click(form, R.id.okchangev);
        // The wrong old password is refused by the server, and that answer arrives asynchronously.
        settle(() -> "原密码错误".equals(toast()));
        type(form, R.id.oldEt, "old111");
        click(form, R.id.okchangev);
        settle(() -> "修改密码成功，需要从新登录".equals(toast()));
        // A successful change ends the session and leads to the login screen; the new password
        // then works over HTTP.
        assertFalse(GetInfo.isLogin());
        opens(NewLoginActivity.class);
        assertEquals("200", loginCode("new222"));
    }

    @Test
    public void olderLoginAndOneTapScreensDoWhatTheirCodeDoes() {
        server.store.register(PHONE, "secret1");
        Activity form = AppRunner.route("/app/login");
        type(form, R.id.et_phone, PHONE);
        type(form, R.id.et_password, "secret1");
        click(form, R.id.cb_agreement);
        click(form, R.id.btn_login);
        settle(GetInfo::isLogin);
        opens(PersonActivity.class);

        // The one-tap screen is started by class, not by route.
        Activity oneTap = AppRunner.start(new android.content.Intent(form, com.pelledex.smartemployees.view.login.OnePceActivity.class));
        // Characters 16 to 20 of this text carry the privacy-policy link, and its first span is
        // clicked.
        TextView terms = oneTap.findViewById(R.id.xieyiTv);
        ((Spanned) terms.getText()).getSpans(16, 20, ClickableSpan.class)[0].onClick(terms);
        assertEquals("隐私政策", AppRunner.text(AppRunner.start(nextStarted()), R.id.titletv));
        click(oneTap, R.id.otherLoginlay);
        opens(OtherLoginActivity.class);
        // Reached by route, the one-tap screen must stay open rather than finish at once.
        assertFalse(AppRunner.route("/app/onepcelogin").isFinishing());
        // The one-tap entry on the other-login screen must start nothing.
        AppRunner.route("/app/otherlogin").findViewById(R.id.onpceLoginTv).performClick();
        assertEquals(null, nextStarted());
    }

    @Test
    public void expiredTokenIsRefreshedAndAnUnknownOneEndsTheSession() {
        Backend.signIn(PHONE, "old111");
        String token = GetInfo.getInfoX().getToken();
        Activity form = AppRunner.route("/app/changepwd");
        type(form, R.id.oldEt, "old111");
        type(form, R.id.newpwdEt, "new222");
        type(form, R.id.againpwdEt, "new222");
        // expireTokens makes the server reject the current token as expired, so the next request
        // has to refresh it.
        server.store.expireTokens();
        click(form, R.id.okchangev);
        // The refresh shows up as a new token stored by the app, which the server maps to the same
        // phone.
        settle(() -> !token.equals(GetInfo.getInfoX().getToken()));
        assertEquals(PHONE, server.store.tokens.get(GetInfo.getInfoX().getToken()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one more second the toast is the network message, not a success.
        assertEquals("网络波动，请重新刷新", toast());

        // With every token gone from the store the token is unknown: the app must log out, show
        // the invalid-token toast, open the login screen and finish the form.
        server.store.tokens.clear();
        click(form, R.id.okchangev);
        settle(() -> !GetInfo.isLogin());
        assertEquals("无效Token,请重新登录", toast());
        opens(NewLoginActivity.class);
        assertTrue(form.isFinishing());
    }
}
