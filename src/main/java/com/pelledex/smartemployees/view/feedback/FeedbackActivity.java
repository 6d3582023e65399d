/*
 * Shows a feedback form and an image slot. The submit button only checks the fields in this code,
 * then toasts and closes the screen. Tapping the image first asks for the permissions from
 * XXpermiss.press(). Once every one is granted, it opens a dialog that offers the camera or the
 * gallery. The chosen picture comes back in onActivityResult, which turns a content path into a
 * file path and shows the decoded bitmap in the same image view.
 */
package com.pelledex.smartemployees.view.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.Constants;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityFeedback2Binding;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.DialogUitl;
import com.pelledex.smartemployees.xutil.XXpermiss;
import com.pelledex.smartemployees.xutil.glide.PicturSelectImg;
import com.pelledex.smartemployees.xutil.pintaiShangxian;

import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedback2Binding> {
    /**
     * Set by headShow and dismissed in onActivityResult once a picture arrives; it stays null
     * until the first full permission grant.
     */
    Dialog headdialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback2;
    }

    @Override
    protected void UiChange() {

    }

    @Override
    protected void initActivity() {
        binding.backLay.setOnClickListener(v -> {
            finish();
        });
        binding.tiojiaoTv.setOnClickListener(v -> {
            // The checks run in order and the first failure toasts and returns: empty content,
            // then content shorter than 10 characters, then an empty contact field.
            if (TextUtils.isEmpty(binding.contentEt.getText().toString())) {
                showToast("请输入反馈内容");
                return;
            }
            // The empty case is caught above, so this only rejects 1 to 9 characters; for example,
            // a 9-character entry toasts and returns here.
            if (binding.contentEt.getText().length() < 10) {
                showToast("请输入10字以上的反馈内容");
                return;
            }
            if (TextUtils.isEmpty(binding.qqEt.getText().toString())) {
                showToast("请输入手机号/QQ号");
                return;
            }
            showToast("您反馈意见已提交！");
            finish();
        });
        binding.imgUpshow.setOnClickListener(v -> {
            // Taps rejected by ClickUtil.canClick800 do nothing.
            if (ClickUtil.canClick800()) {
                quanxian();
            }
        });
    }

    private void quanxian() {
        // pintaiShangxian.showTishi is paired with hidedissDiao in both callbacks below, so
        // whatever it shows is cleared on grant and on denial alike.
        pintaiShangxian.showTishi(this, Constants.xingjiquanxian);
        XXPermissions.with(this)
                .permission(XXpermiss.press())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        pintaiShangxian.hidedissDiao();
                        // Only a full grant opens the picker; a partial grant just toasts, so the
                        // user has to tap the image again.
                        if (all) {
                            headShow();
                        } else {
                            showToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        pintaiShangxian.hidedissDiao();
                    }
                });
    }


    private void headShow() {
        headdialog = DialogUitl.HeadImgDialog(this, "", "选择图片", new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(String position) {
                // The dialog reports its choice as a string: "0" opens the camera, "1" opens the
                // one-image gallery, and any other value does nothing.
                if ("0".equals(position)) {
                    PicturSelectImg.getInstance()
                            .openCamera(FeedbackActivity.this, false);
                } else if ("1".equals(position)) {
                    PicturSelectImg.getInstance()
                            .phoneHeadImgOnlyOne(FeedbackActivity.this, 1, false);

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled; cancelled picks and other
        // request codes stop after the superclass call.
        if (requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_PIC && resultCode == RESULT_OK) {
            // 如果使用了选择图片的请求码，并且结果是OK
            if (headdialog != null) {
                headdialog.dismiss();
            }
            // Only the first selected item is used below.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            String originalPath = "";
            // A path that contains "content" is treated as a content URI and resolved through
            // MediaStore; any other path is used as a file path directly.
            if (selectList.get(0).getPath().contains("content")) {
                originalPath = getRealPathFromUri(FeedbackActivity.this, Uri.parse(selectList.get(0).getPath()));
            } else {
                originalPath = selectList.get(0).getPath();
            }

            LocalMedia mediaFile = selectList.get(0);

            Log.e("11之上", "miniurl================>" + originalPath);
            // BitmapFactory.decodeFile returns null when the file can't be decoded.
            binding.imgUpshow.setImageBitmap(BitmapFactory.decodeFile(originalPath));

        }

    }

    /**
     * Queries the content resolver for the MediaStore DATA column of the URI and returns that
     * value from the first row; the finally block closes the cursor whether or not the lookup
     * throws.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is missing
            // from the result.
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
