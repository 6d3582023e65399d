/*
 * Robolectric tests for the profile, settings, help, feedback and account-deletion screens. Each
 * test runs against a local HTTP server that setUp starts, and the assertions read that server's
 * store back. Most tests sign in through Backend and then reach a screen in one of two ways:
 * through home(), which waits for the GetInfo profile cache to fill, or by routing straight to the
 * screen's path. Steps that end in a server answer go through answer(), which counts toasts before
 * acting and waits for a new one. The usual order is to type into a field, trigger the action,
 * then compare the store, the cache and the visible text.
 */
package com.pelledex.smartemployees;

import static com.pelledex.smartemployees.AppRunner.click;
import static com.pelledex.smartemployees.AppRunner.nextStarted;
import static com.pelledex.smartemployees.AppRunner.route;
import static com.pelledex.smartemployees.AppRunner.settle;
import static com.pelledex.smartemployees.AppRunner.toast;
import static com.pelledex.smartemployees.AppRunner.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.luck.picture.lib.PictureSelector;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.view.changepwd.ChangePwdActivity;
import com.pelledex.smartemployees.view.feedback.FeedbackActivity;
import com.pelledex.smartemployees.view.login.NewLoginActivity;
import com.pelledex.smartemployees.view.login.PrivacyAgreementActivity;
import com.pelledex.smartemployees.view.logout.LogOutActivity;
import com.pelledex.smartemployees.view.person.PersonActivity;
import com.pelledex.smartemployees.view.setting.QusetionAnwayActivity;
import com.pelledex.smartemployees.view.taskwallet.TaskWalletActivity;
import com.pelledex.smartemployees.xutil.XXpermiss;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import server.AppServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Account used to sign in, and also the key into server.store.users, so store lookups and the
     * displayed account field are checked against it.
     */
    private static final String PHONE = "13800138000";
    /**
     * Instance returned by Backend.start() in setUp; tests read its store and url() to confirm
     * what each request changed.
     */
    private AppServer server;

    @Before
    public void setUp() {
        // Runs before each test, so every test method has a server to read from.
        server = Backend.start();
    }

    /** Logged in and started: the splash opens home, which fetches the profile into the cache. */
    private static Activity home() {
        Backend.signIn(PHONE, "secret1");
        // The screen reached from the launcher after the 800 ms wait must be PersonActivity, so a
        // signed-in start lands on home rather than on the login form.
        Activity home = AppRunner.follow(AppRunner.launch(), Duration.ofMillis(800));
        assertTrue(home instanceof PersonActivity);
        // Home fetches the profile asynchronously. Callers that read GetInfo right after home()
        // rely on this wait.
        settle(() -> GetInfo.getPersionCenter() != null);
        return home;
    }

    /**
     * Clicks a view, then starts the activity whose intent that click produced. It returns the
     * created activity, so callers can query its views directly.
     */
    private static Activity open(Activity from, int id) {
        click(from, id);
        return AppRunner.start(nextStarted());
    }

    private static String text(Object screen, int id) {
        // Dialog and Activity both expose findViewById but share no common type, hence the two
        // casts. Any other object throws ClassCastException, and an id missing from the screen
        // gives a NullPointerException on getText.
        TextView view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
        return view.getText().toString();
    }

    /** Runs an action that ends in a toast (after an HTTP answer), and returns that toast. */
    private static String answer(Runnable action) {
        // Counting first means the wait ends on a new toast and not on one left over from an
        // earlier step. This matters when two steps show the same text in a row.
        int shown = ShadowToast.shownToastCount();
        action.run();
        settle(() -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    /** A picture in the app's storage, as the gallery would hand it over. */
    private static File picture() throws IOException {
        // Copies a bundled image into the app's cache directory so the picker can hand the app a
        // readable path. REPLACE_EXISTING lets several tests reuse the same file name. The source
        // path is relative, so it resolves against the working directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.copy(new File("src/main/res/mipmap/jindu_show.png").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    private static void grantCameraAndPictures() {
        // Grants the application every permission XXpermiss.press() lists, so screens that check
        // them go straight on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(XXpermiss.press());
    }

    private static byte[] fetch(String url) throws IOException {
        // try-with-resources closes the stream even when reading throws. The whole body is
        // returned so it can be compared byte for byte.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void editedFieldsAreStoredAndHomeShowsTheNewNickname() {
        Activity home = home();
        Activity center = open(home, R.id.headimg);
        assertEquals(PHONE, text(center, R.id.zhangtv));
        // Each row pairs an edit field with its confirm button. values[i] is typed into rows[i][0]
        // and confirmed with rows[i][1], so both arrays must keep the same order.
        int[][] rows = {{R.id.nameEt, R.id.nameOKimg}, {R.id.sexEt, R.id.sexOKimg}, {R.id.ageEt, R.id.ageOKimg},
                {R.id.adressEt, R.id.adressOKimg}};
        String[] values = {"张三", "男", "30", "杭州"};
        for (int i = 0; i < rows.length; i++) {
            type(center, rows[i][0], values[i]);
            int ok = rows[i][1];
            // Each field must get the success toast before the next field is edited; answer()
            // waits for that toast.
            assertEquals("修改成功", answer(() -> click(center, ok)));
        }
        Store.User user = server.store.users.get(PHONE);
        // The stored user's nickname, sex, age and address must equal values in that order.
        assertArrayEquals(values, new String[]{user.nickname, user.sex, user.age, user.address});
        // Home is still open underneath and must show the new nickname without being reopened; the
        // cached info must agree.
        assertEquals("张三", text(home, R.id.niacknametv));
        assertEquals("张三", GetInfo.getInfoX().getUser_info().getNickname());
        // Reopening the profile screen from home reads the updated address back into its field.
        Activity again = open(home, R.id.headimg);
        assertEquals("杭州", text(again, R.id.adressEt));
    }

    @Test
    public void fieldEditsTheFormOrTheServerRefuse() {
        Activity center = open(home(), R.id.headimg);
        // An empty name is refused with a toast that is read at once, without waiting on the
        // server.
        type(center, R.id.nameEt, "");
        click(center, R.id.nameOKimg);
        assertEquals("姓名不能为空", toast());
        type(center, R.id.nameEt, server.store.users.get(PHONE).nickname);
        // The count is taken before confirming the unchanged stored nickname. The check below
        // expects exactly one more toast, the age refusal, so confirming the unchanged name must
        // show no toast of its own.
        int shown = ShadowToast.shownToastCount();
        click(center, R.id.nameOKimg);
        type(center, R.id.ageEt, "200");
        assertEquals("年龄格式不正确", answer(() -> click(center, R.id.ageOKimg)));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        // After the refusal, both the stored age and the cached profile's age are still empty.
        assertEquals("", server.store.users.get(PHONE).age);
        assertEquals("", GetInfo.getPersionCenter().getAge());
    }

    @Test
    public void pickedAvatarIsUploadedThroughOssAndShownAtHome() throws IOException {
        Activity home = home();
        grantCameraAndPictures();
        File photo = picture();
        // Queues the photo's path for the picker to return, before the profile screen and its
        // dialog are opened.
        PictureSelector.handPicture(photo.getPath());
        Activity center = open(home, R.id.headimg);
        click(center, R.id.heaImgLay);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("个人中心", text(picker, R.id.titleTv));
        // Choosing the album option must end in the success toast and close the dialog.
        assertEquals("修改成功", answer(() -> picker.findViewById(R.id.xiangceLay).performClick()));
        assertFalse(picker.isShowing());

        // The first key in the object store must be images/ followed by a 36-character name of hex
        // digits and hyphens and .jpg, even though the picked file is a PNG.
        String key = server.store.profile.objects.keySet().iterator().next();
        assertTrue(key, key.matches("images/[0-9a-f-]{36}\\.jpg"));
        byte[] bytes = Files.readAllBytes(photo.toPath());
        // The bytes served under the szyh-images/ prefix equal the picked file, so the upload
        // carried the file unchanged.
        assertArrayEquals(bytes, fetch(server.url() + "szyh-images/" + key));
        // The avatar saved for the user is the server root plus the key. It serves the same bytes
        // and matches the cached user info.
        String url = server.url() + key;
        assertEquals(url, server.store.users.get(PHONE).avatar);
        assertArrayEquals(bytes, fetch(url));
        assertEquals(url, GetInfo.getInfoX().getUser_info().getAvatar());
        ImageView head = home.findViewById(R.id.headimg);
        // Waits until the Glide request kept in the home head image's tag reports complete, which
        // shows home has loaded the new avatar.
        settle(() -> ((Request) head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
    }

    @Test
    public void cancelledOrUnreadablePictureChangesNoAvatar() {
        Backend.signIn(PHONE, "secret1");
        grantCameraAndPictures();
        Activity center = route("/app/personalcenter");
        // With no path queued, choosing the camera option returns nothing, and the picker dialog
        // stays open.
        PictureSelector.handPicture();
        click(center, R.id.heaImgLay);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.xiangjiLay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isShowing());

        // A path to a file that does not exist makes the album pick end in the upload-failure
        // toast. Afterwards nothing is stored and the user's avatar is still empty.
        PictureSelector.handPicture(new File(center.getCacheDir(), "gone.jpg").getPath());
        assertEquals("上传图片失败", answer(() -> picker.findViewById(R.id.xiangceLay).performClick()));
        assertTrue(server.store.profile.objects.isEmpty());
        assertEquals("", server.store.users.get(PHONE).avatar);
    }

    @Test
    public void fieldSavedWithNoCachedProfileIsCached() {
        Backend.signIn(PHONE, "secret1");
        // Routing straight to the profile screen skips home, so home's profile fetch into GetInfo
        // has not run. A successful save must then fill the cache with the new nickname.
        Activity center = route("/app/personalcenter");
        type(center, R.id.nameEt, "张三");
        assertEquals("修改成功", answer(() -> click(center, R.id.nameOKimg)));
        assertEquals("张三", GetInfo.getPersionCenter().getNickname());
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogOutReturnsToTheForm() {
        Activity settings = open(home(), R.id.rightTv);
        assertEquals("Version 1.0.0", text(settings, R.id.banbenTv));
        // Each row holds a view id, the activity it must start, and the expected wnum extra. -1 is
        // the default given to getIntExtra, so it means the extra is absent. The two agreement
        // rows open the same activity and differ only by 0 and 1.
        Object[][] rows = {{R.id.renwutixinaLay, TaskWalletActivity.class, -1}, {R.id.changePwdLay, ChangePwdActivity.class, -1},
                {R.id.yonghuxieyiLay, PrivacyAgreementActivity.class, 0}, {R.id.yinsilay, PrivacyAgreementActivity.class, 1},
                {R.id.quaLay, QusetionAnwayActivity.class, -1}, {R.id.userUpLay, FeedbackActivity.class, -1},
                {R.id.deletezhangLay, LogOutActivity.class, -1}};
        for (Object[] row : rows) {
            click(settings, (Integer) row[0]);
            Intent started = nextStarted();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertEquals(row[2], started.getIntExtra("wnum", -1));
        }

        click(settings, R.id.loginOutTv);
        assertEquals("确定退出登录吗？", text(ShadowDialog.getLatestDialog(), R.id.msgTv));
        // Cancelling the confirm dialog keeps the user logged in and starts no screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.quxiaoTv).performClick();
        assertTrue(GetInfo.isLogin());
        assertNull(nextStarted());
        click(settings, R.id.loginOutTv);
        // Confirming logs out: the cached profile is cleared, settings finishes, and the started
        // intent opens the login form.
        ShadowDialog.getLatestDialog().findViewById(R.id.querentv).performClick();
        assertFalse(GetInfo.isLogin());
        assertNull(GetInfo.getPersionCenter());
        assertTrue(settings.isFinishing());
        assertTrue(AppRunner.start(nextStarted()) instanceof NewLoginActivity);
    }

    @Test
    public void helpPagesComeFromTheStandInAndThePageCanCloseThem() {
        Activity help = route("/app/qusetionAnwty");
        assertEquals("问题与帮助", text(help, R.id.titleTv));
        WebView web = help.findViewById(R.id.webView);
        // The web view loads help/index.html from the server's base URL.
        assertEquals(server.url() + "help/index.html", shadowOf(web).getLastLoadedUrl());
        // The page's script calls AndroidInterface.showToast(). The test invokes the registered
        // interface object directly, and that call finishes the activity.
        assertTrue(Backend.call("GET", "help/index.html", null).contains("AndroidInterface.showToast()"));
        ((QusetionAnwayActivity.WebAppInterface) shadowOf(web).getJavascriptInterface("AndroidInterface")).showToast();
        assertTrue(help.isFinishing());

        // Starting the same activity with videotype 1 loads help/video.html instead.
        Activity video = AppRunner.start(new Intent(help, QusetionAnwayActivity.class).putExtra("videotype", 1));
        assertEquals(server.url() + "help/video.html", shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(Backend.call("GET", "help/video.html", null).contains("视频教程"));
        click(video, R.id.backLay);
        // The back row sets the asserted result code before the screen finishes.
        assertEquals(76, shadowOf(video).getResultCode());
        assertTrue(video.isFinishing());
    }

    @Test
    public void feedbackPreviewsItsPictureAndIsSubmitted() throws IOException {
        grantCameraAndPictures();
        PictureSelector.handPicture(picture().getPath());
        Activity form = route("/app/feedback");
        click(form, R.id.imgUpshow);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("选择图片", text(picker, R.id.titleTv));
        // Picking from the album closes the dialog and previews the picture in the same ImageView,
        // whose bitmap must be 24 pixels wide.
        picker.findViewById(R.id.xiangceLay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isShowing());
        assertEquals(24, ((BitmapDrawable) ((ImageView) form.findViewById(R.id.imgUpshow)).getDrawable()).getBitmap().getWidth());
        type(form, R.id.contentEt, "扫码绑定设备后任务列表没有刷新");
        type(form, R.id.qqEt, "12345678");
        // With content of ten or more characters and a contact filled in, submitting shows the
        // submitted toast and finishes the form.
        click(form, R.id.tiojiaoTv);
        assertEquals("您反馈意见已提交！", toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void feedbackRefusesWhatItsCodeChecks() {
        Activity form = route("/app/feedback");
        // Refusals come in a fixed order: empty content, then the four-character text as too
        // short, then a missing contact. The form stays open throughout.
        click(form, R.id.tiojiaoTv);
        assertEquals("请输入反馈内容", toast());
        type(form, R.id.contentEt, "没有刷新");
        click(form, R.id.tiojiaoTv);
        assertEquals("请输入10字以上的反馈内容", toast());
        type(form, R.id.contentEt, "扫码绑定设备后任务列表没有刷新");
        click(form, R.id.tiojiaoTv);
        assertEquals("请输入手机号/QQ号", toast());
        assertFalse(form.isFinishing());

        String[] wanted = XXpermiss.press();
        // Only the first permission from XXpermiss.press() is granted to the application before
        // the picture button asks for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(wanted[0]);
        click(form, R.id.imgUpshow);
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Builds the answer the system would give: the granted permission is marked granted
            // and each other requested one denied. Handing this answer to
            // onRequestPermissionsResult produces the partial-grant toast.
            results[i] = wanted[0].equals(asked.requestedPermissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取部分权限成功，但部分权限未正常授予", toast());
    }

    @Test
    public void deletedAccountIsGoneAndCanNoLongerLogIn() {
        Backend.signIn(PHONE, "secret1");
        Activity screen = route("/app/logoutxx");
        // Ticks one reason box, then taps the button. Confirming the dialog shows the started
        // toast and disables the button while the request runs.
        click(screen, R.id.cb1);
        click(screen, R.id.loginOutTv);
        assertEquals("确定注销吗？", text(ShadowDialog.getLatestDialog(), R.id.msgTv));
        ShadowDialog.getLatestDialog().findViewById(R.id.querentv).performClick();
        assertEquals("开始注销，请勿其他操作", toast());
        assertFalse(screen.findViewById(R.id.loginOutTv).isEnabled());
        // Once the screen finishes, the account is gone from the store and a notice line has the
        // lanzi colour. The success toast shows, login is cleared, and the login form is started.
        settle(screen::isFinishing);
        assertFalse(server.store.users.containsKey(PHONE));
        assertEquals(screen.getResources().getColor(R.color.lanzi), ((TextView) screen.findViewById(R.id.tishiTv5)).getCurrentTextColor());
        assertEquals("注销成功！", toast());
        assertFalse(GetInfo.isLogin());
        assertEquals(NewLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A login request for the deleted account now answers with code 404 in its JSON.
        assertTrue(Backend.call("POST", "api/v1/login", "{\"mobile\":\"" + PHONE + "\",\"password\":\"secret1\"}").contains("\"code\":404"));
    }

    @Test
    public void deletionNeedsAReasonAndItsConfirmation() {
        Backend.signIn(PHONE, "secret1");
        Activity screen = route("/app/logoutxx");
        // With no reason ticked, the first refusal shows. Ticking cb5 then also requires text in
        // yuanEt.
        click(screen, R.id.loginOutTv);
        assertEquals("请选择注销原因", toast());
        click(screen, R.id.cb5);
        click(screen, R.id.loginOutTv);
        assertEquals("请输入原因", toast());
        type(screen, R.id.yuanEt, "不再使用");
        click(screen, R.id.loginOutTv);
        // Cancelling the confirm dialog leaves the button enabled.
        ShadowDialog.getLatestDialog().findViewById(R.id.quxiaoTv).performClick();
        assertTrue(screen.findViewById(R.id.loginOutTv).isEnabled());
        // Points the host property at port 1 on localhost, so the deletion request fails. After
        // the failure, both the button and back are enabled again, and the account and login are
        // kept.
        System.setProperty("smartemployees.host", "http://127.0.0.1:1/"); // the server cannot be reached
        click(screen, R.id.loginOutTv);
        ShadowDialog.getLatestDialog().findViewById(R.id.querentv).performClick();
        settle(() -> screen.findViewById(R.id.loginOutTv).isEnabled() && screen.findViewById(R.id.backLay).isEnabled());
        assertTrue(server.store.users.containsKey(PHONE));
        assertTrue(GetInfo.isLogin());
    }
}
