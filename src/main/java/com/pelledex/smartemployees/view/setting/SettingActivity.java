/*
 * Settings screen that shows the app version and opens other screens through ARouter paths when
 * rows are tapped, each tap throttled by ClickUtil.canClick800. Logout asks for confirmation,
 * clears the default shared preferences, opens the login route and finishes. getPermission
 * requests phone-state and audio permissions, plus notifications on Android 13 and above, and then
 * opens the all-files access settings screen if that access is missing.
 */
package com.pelledex.smartemployees.view.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivitySettingBinding;
import com.pelledex.smartemployees.xutil.APKVersionCodeUtils;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.DialogUitl;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import java.util.List;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
    boolean okcl = false;

    @Override
    protected void initActivity() {
        binding.backLay.setOnClickListener(v -> {
            finish();
        });
        binding.banbenTv.setText("Version " + APKVersionCodeUtils.getVerName(this));
        binding.renwutixinaLay.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                ARouter.getInstance().build("/app/taskwallet").navigation();
            }
        });
        binding.changePwdLay.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                ARouter.getInstance().build("/app/changepwd").navigation();
            }
        });
        binding.yonghuxieyiLay.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                // yonghuxieyiLay passes wnum 0 and yinsilay passes wnum 1 to the same route, so
                // that screen chooses its content from this extra.
                ARouter.getInstance().build("/app/agreement").withInt("wnum",0).navigation();
            }
        });
        binding.quaLay.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                ARouter.getInstance().build("/app/qusetionAnwty").navigation();
            }
        });
        binding.yinsilay.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                ARouter.getInstance().build("/app/agreement").withInt("wnum",1).navigation();
            }

        });
        binding.userUpLay.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                ARouter.getInstance().build("/app/feedback").navigation();
            }
        });
        binding.deletezhangLay.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                ARouter.getInstance().build("/app/logoutxx").navigation();
            }
        });
        binding.loginOutTv.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                DialogUitl.loginoutShowma(SettingActivity.this, SettingActivity.this, "", new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(String oknm) {
                        // Only the "ok" reply logs out; any other value leaves the stored data and
                        // the screen as they are.
                        if ("ok".equals(oknm)) {
                            // The file name packageName + "_preferences" is the one
                            // PreferenceManager uses for the default preferences, so the stored
                            // values are cleared before the login screen opens.
                            SpUtils.clearPreference(getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE));
                            ARouter.getInstance().build("/app/newlogin").navigation();
                            // Finishing removes the settings screen from the back stack after the
                            // login screen opens.
                            finish();
                        }
                    }
                });
            }
        });

    }

    /**
     * Builds the permission list by SDK level and asks for it through XXPermissions. Denials are
     * handled in the callbacks, and the all-files check follows separately.
     */
    private void getPermission() {
        Log.e("权限查看", "Build.VERSION.SDK_INT===>" + Build.VERSION.SDK_INT);
        String[] perms;
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // are not asked for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{
                    android.Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.POST_NOTIFICATIONS,
            };
        } else {
            perms = new String[]{
                    android.Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO,
            };
        }
        XXPermissions.with(SettingActivity.this).permission(perms).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // A partial grant still reaches onGranted, with allGranted false, and is reported
                // with a toast.
                if (!allGranted) {
                    showToast("部分权限未授予，受限");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // When the user chose never to ask again, the app's permission settings page is
                // opened, since no dialog can be shown.
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(SettingActivity.this, permissions);
                } else {
                    showToast("权限被拒绝，请重试");
                }
            }

        });
        // This check runs as soon as request() is issued, without waiting for the callbacks above.
        if (!XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivity(intent);
        }
    }

    @Override
    protected void UiChange() {

    }
}
