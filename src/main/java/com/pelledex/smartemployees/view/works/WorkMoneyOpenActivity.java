/*
 * Shows the income for one year-month: the month total, the year total, and the selected year and
 * month. initActivity binds WorkMoneyOpenViewModel to the layout and registers observers, then
 * requests the current year-month. Each later year or month pick sends a new request through the
 * same workmoneyopenSuss call. Results come back through getworklogSuccess into showDatas, which
 * redraws the totals and labels, and errors appear as toasts.
 */
package com.pelledex.smartemployees.view.works;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.hosMoneymonthBean;
import com.pelledex.smartemployees.databinding.ActivityWorkMoneyOpenBinding;
import com.pelledex.smartemployees.viewmodel.works.WorkMoneyOpenViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.getdevicemess.DeviceIdUtil;
import com.pelledex.smartemployees.xutil.time.ShowDialog;

public class WorkMoneyOpenActivity extends BaseActivity<ActivityWorkMoneyOpenBinding> {
    WorkMoneyOpenViewModel  wmoVM;

    ShowDialog showDialog;
    String deviceUUID;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_money_open;
    }

    @Override
    protected void initActivity() {
        wmoVM =new ViewModelProvider(this).get(WorkMoneyOpenViewModel.class);
        binding.setVM(wmoVM);
        binding.setLifecycleOwner(this);
        // Observers are registered before the first workmoneyopenSuss request below, so its result
        // and any error are handled when they arrive.
        setupObservers();
        binding.backLay.setOnClickListener(li -> finish());
        // The top-right text opens the /app/withdrawal route through ARouter, but only when
        // ClickUtil.canClick800() returns true.
        binding.rightTv.setOnClickListener(view -> {
            if(ClickUtil.canClick800()){
                ARouter.getInstance()
                        .build("/app/withdrawal").navigation();
            }

        });
        showDialog =new ShowDialog(this);
        // The picker data is set up once here, before the year and month taps below can open the
        // picker through diaomao.
        showDialog.setData();//初始化数据
        binding.yearLay.setOnClickListener(li ->{diaomao();});
        binding.mouthLay.setOnClickListener(li ->{diaomao();});
        // The first request uses the present time formatted by TimeXutils.yM, the same value the
        // picker is given as its starting point.
        String ymSS= TimeXutils.yM(System.currentTimeMillis());
        deviceUUID=DeviceIdUtil.getUUIDDeviceId(this);

        wmoVM.workmoneyopenSuss(ymSS);
    }

    private void setupObservers() {
        wmoVM.getErrorMessage().observe(this, error -> {
            showToast(error);
        });
        wmoVM.getIsLoading().observe(this, isLoading -> {

        });
        wmoVM.getworklogSuccess().observe(this,bean ->{
           // The labels come from the year_month returned in the response rather than from the
           // requested string, so the header follows the data actually shown.
           showDatas(bean,bean.getData().getYear_month());
        });

    }

    /**
     * Writes the month total into two views and the year total into one. ym is split on "-": the
     * first part fills the year view and the second gets 月 appended for the month view. An empty
     * ym leaves both labels unchanged, and a ym with no dash fills only the year.
     */
    private void showDatas(hosMoneymonthBean bean,String ym) {
        double monthly_total_income = bean.getData().getMonthly_total_income();
        double yearly_total_income = bean.getData().getYearly_total_income();
        binding.zongshouruTv.setText(""+monthly_total_income);//展示的就是这个月的总收入
        binding.yearCountTv.setText(""+yearly_total_income);//展示的就是这一年的总收入
        binding.countmoney.setText(""+monthly_total_income);//展示的就是这个月的收入
        if(!TextUtils.isEmpty(ym)){
            String[] ymSS=ym.split("-");
            if(ymSS.length>0){
                binding.yeartv.setText(""+ymSS[0]);//年
            }
            if(ymSS.length>1){
                binding.yuetv.setText(ymSS[1]+"月");//月
            }
        }
    }

    private void diaomao() {
        // Opens the picker over the year and month labels, starting from the current time
        // formatted by TimeXutils.yM. The chosen string is sent back to the view model, whose
        // result reaches showDatas through the success observer.
        showDialog.dogPicker(binding.yeartv, binding.yuetv, TimeXutils.yM(System.currentTimeMillis()), new ShowDialog.getYm() {
            //时间选择器
            @Override
            public void showTtime(String str) {
                wmoVM.workmoneyopenSuss(str);//时间选择
            }
        });
    }


    @Override
    protected void UiChange() {

    }
}
