/*
 * Shows two switchable income lists: daily income tasks on the left and task details on the right,
 * each a RecyclerView over an ArrayList filled from WorkMoneyViewModel. initActivity binds the
 * view model and observers and wires the tab toggles and header, then builds both lists, and each
 * list sends its first-page request. The left response also sets the day's income and a running
 * total kept in SpUtils under the keys moneyDay and moneydayMoney. It stores the day's income in
 * tonext for the next page. Right responses are shown only when their code is 200, and only the
 * right list pages forward.
 */
package com.pelledex.smartemployees.view.works;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.IncomeDayBean;
import com.pelledex.smartemployees.bean.RtbBean;
import com.pelledex.smartemployees.databinding.ActivityWorkMoneyBinding;
import com.pelledex.smartemployees.view.works.adapter.InComeAdapter;
import com.pelledex.smartemployees.view.works.adapter.InComeRightAdapter;
import com.pelledex.smartemployees.viewmodel.works.WorkMoneyViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.getdevicemess.DeviceIdUtil;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**工作收入
 *
 */
public class WorkMoneyActivity extends BaseActivity<ActivityWorkMoneyBinding> {

    WorkMoneyViewModel wmVM;
    /**
     * Income from the latest left response, raised to 0 if negative; passed as the daymoney extra
     * to the per-income page, so it stays 0 until a response arrives.
     */
    double tonext=0;

    List<IncomeDayBean.DataBean.TasksBean>datase;
    InComeAdapter inComeAdapter;

    List<RtbBean.DataBean.TaskListBean>rightdatase;
    InComeRightAdapter rightAdapter;


    /**
     * Only ever 1 in this class, since the left list's load-more just finishes without a request.
     */
    private int page=1;
    /**
     * Next page of the right list: incremented on load-more and reset to 1 on refresh.
     */
    private int rightpage=1;

