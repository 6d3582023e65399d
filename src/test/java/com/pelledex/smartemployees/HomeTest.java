/*
 * Robolectric tests of the home screen reached after login: notices and profile, the buttons that
 * open other screens, permission prompts, back-to-exit, the update offer and APK download, QR
 * scanning and device binding, the device list, push messages and crash-report setup. setUp resets
 * the server through Backend, each test seeds the store's home data and logs in with home(), and
 * views are driven through AppRunner. Results are read from the activity start queue, the latest
 * dialog and toast, the store's maps and the RecyclerView rows. screensStarted and awaitStarted
 * drain or wait on that queue, while settle lets the app's background HTTP answers reach the main
 * looper.
 */
package com.pelledex.smartemployees;

import static com.pelledex.smartemployees.AppRunner.click;
import static com.pelledex.smartemployees.AppRunner.nextStarted;
import static com.pelledex.smartemployees.AppRunner.settle;
import static com.pelledex.smartemployees.AppRunner.texts;
import static com.pelledex.smartemployees.AppRunner.toast;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.qrcode.ScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.igexin.sdk.PushManager;
import com.king.app.updater.service.DownloadService;
import com.pelledex.smartemployees.api.MyLspa;
import com.pelledex.smartemployees.api.retrofit.Constants;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.view.bingdevicelist.BindListActivity;
import com.pelledex.smartemployees.view.person.PersonActivity;
import com.pelledex.smartemployees.view.person.PersonalCenterActivity;
import com.pelledex.smartemployees.view.setting.QusetionAnwayActivity;
import com.pelledex.smartemployees.view.setting.SettingActivity;
import com.pelledex.smartemployees.view.works.WorkLogActivity;
import com.pelledex.smartemployees.view.works.WorkMoneyActivity;
import com.pelledex.smartemployees.viewmodel.person.PersonViewModel;
import com.pelledex.smartemployees.xutil.getdevicemess.DeviceIdUtil;
import com.pelledex.smartemployees.xutil.sp.SpUtils;
import com.pelledex.smartemployees.xutil.textvie.ScrollTextView;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String PHONE = "13800138000";
    private static final String OTHER = "13900139000";
    /**
     * The task hall button needs these three; one test grants them all, another answers a request
     * for them with the middle one denied.
     */
    private static final String[] TASK_HALL = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS};
    /**
     * Granted ahead in the scanning tests so the scanner opens without an explanation dialog or
     * request.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    private AppServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** Logs in and starts the app, which the splash screen leads to home. */
    private PersonActivity home(String phone) {
        Backend.signIn(phone, "secret1");
        // follow lets the splash's 800 ms pass and starts whatever it asked for, so any other
        // class here means the stored login was not picked up.
        Activity home = AppRunner.follow(AppRunner.launch(), Duration.ofMillis(800));
        assertTrue(home instanceof PersonActivity);
        return (PersonActivity) home;
    }

    private static void grant(String... permissions) {
        // Granted on the application shadow, so later permission checks pass without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The screens the app asked to start since the last look (the system's permission prompt is none). */
    private static List<String> screensStarted() {
        List<String> screens = new ArrayList<>();
        // Reads until the queue is empty, so a later call sees only starts made after this one.
        // Intents without a component are left out.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null) {
                screens.add(next.getComponent().getClassName());
            }
        }
        return screens;
    }

    /** The activity the app starts next, once it asks for one. */
    private static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        // A start is consumed when read, so the one-element array hands back the intent that ended
        // the wait.
        settle(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static Dialog dialog() {
        // The most recently created dialog, whether it is still showing or not.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<String> notices(Activity home) throws Exception {
        // textList is private in ScrollTextView, so the notices the view was given are read by
        // reflection.
        Field list = ScrollTextView.class.getDeclaredField("textList");
        list.setAccessible(true);
        return (List<String>) list.get(home.findViewById(R.id.scrollViewTv));
    }

    // J9
    @Test
    public void dashboardShowsNoticesAndProfileAndOpensItsScreens() throws Exception {
        server.store.home.notifications.add("系统维护通知");
        server.store.home.notifications.add("新功能上线");
        // register returns the stored user, so its sex can be set before login reads the profile.
        server.store.register(PHONE, "secret1").sex = "男";
        PersonActivity home = home(PHONE);
        assertTrue(texts(home).contains("欢迎使用数智员工！这里是您的AI员工，扫码绑定设备后它就能替您执行任务。"));
        // Waits for every startup request: the notice bar is visible, the profile is loaded,
        // aliyunTokens has an entry for MyLspa.token, and a host is registered.
        settle(() -> home.findViewById(R.id.mttv).getVisibility() == View.VISIBLE && GetInfo.getPersionCenter() != null
                && server.store.home.aliyunTokens.containsKey(MyLspa.token) && !server.store.home.hosts.isEmpty());
        assertEquals(List.of("系统维护通知", "新功能上线"), notices(home));
        // The account line masks the middle of the number: 13800138000 keeps its first three and
        // last two digits, with six stars between, which still makes 11 characters.
        assertEquals("账号:138******00", text(home.findViewById(R.id.zhanghaoTv)));
        // The default nickname is the prefix followed by the phone's last four digits, 8000.
        assertEquals("用户8000", text(home.findViewById(R.id.niacknametv)));
        assertEquals("男", GetInfo.getPersionCenter().getSex());
        // Home registers this device as a host under its UUID id, with the phone and the name
        // mini1.
        String hostId = DeviceIdUtil.getUUIDDeviceId(home);
        assertEquals(PHONE, server.store.home.hosts.get(hostId).phone);
        assertEquals("mini1", server.store.home.hosts.get(hostId).name);
        click(home, R.id.rightimg);
        // Tapping rightimg hides the notice bar.
        assertEquals(View.GONE, home.findViewById(R.id.mttv).getVisibility());

        // buttons and screens are parallel arrays, and each tap must start exactly one screen, the
        // class at the same index.
        int[] buttons = {R.id.questionTv, R.id.btnRizi, R.id.btnshouru, R.id.rightTv, R.id.headimg, R.id.binglistlay};
        Class<?>[] screens = {QusetionAnwayActivity.class, WorkLogActivity.class, WorkMoneyActivity.class,
                SettingActivity.class, PersonalCenterActivity.class, BindListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertEquals(List.of(screens[i].getName()), screensStarted());
        }
        // With every task-hall permission granted, goHomeBt shows a dialog holding Constants.goui
        // that is already dismissed when checked, and starts MainActivity.
        grant(TASK_HALL);
        click(home, R.id.goHomeBt);
        assertEquals(Constants.goui, text(dialog().findViewById(R.id.showTv)));
        assertFalse(dialog().isShowing());
        assertEquals(List.of(MainActivity.class.getName()), screensStarted());
        // A second home opened by route no longer shows the welcome text.
        assertFalse(texts(AppRunner.route("/app/person")).contains("欢迎使用数智员工！这里是您的AI员工，扫码绑定设备后它就能替您执行任务。"));
    }

    @Test
    public void homeWithoutNoticesRefusesPartialPermissionsAndExitsOnTheSecondBack() {
        PersonActivity home = home(PHONE);
        // The provider returns the activity's own PersonViewModel. Waiting for getTopfoeSuccess to
        // get a value means the empty notice answer has been applied before the bar is checked.
        PersonViewModel vm = new ViewModelProvider(home).get(PersonViewModel.class);
        settle(() -> vm.getTopfoeSuccess().getValue() != null);
        assertEquals(View.GONE, home.findViewById(R.id.mttv).getVisibility());

        click(home, R.id.goHomeBt);
        // The app's request is answered by hand with the middle permission of three denied; it
        // must start nothing and toast the partial-grant message.
        ShadowActivity.PermissionsRequest ask = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(), screensStarted());
        assertEquals("获取部分权限成功，但部分权限未正常授予", toast());

        // The first back press only warns, and the second finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出应用", toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** The updater's download service, bound as Android binds it when the app asks. */
    private static void runDownloadService() {
        // Registers the service's binder with the application shadow, so the app's bindService for
        // that component connects to this instance.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(null));
    }

    private static AlertDialog updatePrompt() {
        // Null unless the latest dialog is a showing AlertDialog, which lets settle wait for the
        // update prompt.
        return dialog() instanceof AlertDialog && dialog().isShowing() ? (AlertDialog) dialog() : null;
    }

    // J10
    @Test
    public void newerVersionIsOfferedAndDownloadedFromTheStandIn() throws Exception {
        // 200 000 bytes from a fixed seed give the file the saved APK is compared with byte for
        // byte.
        byte[] apk = new byte[200_000];
        new Random(7).nextBytes(apk);
        // Version 101 must be offered, while 100 in the next test must not.
        server.store.home.publish(101, "修复已知问题", apk);
        // Bound before home starts, so the download the prompt begins goes through this service.
        runDownloadService();
        PersonActivity home = home(PHONE);
        settle(() -> updatePrompt() != null);
        AlertDialog prompt = updatePrompt();
        assertEquals("修复已知问题", text(prompt.findViewById(android.R.id.message)));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the prompt makes a new dialog the latest one, and that dialog is the progress
        // dialog.
        settle(() -> dialog() != prompt);
        Dialog progress = dialog();
        settle(() -> "下载完成".equals(toast()));
        // On completion the progress text reads 100% and the dialog is closed.
        assertEquals("正在下载…100%", text(progress.findViewById(R.id.tvProgress)));
        assertFalse(progress.isShowing());
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's last path segment names the file under the app's external apk
        // directory.
        File saved = new File(home.getExternalFilesDir("apk"), install.getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void noNewerVersionShowsNothingAndAFailedDownloadSaysSo() {
        server.store.home.publish(100, "当前版本", new byte[10]);
        PersonActivity home = home(PHONE);
        PersonViewModel vm = new ViewModelProvider(home).get(PersonViewModel.class);
        // Waits for the update check to answer, so a missing prompt means no offer rather than no
        // reply yet.
        settle(() -> vm.downApkSuccess().getValue() != null);
        assertNull(updatePrompt());

        server.store.home.publish(101, "新版本", new byte[10]);
        runDownloadService();
        // A new home opened by route checks again and now finds 101.
        AppRunner.route("/app/person");
        settle(() -> updatePrompt() != null);
        // With latest cleared after the prompt appears, the download request fails, and the app
        // must toast the failure and close the dialog.
        server.store.home.latest = null;
        updatePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> "下载失败".equals(toast()));
        assertFalse(dialog().isShowing());
    }

    /** Taps 扫一扫 and returns the scanner home opens once the device list has answered. */
    private static Intent scan(PersonActivity home) {
        // Polls the for-result start requests until one targets ScannerActivity, discarding any
        // read along the way.
        click(home, R.id.saomiaoTv);
        Intent[] scanner = new Intent[1];
        settle(() -> {
            ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
            boolean found = next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(ScannerActivity.class.getName());
            scanner[0] = found ? next.intent : null;
            return found;
        });
        return scanner[0];
    }

    private static Uri qrPicture(String text) throws Exception {
        // Encodes the text with UTF-8 so its non-ASCII part survives, then paints the 400 by 400
        // matrix black on white and saves it as a PNG in the cache dir.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bmp = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                bmp.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    // J11
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedDeviceIsBoundAndListed() throws Exception {
        // One device already bound to this phone, so the list later shows two rows.
        server.store.home.bind("SN-0001", "前台机", PHONE, "小智1号", 1);
        grant(CAMERA);
        PersonActivity home = home(PHONE);
        Intent scanIntent = scan(home);
        Activity scanner = AppRunner.start(scanIntent);
        // Choosing a picture starts a gallery request, which is answered with the generated QR
        // image for the scanner to decode.
        scanner.findViewById(com.example.qrcode.R.id.scan_from_picture).performClick();
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(qrPicture("szyh*仓库机*SN-0002")));
        // Decoding finishes the scanner, and its result is passed to home as the answer to the
        // scan request.
        assertTrue(scanner.isFinishing());
        shadowOf(home).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The text is prefix*name*serial. The device is stored under its serial with that name and
        // this host's id, and named 小智2号 after the existing 小智1号.
        settle(() -> "设备小智2号绑定成功".equals(toast()));
        assertEquals("仓库机", server.store.home.devices.get("SN-0002").name);
        assertEquals(DeviceIdUtil.getUUIDDeviceId(home), server.store.home.devices.get("SN-0002").hostId);

        click(home, R.id.binglistlay);
        Activity list = AppRunner.start(nextStarted());
        settle(() -> rows(list).size() == 2);
        assertEquals(List.of("小智1号", "小智2号"), rows(list));
    }

    @Test
    public void scanRefusesWhatTheCodeRefuses() {
        server.store.home.bind("SN-0009", "别人的", OTHER, "小智1号", 1);
        PersonActivity home = home(PHONE);
        click(home, R.id.saomiaoTv);
        // Without camera permission the tap shows an explanation dialog with
        // Constants.xingjiquanxian and asks for the permissions.
        settle(() -> shadowOf(home).getLastRequestedPermission() != null);
        assertEquals(Constants.xingjiquanxian, text(dialog().findViewById(R.id.showTv)));
        ShadowActivity.PermissionsRequest ask = shadowOf(home).getLastRequestedPermission();
        // Denying both starts nothing and closes the explanation dialog.
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(), screensStarted());
        assertFalse(dialog().isShowing());

        grant(CAMERA);
        // Three scans: a wrong prefix, a cancelled scan, and a serial already bound to another
        // phone. The last draws the already-bound toast, and none of them adds a device.
        shadowOf(home).receiveResult(scan(home), Activity.RESULT_OK, new Intent().putExtra("result_content", "abc*x*SN-0003"));
        shadowOf(home).receiveResult(scan(home), Activity.RESULT_CANCELED, null);
        shadowOf(home).receiveResult(scan(home), Activity.RESULT_OK, new Intent().putExtra("result_content", "szyh*x*SN-0009"));
        settle(() -> "该设备已被绑定".equals(toast()));
        assertEquals(1, server.store.home.devices.size());
    }

    private static RecyclerView recycler(Activity list) {
        return list.findViewById(R.id.recycleer);
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void hold(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // One second of looper time between down and up is past the long-press timeout, so the
        // long-click handler runs instead of a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(Activity list) {
        List<String> texts = new ArrayList<>();
        // Only children laid out in the RecyclerView are read, so the count follows what is on
        // screen.
        for (int i = 0; i < recycler(list).getChildCount(); i++) {
            texts.add(text(recycler(list).getChildAt(i).findViewById(R.id.itelid)));
        }
        return texts;
    }

    private static int icon(Activity list, int row) {
        ImageView image = recycler(list).getChildAt(row).findViewById(R.id.typeImg);
        // The resource id the row's type image was created from, read through the drawable shadow.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private Activity deviceList() {
        click(home(PHONE), R.id.binglistlay);
        return AppRunner.start(nextStarted());
    }

    // J12
    @Test
    public void boundDevicesAreListedRenamedDeletedAndRefreshed() {
        // The last argument decides the row icon, type_yes for 1 and type_no for 0; the device
        // bound to another phone must not be listed.
        server.store.home.bind("SN-A", "前台机", PHONE, "小智1号", 1);
        server.store.home.bind("SN-B", "仓库机", PHONE, "小智2号", 0);
        server.store.home.bind("SN-X", "别人的", OTHER, "小智1号", 1);
        Activity list = deviceList();
        settle(() -> rows(list).size() == 2);
        assertEquals(List.of("小智1号", "小智2号"), rows(list));
        assertEquals(R.mipmap.type_yes, icon(list, 0));
        assertEquals(R.mipmap.type_no, icon(list, 1));
        assertEquals(View.GONE, list.findViewById(R.id.nomessageLay2).getVisibility());

        // Tapping a row opens the rename dialog, and the new nickname must reach both the server
        // and the row.
        recycler(list).getChildAt(0).performClick();
        ((EditText) dialog().findViewById(R.id.nihaoEt)).setText("前台一号");
        dialog().findViewById(R.id.querentv).performClick();
        settle(() -> rows(list).get(0).equals("前台一号"));
        assertEquals("前台一号", server.store.home.devices.get("SN-A").nickname);

        // A long press opens the delete confirmation.
        hold(recycler(list).getChildAt(1));
        assertEquals("是否删除此绑定设备？", text(dialog().findViewById(R.id.showTv)));
        dialog().findViewById(R.id.querentv).performClick();
        settle(() -> rows(list).size() == 1);
        assertFalse(server.store.home.devices.containsKey("SN-B"));

        server.store.home.bind("SN-C", "门口机", PHONE, "小智3号", 1);
        // A device bound on the server appears within 30 s of looper time, with no action by the
        // user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        settle(() -> rows(list).size() == 2);
        assertEquals(List.of("前台一号", "小智3号"), rows(list));
    }

    @Test
    public void deviceListShowsRefusalsAndTheEmptyView() {
        server.store.home.bind("SN-A", "前台机", PHONE, "小智1号", 1);
        Activity list = deviceList();
        settle(() -> rows(list).size() == 1);
        recycler(list).getChildAt(0).performClick();
        // Confirming with the name field empty is refused with the empty-name toast.
        dialog().findViewById(R.id.querentv).performClick();
        settle(() -> "设备名称不能为空".equals(toast()));

        // With the devices gone from the server, deleting fails with the not-found toast, and the
        // row stays until the list reloads.
        server.store.home.devices.clear();
        recycler(list).getChildAt(0).performLongClick();
        dialog().findViewById(R.id.querentv).performClick();
        settle(() -> "设备不存在".equals(toast()));
        assertEquals(List.of("小智1号"), rows(list));

        // The next reload within 30 s finds nothing, shows the empty view and clears the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        settle(() -> list.findViewById(R.id.nomessageLay2).getVisibility() == View.VISIBLE);
        settle(() -> rows(list).isEmpty());
    }

    // J29
    @Test
    public void pushMessagesAndTapsOpenTheTaskHall() {
        grant(TASK_HALL);
        home(PHONE);
        // A saved client id under MyAppliction.gtCid shows that push registration has finished.
        settle(() -> !SpUtils.getPrefString(MyAppliction.gtCid, "").isEmpty());

        // A task_success message starts MainActivity with tasknum 1 and the message text under the
        // key messgae.
        PushManager.deliverTransmitMessage("{\"type\":\"task_success\",\"message\":\"任务已完成\"}".getBytes(UTF_8));
        Intent hall = awaitStarted();
        assertEquals(MainActivity.class.getName(), hall.getComponent().getClassName());
        assertEquals(1, hall.getIntExtra("tasknum", 0));
        assertEquals("任务已完成", hall.getStringExtra("messgae"));

        // task_10 shows a dialog instead, and its img3 view opens MainActivity.
        PushManager.deliverTransmitMessage("{\"type\":\"task_10\",\"message\":\"\"}".getBytes(UTF_8));
        settle(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.img3) != null);
        dialog().findViewById(R.id.img3).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // A notification tap opens MainActivity without a task count.
        PushManager.deliverNotificationClick("任务通知", "您的任务有新进展");
        Intent tapped = awaitStarted();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        assertFalse(tapped.hasExtra("tasknum"));

        // A payload that is not JSON must start nothing.
        PushManager.deliverTransmitMessage("不是JSON".getBytes(UTF_8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), screensStarted());
    }

    // J31
    @Test
    public void crashReportsStartWithTheUsersId() {
        home(OTHER);
        // Crash reporting starts with the configured app id string and with the signed-in phone as
        // the user id.
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppId());
        assertEquals(OTHER, CrashReport.getUserId());
    }
}
