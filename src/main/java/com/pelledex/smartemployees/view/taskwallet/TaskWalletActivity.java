/*
 * Lists the user's wallet history page by page and shows their balance. Requests go through
 * TaskWalletVM, and the LiveData observers set up in setupObservers append each returned page to
 * datas, which backs the adapter, and write the balance into yueeTv. Opening the screen and
 * pull-to-refresh both reset to page 1, clear the list and request again, while load-more asks for
 * the next page. Tapping a row opens the detail screen with the row sent as JSON, and the
 * withdrawal button passes along the balance text currently shown.
 */
package com.pelledex.smartemployees.view.taskwallet;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.orderByidBean;
import com.pelledex.smartemployees.databinding.ActivityTaskWalletBinding;
import com.pelledex.smartemployees.viewmodel.taskwallet.TaskWalletVM;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.DialogUitl;

import java.util.ArrayList;
import java.util.List;

public class TaskWalletActivity extends BaseActivity<ActivityTaskWalletBinding> {

    /**
     * The next page to request. It goes back to 1 on every resume and refresh, and load-more
     * raises it by one.
     */
    int page = 1;

    TaskWalletVM taskWalletVM;

    TaskWalletAdapter taskWalletAdapter;
    /**
     * The adapter is given this same list object, so changing it and calling notifyDataSetChanged
     * updates the screen. Replacing it with a new list would leave the adapter showing the old
     * one.
     */
    List<orderByidBean.ItemsBean> datas;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_wallet;
    }

    @Override
    protected void initActivity() {
        taskWalletVM = new ViewModelProvider(this).get(TaskWalletVM.class);
        binding.setVm(taskWalletVM);
        binding.setLifecycleOwner(this);
        setupObservers();
        datas = new ArrayList<>();
        binding.backLay.setOnClickListener(view -> finish());
        binding.tixianGoLay.setOnClickListener(view -> {
            if (ClickUtil.canClick800()){
                // The balance is read back from the TextView. An empty text, such as before the
                // balance reply arrives, is sent as "0".
                String balanceText = TextUtils.isEmpty(getYUe()) ? "0" : getYUe();
                ARouter.getInstance().build("/app/withdrawal")
                        .withString("mini", balanceText)
                        .navigation();
            }
        });
        binding.rightLay.setOnClickListener(view -> {
            if (ClickUtil.canClick800()){
                DialogUitl.guizeopen(this, "", new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(String pos) {

                    }
                });

            }
        });

        //历史条目数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        taskWalletAdapter = new TaskWalletAdapter(R.layout.taskitemshow,datas);
        binding.recycleView.setAdapter(taskWalletAdapter);
        taskWalletAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.canClick800()){
                    // Indexing datas directly works because the adapter displays this same list in
                    // the same order.
                    orderByidBean.ItemsBean bean = datas.get(position);
                    ARouter.getInstance().build("/app/taskwalletdatis")
                    .withString("itemsbeanx",new Gson().toJson(bean))
                            .navigation();
                }

            }
        });
        binding.smartLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. finishLoadMore runs right away, so
                // the loading indicator stops without waiting for the reply.
                page ++;
                taskWalletVM.orertbyid_page(page);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The list is cleared before page 1 is requested so that the new items are not
                // appended after the old rows.
                datas.clear();
                taskWalletAdapter.notifyDataSetChanged();
                // The refresh updates the balance as well as the list.
                taskWalletVM.get_balancex();
                taskWalletVM.orertbyid_page(page);
                refreshLayout.finishRefresh();
            }
        });
    }
    private void setupObservers() {
        taskWalletVM.taskListSuccess().observe(this, bean -> {
            // Items are appended only when the reply code is 200. Replies with any other code
            // leave the list unchanged.
            if (200 == bean.getCode()){
                setDats(bean.getItems());
            }
        });
        taskWalletVM.getErrorMessage().observe(this, message -> {
            showToast(message);
        });
        taskWalletVM.yueSuccess().observe(this, bean -> {
            binding.yueeTv.setText(bean.getData().getBalance() +"");
        });
    }
    private String getYUe(){
        return binding.yueeTv.getText().toString();
    }

    /**
     * Items are appended, not substituted, so page 2 follows page 1. Any caller that starts from
     * page 1 must clear datas first.
     */
    private void setDats(List<orderByidBean.ItemsBean> items) {
        datas.addAll(items);
        taskWalletAdapter.notifyDataSetChanged();
    }


    @Override
    protected void UiChange() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same reset as a refresh, without the balance order. Because onResume also runs after
        // returning from the detail or withdrawal screens, the list and balance are reloaded each
        // time.
        page = 1;
        datas.clear();
        taskWalletAdapter.notifyDataSetChanged();
        taskWalletVM.orertbyid_page(page);
        taskWalletVM.get_balancex();

    }
}