    String deviceUUID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_money;
    }

    @Override
    protected void initActivity() {
        wmVM = new ViewModelProvider(this).get(WorkMoneyViewModel.class);
        binding.setVM(wmVM);
        binding.setLifecycleOwner(this);
        setupObservers();

        binding.rightTv.setOnClickListener(view ->{
            if (ClickUtil.canClick800()){
                ARouter.getInstance().build("/app/workmoneyper")
                        .withDouble("daymoney",tonext)
                        .navigation();
            }

        } );

        binding.backLay.setOnClickListener(view ->finish());

        // The tab handlers flip six views between the two sides; both lists keep their data while
        // hidden.
        binding.leftOKLay.setOnClickListener(view ->{

            binding.leftbview.setVisibility(View.VISIBLE);
            binding.rightbview.setVisibility(View.GONE);
            binding.leftOkLay.setVisibility(View.VISIBLE);
            binding.righttoplay.setVisibility(View.GONE);

            binding.leftimglay.setVisibility(View.VISIBLE);
            binding.rightimgview.setVisibility(View.GONE);

        } );
        binding.leftlingLay.setOnClickListener(view ->{
            binding.leftbview.setVisibility(View.GONE);
            binding.rightbview.setVisibility(View.VISIBLE);
            binding.leftOkLay.setVisibility(View.GONE);
            binding.righttoplay.setVisibility(View.VISIBLE);

            binding.leftimglay.setVisibility(View.GONE);
            binding.rightimgview.setVisibility(View.VISIBLE);
        } );
        deviceUUID = DeviceIdUtil.getUUIDDeviceId(this);

        // Both lists ask for their first page at once, before any tab is picked.
        leftdatases();

        rightdatases();

    }

    private void leftdatases(){
        datase = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.dayRecycle.setLayoutManager(manager);
        inComeAdapter = new InComeAdapter(R.layout.itemincome, datase);
        binding.dayRecycle.setAdapter(inComeAdapter);
        wmVM.workMoneySuss(page);

        binding.swipeReftsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The left list has no further pages, so load-more ends immediately.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the page-1 request keeps rows from being doubled; finishRefresh
                // does not wait for the response.
                page=1;
                datase.clear();
                inComeAdapter.notifyDataSetChanged();
                wmVM.workMoneySuss(page);
                refreshLayout.finishRefresh();
            }
        });

    }

    private void rightdatases(){
        rightdatase =new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rightRecycle.setLayoutManager(manager);
        rightAdapter =new InComeRightAdapter(R.layout.itemincomerighg, rightdatase);
        binding.rightRecycle.setAdapter(rightAdapter);
        wmVM.workMoneyRightSuss(rightpage);

        binding.righteReftsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the next page, and showDatasright then appends it.
                rightpage++;
                wmVM.workMoneyRightSuss(rightpage);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                rightpage=1;
                rightdatase.clear();
                rightAdapter.notifyDataSetChanged();
                wmVM.workMoneyRightSuss(rightpage);
                refreshLayout.finishRefresh();
            }
        });

    }

    private void setupObservers() {
        wmVM.getIsLoading().observe(this, isLoading->{
            if (isLoading) showLoading("");
            else hideLoading();
        });
        wmVM.getErrorMessage().observe(this, error->{
            showToast(error);
        });
        wmVM.getworklogRightSuccess().observe(this, bean->{

            // Only code 200 reaches showDatasright, which shows the placeholder for an empty first
            // page. Anything else is dropped, leaving the current rows and placeholder as they are.
            if (200 == bean.getCode()) {

                Log.e("调试查看123","222222222");
                showDatasright(bean.getData().getTask_list());

            }
        });

        wmVM.getworklogSuccess().observe(this, comebena->{

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //上次保存的日期
                    String moneyDay = SpUtils.getPrefString("moneyDay", "");
                    // The response date is parsed to a long and reformatted with yMd, so it
                    // compares against the stored day in the same format.
                    String responseDay =TimeXutils.yMd(TimeXutils.dateToLong(comebena.getData().getDate()));
                    tonext=comebena.getData().getTotal_income();

                    // A negative total is shown and stored as 0.
                    if (tonext<0){
                        tonext=0;
                    }
                    // This keeps a running total across days. Say the store holds day A with 30.0
                    // and a response for day B brings 20.0. The day label shows 20.0, the total
                    // shows 50.0, and the store becomes day B with 50.0. A second response for day
                    // B shows 20.0 and the stored total 50.0.
                    if (!TextUtils.isEmpty(moneyDay)){
                        //判断是不是当天
                        if (moneyDay.equals(responseDay)){
                            binding.dayMoneyTv.setText(""+tonext);
                            binding.countdayMoneyTv.setText(""+SpUtils.getPrefDouble("moneydayMoney", ""));
                        }else {
                            double amoney = SpUtils.getPrefDouble("moneydayMoney", "");
                            amoney=amoney+tonext;
                            binding.dayMoneyTv.setText(""+tonext);
                            binding.countdayMoneyTv.setText(""+amoney);
                            SpUtils.setPrefString("moneyDay",responseDay);
                            SpUtils.setPrefString("moneydayMoney",""+amoney);
                        }
                    }else {
                        // An empty store is seeded with this response's day and income, so the day
                        // label and the total label show the same value.
                        SpUtils.setPrefString("moneyDay",responseDay);
                        SpUtils.setPrefDouble("moneydayMoney",tonext);
                        binding.dayMoneyTv.setText(""+tonext);
                        binding.countdayMoneyTv.setText(""+tonext);
                    }

                    // The task list is filled after the labels on every response, whichever branch
                    // ran.
                    showDatas(comebena.getData().getTasks());
                }
            });



        });

    }
    //右边的冲刺详情
    private void showDatasright(List<RtbBean.DataBean.TaskListBean> data){
        // This runs straight from the observer without runOnUiThread. An empty first page only
        // shows the placeholder; later pages are appended and the placeholder then tracks the
        // total count. For example, rightpage 2 returning 0 rows after 15 keeps 15 rows and hides
        // the placeholder.
        if (1==rightpage&&data.size()==0){
            binding.nomessageLay2.setVisibility(View.VISIBLE);
        }else {
            rightdatase.addAll(data);
            if (rightdatase.size()==0){
                binding.nomessageLay2.setVisibility(View.VISIBLE);
            }else {
                binding.nomessageLay2.setVisibility(View.GONE);
            }
            rightAdapter.notifyDataSetChanged();
        }

    }

    private void showDatas(List<IncomeDayBean.DataBean.TasksBean>data){
        // page is always 1 here, so an empty response shows the placeholder and any rows are
        // appended to the list that refresh cleared. For example, 3 tasks after a refresh give 3
        // rows and hide the placeholder.
        if (1==page&&data.size()==0){
            binding.nomessageLay.setVisibility(View.VISIBLE);
        }else {
            datase.addAll(data);
            if (datase.size()==0){
                binding.nomessageLay.setVisibility(View.VISIBLE);
            }else {
                binding.nomessageLay.setVisibility(View.GONE);
            }
            inComeAdapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void UiChange() {

    }
}
