/*
 * Exercises the main chat screen against the in-process backend, signed in as one phone before
 * each test. Tests seed the server's assistant records, open the screen by its route, wait for
 * history and commands, then act through the UI: typing a question, bottom chips, the command
 * dialog and taps on chat rows. Results are read back from the chat adapter as "type:content"
 * strings and from the server's chats, tasks and leads. Helpers sleep past the double-tap guard
 * before clicks and advance the main looper so lists lay out their rows.
 */
package com.pelledex.smartemployees;

import static com.pelledex.smartemployees.AppRunner.nextStarted;
import static com.pelledex.smartemployees.AppRunner.settle;
import static com.pelledex.smartemployees.AppRunner.text;
import static com.pelledex.smartemployees.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelledex.smartemployees.main.HuoKeListActivity;
import com.pelledex.smartemployees.view.main.MsgEntity;
import com.pelledex.smartemployees.xutil.getdevicemess.DeviceIdUtil;
import com.pelledex.smartemployees.xutil.sp.SpUtils;
import com.pelledex.smartemployees.xutil.wcat.VoiceWaveUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import server.AppServer;
import server.Assistant;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The signed-in phone; bound devices and stored chats are keyed by it.
     */
    private static final String PHONE = "13800138000";
    /**
     * Opening of the backend's answer to the question these tests ask; the full text is read back
     * from the chat.
     */
    private static final String ANSWER_START = "您问的是「怎么绑定设备」。";
    private AppServer server;
    private Assistant.Records records;

    @Before
    public void setUp() {
        server = Backend.start();
        // Signing in before the screen opens lets every request it makes carry a session for
        // PHONE.
        Backend.signIn(PHONE, "secret1");
        // Shared handle on the server's assistant state: tests seed it before open() and inspect
        // it afterwards.
        records = server.store.assistant;
    }

    /** Opens the screen as home does and waits for its history and commands. */
    private static MainActivity open() {
        MainActivity main = (MainActivity) AppRunner.route("/app/main");
        // Boolean.FALSE.equals rejects null, so a loading flag not yet posted does not count as
        // loaded.
        settle(() -> Boolean.FALSE.equals(main.vm.getIsLoading().getValue()) && main.vm.getplatSuccess().getValue() != null);
        return main;
    }

    private static List<String> chat(MainActivity main) {
        List<String> rows = new ArrayList<>();
        for (MsgEntity msg : main.chatAdapter.getData()) {
            // Joins type and content, so a user question becomes "1:..." and an AI reply "2:..."
            // in the assertions.
            rows.add(msg.getItemType() + ":" + msg.getContent());
        }
        return rows;
    }

    private static String last(MainActivity main) {
        List<String> rows = chat(main);
        // Assumes a non-empty chat; an empty list would throw IndexOutOfBoundsException.
        return rows.get(rows.size() - 1);
    }

    /** Lets a frame pass, so that scrolled or changed lists are laid out again. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void pause() {
        try {
            Thread.sleep(850); // the 800 ms double-tap guard (ClickUtil)
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of a silently shortened wait.
            throw new AssertionError(e);
        }
    }

    private static void chip(MainActivity main, int position) {
        // Waits out the guard so this click is not dropped as a repeat of the previous one.
        pause();
        ((RecyclerView) main.findViewById(R.id.bottomRecycler)).getChildAt(position).performClick();
        // Runs the work the click posted, so a dialog or request has started before the caller
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a command in the "指令调度" dialog and returns what the dialog lists. */
    @SuppressWarnings("unchecked")
    private static List<String> choose(MainActivity main, String command) {
        // Chip 0 opens the command dialog.
        chip(main, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycview);
        List<String> shown = ((BaseQuickAdapter<String, ?>) list.getAdapter()).getData();
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled and given a frame first; a command missing from the list gives index -1 and the
        // lookup fails.
        list.scrollToPosition(shown.indexOf(command));
        frame();
        list.findViewHolderForAdapterPosition(shown.indexOf(command)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a command has to close the dialog.
        assertFalse(dialog.isShowing());
        // Copied so that later changes to the adapter's list do not alter what the caller
        // compares.
        return new ArrayList<>(shown);
    }

    /** The position of the last chat row of this type. */
    private static int lastOf(MainActivity main, int type) {
        List<MsgEntity> rows = main.chatAdapter.getData();
        int i = rows.size() - 1;
        // Walks back from the newest row; if no row has the type, i drops below zero and get
        // throws.
        while (rows.get(i).getItemType() != type) {
            i--;
        }
        return i;
    }

    /** A view of the chat row at this position, scrolled into sight; null while it is not laid out. */
    private static View view(MainActivity main, int position, int id) {
        RecyclerView list = main.findViewById(R.id.itemRecyView);
        list.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    private static String shown(MainActivity main, int position) {
        View text = view(main, position, R.id.tv_content);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static void ask(MainActivity main, String question) {
        EditText input = main.findViewById(R.id.et_input);
        input.setText(question);
        // Sends as the keyboard's send key would, through the editor action rather than a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private void bind(int... statuses) {
        for (int i = 0; i < statuses.length; i++) {
            // Devices get ids dev-1, dev-2, … with the given statuses, e.g. bind(1, 0) adds dev-1
            // with status 1 and dev-2 with status 0; the tests treat 1 as online and 0 as offline.
            server.store.home.bind("dev-" + (i + 1), "M" + (i + 1), PHONE, "小智" + (i + 1) + "号", statuses[i]);
        }
    }

    @Test
    public void historyLoadsTheNewestPageThenOlderOnesAtTheTop() {
        // Fifteen messages, odd ones from the user and even ones from the AI, oldest first.
        for (int i = 1; i <= 15; i++) {
            records.chat(PHONE).add(new Assistant.Message(i % 2 == 1 ? "user" : "ai", "第" + i + "句"));
        }
        MainActivity main = open();
        // Eleven rows: one leading row plus the newest ten messages, 第6句 to 第15句, where AI message
        // 6 is type 2 and user message 7 type 1.
        assertEquals(11, chat(main).size());
        assertEquals("2:第6句", chat(main).get(1));
        assertEquals("1:第7句", chat(main).get(2));
        assertEquals("1:第15句", last(main));

        RecyclerView list = main.findViewById(R.id.itemRecyView);
        list.scrollToPosition(0);
        frame();
        long t = SystemClock.uptimeMillis();
        // A downward drag at the top of the list asks for older history.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 200, 0));
        // The five older messages go above the first page, so 第1句 sits at index 1 and the newest
        // stays last.
        settle(() -> chat(main).size() == 16);
        assertEquals("1:第1句", chat(main).get(1));
        assertEquals("1:第15句", last(main));
    }

    @Test
    public void questionIsAnsweredByTheAiTypedOutAndBothAreStored() {
        MainActivity main = open();
        ask(main, "怎么绑定设备");
        // Right after sending, the question and an empty loading row follow the leading row.
        assertEquals(Arrays.asList("1:怎么绑定设备", MsgEntity.TYPE_loading + ":"), chat(main).subList(1, 3));
        settle(() -> last(main).startsWith("2:" + ANSWER_START));
        String answer = last(main).substring(2);
        // Catches the typing effect midway: the visible text is non-empty but still shorter than
        // the stored reply.
        settle(() -> shown(main, 2) != null && shown(main, 2).length() > 0 && shown(main, 2).length() < answer.length());
        settle(() -> answer.equals(shown(main, 2)));
        // Question and answer are both saved on the server, question first.
        settle(() -> records.chat(PHONE).size() == 2);
        assertEquals("user", records.chat(PHONE).get(0).direction);
        assertEquals("怎么绑定设备", records.chat(PHONE).get(0).clean_content);
        assertEquals("ai", records.chat(PHONE).get(1).direction);
        assertEquals(answer, records.chat(PHONE).get(1).clean_content);
    }

    @Test
    public void commandDialogListsThePlatformCommands() {
        records.commands.addAll(Arrays.asList("开始工作", "红茶获客"));
        MainActivity main = open();
        // The dialog lists the seeded commands in the order they were added.
        assertEquals(Arrays.asList("开始工作", "红茶获客"), choose(main, "红茶获客"));
        // The chosen command appears as a user row just before the reply.
        assertEquals("1:红茶获客", chat(main).get(chat(main).size() - 2));
    }

    @Test
    public void workStartsOnTheOnlineDevices() {
        bind(1, 0);
        AppRunner.follow(AppRunner.launch(), Duration.ofMillis(800)); // home registers this phone as a host
        // Waits for both the host record and the stored push client id, since the test ends by
        // comparing the two.
        settle(() -> !server.store.home.hosts.isEmpty() && !SpUtils.getPrefString(MyAppliction.gtCid, "").isEmpty());
        MainActivity main = open();
        // Only dev-1 is online, so the task goes to one device.
        choose(main, "开始工作");
        settle(() -> last(main).equals("2:任务已下发到1台设备"));
        Assistant.Task task = records.tasks.get(0);
        // The command sends these task types, and the request names the online device and the host
        // phone.
        assertEquals(Arrays.asList(2, 3, 4, 5, 6, 7), task.types);
        assertEquals(Arrays.asList("dev-1"), task.devices);
        assertEquals("小智1号", task.request.get("device").getAsString());
        assertEquals(PHONE, task.request.get("host_phone").getAsString());
        String hostId = DeviceIdUtil.getUUIDDeviceId(main);
        // Dispatch also stamps the host's last task time; waiting for it makes sure the host
        // record is current before its cid is compared.
        settle(() -> !server.store.home.hosts.get(hostId).lastTaskTime.isEmpty());
        assertEquals(SpUtils.getPrefString(MyAppliction.gtCid, ""), server.store.home.hosts.get(hostId).cid);
    }

    @Test
    public void videoTaskComesFromTheVideoServerAndIsSaved() {
        // Both devices are online, so the video task goes to both.
        bind(1, 1);
        MainActivity main = open();
        choose(main, "去刷视频赚钱");
        settle(() -> last(main).startsWith(MsgEntity.TYPE_video + ":"));
        Assistant.Task task = records.tasks.get(0);
        assertEquals(Arrays.asList(31), task.types);
        assertEquals(Arrays.asList("dev-1", "dev-2"), task.devices);
        assertEquals("1", task.request.get("video_id").getAsString());
        // The video task's fields come from the video server's reply, nested under data_json in
        // the saved request.
        assertEquals("https://videos.example/task/1.mp4", task.request.getAsJsonObject("data_json").get("video_url").getAsString());
        assertEquals("视频任务执行中，点击查看进度", shown(main, lastOf(main, MsgEntity.TYPE_video)));
    }

    @Test
    public void taskStatusIsPolledByTheTimerAndOnTapOfTheVideoRow() {
        bind(1);
        MainActivity main = open();
        choose(main, "帮我发视频");
        settle(() -> last(main).startsWith(MsgEntity.TYPE_video + ":"));
        // A timer polls the task and rewrites the last row; the minutes stay 0 because the test
        // runs well under a minute.
        settle(() -> last(main).equals("2:视频任务：1台设备执行中（已执行0分钟）"));
        records.tasks.get(0).state = "已完成";
        pause();
        // Tapping the video row polls at once, so the changed server state shows without waiting
        // for the timer.
        view(main, lastOf(main, MsgEntity.TYPE_video), R.id.tv_content).performClick();
        settle(() -> last(main).equals("2:视频任务：1台设备已完成（已执行0分钟）"));
    }

    @Test
    public void stopChipStopsTheTasksAndMarksTheDevices() {
        bind(1);
        MainActivity main = open();
        choose(main, "执行所有任务");
        settle(() -> last(main).equals("2:任务已下发到1台设备"));
        // Chip 1 is the stop chip.
        chip(main, 1);
        // Stopping adds a second task record for the device and marks the first one stopped.
        settle(() -> records.tasks.size() == 2);
        settle(() -> last(main).equals("2:已停止：快手、抖音、西瓜、腾讯小视频、微视、参政厅"));
        assertEquals("已停止", records.tasks.get(0).state);
        assertEquals(Arrays.asList(9999), records.tasks.get(1).types);
        assertEquals(Arrays.asList("dev-1"), records.tasks.get(1).devices);
    }

    @Test
    public void holdToTalkShowsTheWaveformWhileTheMicrophoneRecords() {
        AtomicInteger reads = new AtomicInteger();
        // Robolectric's AudioRecord reads come from this source; each read fills a constant level
        // and sleeps 20 ms, so reads can be counted while recording runs.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                reads.incrementAndGet();
                Arrays.fill(buffer, offset, offset + size, (short) 2000); // ordinary speech
                SystemClock.sleep(20);
                return size;
            }
        });
        try {
            MainActivity main = open();
            // Switches to voice input: the hold-to-talk button replaces the text field.
            main.findViewById(R.id.yuyinImg).performClick();
            View speak = main.findViewById(R.id.speakTv);
            View wave = main.findViewById(R.id.shengboLay);
            assertEquals(View.VISIBLE, speak.getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.et_input).getVisibility());
            long t = SystemClock.uptimeMillis();
            // Pressing starts recording and shows the waveform.
            speak.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            assertEquals(View.VISIBLE, wave.getVisibility());
            assertTrue(((android.view.ViewGroup) wave).getChildAt(1) instanceof VoiceWaveUtil.LineSoundEffectView);
            settle(() -> reads.get() > 3);
            List<Float> tops = new ArrayList<>();
            ((android.view.ViewGroup) wave).getChildAt(1).draw(new Canvas() {
                @Override
                public void drawRoundRect(RectF bar, float rx, float ry, Paint paint) {
                    tops.add(bar.top);
                }
            });
            // the middle bar stands inside the view and above the fixed edge bars
            assertTrue(tops.toString(), tops.get(10) >= 0 && tops.get(10) < tops.get(0));
            // Releasing the button stops recording and hides the waveform.
            speak.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10, 10, 0));
            assertEquals(View.GONE, wave.getVisibility());
            int after = reads.get();
            SystemClock.sleep(200);
            // At most one read may still be in flight after release; more would mean the recorder
            // kept running.
            assertTrue(reads.get() <= after + 1);
        } finally {
            // Clears the source so other tests get the default audio input.
            ShadowAudioRecord.clearSource();
        }
    }

    @Test
    public void leadsCommandOpensTheLeadsListPagedAndARowOpensItsDetail() {
        // Twelve leads, more than the ten a page shows, so the list has to load a second page;
        // each lead's day is i % 9 + 1, so lead 1 gets day 2.
        for (int i = 1; i <= 12; i++) {
            records.leads.computeIfAbsent("红茶", k -> new ArrayList<>())
                    .add(new Assistant.Lead("茶友" + i, "红茶怎么买？" + i, "2025-07-0" + (i % 9 + 1) + " 10:00:00", "抖音"));
        }
        MainActivity main = open();
        choose(main, "红茶获客");
        // Type 4 is the leads row, which links to the list.
        assertEquals("4:红茶获客已开启，点击查看客户线索", last(main));
        pause();
        view(main, lastOf(main, MsgEntity.TYPE_chaye), R.id.tv_content).performClick();
        // The tap only records an intent, so the test starts that activity itself.
        HuoKeListActivity leads = (HuoKeListActivity) AppRunner.start(nextStarted());
        assertEquals("红茶获客", ((TextView) leads.findViewById(R.id.title)).getText().toString());
        RecyclerView list = leads.findViewById(R.id.hukeRecyView);
        settle(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end loads the remaining two leads.
        list.scrollBy(0, 100000);
        settle(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        frame();
        pause();
        // The top row is 茶友1, as the detail fields confirm.
        list.getChildAt(0).performClick();
        Activity detail = AppRunner.start(nextStarted());
        assertEquals(Arrays.asList("茶友1", "2025-07-02 10:00:00", "抖音", "红茶怎么买？1"), Arrays.asList(
                text(detail, R.id.nameTv), text(detail, R.id.timeTv), text(detail, R.id.pingtaiTv), text(detail, R.id.messcontTv)));

        records.leads.clear();
        // With the server's leads cleared, a pull-down refresh empties the list and shows the
        // empty view.
        AppRunner.pullDown(leads.findViewById(R.id.smartLay));
        settle(() -> leads.findViewById(R.id.nomessageLay2).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aiReplyIsCopiedFromItsPopup() {
        records.chat(PHONE).add(new Assistant.Message("ai", "绑定设备请在首页扫码"));
        MainActivity main = open();
        // A long press on the AI row opens its copy popup.
        view(main, 1, R.id.tv_content).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("绑定设备请在首页扫码", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void aiFailureDropsTheLoadingRowAndSaysSo() {
        // Makes the AI answer fail.
        records.aiBusy = true;
        MainActivity main = open();
        ask(main, "怎么绑定设备");
        settle(() -> "AI员工暂时无法回答，请稍后再试".equals(toast()));
        // The loading row is removed, leaving the question last.
        assertEquals("1:怎么绑定设备", last(main));
        // Only the question is saved; no answer is recorded.
        settle(() -> records.chat(PHONE).size() == 1);
    }

    @Test
    public void tasksNeedAnOnlineDeviceAndOnlyRunningOnesStop() {
        bind(0);
        MainActivity main = open();
        // With no task yet, stopping only toasts.
        chip(main, 1);
        assertEquals("暂无执行中的任务", toast());
        choose(main, "开始工作");
        // Starting work without an online device posts this message and sends no task.
        settle(() -> last(main).equals("2:暂无在线设备，请先启动已绑定的设备"));
        assertTrue(records.tasks.isEmpty());

        // Bringing dev-1 online lets the next command dispatch.
        server.store.home.devices.get("dev-1").status = 1;
        choose(main, "帮我打工");
        settle(() -> last(main).equals("2:任务已下发到1台设备"));
        records.tasks.get(0).state = "已完成";
        chip(main, 1);
        // A finished task is not running, so stopping reports that none is running.
        settle(() -> "没有执行中的任务".equals(toast()));
        records.tasks.get(0).state = "已停止";
        settle(() -> "任务不存在或已停止".equals(toast()));
    }

    @Test
    public void leadsListWithNoLeadsShowsItsEmptyView() {
        // A command whose lead list on the server stays empty.
        records.commands.add("绿茶获客");
        MainActivity main = open();
        choose(main, "绿茶获客");
        pause();
        view(main, lastOf(main, MsgEntity.TYPE_chaye), R.id.tv_content).performClick();
        Activity leads = AppRunner.start(nextStarted());
        settle(() -> leads.findViewById(R.id.nomessageLay2).getVisibility() == View.VISIBLE);
    }
}
