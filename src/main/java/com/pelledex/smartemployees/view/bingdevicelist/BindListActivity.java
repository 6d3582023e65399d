/*
 * Shows the devices bound to the account, loading them through BingListVM and reloading every 30
 * seconds until the activity is destroyed. The activity and its adapter share one list, datas,
 * which the observers fill, edit and shrink. Tapping a row opens a rename dialog and long-pressing
 * opens a delete confirmation; both pass the row position to the view model so the reply can say
 * which row to change. When launched with the guide extra equal to
 * NoviceGuideViewHolder.GUIDE_NUM, it also starts the novice guide and suppresses the loading
 * dialog.
 */
package com.pelledex.smartemployees.view.bingdevicelist;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.getChaniidBean;
import com.pelledex.smartemployees.databinding.ActivityBindListBinding;
import com.pelledex.smartemployees.viewmodel.bingdevice.BingListVM;
import com.pelledex.smartemployees.xutil.DialogUitl;
import com.pelledex.smartemployees.xutil.newbieguide.NoviceGuideViewHolder;
import com.pelledex.smartemployees.xutil.time.PeriodicTaskUtil;

import java.util.ArrayList;
import java.util.List;

public class BindListActivity extends BaseActivity<ActivityBindListBinding> {
    MylistAdapter mylistAdapter;
    BingListVM bingListVM;
    /**
     * Held by mylistAdapter as the same instance, so every change here has to be followed by an
     * adapter notify call.
     */
    List<getChaniidBean.DataBean> datas;
    int guidNum;

    @Override
    protected void initActivity() {
        // Defaults to 0 when the extra is absent, so the guide path runs only if the launcher
        // passed the matching number.
        guidNum = getIntent().getIntExtra("guidnum", 0);
        if (NoviceGuideViewHolder.GUIDE_NUM == guidNum) {
            NoviceGuideViewHolder.lookdevice(this);
        }
        bingListVM = new ViewModelProvider(this).get(BingListVM.class);
        binding.setVm(bingListVM);
        binding.setLifecycleOwner(this);
        setupObservers();
        // Must exist before the adapter is built below, since the adapter keeps this exact list.
        datas = new ArrayList<>();
        binding.toplay.backLay.setOnClickListener(c -> finish());
        binding.toplay.titleTv.setText("绑定设备列表");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false);

        binding.recycleer.setLayoutManager(linearLayoutManager);
        mylistAdapter = new MylistAdapter(R.layout.list_item_yy, datas);
        binding.recycleer.setAdapter(mylistAdapter);
        bingListVM.getbingServiceList();

        // Every 30000 ms the list is emptied and fetched again; clearing first matters because
        // setBingList only appends, so skipping it would stack a second copy of every device.
        PeriodicTaskUtil.start(this, 30000L, new Runnable() {
            @Override
            public void run() {
                datas.clear();
                mylistAdapter.notifyDataSetChanged();
                bingListVM.getbingServiceList();
                Log.e("这里写你的定时任务逻辑", "这里写你的定时任务逻辑=====>");
            }
        });

        mylistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read right away while position still refers to this row, because the rename
                // callback runs later.
                String deviceid = datas.get(position).getDevice_id();
                Log.e("子设备id", "deviceid====》" + deviceid);

                DialogUitl dialogUitl = new DialogUitl();
                dialogUitl.changeBindDeviceName(BindListActivity.this, new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(String newNickname) {
                        // The position travels with the request and comes back in the reply, where
                        // the DeviceNameSuccess observer uses it to pick the row to update.
                        bingListVM.changeNickName(deviceid, newNickname, position);

                    }
                });
            }
        });

        mylistAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                DialogUitl dialogUitl = new DialogUitl();
                dialogUitl.deletedevice(BindListActivity.this, BindListActivity.this,
                        "是否删除此绑定设备？", new DialogUitl.ImagesShow() {
                            @Override
                            public void onItemClick(String items) {
                                // Only the "ok" answer from the dialog triggers a delete; any
                                // other string does nothing.
                                if ("ok".equals(items))
                                    bingListVM.deletedevice("" + datas.get(position).getDevice_id(), position);
                            }
                        });


                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void setupObservers() {
        bingListVM.getErrorMessage().observe(this, s -> showToast(s));
//加载状态
        bingListVM.getIsLoading().observe(this, aBoolean -> {
            // In guide mode the loading dialog is neither shown nor hidden, so it never appears
            // over the guide.
            if (NoviceGuideViewHolder.GUIDE_NUM == guidNum) {
                return;
            }
            if (aBoolean) {
                showLoading("");
            } else {
                hideLoading();
            }
        });

        bingListVM.getdevicelistSuccess().observe(this, response -> {
            // Only code 200 fills the list; any other code leaves it as it is, which right after a
            // periodic clear means empty.
            if (200 == response.getCode()) {
                setBingList(response.getData());
            }
        });
        bingListVM.DeviceNameSuccess().observe(this, DeviceNamemodel -> {
            if (200 == DeviceNamemodel.getCode()) {
                // The position is taken from the reply, echoing the one sent by changeNickName.
                int position = DeviceNamemodel.getData().getPosition();
                // Prefixing "" makes a null nickname display as the text "null" instead of
                // throwing.
                datas.get(position).setDevice_nickname("" + DeviceNamemodel.getData().getDevice_nickname());
                mylistAdapter.notifyItemChanged(position);

            }
        });
        bingListVM.deleteSuccess().observe(this, devicebean -> {
            if (200 == devicebean.getCode()) {
                // The row is removed by the position echoed in the delete reply, then the whole
                // list is redrawn rather than only that row.
                int postiion = devicebean.getPostiion();
                datas.remove(postiion);
                mylistAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Appends rather than replaces, so callers clear datas first. An empty result shows the
     * empty-state layout and leaves datas untouched; a non-empty one hides that layout. lists must
     * not be null.
     */
    private void setBingList(List<getChaniidBean.DataBean> lists) {
        if (lists.size() == 0) {
            binding.nomessageLay2.setVisibility(View.VISIBLE);
            mylistAdapter.notifyDataSetChanged();
            return;
        } else {
            binding.nomessageLay2.setVisibility(View.GONE);
        }
        datas.addAll(lists);
        mylistAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_list;
    }

    @Override
    protected void UiChange() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 30-second refresh registered for this activity, so it no longer runs once the
        // screen is gone.
        PeriodicTaskUtil.stop(this);
    }
}
