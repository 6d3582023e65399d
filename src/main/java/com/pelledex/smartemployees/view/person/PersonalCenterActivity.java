/*
 * Shows the signed-in user's cached profile and lets them edit nickname, sex, age, address and
 * avatar one field at a time. initActivity binds PVcenterModel, registers the observers, then
 * fills the fields from the PersionCenter held by GetInfo. Each confirm button checks that its
 * field is non-empty and differs from the cached value before calling upInfoSuss with a key and
 * the new text. The avatar takes a longer path: a permission request, a camera-or-album dialog,
 * onActivityResult, an upload, and then upInfoSuss with key "avatar". When the model reports code
 * 200, the observer writes the value into the cached profile, stores it back in GetInfo, and posts
 * a ChangeHeadImgBean event for nickname (type 2) and avatar (type 1).
 */
package com.pelledex.smartemployees.view.person;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.Constants;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.ChangeHeadImgBean;
import com.pelledex.smartemployees.bean.PersionCenter;
import com.pelledex.smartemployees.databinding.ActivityPersonalCenterBinding;
import com.pelledex.smartemployees.viewmodel.person.PVcenterModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.DialogUitl;
import com.pelledex.smartemployees.xutil.XXpermiss;
import com.pelledex.smartemployees.xutil.glide.PicturSelectImg;
import com.pelledex.smartemployees.xutil.img.ImgLoader;
import com.pelledex.smartemployees.xutil.pintaiShangxian;
import com.pelledex.smartemployees.xutil.upimg.UpImgageAli;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalCenterActivity extends BaseActivity<ActivityPersonalCenterBinding> {
    PVcenterModel pVcenterModel;
    /**
     * Snapshot read once in getPerver and used by the confirm handlers to skip unchanged values;
     * the success observer updates GetInfo through a local variable, not this field.
     */
    PersionCenter persionCenter;
    /**
     * Avatar URL handed to the head dialog for preview; empty until getPerver loads the cached
     * one, and replaced by the uploaded URL in upHeadAvatar.
     */
    private String headurl="";
    /**
     * Kept so onActivityResult can dismiss the picker dialog once an image comes back.
     */
    Dialog  headdialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initActivity() {
        pVcenterModel = new ViewModelProvider(this).get(PVcenterModel.class);
        binding.setVm(pVcenterModel);
        binding.setLifecycleOwner(this);
        // Observers are attached before any field can be submitted, so no upInfoSuss response
        // arrives unobserved.
        setupObservers();
        getPerver();
        binding.backLay.setOnClickListener( v->{
            finish();
        });
        binding.heaImgLay.setOnClickListener( v->{
            // Taps are acted on only when ClickUtil.canClick800 allows it, which throttles
            // repeated submissions.
            if (ClickUtil.canClick800()) {
                quanxian();
            }
        });
        binding.nameOKimg.setOnClickListener( v->{
            if (ClickUtil.canClick800()) {
                if (TextUtils.isEmpty(getName())){
                    showToast("姓名不能为空");
                    return;
                }
                // Unchanged values send nothing: with a cached nickname "Li" and "Li" in the field
                // the handler returns; with an empty cached nickname any non-empty entry is sent.
                if ( null!=persionCenter&&!TextUtils.isEmpty(persionCenter.getNickname())&&persionCenter.getNickname().equals(getName())){
                    return;
                }
                // The key must match one of the strings the success observer compares against, or
                // the cached profile is not updated.
                pVcenterModel.upInfoSuss("nickname",getName());
            }
        });
        binding.sexOKimg.setOnClickListener( v->{
            if (ClickUtil.canClick800()) {
                if (TextUtils.isEmpty(getSex())){
                    showToast("性别不能为空");
                    return;
                }
                if (null!=persionCenter&&!TextUtils.isEmpty(persionCenter.getSex())&&persionCenter.getSex().equals(getSex())){
                    return;
                }
                pVcenterModel.upInfoSuss("sex",getSex());
            }

        });
        binding.ageOKimg.setOnClickListener( v->{
            if (ClickUtil.canClick800()) {
                if (TextUtils.isEmpty(getAge())){
                    showToast("年龄不能为空");
                    return;
                }
                if (null!=persionCenter&&!TextUtils.isEmpty(persionCenter.getAge())&&persionCenter.getAge().equals(getAge())){
                    return;
                }
                pVcenterModel.upInfoSuss("age",getAge());
            }
        });
        binding.adressOKimg.setOnClickListener( v->{
            if (ClickUtil.canClick800()) {
                if (TextUtils.isEmpty(getAdress())){
                    showToast("地区不能为空");
                    return;
                }
                if (null!=persionCenter&&!TextUtils.isEmpty(persionCenter.getAddress())&&persionCenter.getAddress().equals(getAdress())){
                    return;
                }
                pVcenterModel.upInfoSuss("address",getAdress());
            }

        });
    }

    /**
     * Fills the form from the cached profile and does nothing when none is cached; the avatar
     * image loads only for a non-empty URL. The ""+ concatenation turns a null getter result into
     * the text "null" in the field.
     */
    private void getPerver() {
        persionCenter = GetInfo.getPersionCenter();
        if (null!=persionCenter){
            headurl=persionCenter.getAvatar();
            if (!TextUtils.isEmpty(headurl)){
                ImgLoader.disnopheadlay(this,headurl,binding.headRoundImg);
            }
            binding.zhangtv.setText(""+persionCenter.getPhone() );
            binding.nameEt.setText(""+persionCenter.getNickname() );
            binding.sexEt.setText(""+persionCenter.getSex() );
            binding.ageEt.setText(""+persionCenter.getAge() );
            binding.adressEt.setText(""+persionCenter.getAddress() );
        }
    }

    /**
     * Shows an explanatory prompt through pintaiShangxian before the system request and hides it
     * in both callbacks. headShow runs from onGranted whatever the allGranted flag says.
     */
    private void quanxian() {
        pintaiShangxian.showTishi(this,Constants.xingjiquanxian);
        XXPermissions.with(this)
                .permission(XXpermiss.press())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        pintaiShangxian.hidedissDiao();
                        headShow();
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        pintaiShangxian.hidedissDiao();
                    }
                });

    }

    /**
     * The dialog reports "0" for camera and "1" for album, and any other value is ignored. Both
     * pickers return through onActivityResult, which acts only on REQUEST_CODE_CHOOSE_PIC.
     */
    private void headShow() {
        headdialog = DialogUitl.HeadImgDialog(this, headurl, "个人中心", new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(String num) {
                if ("0".equals(num)) {
                    //调取照相机
                    PicturSelectImg.getInstance().openCamera(PersonalCenterActivity.this,true);
                } else if ("1".equals(num)) {
                    //拿到手机相册
                    PicturSelectImg.getInstance().phoneHeadImgOnlyOne(PersonalCenterActivity.this, 1,true);
                }
            }
        });
    }
    /**
     * Responses whose code is not 200 are ignored here, and error text arrives through
     * getErrorMessage instead. A new PersionCenter is created when nothing is cached, so a single
     * saved field can still be stored.
     */
    private void setupObservers() {
        pVcenterModel.changeSuccess().observe(this, changeBean -> {
            // Handle form submission success
            if (200==changeBean.getCode()){
                String key = changeBean.getKey();
                String values = changeBean.getValues();
                PersionCenter persionCenter = GetInfo.getPersionCenter();
                if (null == persionCenter) {
                    persionCenter = new PersionCenter();
                }
                if ("nickname".equals(key)){
                    persionCenter.setNickname(""+values);
                    EventBus.getDefault().post(new ChangeHeadImgBean(2,""+values));
                }else if ("sex".equals(key)){
                    persionCenter.setSex(""+values);
                }else if ("age".equals(key)){
                    persionCenter.setAge(""+values);
                }else if ("address".equals(key)){
                    persionCenter.setAddress(""+values);
                }else if ("avatar".equals(key)){
                    persionCenter.setAvatar(""+values);
                    EventBus.getDefault().post(new ChangeHeadImgBean(1,""+values));
                }
                // Writes the merged profile back so getPerver and other screens reading GetInfo
                // see the new value.
                GetInfo.setPersionCenter(persionCenter);
                showToast(changeBean.getMessage());
            }
        });
        pVcenterModel.getErrorMessage().observe(this, s->{
            showToast(s);
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with the picker's request code is handled; cancellations and
        // other requests fall through.
        if (requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_PIC
                && resultCode == RESULT_OK) {
            if (null != headdialog) {
                headdialog.dismiss();
            }
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.get(0).getPath().contains("content")) {
                getRealPathFromUri(this, Uri.parse(selectList.get(0).getPath()));
            } else {
                selectList.get(0).getPath();
            }
            // 例如 LocalMedia 里面返回三种 path
            LocalMedia media = selectList.get(0);
            String path = "";
            // The last processing step wins: cut only gives getCutPath, compressed with or without
            // cut gives getCompressPath, and neither gives the original getPath. For example,
            // isCut true and isCompressed true selects the compressed file.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.e("11之上", "path================>" + path);

            // Decodes the local file to preview the new avatar at once, before the upload
            // finishes.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            binding.headRoundImg.setImageBitmap(bitmap);
            UpImgageAli.uploadImage(path, new UpImgageAli.upImgBackUrl() {
                @Override
                public void showUrl(boolean success, PutObjectRequest request) {
                    if (success) {
                        // The public URL is the host prefix joined with the uploaded object's key.
                        String imgurlmy = Constants.host("https://images.example/") + request.getObjectKey();
                        // The model update is posted to the UI thread because the upload callback
                        // may arrive on another thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upHeadAvatar(imgurlmy);
                            }
                        });
                    } else {
                        showToast("上传图片失败");
                    }
                }
            });
        }
    }
    @Override
    protected void UiChange() {

    }
    /**
     * Updating headurl first makes the next opening of the head dialog preview the uploaded image.
     */
    private void upHeadAvatar(String imgurlmy){
        headurl=imgurlmy;
        pVcenterModel.upInfoSuss("avatar",imgurlmy);
    }
    /**
     * Returns the raw text without trimming, so a field holding only spaces passes the isEmpty
     * checks.
     */
    private String getName(){
    return binding.nameEt.getText().toString();
    }
    private String getSex(){
        return binding.sexEt.getText().toString();
    }
    private String getAge(){
        return binding.ageEt.getText().toString();
    }
    private String getAdress(){
        return binding.adressEt.getText().toString();
    }
    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row. getColumnIndexOrThrow throws IllegalArgumentException when that column is absent, and
     * the finally block closes the cursor whichever way the method exits.
     */
    public static   String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
