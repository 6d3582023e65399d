/*
 * A chat screen for an AI assistant that also dispatches tasks to the user's devices. A typed
 * question shows a loading row until the view model answers, and older history pages load when the
 * list is scrolled to the top. A command from the command dialog either adds a keyword row or is
 * parked in command until the device list arrives, and then one of three task kinds is sent to the
 * online devices. Each successful save records task types and devices and starts a timer that
 * polls the status, showing it only when it changes. A stop success clears that state.
 */
package com.pelledex.smartemployees;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.HistoryBean;
import com.pelledex.smartemployees.bean.getChaniidBean;
import com.pelledex.smartemployees.bean.platformBean;
import com.pelledex.smartemployees.databinding.ActivityNewMainBinding;
import com.pelledex.smartemployees.huoketask.EventTimerTask;
import com.pelledex.smartemployees.view.main.BottomAdapter;
import com.pelledex.smartemployees.view.main.ChatAdapter2;
import com.pelledex.smartemployees.view.main.MsgEntity;
import com.pelledex.smartemployees.viewmodel.main.MainUIViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.DialogUitl;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.getdevicemess.DeviceIdUtil;
import com.pelledex.smartemployees.xutil.time.TaskLessTime;
import com.pelledex.smartemployees.xutil.wcat.VoiceWaveUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

//AI员工：聊天与指令
public class MainActivity extends BaseActivity<ActivityNewMainBinding> {
    /**
     * Id of the polling task in EventTimerTask; it is used to submit the task, to cancel it and to
     * filter timer events.
     */
    private static final String POLL_TASK = "taskstatus";
    // 工作日志里的平台类型：2快手 3抖音 4西瓜 5腾讯小视频 6微视 7参政厅；视频任务为31（MainUIViewModel写定）
    private static final List<Integer> PLATFORM_TYPES = Arrays.asList(2, 3, 4, 5, 6, 7);
    private static final List<Integer> VIDEO_TYPES = Collections.singletonList(31);

