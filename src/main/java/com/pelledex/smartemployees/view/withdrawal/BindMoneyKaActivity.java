/*
 * Collects the bank name, card number, holder name and ID number needed to bind a bank card, and
 * checks them before sending them to BindMoneyKaVM.bingmoneyka. When the reply has code 200, the
 * server's message is shown and the screen closes, and any error from the view model appears as a
 * toast. The agreement checkbox is an image that is toggled by hand and tracked in cbthis. The ID
 * field accepts only digits and X or x, up to 18 characters, and the activity, registered as the
 * text watcher, turns a trailing lowercase x into X.
 */
package com.pelledex.smartemployees.view.withdrawal;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityBindMoneyKaBinding;
import com.pelledex.smartemployees.viewmodel.withdrawal.BindMoneyKaVM;
import com.pelledex.smartemployees.xutil.MyPhoneok;
import com.pelledex.smartemployees.xutil.XieYi;

public class BindMoneyKaActivity extends BaseActivity<ActivityBindMoneyKaBinding> implements TextWatcher{
    BindMoneyKaVM bindMoneyKaVM;

    /**
     * Starts false, so the user has to tap the agreement image once before a submit can succeed.
     */
    private boolean cbthis = false;

    /**
     * Filled in only when submit is pressed.
     */
    String name,idcord;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_money_ka;
    }

    @Override
    protected void initActivity() {
        bindMoneyKaVM = new ViewModelProvider(this).get(BindMoneyKaVM.class);
        binding.setVm(bindMoneyKaVM);
        binding.setLifecycleOwner(this);
        binding.zhanghuEt.addTextChangedListener(this);
        // The tags tell the shared watcher which field is being edited. No case in
        // afterTextChanged matches this tag, so card number edits pass through unchanged.
        binding.zhanghuEt.setTag("ZHANHGAO");
        binding.idcardEt.addTextChangedListener(this);
        binding.idcardEt.setTag("IDCARD");

        setupObservers();//监听不同状态

        //显示协议
        XieYi.ShowzhifubaoTv(binding.tvAgreement,this);
        binding.cbAgreement.setOnClickListener(view -> {
            if (cbthis){
                binding.cbAgreement.setImageResource(R.mipmap.login_cb_no);
                cbthis = false;
            }else {
                binding.cbAgreement.setImageResource(R.mipmap.login_cb_yes);
                cbthis = true;
            }

        });
        //关闭
        binding.backLay.setOnClickListener(view -> finish());
        //收款银行卡
        binding.nextTv.setOnClickListener(view -> {
            //收款银行
            String bankName = kaihuhang();
            // The checks run in this order: bank, card number, name, non-empty ID, ID format, then
            // the agreement. The first one that fails shows its toast and stops the submit, so at
            // most one message appears per tap.
            if (TextUtils.isEmpty(bankName)){
                showToast("请输入开户银行");
                return;
            }

            //收款账号
            String cardNo = getalipay();
            if (TextUtils.isEmpty(cardNo)){
                showToast("请输入银行卡号");
                return;
            }
            //姓名
            name = geName();
            if (TextUtils.isEmpty(name)){
                showToast("请输入姓名");
                return;
            }
            //身份证号
            idcord = geidCard();
            if (TextUtils.isEmpty(idcord)){
                showToast("请输入身份证号");
                return;
            }
            // The format check runs only after the empty check, so an empty ID gets the "please
            // enter" message, not the format one.
            if (!MyPhoneok.isidcard(idcord)){
                showToast("请输入正确的证件号码");
                return;
            }
            if (!cbthis){
                showToast("请确认《支付宝绑定及解绑服务协议》");
                return;
            }
            // The arguments go in the order name, card number, ID, bank, which differs from the
            // order of the fields on the form.
            bindMoneyKaVM.bingmoneyka(name,cardNo,idcord,bankName);
        });

        //身份证过滤器
        InputFilter[] filters = {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        // If any inserted character is not a digit or X/x, the whole insertion is
                        // dropped. For example, pasting "12a" adds nothing. Returning null keeps
                        // the input as typed, and the LengthFilter after it then limits the field
                        // to 18 characters.
                        for (int i = start; i < end; i++) {
                            if (!"0123456789Xx".contains(String.valueOf(source.charAt(i)))) {
                                return ""; // 过滤非数字或X
                            }
                        }
                        return null;
                    }
                },
                new InputFilter.LengthFilter(18) // 最大长度18
        };
        binding.idcardEt.setFilters(filters);
    }

    private void setupObservers() {
        bindMoneyKaVM.bingsSuccess().observe(this, bean -> {
            // Only code 200 closes the screen. Any other code does nothing here.
            if (200 == bean.getCode()){
                showToast(bean.getMessage());
                finish();
            }
        });

        bindMoneyKaVM.getErrorMessage().observe(this, message -> {
            showToast(message);
        });

    }


    @Override
    protected void UiChange() {

    }

    //获取开户银行
    private String kaihuhang(){
        return binding.kaihuhangEt.getText().toString();
    }
    //获取zhanghu
    private String getalipay(){
        return binding.zhanghuEt.getText().toString();
    }
    //获取name
    private String geName(){
        return binding.nameEt.getText().toString();
    }
    //获取身份证
    private String geidCard(){
        return binding.idcardEt.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The tag comes from the currently focused view, so it belongs to the field the user is
        // typing in. With no focused view or an untagged one, nothing changes.
        EditText currentEditText = (EditText) getCurrentFocus();
        Object tag = currentEditText == null ? null : currentEditText.getTag();
        // String.valueOf turns a null tag into "null", which matches no case, so a null tag falls
        // through without an exception.
        switch (String.valueOf(tag)){
            case "IDCARD":
                String input = editable.toString();
                // Only the last character is checked. The replace call fires afterTextChanged
                // again, but the text then ends in "X", so the second pass changes nothing. For
                // example, "...123x" becomes "...123X".
                if (!input.isEmpty() && input.endsWith("x")) {
                    // 将小写x替换为大写X
                    editable.replace(input.length() - 1, input.length(), "X");
                }
                break;

        }

    }
}
