/*
 * Shows two switchable work-log lists. Each is a RecyclerView over an ArrayList that the activity
 * owns and fills from WorkLogViewModel results. initActivity binds the view model and registers
 * the observers, then builds both lists, and each builder sends its own first-page request. Each
 * observer hands its bean to a show method, which either reveals an empty placeholder or appends
 * the rows and notifies the adapter. Pull-to-refresh clears a list and asks again from page 1, and
 * only the right list pages forward on load-more. A tap on a left row may open a shared popup with
 * that row's remark.
 */
package com.pelledex.smartemployees.view.works;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.RtbBean;
import com.pelledex.smartemployees.bean.WLogBean;
import com.pelledex.smartemployees.databinding.ActivityWorkLogBinding;
import com.pelledex.smartemployees.view.works.adapter.LogAdapter;
import com.pelledex.smartemployees.view.works.adapter.LogrightlingAdapter;
import com.pelledex.smartemployees.viewmodel.works.WorkLogViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.getdevicemess.DeviceIdUtil;
import com.pelledex.smartemployees.xutil.mdDialog.CustomPopup;
import com.pelledex.smartemployees.xutil.newbieguide.NoviceGuideViewHolder;

import java.util.ArrayList;
import java.util.List;

/**工作日志
 *
 */
public class WorkLogActivity extends BaseActivity<ActivityWorkLogBinding> {

    WorkLogViewModel wvModel;
    List<WLogBean.DataBean.TasksBean>datas;
    LogrightlingAdapter ringlingadapter;
    List<RtbBean.DataBean.TaskListBean>lingdatas;
    LogAdapter logAdapter;
    /**
     * Sent as the toLognext extra when the header's right text opens the per-log page; nothing in
     * this class changes it from its initial value.
     */
    String toLognext="0";

    /**
     * Page of the left list; this class only ever sets it to 1 because its load-more is disabled,
     * so showDatas always treats a response as a first page.
     */
    private int page=1;
    /**
     * Page of the right list; each load-more adds one and each refresh resets it to 1.
     */
    private int rightpage=1;