    MainUIViewModel vm;
    ChatAdapter2 chatAdapter;
    VoiceWaveUtil voiceWaveUtil;
    List<platformBean.DataBean.ShowCommandBean> commands;
    /**
     * page counts the history pages loaded so far and total is the server's message count; more
     * pages remain while page * 10 < total, so total 25 stops after page 3 (30 is not below 25).
     */
    private int page = 0;
    private int total = 0;
    /**
     * Mirrors the view model's loading flag so a scroll doesn't request a page while one is in
     * flight.
     */
    private boolean historyLoading;
    private String command = "";//等设备列表返回后执行
    /**
     * Ids of the online devices from the latest device list; taskStarted counts and records them.
     */
    private List<String> qimis = new ArrayList<>();
    private String deviceNames = "";
    /**
     * taskTypes and taskDevices accumulate over every task started until a stop succeeds; a
     * non-empty taskTypes means a task is running.
     */
    private final List<Integer> taskTypes = new ArrayList<>();
    private final List<String> taskDevices = new ArrayList<>();
    private long taskStart;
    /**
     * The last status shown, used to drop repeated polling results.
     */
    private String lastStatus = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    protected void initActivity() {
        vm = new ViewModelProvider(this).get(MainUIViewModel.class);
        binding.setVM(vm);
        binding.setLifecycleOwner(this);
        setupObservers();

        // An anonymous subclass attaches click handlers to each row as it is bound.
        chatAdapter = new ChatAdapter2() {
            @Override
            protected void convert(TypeWriterViewHolder holder, MsgEntity item) {
                super.convert(holder, item);
                // No item-child listener is set, so the children ChatAdapter2 marks with
                // addOnClickListener get their clicks here
                if (MsgEntity.TYPE_chaye == item.getItemType() && item.isIschyeClink()) {
                    holder.getView(R.id.tv_content).setOnClickListener(v -> goHuoke("" + v.getTag()));
                } else if (MsgEntity.TYPE_video == item.getItemType() && item.isNoclick()) {
                    holder.getView(R.id.tv_content).setOnClickListener(v -> {
                        lastStatus = "";
                        vm.showtaskIdType(new ArrayList<>(taskTypes));
                    });
                    holder.getView(R.id.noSeeTv).setOnClickListener(v -> stopTasks());
                }
            }
        };
        binding.itemRecyView.setLayoutManager(new LinearLayoutManager(this));
        binding.itemRecyView.setAdapter(chatAdapter);
        // The welcome row sits at index 0, and history pages are inserted after it at index 1.
        chatAdapter.addData(new MsgEntity(MsgEntity.TYPE_first, ""));
        // Keyword rows come from the application-wide list and are added again each time the
        // activity is created.
        for (String keyword : MyAppliction.huokeList) {
            chatAdapter.addData(huokeMsg(keyword));
        }
        //任务完成推送带来的消息
        if (1 == getIntent().getIntExtra("tasknum", 0) && !TextUtils.isEmpty(getIntent().getStringExtra("messgae"))) {
            add(reply(getIntent().getStringExtra("messgae")));
        }
        //滑到顶部加载更早的记录
        binding.itemRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The next page loads only when scrolling has stopped at the top, no page is
                // loading and more remain.
                if (RecyclerView.SCROLL_STATE_IDLE == newState && !recyclerView.canScrollVertically(-1)
                        && !historyLoading && page * 10 < total) {
                    vm.getgethistoryList(page + 1);
                }
            }
        });
        // page is 0 here, so this requests page 1.
        vm.getgethistoryList(page + 1);
        vm.getPlatsList();

        BottomAdapter bottomAdapter = new BottomAdapter(R.layout.bottomitem, Arrays.asList("指令调度", "停止任务"));
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomRecycler.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks closer together than the 800 ms throttle are dropped.
            if (ClickUtil.canClick800()) {
                if (0 == position) {
                    // commands is still null until the platform list has arrived and is passed to
                    // the dialog as it is.
                    DialogUitl.zhilingDia(this, commands, this::sendCommand);
                } else {
                    stopTasks();
                }
            }
        });

        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME send action or a hardware Enter key-down; returning true consumes
            // the event even when the input is empty.
            if (EditorInfo.IME_ACTION_SEND == actionId
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                String text = binding.etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    binding.etInput.setText("");
                    sendQuestion(text);
                }
                return true;
            }
            return false;
        });

        //按住说话：录音只驱动波形
        voiceWaveUtil = new VoiceWaveUtil(this);
        binding.shengboLay.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
        binding.shengboLay.addView(voiceWaveUtil.getWaveView());
        binding.yuyinImg.setOnClickListener(v -> voiceMode(true));
        binding.jianpanImg.setOnClickListener(v -> voiceMode(false));
        // Returning true keeps the touch stream coming, so the up or cancel event that stops
        // recording is received.
        binding.speakTv.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.shengboLay.setVisibility(View.VISIBLE);
                    voiceWaveUtil.startRecording();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    voiceWaveUtil.stopRecording();
                    binding.shengboLay.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    @Override
    protected void UiChange() {

    }

    private void setupObservers() {
        vm.getIsLoading().observe(this, isLoading -> historyLoading = Boolean.TRUE.equals(isLoading));
        //聊天记录：第1页是最新的一页，每页按时间从早到晚，插到欢迎语之后
        vm.getHistorySuccess().observe(this, bean -> {
            // A response without data leaves page unchanged, so the next scroll requests the same
            // page again.
            if (bean.getData() == null || bean.getData().getMessages() == null) {
                return;
            }
            page++;
            total = bean.getData().getTotal();
            List<MsgEntity> older = new ArrayList<>();
            for (HistoryBean.DataBean.MessagesBean m : bean.getData().getMessages()) {
                int type = "user".equals(m.getDirection()) ? MsgEntity.TYPE_SEND : MsgEntity.TYPE_RECEIVE;
                older.add(new MsgEntity(type, m.getClean_content(), m.getStored_time()));
            }
            List<MsgEntity> rows = new ArrayList<>(chatAdapter.getData());
            // Each older page goes in above all loaded history, right after the welcome row.
            rows.addAll(1, older);
            chatAdapter.setList(rows);
            // Page 1 scrolls to the newest row; later pages scroll to index older.size(), the last
            // of the newly inserted rows, e.g. 10 rows gives position 10.
            binding.itemRecyView.scrollToPosition(1 == page ? rows.size() - 1 : older.size());
        });
        vm.getAiReturnSuccess().observe(this, answer -> {
            // The answer is shown and also uploaded as an "ai" message.
            add(reply(answer));
            vm.upToService(answer, "ai", 0);
        });
        vm.getplatSuccess().observe(this, bean -> commands = bean.getData() == null ? null : bean.getData().getShow_command());
        //设备列表返回后执行指令
        vm.chanSuccess().observe(this, bean -> {
            // A device list arriving with no pending command is ignored; the command is taken and
            // cleared before use so a later list can't run it twice.
            if (TextUtils.isEmpty(command)) {
                return;
            }
            String cmd = command;
            command = "";
            qimis = new ArrayList<>();
            List<String> names = new ArrayList<>();
            if (bean.getData() != null) {
                for (getChaniidBean.DataBean device : bean.getData()) {
                    // Any non-zero device_status counts as online.
                    if (0 != device.getDevice_status()) {
                        qimis.add(device.getDevice_id());
                        names.add(device.getDevice_nickname());
                    }
                }
            }
            if (qimis.isEmpty()) {
                add(reply("暂无在线设备，请先启动已绑定的设备"));
                return;
            }
            deviceNames = TextUtils.join(",", names);
            // The checks run in order, so a command containing both words goes to the video
            // branch; anything else becomes a plain task save.
            if (cmd.contains("视频")) {
                vm.getVideos(qimis);
            } else if (cmd.contains("打工")) {
                vm.taskGameSave(qimis, deviceNames, new ArrayList<>(PLATFORM_TYPES));
            } else {
                vm.taskSave(qimis, deviceNames, new ArrayList<>(PLATFORM_TYPES));
            }
        });
        //视频任务服务器的原始JSON：video_id、task_type、action_type、data_json，另加请求的设备qimi
        vm.VideoMessage().observe(this, json -> {
            try {
                JSONObject jb = new JSONObject(json);
                JSONArray qimi = jb.getJSONArray("qimi");
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < qimi.length(); i++) {
                    ids.add(qimi.getString(i));
                }
                // The device ids come from the response's qimi array, not from the qimis field; a
                // missing key or wrong type ends in the error toast.
                vm.taskVideoSave(ids, deviceNames, jb.getInt("task_type"), jb.getInt("action_type"),
                        jb.getJSONObject("data_json"), jb.getInt("video_id"));
            } catch (Exception e) {
                showToast("数据出错");
            }
        });
        // The first two save kinds record the platform types; only the video save records
        // VIDEO_TYPES and adds the video row.
        vm.getSaveSuccess().observe(this, bean -> taskStarted(PLATFORM_TYPES, false));
        vm.gamesaveMessage().observe(this, bean -> taskStarted(PLATFORM_TYPES, false));
        vm.VideosaveMessage().observe(this, bean -> taskStarted(VIDEO_TYPES, true));
        vm.getTaskidtypeSuccess().observe(this, bean -> {
            String status = bean.getMessage();
            // Empty statuses and repeats of the last one are dropped, so a poll adds a row only on
            // a change.
            if (TextUtils.isEmpty(status) || status.equals(lastStatus)) {
                return;
            }
            lastStatus = status;
            // The elapsed value from TaskLessTime is divided by 60 with integer division, so it is
            // truncated.
            add(reply(status + "（已执行" + TaskLessTime.getLessUCTime(taskStart) / 60 + "分钟）"));
        });
        vm.stopTasklSuccess().observe(this, bean -> {
            // Polling is cancelled and the recorded state reset, so stopTasks afterwards reports
            // that nothing is running.
            EventTimerTask.getInstance(1).cancelTask(POLL_TASK);
            taskTypes.clear();
            taskDevices.clear();
            lastStatus = "";
            add(reply(TextUtils.isEmpty(bean.getMessage()) ? "任务已停止" : bean.getMessage()));
        });
        vm.getErrorMessage().observe(this, message -> {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // The prefix picks the handling: "aiyuangong" and "6677id" remove the loading row and
            // show a general toast, "userspeak" is only logged, and "history" is stripped (its 7
            // characters) before the toast.
            if (message.startsWith("aiyuangong") || "6677id".equals(message)) {
                removeLoading();
                showToast("AI员工暂时无法回答，请稍后再试");
            } else if (message.startsWith("userspeak")) {
                Log.e("存入话术", "====>" + message);
            } else {
                showToast(message.startsWith("history") ? message.substring(7) : message);
            }
        });
    }

    //轮询任务状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(EventTimerTask.TimerEvent event) {
        // Events of other timer tasks, or those arriving after a stop has cleared taskTypes, are
        // ignored.
        if (POLL_TASK.equals(event.taskId) && !taskTypes.isEmpty()) {
            vm.showtaskIdType(new ArrayList<>(taskTypes));
        }
    }

    private void sendQuestion(String text) {
        add(new MsgEntity(MsgEntity.TYPE_SEND, text, now()));
        vm.upToService(text, "user", 0);
        // The loading row is added last so removeLoading finds it at the end when the answer or
        // error arrives.
        add(new MsgEntity(MsgEntity.TYPE_loading, ""));
        vm.senQuestoinToAi(text);
    }

    //指令调度选中的指令
    private void sendCommand(String cmd) {
        add(new MsgEntity(MsgEntity.TYPE_SEND, cmd, now()));
        vm.upToService(cmd, "user", 0);
        // The two-character suffix is cut off, so "咖啡获客" gives the keyword "咖啡"; a repeated
        // keyword isn't stored twice, but a new row is still added.
        if (cmd.endsWith("获客")) {
            String keyword = cmd.substring(0, cmd.length() - 2);
            if (!MyAppliction.huokeList.contains(keyword)) {
                MyAppliction.huokeList.add(keyword);
            }
            add(huokeMsg(keyword));
        } else {
            // Other commands wait here until chanSuccess delivers the device list.
            command = cmd;
            vm.getChaniDiSuss();
        }
    }

    /**
     * Types and devices are merged without duplicates, and taskStart is reset on every start, so
     * elapsed time counts from the latest task.
     */
    private void taskStarted(List<Integer> types, boolean video) {
        for (Integer type : types) {
            if (!taskTypes.contains(type)) taskTypes.add(type);
        }
        for (String qimi : qimis) {
            if (!taskDevices.contains(qimi)) taskDevices.add(qimi);
        }
        taskStart = System.currentTimeMillis();
        vm.upcidTime(DeviceIdUtil.getUUIDDeviceId(this));
        // The count is the size of the latest device list, not of all recorded devices.
        add(reply("任务已下发到" + qimis.size() + "台设备"));
        if (video) {
            // video_houitem的文字写在布局里，ChatAdapter2不给这一行设文字
            add(new MsgEntity(MsgEntity.TYPE_video, "视频任务", false, now(), true));
        }
        //下发5秒后报一次状态，之后每30秒查一次，状态有变化才显示
        EventTimerTask.getInstance(1).submitTask(POLL_TASK, () -> TaskLessTime.getLessUCTime(taskStart), 5000, 30000);
    }

    private void stopTasks() {
        // With nothing recorded no request is sent; copies are passed so later changes to the
        // lists don't reach the request.
        if (taskTypes.isEmpty()) {
            showToast("暂无执行中的任务");
            return;
        }
        vm.stopTask(new ArrayList<>(taskTypes), new ArrayList<>(taskDevices));
    }

    private void goHuoke(String keyword) {
        if (ClickUtil.canClick800()) {
            // The keyword travels to the /app/huokelist route as the "texc" extra.
            ARouter.getInstance().build("/app/huokelist").withString("texc", keyword).navigation();
        }
    }

    private MsgEntity huokeMsg(String keyword) {
        return new MsgEntity(true, MsgEntity.TYPE_chaye, keyword + "获客已开启，点击查看客户线索", false, now(), keyword);
    }

    private MsgEntity reply(String text) {
        return new MsgEntity(MsgEntity.TYPE_RECEIVE, text, true, now());
    }

    //新消息到来时去掉末尾的加载动画
    private void add(MsgEntity msg) {
        // Removing first means a pending loading row is replaced by the new message rather than
        // left above it.
        removeLoading();
        chatAdapter.addData(msg);
        binding.itemRecyView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    private void removeLoading() {
        List<MsgEntity> data = chatAdapter.getData();
        // Only the last row is checked, so a loading row elsewhere stays.
        if (!data.isEmpty() && MsgEntity.TYPE_loading == data.get(data.size() - 1).getItemType()) {
            chatAdapter.removeLastItem();
        }
    }

    private void voiceMode(boolean voice) {
        binding.speakTv.setVisibility(voice ? View.VISIBLE : View.GONE);
        binding.jianpanImg.setVisibility(voice ? View.VISIBLE : View.GONE);
        binding.etInput.setVisibility(voice ? View.GONE : View.VISIBLE);
        binding.yuyinImg.setVisibility(voice ? View.GONE : View.VISIBLE);
    }

    private String now() {
        return TimeXutils.yriMd(System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
        chatAdapter.onAppStateChanged(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        chatAdapter.onAppStateChanged(false);
        // Recording stops on pause so it doesn't continue while the screen is hidden.
        voiceWaveUtil.stopRecording();
        binding.shengboLay.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is obtained through getInstance, so the polling task is cancelled here to stop
        // it outliving the activity.
        EventTimerTask.getInstance(1).cancelTask(POLL_TASK);
    }
}
