/*
 * Shows one month's daily logs and that month's total income, fetched from WorkLogOpenViewModel by
 * year-month and page. initActivity starts with the current year-month and page 1. The year and
 * month labels both open a picker whose callback clears the list and requests the chosen month.
 * Each success response sets the labels from the response's own year-month, sets the total, and
 * appends that month's logs to the list the adapter reads.
 */
package com.pelledex.smartemployees.view.works;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.LogHositBean;
import com.pelledex.smartemployees.databinding.ActivityWorkLogOpenBinding;
import com.pelledex.smartemployees.view.works.adapter.logOpenAdapter;
import com.pelledex.smartemployees.viewmodel.works.WorkLogOpenViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.getdevicemess.DeviceIdUtil;
import com.pelledex.smartemployees.xutil.time.ShowDialog;

import java.util.ArrayList;
import java.util.List;

/**工作日志
 *
 */
public class WorkLogOpenActivity extends BaseActivity<ActivityWorkLogOpenBinding> {

    WorkLogOpenViewModel wlopVM;
    ShowDialog showDialog;

    List<LogHositBean.DataBean.DailyLogsBean>datas;
    logOpenAdapter logOpenAdapter;
    String toLognext="0";

    String deviceUUID;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_log_open;
    }

    @Override
    protected void initActivity() {
         // The list is created before the adapter is built over it, and the adapter keeps reading
         // this same instance.
         datas=new ArrayList<>();

        wlopVM = new ViewModelProvider(this).get(WorkLogOpenViewModel.class);
        binding.setVM(wlopVM);
        binding.setLifecycleOwner(this);
        setupObservers();

        // Null when the intent lacks the extra.
        toLognext = getIntent().getStringExtra("toLognext");

        binding.backLay.setOnClickListener(view ->finish());

        showDialog = new ShowDialog(this);
        showDialog.setData();


        binding.yearLay.setOnClickListener(view ->{
            if (ClickUtil.canClick800()){
                shwoDlao();
            }
        } );
        binding.mouthLay.setOnClickListener(view ->{
            if (ClickUtil.canClick800()){
                shwoDlao();
            }
        } );

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.hoslogRecyview.setLayoutManager(manager);
        logOpenAdapter =new logOpenAdapter(R.layout.log_open_item, datas);
        binding.hoslogRecyview.setAdapter(logOpenAdapter);

        // The first request uses the current time's year-month from TimeXutils.yM and always asks
        // for page 1.
        String ym = TimeXutils.yM(System.currentTimeMillis());
        deviceUUID = DeviceIdUtil.getUUIDDeviceId(this);

        wlopVM.worklogSuss(ym,1);

    }

    private void setupObservers() {
        wlopVM.getErrorMessage().observe(this, error->{
            showToast(error);
        });
        wlopVM.getIsLoading().observe(this, isLoading->{
        });

        wlopVM.getworklogSuccess().observe(this, bean->{
            // The labels follow the year-month the server returns, not the one that was requested.
            showDatas(bean, bean.getData().getYear_month());
        });



    }

    private void shwoDlao(){
        //String ym 顶部的年月 TextView yeartv 年tv  yuetv 月tv
        showDialog.dogPicker(binding.yeartv, binding.yuetv, TimeXutils.yM(System.currentTimeMillis()), new ShowDialog.getYm() {
            @Override
            public void showTtime(String ym) {
                // Clearing first makes the next showDatas append only the chosen month's logs.
                datas.clear();
                logOpenAdapter.notifyDataSetChanged();
                wlopVM.worklogSuss(ym,1);
            }
        });
    }

    private void showDatas(LogHositBean bean,String ym){
        String monthly_total_income = bean.getData().getMonthly_total_income();

        // The year-month is split on '-': the first part fills the year label and the second gets
        // the month suffix. A value with no '-' sets only the year, and an empty value leaves both
        // labels unchanged.
        if (!TextUtils.isEmpty(ym)){
            String[] ymParts = ym.split("-");
            if (ymParts.length>0){
                binding.yeartv.setText(""+ymParts[0]);
            }
            if (ymParts.length>1){
                binding.yuetv.setText(ymParts[1]+"月");
            }
        }
        binding.countDayTv.setText(monthly_total_income+"元");
        // Rows are appended, not replaced; the list is empty here only because initActivity or the
        // picker callback left it empty.
        datas.addAll(bean.getData().getDaily_logs());
        logOpenAdapter.notifyDataSetChanged();
    }
    @Override
    protected void UiChange() {

    }
}