    String deviceUUID;
    /**
     * Guide step from the intent, 0 when the extra is absent; when it matches GUIDE_NUM the guide
     * overlay is shown and the loading dialog is suppressed.
     */
    int guidNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_log;
    }

    @Override
    protected void initActivity() {
        guidNum = getIntent().getIntExtra("guidnum", 0);
        if (NoviceGuideViewHolder.GUIDE_NUM == guidNum){

            NoviceGuideViewHolder.logList(this  );
        }

        wvModel = new ViewModelProvider(this).get(WorkLogViewModel.class);
        binding.setVm(wvModel);
        binding.setLifecycleOwner(this);
        // Observers are registered before leftDatasshow and rightLingDatasshow send their first
        // requests.
        setupObservers();

        binding.rightTv.setOnClickListener(view ->  {
            if (ClickUtil.canClick800()){
                ARouter.getInstance()
                        .build("/app/worklogper")
                        .withString("toLognext",toLognext)
                        .navigation();
            }});
        binding.backLay.setOnClickListener(view ->finish());
        // The two tab handlers toggle the same four views in opposite ways; both lists stay loaded
        // and only their visibility changes.
        binding.leftOKLay.setOnClickListener(view ->{
            binding.leftbview.setVisibility(View.VISIBLE);
            binding.rightbview.setVisibility(View.GONE);
            binding.okLeftLay.setVisibility(View.VISIBLE);
            binding.okrightLay.setVisibility(View.GONE);

        } );
        binding.leftlingLay.setOnClickListener(view ->{
            binding.leftbview.setVisibility(View.GONE);
            binding.rightbview.setVisibility(View.VISIBLE);
            binding.okLeftLay.setVisibility(View.GONE);
            binding.okrightLay.setVisibility(View.VISIBLE);
        } );

        deviceUUID = DeviceIdUtil.getUUIDDeviceId(this);

        // Both lists request their first page right away, not when their tab is picked.
        leftDatasshow();

        Log.e("加载冲刺中","11111111====》");
        rightLingDatasshow();
    }

    private void leftDatasshow(){
        // One popup is built here and captured by the item click listener below, so every tapped
        // remark reuses the same popup.
        CustomPopup customPopup = new CustomPopup(this);
        customPopup.setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        customPopup.setBackgroundColor(getResources().getColor(R.color.transparent));
        datas =new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.dayRecycle.setLayoutManager(manager);
        logAdapter =new LogAdapter(R.layout.logitem, datas);
        binding.dayRecycle.setAdapter(logAdapter);

        wvModel.worklogSuss(page);

        // The left list never pages; if load-more fires anyway, the callback only disables it
        // again.
        binding.smartLay.setEnableLoadMore(false);
        binding.smartLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list before asking for page 1, so the response replaces rows
                // rather than duplicating them; finishRefresh runs at once, not when the response
                // arrives.
                page=1;
                datas.clear();
                logAdapter.notifyDataSetChanged();
                wvModel.worklogSuss(page);
                refreshLayout.finishRefresh();
            }
        });

        logAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {

                // Status 3 always shows the popup and falls back to the default failure text when
                // the remark is empty; status 2 shows it only for a non-empty remark; any other
                // status shows nothing. For example, status 2 with remark "" returns without a
                // popup.
                int status = datas.get(i).getStatus();
                String remark = datas.get(i).getRemark();

                if (3==status){
                    if (remark==null||TextUtils.isEmpty(remark)){
                        remark="执行失败";
                    }

                }else if (2==status){
                    if (remark==null||TextUtils.isEmpty(remark)){
                        return;
                    }

                }else {
                    return;
                }

                customPopup.showPopupWindow(view);
                customPopup.showMsg(""+remark);
            }
        });
    }
    private void rightLingDatasshow(){
        lingdatas =new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.dayRecycleright.setLayoutManager(manager);
        ringlingadapter =new LogrightlingAdapter(R.layout.logitemright, lingdatas);
        binding.dayRecycleright.setAdapter(ringlingadapter);

        Log.e("加载冲刺中","222222222222====》");
        wvModel.workloglingSuss(rightpage);

        binding.smartLayright.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, which showrightDatas appends; refresh clears
                // the list and goes back to page 1.
                rightpage++;
                wvModel.workloglingSuss(rightpage);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                rightpage=1;
                lingdatas.clear();
                ringlingadapter.notifyDataSetChanged();
                wvModel.workloglingSuss(rightpage);
                refreshLayout.finishRefresh();
            }
        });


    }


    private void setupObservers() {
        wvModel.getworklogSuccess().observe(this, bean->{
            showDatas(bean);
        });
        wvModel.getworkloglingSuccess().observe(this, bean->{
            Log.e("加载冲刺中","333333333====》");
            showrightDatas(bean);
        });
        wvModel.getIsLoading().observe(this, isLoading->{
            // While the guide step is active, the loading dialog is neither shown nor hidden.
            if (guidNum == NoviceGuideViewHolder.GUIDE_NUM) return;
            if (isLoading) showLoading("");
            else hideLoading();
        });
        wvModel.getErrorMessage().observe(this, error->{
            showToast(error);
        });



    }

    private void showDatas(WLogBean data){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data.getData().getTasks().size()>0){
                    Log.e("调试查看123","222222====>");
                }
                // A first page with no tasks only reveals the placeholder and leaves the list as
                // refresh left it; otherwise the tasks are appended and the placeholder follows
                // the list size. For example, page 1 with 4 tasks grows the list to 4 and hides
                // the placeholder.
                if (1==page&&data.getData().getTasks().size()==0){
                    binding.nomessageLay.setVisibility(View.VISIBLE);
                }else {
                    datas.addAll(data.getData().getTasks());
                    if (datas.size()>0){
                        binding.nomessageLay.setVisibility(View.GONE);
                    }else {
                        binding.nomessageLay.setVisibility(View.VISIBLE);
                    }
                    logAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    private void showrightDatas(RtbBean data){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("加载冲刺中","444444444====》");
                // The right list follows the same rule keyed on rightpage. An empty page 3 after
                // 20 rows appends nothing and keeps the placeholder hidden, since the size check
                // sees 20.
                if (1==rightpage&&data.getData().getTask_list().size()==0){
                    binding.nomessageLay2.setVisibility(View.VISIBLE);
                }else {
                    lingdatas.addAll(data.getData().getTask_list());
                    if (lingdatas.size()==0){
                        binding.nomessageLay2.setVisibility(View.VISIBLE);
                    }else {
                        binding.nomessageLay2.setVisibility(View.GONE);
                    }
                    ringlingadapter.notifyDataSetChanged();
                }
                Log.e("加载冲刺中","5555555555====》");
            }
        });

    }
    @Override
    protected void UiChange() {

    }
}
