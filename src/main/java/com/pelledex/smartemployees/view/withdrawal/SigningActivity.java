/*
 * Collects a name, an ID number and the account's phone number for electronic signing, checks them
 * on the device and asks SigningVM to sign. The phone field is filled from GetInfo.getInfoX().
 * When that returns null, the screen shows an error toast and the agreement, confirm and result
 * handlers are never attached. A result with code 200 hands the returned sign URL to the
 * "/app/signingweb" route and closes this screen, while other codes and VM errors become toasts.
 */
package com.pelledex.smartemployees.view.withdrawal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivitySigningBinding;
import com.pelledex.smartemployees.viewmodel.withdrawal.SigningVM;
import com.pelledex.smartemployees.xutil.MyPhoneok;

public class SigningActivity extends BaseActivity<ActivitySigningBinding> implements TextWatcher {
    /**
     * Tracks the agreement checkbox, toggled together with its image on each tap; it starts false,
     * so the user must tap the box before signing.
     */
    boolean cbthis = false;
    SigningVM signingVM;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_signing;
    }

    @Override
    protected void initActivity() {
        signingVM=new ViewModelProvider(this).get(SigningVM.class);
        binding.setVm(signingVM);
        binding.setLifecycleOwner(this);
        binding.idcardEt.addTextChangedListener(this);

        binding.backLay.setOnClickListener(v -> finish());
        if (GetInfo.getInfoX()!=null){
            binding.phoneEt.setText(GetInfo.getInfoX().getMobile());

            binding.cbAgreement.setOnClickListener(v -> {
                if (cbthis)
                {
                    binding.cbAgreement.setImageResource(R.mipmap.login_cb_no);
                    cbthis=false;
                }else
                {
                    binding.cbAgreement.setImageResource(R.mipmap.login_cb_yes);
                    cbthis=true;
                }
            });
            binding.querenTv.setOnClickListener(v -> {
                // The phone number is sent as typed, with no check. The other checks run in order
                // (name, ID empty, ID format, agreement), and the first failure shows its toast
                // and stops.
                String phone=getPhone();

                String name=getName();
                if (TextUtils.isEmpty(name))
                {
                    showToast("请输入姓名");
                    return;
                }
                String idcar=getidCard();
                if (TextUtils.isEmpty(idcar))
                {
                    showToast("请输入证件号码");
                    return;
                }
                if (!MyPhoneok.isidcard(idcar))
                {
                    showToast("请输入正确的证件号码");
                    return;
                }
                if (!cbthis)
                {
                    showToast("请确认《签约协议》");
                    return;
                }
                // The result arrives through the observers registered in setupObservers.
                signingVM.signing(name,idcar,phone);
            });

            setupObservers();
        }else
        {
            showToast("账号信息出错请重新登录");
        }

    }
    private void setupObservers() {
        signingVM.qinayueSuccess().observe(this, item -> {
            if (200 == item.getCode()){
                String urls=item.getData().getSign_url();
                // "sign_url" is the same extra key QianyueNextActivity reads its page address
                // from.
                ARouter.getInstance().build("/app/signingweb").withString("sign_url", urls).navigation();
                finish();
            }else {
                showToast(item.getMsg());
            }

        });
        signingVM.getErrorMessage().observe(this, errorMessage -> {
            showToast(errorMessage);
        });
    }

    private String getPhone(){
        return binding.phoneEt.getText().toString();
    }
    private String getName(){
        return binding.nameEt.getText().toString();
    }
    private String getidCard(){
        return binding.idcardEt.getText().toString();
    }
    @Override
    protected void UiChange() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
