/*
 * Shows a paged list of records fetched for the keyword passed in the intent extra "texc", and
 * opens a detail screen for a tapped row. initActivity wires the RecyclerView to huokeAdapter over
 * the datsa list and loads page 1. Pull-to-refresh resets page and the list, while load-more
 * advances page. getlist requests the current page, and setDatas appends the result to datsa and
 * toggles the empty-state layout. Item taps serialize the chosen record to JSON and route it to
 * the detail screen.
 */
package com.pelledex.smartemployees.main;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.HuoKeListBean;
import com.pelledex.smartemployees.databinding.ActivityHuoKeListBinding;
import com.pelledex.smartemployees.xutil.ClickUtil;

import java.util.ArrayList;
import java.util.List;

public class HuoKeListActivity extends BaseActivity<ActivityHuoKeListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huo_ke_list;
    }

    @Override
    protected void initActivity() {
        texc = getIntent().getStringExtra("texc");
        // A missing extra leaves texc null, and string concatenation then shows it as "null"
        // before the suffix.
        binding.title.setText(texc + "获客");
        datsa = new ArrayList<>();
        binding.backLay.setOnClickListener(v -> {
            finish();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.hukeRecyView.setLayoutManager(linearLayoutManager);
        huokeAdapter = new huokeAdapter(R.layout.huoke_niitem, datsa);
        binding.hukeRecyView.setAdapter(huokeAdapter);
        Log.e("获取到内容", "====》" + texc);
        getlist(texc);
        binding.smartLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so getlist sends the next page number, for
                // example 2 after the first load.
                page++;
                getlist(texc);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 and clearing datsa before the request makes setDatas treat
                // the response as a fresh first page.
                page = 1;
                datsa.clear();
                huokeAdapter.notifyDataSetChanged();
                getlist(texc);
                refreshLayout.finishRefresh();
            }
        });
        huokeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (ClickUtil.canClick800()) {
                    // The row travels as a JSON string under the key "demess", which the routed
                    // activity parses back into a DataBean.
                    String demess = new Gson().toJson(datsa.get(position));
                    ARouter.getInstance().build("/app/huokemessgae").withString("demess", demess).navigation();
                }

            }
        });
    }

    @Override
    protected void UiChange() {

    }

    /**
     * page is shared by getlist, both refresh listeners and setDatas. It starts at 1 and is read
     * when each request is built.
     */
    private int page = 1;
    String texc = "";
    huokeAdapter huokeAdapter;
    List<HuoKeListBean.DataBean> datsa;

    private void getlist(String texc) {
        // Each request asks for 10 rows of the current page filtered by the keyword. Because page
        // is read at this point, callers must update it before calling getlist.
        HttpClient httpClient = new HttpClient.Builder().baseUrl("https://api.sample-host.example/api/")
                .url("v1/spider_data")
                .bodyType(3, HuoKeListBean.class)
                .params("keyword", texc)
                .params("page", "" + page)
                .params("per_page", "10")
                .build(0);
        httpClient.get(new OnResultListener<HuoKeListBean>() {
            @Override
            public void onSuccess(HuoKeListBean modeObject) {
                Log.e("获取获客list", "onSuccess====>" + new Gson().toJson(modeObject));
                // Only a body whose code is 200 reaches setDatas. Other codes and transport
                // failures are only logged, leaving the list as it was.
                if (200 == modeObject.getCode()) {
                    setDatas(modeObject.getData());
                }
            }

            @Override
            public void onError(int code, String error) {
                Log.e("获取获客list", "onError====>" + error);
            }

            @Override
            public void onFailure(String error) {
                Log.e("获取获客list", "onError====>" + error);
            }
        });
    }

    private void setDatas(List<HuoKeListBean.DataBean> data) {
        // An empty first page shows the empty-state layout without touching datsa. For a later
        // page the earlier rows are kept, so page 2 returning 0 rows after 10 leaves datsa at 10
        // and hides the layout.
        if (1 == page && data.size() == 0) {
            binding.nomessageLay2.setVisibility(View.VISIBLE);
        } else {
            datsa.addAll(data);
            if (datsa.size() == 0) {
                binding.nomessageLay2.setVisibility(View.VISIBLE);
            } else {
                binding.nomessageLay2.setVisibility(View.GONE);
            }
            huokeAdapter.notifyDataSetChanged();
        }
    }
}
