/*
 * Runs the account-cancellation screen: it checks that a reason was chosen, asks for confirmation,
 * then calls LogOutVM.deletesufoe and reacts to the view model's LiveData. A response with code
 * 200 starts a Handler loop that ticks once a second and lights step images and texts through
 * changeJindu. After the last tick it clears the package-named preferences file, navigates to the
 * /app/newlogin route and closes. Errors show a toast and re-enable the controls that were
 * disabled while the request ran.
 */
package com.pelledex.smartemployees.view.logout;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityLogOutBinding;
import com.pelledex.smartemployees.viewmodel.logout.LogOutVM;
import com.pelledex.smartemployees.xutil.DialogUitl;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

public class LogOutActivity extends BaseActivity<ActivityLogOutBinding> {
    LogOutVM looutVM;
    @Override
    protected void UiChange() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_out;
    }
    @Override
    protected void initActivity() {
        // The view model is created before setupObservers, which needs looutVM to be non-null, and
        // is bound so the layout can read it.
        looutVM = new ViewModelProvider(this).get(LogOutVM.class);
        binding.setVm(looutVM);
        binding.setLifecycleOwner(this);
        setupObservers();

        binding.backLay.setOnClickListener(view -> {
             finish();
        });
        binding.loginOutTv.setOnClickListener(view -> {
            // At least one of cb1 to cb5 must be checked; cb5 also needs text in yuanEt, which is
            // checked next.
            if(!binding.cb1.isChecked()&&!binding.cb2.isChecked()&&!binding.cb3.isChecked()
                    &&!binding.cb4.isChecked()&&!binding.cb5.isChecked()){
                showToast("请选择注销原因");
                return;
            }
            if (binding.cb5.isChecked()&&binding.yuanEt.getText().length()==0){
                showToast("请输入原因");
                return;
            }

            // The request is sent only when the dialog callback reports "ok"; any other message
            // leaves the screen as it was.
            DialogUitl.loginoutShowma(this,this, "确定注销吗？", new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(String messag) {
                    if ("ok".equals(messag)){
                        showToast("开始注销，请勿其他操作");
                        // Both controls stay disabled while the request runs, so it cannot be sent
                        // twice and the screen cannot be left midway; a failure enables them again.
                        binding.loginOutTv.setEnabled(false);
                        binding.backLay.setEnabled(false);
                        looutVM.deletesufoe();
                    }
                }
            });
        });

    }
    private void setupObservers() {
        looutVM.deleteSuccess().observe(this, response -> {
            // Only code 200 starts the countdown, and its first tick arrives one second later.
            if(200 == response.getCode()){
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }

        });


        looutVM.getErrorMessage().observe(this, message -> {
            showToast(message);
            binding.loginOutTv.setEnabled(true);
            binding.backLay.setEnabled(true);
        });

        looutVM.getIsLoading().observe(this, isLoading -> {
            if (isLoading) {
                showLoading("");
            } else {
                hideLoading();
            }
        });
    }

    /**
     * Tick counter that changeJindu reads before it is incremented; it reaches 5 after the fifth
     * tick.
     */
    private int jinduNum =0;

    // Advances the progress display once per second; after the last step clears preferences and returns to login
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // Trace: the first five ticks see jinduNum 0, 1, 2, 3 and 4, drawing nothing for 0
                // and then steps 1 to 4; the sixth tick sees 5, so cancellation completes about
                // six seconds after the success response.
                if (4<jinduNum){
                    showToast("注销成功！");
                    if (handler != null) {
                        handler.removeMessages(1);
                    }
                    SpUtils.clearPreference(getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE));
                    ARouter.getInstance().build("/app/newlogin").navigation();
                    finish();
                }else {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    changeJindu();
                    jinduNum++;
                }
            }
        }
    };
    private void changeJindu() {
        // There is no case 0, so the first tick only advances the counter; values above 4 never
        // reach here because handleMessage finishes first.
        switch (jinduNum){
            case 1:
                binding.startImg1.setImageResource(R.mipmap.jindu_show);
                binding.tishiTv1.setTextColor(getResources().getColor(R.color.lanzi));
                binding.tishiTv2.setTextColor(getResources().getColor(R.color.lanzi));
                break;
            case 2:
                binding.startImg2.setImageResource(R.mipmap.jindu_show);
                binding.tishiTv3.setTextColor(getResources().getColor(R.color.lanzi));
                break;
            case 3:
                binding.startImg3.setImageResource(R.mipmap.jindu_show);
                binding.tishiTv4.setTextColor(getResources().getColor(R.color.lanzi));
                break;
            case 4:
                binding.startImg4.setImageResource(R.mipmap.jindu_show);
                binding.tishiTv5.setTextColor(getResources().getColor(R.color.lanzi));
                break;

        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops a queued message from clearing preferences and navigating
        // after the activity is destroyed.
        if (handler != null) {
                handler.removeMessages(1);
        }
    }
}
