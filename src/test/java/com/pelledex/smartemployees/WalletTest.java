/*
 * Robolectric tests for the wallet, withdrawal, payout-binding and contract-signing screens, run
 * against a local server whose Wallet.Records the tests seed and read back. setUp starts the
 * server and signs in before each test. The helpers copy user steps the screens react to: typing
 * after the field takes focus, tapping rows after a wait longer than the double-tap guard, and
 * calling onResume to mark a return to a screen, after which the screens show fresh server data.
 * settleBound waits on WithdrawalVM's contract-check value, so a test that changes the contract
 * state clears that value before resuming.
 */
package com.pelledex.smartemployees;

import static com.pelledex.smartemployees.AppRunner.click;
import static com.pelledex.smartemployees.AppRunner.nextStarted;
import static com.pelledex.smartemployees.AppRunner.pullDown;
import static com.pelledex.smartemployees.AppRunner.settle;
import static com.pelledex.smartemployees.AppRunner.text;
import static com.pelledex.smartemployees.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.view.taskwallet.TaskDitalActivity;
import com.pelledex.smartemployees.view.withdrawal.BindMoneyKaActivity;
import com.pelledex.smartemployees.view.withdrawal.ManualreviewActivity;
import com.pelledex.smartemployees.view.withdrawal.QianyueNextActivity;
import com.pelledex.smartemployees.view.withdrawal.SigningActivity;
import com.pelledex.smartemployees.view.withdrawal.WithdrawalActivity;
import com.pelledex.smartemployees.viewmodel.withdrawal.WithdrawalVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import server.AppServer;
import server.Wallet;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String PHONE = "13800138000";
    private static final String NAME = "张三";
    /**
     * Identity number ending in an upper-case X. The binding test types a lower-case x and expects
     * the field to show this form.
     */
    private static final String ID_CARD = "11010519491231002X";
    /**
     * Card number stored in a binding; the withdrawal screen shows it masked, keeping only its
     * first two and last two digits.
     */
    private static final String CARD = "6214830000001234";
    private AppServer server;
    /**
     * Shortcut to server.store.wallet; tests seed balances, bindings and orders through it and
     * read applications back.
     */
    private Wallet.Records wallet;

    @Before
    public void setUp() {
        server = Backend.start();
        wallet = server.store.wallet;
        Backend.signIn(PHONE, "secret1");
    }

    /** Types into a field as a user does: it takes the focus first (BindMoneyKa's watcher reads it). */
    private static void type(Activity screen, int id, String text) {
        screen.findViewById(id).requestFocus();
        // The shadow's current focus is set as well, so getCurrentFocus returns this field while
        // its text changes.
        shadowOf(screen).setCurrentFocus(screen.findViewById(id));
        AppRunner.type(screen, id, text);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
        // first wait until the holder exists.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps a list row once the 800 ms double-tap guard has passed. */
    private static void tap(View view) {
        try {
            // This is a real sleep, 50 ms past the guard, so the click is not dropped as a double
            // tap. An interruption is turned into a test failure.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Idling the main looper runs whatever the click posted before the test checks its effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The screen the app asked to start, started, after checking which it is. */
    private static Activity opened(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        // nextStarted can return null when nothing was started, and this line then fails with a
        // NullPointerException.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return AppRunner.start(next);
    }

    /** The screen comes back to the front, as when the one opened over it closes. */
    private static void resume(Activity screen) {
        // Only onResume is called, not the full stop and start cycle; that call is enough to
        // trigger the screens' reloads.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /** Opens the withdrawal screen with the balance extra, as the wallet's 去提现 does. */
    private static Activity withdrawal(String mini) {
        // mini carries the balance as a string; when it is absent, the screen shows 0.0.
        ARouter.getInstance().build("/app/withdrawal").withString("mini", mini).navigation();
        return opened(WithdrawalActivity.class);
    }

    private static WithdrawalVM vm(Activity screen) {
        // Returns the WithdrawalVM held in the activity's own ViewModelStore, so tests can read
        // and reset its LiveData.
        return new ViewModelProvider((ViewModelStoreOwner) screen).get(WithdrawalVM.class);
    }

    /** Waits until the withdrawal screen has its bound account and the contract check's answer. */
    private static void settleBound(Activity screen) {
        // Waits for a non-null contract-check value. A value left over from an earlier check would
        // end the wait early.
        settle(() -> vm(screen).getsingresyMessage().getValue() != null);
    }

    /** A page's request for the camera, as the web view hands it to the app. */
    private static final class Asked extends PermissionRequest {
        private final String origin;
        boolean granted;
        boolean denied;

        Asked(String origin) {
            this.origin = origin;
        }

        @Override
        public Uri getOrigin() {
            return Uri.parse(origin);
        }

        @Override
        public String[] getResources() {
            return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            // Counts as granted only when exactly one resource is passed back, matching the single
            // resource getResources offers.
            granted = resources.length == 1;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    private void bindAccount() {
        // Writes a binding straight into the store, skipping the form, for tests that start with
        // an account already bound.
        Wallet.Binding binding = new Wallet.Binding();
        binding.name = NAME;
        binding.identity_card = ID_CARD;
        binding.alipay_account = CARD;
        binding.bank_addr = "招商银行";
        binding.bank_phone = PHONE;
        wallet.bindings.put(PHONE, binding);
    }

    @Test
    public void walletShowsBalanceAndPagedOrdersAndOpensOneRecord() {
        wallet.balances.put(PHONE, new BigDecimal("88.5"));
        bindAccount();
        // Seeds 25 orders of 1.00 to 25.00. Only the first is success with an arrival note; the
        // rest are processing.
        for (int i = 1; i <= 25; i++) {
            wallet.addOrder(PHONE, i + ".00", i == 1 ? "success" : "processing", i == 1 ? "已到账" : null);
        }
        Activity screen = AppRunner.route("/app/taskwallet");
        RecyclerView list = screen.findViewById(R.id.recycleView);
        // The first page holds 20 of the 25 rows, and the balance must read 88.5.
        settle(() -> list.getAdapter().getItemCount() == 20 && "88.5".equals(text(screen, R.id.yueeTv)));
        settle(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("1.00 成功 处理中", rowText(list, 0, R.id.moneyItemTv) + " " + rowText(list, 0, R.id.typetv)
                + " " + rowText(list, 1, R.id.typetv));

        // Scrolling far down loads the second page, bringing the count to 25.
        list.scrollBy(0, 100_000);
        settle(() -> list.getAdapter().getItemCount() == 25);
        // The balance is raised on the server, then the list is pulled down from its top to reload
        // it. A tap right after the pull, while the list is empty, must open nothing. Afterwards
        // the list returns to 20 rows and the balance reads 90.0.
        wallet.balances.put(PHONE, new BigDecimal("90"));
        list.scrollToPosition(0);
        settle(() -> !list.canScrollVertically(-1));
        pullDown(screen.findViewById(R.id.smartLay));
        tap(list.getChildAt(0)); // before the new page arrives: the emptied list opens nothing
        settle(() -> list.getAdapter().getItemCount() == 20 && "90.0".equals(text(screen, R.id.yueeTv)));

        click(screen, R.id.rightLay);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        // Tapping view2 on the rules dialog closes it.
        rules.findViewById(R.id.view2).performClick();
        assertFalse(rules.isShowing());

        settle(() -> list.findViewHolderForAdapterPosition(1) != null);
        for (int i = 0; i < 2; i++) {
            tap(list.findViewHolderForAdapterPosition(i).itemView);
            Activity record = opened(TaskDitalActivity.class);
            assertEquals("+" + (i + 1) + ".00", text(record, R.id.moneyShowTv));
            assertEquals(i == 0 ? "已到账" : "交易中", text(record, R.id.ztypeTv));
            // The order number is PO, the phone, then the row's index padded to four digits; index
            // 1 gives 0001.
            assertEquals(String.format("PO%s%04d", PHONE, i + 1), text(record, R.id.orderTv));
            assertEquals("银行卡", text(record, R.id.paingtaiTv));
            assertEquals(CARD, text(record, R.id.zhuanghuTv));
        }
        // After the wallet is resumed, a tap before the reload arrives starts nothing.
        resume(screen);
        tap(list.getChildAt(0)); // back on the wallet, before the reload arrives
        assertNull(nextStarted());
    }

    @Test
    public void boundPayoutAccountIsShownOnTheWithdrawalScreen() {
        Activity screen = withdrawal("0");
        // With no binding, the account row shows the bind prompt.
        assertEquals("去绑定 >", text(screen, R.id.zhanghaoshowtV));
        click(screen, R.id.baingLay);
        Activity form = opened(BindMoneyKaActivity.class);
        type(form, R.id.kaihuhangEt, "招商银行");
        type(form, R.id.zhanghuEt, CARD);
        type(form, R.id.nameEt, NAME);
        type(form, R.id.idcardEt, "11010519491231002x");
        // The lower-case x typed is shown upper-case, so the stored identity number matches
        // ID_CARD.
        assertEquals(ID_CARD, text(form, R.id.idcardEt));
        click(form, R.id.cb_agreement);
        click(form, R.id.nextTv);
        settle(form::isFinishing);
        assertEquals("绑定成功", toast());
        Wallet.Binding bound = wallet.bindings.get(PHONE);
        // The four stored fields are compared as one joined string, so a mismatch shows them all
        // together.
        assertEquals(CARD + " " + ID_CARD + " 招商银行 " + PHONE, bound.alipay_account + " " + bound.identity_card + " " + bound.bank_addr + " " + bound.bank_phone);

        resume(screen);
        // After a resume, the screen shows the masked card and the bank, and the bind row is
        // disabled.
        settle(() -> "62**********34".equals(text(screen, R.id.zhanghaoshowtV)));
        assertEquals("招商银行", text(screen, R.id.bingarrcard));
        assertFalse(screen.findViewById(R.id.baingLay).isEnabled());
    }

    @Test
    public void unsignedWithdrawalLeadsThroughTheContractPageAndThenGoesThrough() {
        bindAccount();
        wallet.balances.put(PHONE, new BigDecimal("100"));
        Activity screen = withdrawal("100");
        settleBound(screen);
        type(screen, R.id.tixianEt, "50");
        click(screen, R.id.tixianTv);
        // Without a contract, the withdraw button refuses with a toast and opens the signing form,
        // with the phone filled in.
        assertEquals("还未签约，请先电子签约", toast());
        Activity form = opened(SigningActivity.class);
        assertEquals(PHONE, text(form, R.id.phoneEt));
        type(form, R.id.nameEt, NAME);
        type(form, R.id.idcardEt, ID_CARD);
        click(form, R.id.cb_agreement);
        click(form, R.id.querenTv);
        settle(form::isFinishing);

        Activity page = opened(QianyueNextActivity.class);
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The contract page is served from the server's contract/sign.html.
        assertTrue(url, url.startsWith(server.url() + "contract/sign.html"));
        // The signing page's own site gets the camera it asks for; another site gets nothing.
        Asked own = new Asked(server.url());
        Asked other = new Asked("https://elsewhere.example/");
        shadowOf(web).getWebChromeClient().onPermissionRequest(own);
        shadowOf(web).getWebChromeClient().onPermissionRequest(other);
        assertTrue(own.granted && !other.granted && other.denied);
        String path = url.substring(server.url().length());
        // The signing page served at that path names the signer.
        assertTrue(Backend.call("GET", path, null).contains("签约人：" + NAME));
        // The user confirms on the provider's page, which then calls the app back to close.
        assertTrue(Backend.call("GET", path.replace("sign.html", "confirm.html"), null).contains("AndroidInterface.showToast()"));
        ((QianyueNextActivity.WebAppInterface) shadowOf(web).getJavascriptInterface("AndroidInterface")).showToast();
        assertTrue(page.isFinishing());

        // Clearing the contract-check value makes settleBound wait for a fresh answer after the
        // resume, now that a contract exists.
        vm(screen).getsingresyMessage().setValue(null);
        resume(screen);
        settleBound(screen);
        click(screen, R.id.tixianTv);
        settle(screen::isFinishing);
        Intent review = nextStarted();
        assertEquals(ManualreviewActivity.class.getName(), review.getComponent().getClassName());
        // The withdrawal goes through, finishes the screen, and starts the review screen with
        // typerg 0.
        assertEquals(0, review.getIntExtra("typerg", -1));
    }

    @Test
    public void withdrawalIsReviewedAndTheBalanceReflectsIt() {
        bindAccount();
        // The account is bound and signed in advance, so a valid amount goes straight to review.
        wallet.sign(PHONE, NAME, ID_CARD);
        wallet.balances.put(PHONE, new BigDecimal("100"));
        Activity home = AppRunner.route("/app/taskwallet");
        settle(() -> "100.0".equals(text(home, R.id.yueeTv)));
        click(home, R.id.tixianGoLay);
        Activity screen = opened(WithdrawalActivity.class);
        assertEquals("100.0", text(screen, R.id.yueeTv));
        settleBound(screen);
        type(screen, R.id.tixianEt, "60");
        click(screen, R.id.tixianTv);
        settle(screen::isFinishing);
        Activity review = opened(ManualreviewActivity.class);
        // The review screen's in-review label is black on first arrival.
        assertEquals(review.getColor(R.color.black), ((TextView) review.findViewById(R.id.shenhezhongtv)).getCurrentTextColor());
        click(review, R.id.backTv);
        assertTrue(review.isFinishing());
        Wallet.Application applied = wallet.applications.get(0);
        // The stored application is pending, for 60.0, with the holder's name and card.
        assertEquals("pending 60.0 张三 " + CARD, applied.status + " " + applied.amount + " " + applied.card_holder + " " + applied.bank_card_id);
        resume(home);
        // After the wallet resumes, its balance is 100 minus the pending 60, read as 40.0.
        settle(() -> "40.0".equals(text(home, R.id.yueeTv)));

        Activity again = withdrawal("40.0");
        // A second withdrawal screen lists the pending record for 60.0. A new withdrawal is
        // refused while one is under review.
        settle(() -> "审核中".equals(text(again, R.id.typetv)));
        assertEquals("60.0", text(again, R.id.moneyItemTv));
        settleBound(again);
        type(again, R.id.tixianEt, "20");
        click(again, R.id.tixianTv);
        assertEquals("审核中无法提现", toast());
        click(again, R.id.pklay);
        Activity pending = opened(ManualreviewActivity.class);
        // Opening the pending record shows the sh_ok_bg image and the in-review label in lanzi.
        assertEquals(R.mipmap.sh_ok_bg, shadowOf(((ImageView) pending.findViewById(R.id.shimg2)).getDrawable()).getCreatedFromResId());
        assertEquals(pending.getColor(R.color.lanzi), ((TextView) pending.findViewById(R.id.shenhezhongtv)).getCurrentTextColor());

        // Setting the stored application to rejected and resuming shows the failed state. The
        // failed review screen offers a retry, and the wallet balance goes back to 100.0.
        applied.status = "rejected";
        resume(again);
        settle(() -> "审核失败".equals(text(again, R.id.typetv)));
        click(again, R.id.pklay);
        Activity failed = opened(ManualreviewActivity.class);
        assertEquals("审核失败", text(failed, R.id.shenheoktv));
        assertEquals(failed.getColor(R.color.radzi), ((TextView) failed.findViewById(R.id.shenheoktv)).getCurrentTextColor());
        assertEquals(R.mipmap.sh_sb_img, shadowOf(((ImageView) failed.findViewById(R.id.shimg3)).getDrawable()).getCreatedFromResId());
        assertEquals("点我重新提现", text(failed, R.id.backTv));
        click(failed, R.id.backTv);
        assertTrue(failed.isFinishing());
        resume(home);
        settle(() -> "100.0".equals(text(home, R.id.yueeTv)));

        // With fail_tag set to 1, the record row is hidden after the next resume.
        applied.fail_tag = 1;
        resume(again);
        settle(() -> again.findViewById(R.id.pklay).getVisibility() == View.GONE);
    }

    @Test
    public void withdrawalRefusesAmountsAndAccountsItsChecksCatch() {
        // Opened as WorkMoneyOpenActivity opens it, without the balance extra.
        assertEquals("0.0", text(AppRunner.route("/app/withdrawal"), R.id.yueeTv));

        Activity screen = withdrawal("100");
        // Waits for the record row to show, which means the screen has loaded before the first
        // tap.
        settle(() -> screen.findViewById(R.id.pklay).getVisibility() == View.VISIBLE);
        click(screen, R.id.tixianTv);
        assertEquals("请先绑定账号", toast());
        bindAccount();
        resume(screen);
        settleBound(screen);
        // An empty amount, 9.9 and a lone point all get the under-10 refusal, and 100.5 gets the
        // above-balance refusal against the balance of 100.
        click(screen, R.id.tixianTv);
        assertEquals("提现金额不得小于10", toast());
        type(screen, R.id.tixianEt, "100.5");
        click(screen, R.id.tixianTv);
        assertEquals("提现金额不得大于余额", toast());
        type(screen, R.id.tixianEt, "9.9");
        click(screen, R.id.tixianTv);
        assertEquals("提现金额不得小于10", toast());
        type(screen, R.id.tixianEt, ".");
        click(screen, R.id.tixianTv);
        assertEquals("提现金额不得小于10", toast());
        // No screen was started and no application was stored.
        assertNull(nextStarted());
        assertTrue(wallet.applications.isEmpty());
    }

    @Test
    public void payoutAndContractFormsRefuseMissingOrWrongFields() {
        ActivityController<BindMoneyKaActivity> controller = Robolectric.buildActivity(BindMoneyKaActivity.class).setup();
        Activity form = controller.get();
        // A 0 entry means clicking with nothing typed. Each later entry fills one more field, so
        // successive clicks meet the refusals in order: bank, card, name, id number, then an
        // invalid id.
        int[] fields = {0, R.id.kaihuhangEt, R.id.zhanghuEt, R.id.nameEt, R.id.idcardEt};
        String[] refusals = {"请输入开户银行", "请输入银行卡号", "请输入姓名", "请输入身份证号", "请输入正确的证件号码"};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != 0) {
                // The id field gets an 18-digit number that the form rejects as invalid; each
                // other field gets the bank name text.
                type(form, fields[i], fields[i] == R.id.idcardEt ? "110105194912310021" : "招商银行");
            }
            click(form, R.id.nextTv);
            assertEquals(refusals[i], toast());
        }
        type(form, R.id.idcardEt, ID_CARD);
        // Recreating the activity keeps the typed fields, so the next refusal is the missing
        // agreement tick.
        form = controller.recreate().get(); // turned: the fields keep their text
        assertEquals(ID_CARD, text(form, R.id.idcardEt));
        click(form, R.id.nextTv);
        assertEquals("请确认《支付宝绑定及解绑服务协议》", toast());

        // The signing form refuses in order: missing name, missing id number, invalid id number,
        // then the unticked agreement.
        Activity signing = AppRunner.route("/app/signing");
        click(signing, R.id.querenTv);
        assertEquals("请输入姓名", toast());
        type(signing, R.id.nameEt, NAME);
        click(signing, R.id.querenTv);
        assertEquals("请输入证件号码", toast());
        type(signing, R.id.idcardEt, "110105194912310021");
        click(signing, R.id.querenTv);
        assertEquals("请输入正确的证件号码", toast());
        type(signing, R.id.idcardEt, ID_CARD);
        click(signing, R.id.querenTv);
        assertEquals("请确认《签约协议》", toast());
        assertNull(nextStarted());
        // None of the refusals reached the server: no binding and no contract was stored.
        assertTrue(wallet.bindings.isEmpty() && wallet.contracts.isEmpty());
    }
}
