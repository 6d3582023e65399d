/*
 * Drives the work-log and income screens under Robolectric against a backend run in the test. Each
 * test seeds tasks into the works records, opens a screen by its route, and hands settle a
 * condition on the loaded views. It then compares what a user would read: row texts, totals and
 * visibility flags. Tasks for another phone or another day are seeded alongside, and they must
 * stay hidden.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelledex.smartemployees.view.withdrawal.WithdrawalActivity;
import com.pelledex.smartemployees.view.works.WorkLogOpenActivity;
import com.pelledex.smartemployees.view.works.WorkMoneyOpenActivity;
import com.pelledex.smartemployees.viewmodel.works.WorkLogViewModel;
import com.pelledex.smartemployees.xutil.mypicker.LoopView;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import server.Works;

@RunWith(RobolectricTestRunner.class)
public class WorksTest {
    /**
     * The signed-in user; tasks seeded for 13900000000 belong to another phone and must never
     * show.
     */
    private static final String PHONE = "13800138000";
    /**
     * Today as yyyy-MM-dd, so the expected results move with the real date; TODAY plus a clock
     * time builds task timestamps.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final YearMonth MONTH = YearMonth.now();
    /**
     * The backend's task store, which tests add to, edit, clear or set down while a screen is
     * open.
     */
    private Works.Records works;

    @Before
    public void setUp() {
        works = Backend.start().store.works;
        Backend.signIn(PHONE, "secret1");
    }

    /** The visible texts of each row the list shows, joined by "|". */
    private static List<String> rows(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            // In layout order, e.g. a finished task with a nickname gives 快手|一号机|收益
            // |1.5元|09:05-09:35.
            collect(view.getChildAt(i), texts);
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        // An empty TextView or any hidden view adds nothing, and a hidden group skips its whole
        // subtree, so no row has an empty part between two bars.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Turns the year and month picker's wheels to a month and confirms it. */
    private static void pick(Activity screen, YearMonth month) {
        click(screen, R.id.yearLay);
        // The year wheel counts from 2010 and the month wheel from January, so year 2012, month 4
        // sets indexes 2 and 3.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((LoopView) picker.findViewById(R.id.loop_year)).setCurrentItem(month.getYear() - 2010);
        ((LoopView) picker.findViewById(R.id.loop_month)).setCurrentItem(month.getMonthValue() - 1);
        picker.findViewById(R.id.querenlay).performClick();
        assertFalse(picker.isShowing());
    }

    private static String shownPopup() {
        // Null when no popup was shown or the latest one was dismissed; otherwise the text of its
        // mesgTv view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null
                : ((TextView) popup.getContentView().findViewById(R.id.mesgTv)).getText().toString();
    }

    @Test
    public void todaysLogListsTheDaysTasksAndTheRtbClaimsWithRemarksInAPopup() {
        // Three of PHONE's tasks today fill the left list: a finished one, one with status 3 and
        // one with a remark; yesterday's task and the other phone's must be left out.
        Works.Task done = works.add(PHONE, TODAY, "快手", 2, 1.5);
        done.deviceNickname = "一号机";
        done.msg = "1.5元";
        done.date = TODAY + " 09:05:00";
        done.taskEndTime = TODAY + " 09:35:00";
        Works.Task failed = works.add(PHONE, TODAY, "微信提现", 31, 0);
        failed.status = 3;
        works.add(PHONE, TODAY, "抖音", 3, 0).remark = "账号未登录";
        works.add(PHONE, LocalDate.now().minusDays(1).toString(), "西瓜", 4, 3);
        works.add("13900000000", TODAY, "微视", 6, 3);
        // Both rtb tasks, the older-dated one included, go to the right list, which therefore
        // holds 2.
        Works.Task claim = works.add(PHONE, TODAY, "任推邦", 0, 2.5);
        claim.rtb = true;
        claim.taskEndTime = TODAY + " 10:00:00";
        Works.Task pending = works.add(PHONE, "2024-01-02", "任推邦", 0, 0);
        pending.rtb = true;
        pending.msg = "审核中";

        Activity log = AppRunner.route("/app/worklog");
        settle(() -> rows(log, R.id.dayRecycle).size() == 3
                && ((RecyclerView) log.findViewById(R.id.dayRecycleright)).getAdapter().getItemCount() == 2);
        // The status-3 task shows 执行失败 and --, and the remarked task with no end time shows its
        // remark and --:--.
        assertEquals(List.of("快手|一号机|收益 |1.5元|09:05-09:35", "微信提现|收益 |执行失败\n--", "抖音|账号未登录|收益 |--:--"),
                rows(log, R.id.dayRecycle));
        assertEquals(View.GONE, log.findViewById(R.id.nomessageLay).getVisibility());
        RecyclerView list = log.findViewById(R.id.dayRecycle);
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.nichachaImg).getVisibility());

        // A row with neither failure nor remark opens no popup; the others show their own message
        // once the main looper runs.
        list.getChildAt(0).performClick();
        assertNull(shownPopup());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("执行失败", shownPopup());
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账号未登录", shownPopup());

        click(log, R.id.leftlingLay);
        assertEquals(View.GONE, log.findViewById(R.id.okLeftLay).getVisibility());
        settle(() -> rows(log, R.id.dayRecycleright).size() == 2);
        // A claim with an end time shows it and its amount; the pending one shows only its msg.
        assertEquals(List.of("任推邦|" + TODAY + " 10:00:00|￥2.5", "任推邦|审核中"), rows(log, R.id.dayRecycleright));
        click(log, R.id.rightTv);
        assertEquals(WorkLogOpenActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void monthlyLogSumsEachDayAndThePickerAsksForAnotherMonth() {
        YearMonth before = MONTH.minusMonths(1);
        works.add(PHONE, MONTH + "-01", "快手", 2, 10.25);
        works.add(PHONE, MONTH + "-01", "抖音", 3, 2);
        works.add(PHONE, MONTH + "-02", "西瓜", 4, 3);
        works.add(PHONE, before + "-15", "微视", 6, 4.5);

        Activity history = AppRunner.route("/app/worklogper");
        settle(() -> "15.25元".equals(text(history, R.id.countDayTv)) && rows(history, R.id.hoslogRecyview).size() == 2);
        assertEquals(MONTH.getYear() + "", text(history, R.id.yeartv));
        String mm = MONTH.toString().substring(5);
        // Days come newest first, each summed: day 02 is 3.0 and day 01 is 10.25 + 2 = 12.25, for
        // a month total of 15.25.
        assertEquals(List.of(MONTH.getYear() + "|" + mm + "月|02日|3.0元", MONTH.getYear() + "|" + mm + "月|01日|12.25元"),
                rows(history, R.id.hoslogRecyview));

        pick(history, before);
        // The previous month holds only the 4.5 task, so its total and single row both read 4.5.
        settle(() -> "4.5元".equals(text(history, R.id.countDayTv)) && rows(history, R.id.hoslogRecyview).size() == 1);
        assertEquals(before.toString().substring(5) + "月", text(history, R.id.yuetv));
        assertEquals(List.of(before.getYear() + "|" + before.toString().substring(5) + "月|15日|4.5元"),
                rows(history, R.id.hoslogRecyview));

        // With down set, reloading is expected to toast the busy message and empty the list rather
        // than keep the old rows.
        works.down = true;
        pick(history, MONTH);
        settle(() -> "统计服务繁忙，请稍后再试".equals(toast()));
        assertTrue(rows(history, R.id.hoslogRecyview).isEmpty());
    }

    @Test
    public void todaysIncomeAddsToTheRunningTotalKeptFromAnEarlierDay() {
        // A total of 30.0 saved two days ago, onto which the screen is expected to add today's
        // income.
        SpUtils.setPrefString("moneyDay", LocalDate.now().minusDays(2).toString());
        SpUtils.setPrefString("moneydayMoney", "30.0");
        Works.Task task = works.add(PHONE, TODAY, "快手", 2, 12.5);
        task.gold = 1250;
        task.deviceNickname = "一号机";
        // Today counts 12.5 - 2 + 7.5 = 18.0, the withdrawal and rtb task included; yesterday's 9
        // does not.
        works.add(PHONE, TODAY, "微信提现", 31, -2);
        works.add(PHONE, TODAY, "任推邦", 0, 7.5).rtb = true;
        works.add(PHONE, LocalDate.now().minusDays(1).toString(), "抖音", 3, 9);

        Activity money = AppRunner.route("/app/workmoney");
        settle(() -> "18.0".equals(text(money, R.id.dayMoneyTv)) && rows(money, R.id.dayRecycle).size() == 2);
        assertEquals("48.0", text(money, R.id.countdayMoneyTv));
        assertEquals(TODAY, SpUtils.getPrefString("moneyDay", ""));
        assertEquals(48.0, SpUtils.getPrefDouble("moneydayMoney", ""), 0);
        // The gold task shows its gold count, and the withdrawal shows ￥0.0 rather than -2.
        assertEquals(List.of("快手|一号机|1250| 金币", "微信提现|￥0.0"), rows(money, R.id.dayRecycle));

        click(money, R.id.leftlingLay);
        settle(() -> rows(money, R.id.rightRecycle).size() == 1);
        assertEquals(View.GONE, money.findViewById(R.id.left_okLay).getVisibility());
        assertEquals(List.of("任推邦|￥7.5"), rows(money, R.id.rightRecycle));
        click(money, R.id.rightTv);
        Intent next = nextStarted();
        assertEquals(WorkMoneyOpenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(18.0, next.getDoubleExtra("daymoney", 0), 0);

        // Reopening the same day must still show 48.0, not 66.0, so today's income is added to the
        // saved total once per day.
        Activity again = AppRunner.route("/app/workmoney");
        settle(() -> "18.0".equals(text(again, R.id.dayMoneyTv)));
        assertEquals("48.0", text(again, R.id.countdayMoneyTv));
    }

    @Test
    public void monthlyAndYearlyIncomeFollowThePickedMonthAndWithdrawOpensTheWithdrawal() {
        YearMonth lastYear = MONTH.minusYears(1);
        works.add(PHONE, TODAY, "快手", 2, 20);
        // The next month in the same year, since withMonth keeps the year: month 5 gives 6, month
        // 12 gives 1; it counts for the year only.
        works.add(PHONE, MONTH.withMonth(MONTH.getMonthValue() % 12 + 1) + "-03", "抖音", 3, 5.5);
        works.add(PHONE, lastYear + "-10", "西瓜", 4, 100);
        works.add("13900000000", TODAY, "微视", 6, 7);

        Activity income = AppRunner.route("/app/workmoneyper");
        // The month has only today's 20.0; the year adds 5.5 for 25.5, and the other phone's 7
        // counts nowhere.
        settle(() -> "20.0".equals(text(income, R.id.zongshouruTv)));
        assertEquals("20.0", text(income, R.id.countmoney));
        assertEquals("25.5", text(income, R.id.yearCountTv));
        assertEquals(MONTH.toString().substring(5) + "月", text(income, R.id.yuetv));

        pick(income, lastYear);
        settle(() -> "100.0".equals(text(income, R.id.zongshouruTv)));
        assertEquals("100.0", text(income, R.id.yearCountTv));
        assertEquals(lastYear.getYear() + "", text(income, R.id.yeartv));

        click(income, R.id.rightTv);
        assertEquals(WithdrawalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pulledListsShowWhatTheServerNowHolds() {
        Works.Task task = works.add(PHONE, TODAY, "快手", 2, 1.5);
        task.msg = "1.5元";
        task.date = TODAY + " 09:05:00";
        task.taskEndTime = TODAY + " 09:35:00";
        works.add(PHONE, TODAY, "任推邦", 0, 2.5).rtb = true;
        Activity log = AppRunner.route("/app/worklog");
        settle(() -> rows(log, R.id.dayRecycle).equals(List.of("快手|收益 |1.5元|09:05-09:35")));
        // Status 1 should drop the time span once pulled, which shows the pull refetched rather
        // than kept the old rows.
        task.status = 1;
        pullDown(log.findViewById(R.id.smartLay));
        settle(() -> rows(log, R.id.dayRecycle).equals(List.of("快手|收益 |1.5元")));

        // After clearing, each pull must empty its list and show its empty view, on both log tabs
        // and the money screen's claims.
        works.tasks.clear();
        pullDown(log.findViewById(R.id.smartLay));
        settle(() -> log.findViewById(R.id.nomessageLay).getVisibility() == View.VISIBLE && rows(log, R.id.dayRecycle).isEmpty());
        click(log, R.id.leftlingLay);
        settle(() -> rows(log, R.id.dayRecycleright).size() == 1);
        pullDown(log.findViewById(R.id.smartLayright));
        settle(() -> log.findViewById(R.id.nomessageLay2).getVisibility() == View.VISIBLE && rows(log, R.id.dayRecycleright).isEmpty());

        works.add(PHONE, TODAY, "任推邦", 0, 7.5).rtb = true;
        Activity money = AppRunner.route("/app/workmoney");
        click(money, R.id.leftlingLay);
        settle(() -> rows(money, R.id.rightRecycle).size() == 1);
        works.tasks.clear();
        pullDown(money.findViewById(R.id.righteReftsh));
        settle(() -> money.findViewById(R.id.nomessageLay2).getVisibility() == View.VISIBLE && rows(money, R.id.rightRecycle).isEmpty());
    }

    @Test
    public void daysWithNothingShowTheEmptyViewsAndZeroIncome() {
        works.add(PHONE, LocalDate.now().minusDays(1).toString(), "快手", 2, 5);
        // Nothing matches PHONE today: its task is from yesterday and the rtb task is the other
        // phone's.
        works.add("13900000000", TODAY, "抖音", 3, 5).rtb = true;

        Activity log = AppRunner.route("/app/worklog");
        WorkLogViewModel vm = new ViewModelProvider((FragmentActivity) log).get(WorkLogViewModel.class);
        // The lists stay empty, so the wait is on both view-model results being set rather than on
        // a row count.
        settle(() -> vm.getworklogSuccess().getValue() != null && vm.getworkloglingSuccess().getValue() != null);
        assertEquals(View.VISIBLE, log.findViewById(R.id.nomessageLay).getVisibility());
        assertEquals(View.VISIBLE, log.findViewById(R.id.nomessageLay2).getVisibility());
        assertEquals(0, ((RecyclerView) log.findViewById(R.id.dayRecycle)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) log.findViewById(R.id.dayRecycleright)).getAdapter().getItemCount());

        Activity money = AppRunner.route("/app/workmoney");
        settle(() -> "0.0".equals(text(money, R.id.dayMoneyTv)));
        assertEquals("0.0", text(money, R.id.countdayMoneyTv));
        assertEquals(View.VISIBLE, money.findViewById(R.id.nomessageLay).getVisibility());
        assertEquals(0, ((RecyclerView) money.findViewById(R.id.dayRecycle)).getAdapter().getItemCount());
    }

    @Test
    public void aBusyServerIsToastedOnEveryScreen() {
        works.add(PHONE, TODAY, "快手", 2, 5);
        works.down = true;
        String[] routes = {"/app/worklog", "/app/worklogper", "/app/workmoney", "/app/workmoneyper"};
        // Three lists for four routes; the i < 3 check below reads the fourth screen's
        // zongshouruTv, which must read 0, instead.
        int[] lists = {R.id.dayRecycle, R.id.hoslogRecyview, R.id.dayRecycle};
        for (int i = 0; i < routes.length; i++) {
            // Clears the previous screen's toast so it cannot end this screen's wait.
            ShadowToast.reset();
            Activity screen = AppRunner.route(routes[i]);
            settle(() -> "统计服务繁忙，请稍后再试".equals(toast()));
            assertTrue(i < 3 ? rows(screen, lists[i]).isEmpty() : "0".equals(text(screen, R.id.zongshouruTv)));
        }
    }
}
