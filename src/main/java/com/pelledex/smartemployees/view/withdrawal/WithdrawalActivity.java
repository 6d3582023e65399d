/*
 * Withdraws money to the user's first bound account, from a balance passed in as the "mini" extra,
 * after checks on the amount, on signing and on review status. Each onResume asks WithdrawalVM for
 * the bound accounts and the review status. The observers in setupObservers store the first
 * account in onebena, which also requests its signing result. They also map the review status onto
 * shtype and the review panel, and set isbingsing from the "code" of the signing reply. The
 * withdraw tap reads these three fields, so its outcome depends on which replies have arrived so
 * far, and a success reply shows a toast and closes the screen.
 */
package com.pelledex.smartemployees.view.withdrawal;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.VastatusBean;
import com.pelledex.smartemployees.bean.querybingbean;
import com.pelledex.smartemployees.databinding.ActivityWithdrawalBinding;
import com.pelledex.smartemployees.viewmodel.withdrawal.WithdrawalVM;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.DialogUitl;

import org.json.JSONObject;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> {
    WithdrawalVM withdrawalVM;
    /**
     * Becomes true only after a signing reply with code 200; any other code sets it false, and a
     * reply that fails to parse leaves it unchanged.
     */
    private boolean isbingsing = false;
    /**
     * Review state: 0 means no application or a cleared rejection, 1 approved, 2 pending and 3
     * rejected; only setShen assigns it.
     */
    private int shtype = 0;
    private int id = 0;
    /**
     * Holds the first bound account from querybingSuccess; it stays null until one arrives, and
     * while it is null withdrawing is blocked.
     */
    querybingbean.DataBean onebena;
    double mini=0.0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initActivity() {
        // WorkMoneyOpenActivity opens this screen without "mini": the balance then stays 0.
        String minix = getIntent().getStringExtra("mini");
        // For example, an extra of "10" parses to 10.0, which the line below shows as "10.0".
        mini = minix == null ? 0.0 : Double.parseDouble(minix);
        withdrawalVM = new ViewModelProvider(this).get(WithdrawalVM.class);
        binding.setVm(withdrawalVM);
        binding.setLifecycleOwner(this);
        setupObservers();
        binding.yueeTv.setText(""+mini);
        binding.backLay.setOnClickListener(v -> finish());
        binding.baingLay.setOnClickListener(v -> {

            // Opens the binding screen, and settDatas disables this row once an account exists.
            if (ClickUtil.canClick800()) {
                ARouter.getInstance().build("/app/bingmoneyka").navigation();
            }
        });
        binding.rightlay.setOnClickListener(v -> {

            if (ClickUtil.canClick800()) {
                DialogUitl.guizeopen(this, "", new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(String snum) {

                    }
                });
            }
        });
        binding.pklay.setOnClickListener(v -> {



            // Only pending (2) and rejected (3) open the review screen, passing shtype as
            // "typerg"; 0 and 1 do nothing.
            switch (shtype) {
                case 2:
                    //人工审核
                    ARouter.getInstance().build("/app/rengongshenheA").withInt("typerg", 2).navigation();

                    break;
                case 3:
                    //人工拒绝
                    ARouter.getInstance().build("/app/rengongshenheA").withInt("typerg", 3).navigation();
                    break;
            }

        });
        binding.tixianTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(gettX()) || gettX() == null) {
                showToast("请输入提现金额");
                return;
            }
            if (onebena==null){
                showToast("请先绑定账号");
                return;
            }
            // The checks run in order: amount entered, account bound, amount not above the
            // balance, amount at least 10. With a balance of 50, an input of 60 fails the third
            // check and an input of 5 fails the fourth.
            if (mini < Double.parseDouble(gettX())) {
                showToast("提现金额不得大于余额");
                return;
            }
            if (Double.parseDouble(gettX()) < 10) {
                showToast("提现金额不得小于10");
                return;
            }

            // Users who have not signed are sent to the signing screen instead.
            if (isbingsing) {
                // A pending review (2) blocks the request, while 0, 1 and 3 fall through to it.
                switch (shtype) {
                    case 0:
                        //没提交申请
                        break;
                    case 1:
                        //通过
                        break;
                    case 2:
                        //人工审核
                        showToast("审核中无法提现");
                        return;
                    case 3:
                        //人工拒绝
                        break;
                    default:
                        return;
                }

                // Sends the bound account's details with the parsed amount, and success comes back
                // through tixianSuccess or queryorderSuccess.
                withdrawalVM.qinyuesa(onebena.getName(), onebena.getBank_phone(), onebena.getIdentity_card(), "" + onebena.getAlipay_account(), onebena.getBank_addr(), Double.parseDouble(gettX()));
            } else {
                showToast("还未签约，请先电子签约");
                ARouter.getInstance().build("/app/signing").navigation();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the binding, signing or review screens refreshes
        // the account and the status.
        withdrawalVM.queerybing();
        withdrawalVM.getv1_status();
    }

    private void setupObservers() {
        withdrawalVM.rentypeMessage().observe(this, item -> {
            if (200 == item.getCode()) {
                setShen(item);
            }
        });
        withdrawalVM.renshenMessage().observe(this, item -> {
            if (200 == item.getCode()) {
                // A successful reply opens the review screen with typerg 0 and closes this one.
                ARouter.getInstance().build("/app/rengongshenheA").withInt("typerg", 0).navigation();
                finish();
            }
        });
        withdrawalVM.querybingSuccess().observe(this, item -> {
            if (200 == item.getCode()) {
                // An empty account list leaves onebena as it was.
                if (item.getData().size() > 0) {
                    settDatas(item);
                }
            }
        });
        withdrawalVM.tixianSuccess().observe(this, item -> {
            if (200 == item.getCode()) {
                showToast("提现成功");
                finish();
            }
        });
        withdrawalVM.queryorderSuccess().observe(this, item -> {
            if (200 == item.getCode()){
                showToast("提现成功");
                finish();
            }
        });
        withdrawalVM.getsingresyMessage().observe(this, jsonString -> {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // A missing "code" or bad JSON throws, the exception is swallowed, and isbingsing
                // stays as it was.
                settboos(jsonObject.getInt("code"));
            } catch (Exception e) {

            }

        });
        withdrawalVM.getErrorMessage().observe(this, errorMessage -> {
            showToast(errorMessage);
        });
    }

    private void setShen(VastatusBean vastatusBean) {
        if (vastatusBean.getData() != null) {
            binding.pklay.setVisibility(View.VISIBLE);
            String status = vastatusBean.getData().getApplications().getStatus();
            id = vastatusBean.getData().getApplications().getId();
            binding.moneyItemTv.setText("" + vastatusBean.getData().getApplications().getAmount());
            binding.itemtimeTv.setText("" + vastatusBean.getData().getApplications().getApply_time());
            // An unknown status leaves shtype and the label as they were, while the panel still
            // shows amount and time.
            switch (status) {
                case "approved":
                    binding.typetv.setText("审核通过");
                    shtype = 1;
                    break;
                case "rejected":
                    binding.typetv.setText("审核失败");
                    shtype = 3;
                    // A fail_tag of 0 keeps the rejected state (3), so the panel opens the review
                    // screen; any other value resets shtype to 0 and hides the panel.
                    int fails = vastatusBean.getData().getApplications().getFail_tag();
                    if (fails == 0) {
                        shtype = 3;
                    } else {
                        shtype = 0;
                        binding.pklay.setVisibility(View.GONE);
                    }
                    break;
                case "pending":
                    binding.typetv.setText("审核中");
                    //人工审核
                    shtype = 2;
                    break;
            }

        } else {
            // With no application data the panel is still shown, and shtype 0 makes taps on it do
            // nothing.
            binding.pklay.setVisibility(View.VISIBLE);
            //没审核记录
            shtype = 0;
        }
    }

    private void settboos(int code) {
        if (200 == code) {
            isbingsing = true;
        } else {
            isbingsing = false;

        }
    }

    private void settDatas(querybingbean querybingbeans) {
        // Only the first bound account is used.
        onebena = querybingbeans.getData().get(0);
        if (onebena != null) {
            // Disabling the bind row stops the user from binding a second account from this
            // screen.
            binding.baingLay.setEnabled(false);
            String zhanghao = onebena.getAlipay_account();
            String card = onebena.getBank_addr();
            binding.bingarrcard.setText("" + card);
            String valueAccount = replaceMiddle(zhanghao, "**********");

            binding.zhanghaoshowtV.setText("" + valueAccount);
            // Once an account is known, its signing result is requested by name and ID card.
            withdrawalVM.quersinmeresult(onebena.getName(), onebena.getIdentity_card());

        }
    }

    /**
     * Keeps the first two and the last two characters and puts the fixed replacement between them,
     * whatever the hidden length, so "abcdefgh" becomes "ab**********gh". A null string or one
     * under 6 characters comes back unchanged.
     */
    public static String replaceMiddle(String original, String replacement) {
        if (original == null || original.length() < 6) {
            // 如果字符串为空或长度太短，则不进行替换
            return original;
        }

        int length = original.length();
        int start = 2;//保留前几个位数
        int end = length - 2;
        if (start >= end) {
            // 开始位置必须早于结束位置
            return original;
        }

        // 获取原始字符串的一部分
        String prefix = original.substring(0, start);
        String suffix = original.substring(end);
        // 拼接新的字符串
        return prefix + replacement + suffix;
    }

    @Override
    protected void UiChange() {

    }

    private String gettX() {
        String count1 = binding.tixianEt.getText().toString();
        // Empty text or a lone "." becomes "0", so Double.parseDouble in the withdraw checks gets
        // a number.
        count1 = TextUtils.isEmpty(count1) || ".".equals(count1) ? "0" : count1;
        return count1;
    }


}
