/*
 * Shows an upgrade prompt for a given download URL and, once the user accepts, downloads the file
 * through AppUpdater while a progress dialog tracks it. setUrlmesg is the entry point: it stores
 * the URL and text, then opens the prompt. The download callbacks build the progress views that
 * updateProgress writes to, and they close that dialog when the download finishes, fails or is
 * cancelled.
 */
package com.pelledex.smartemployees.xutil.updatadownapk;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.pelledex.smartemployees.R;

import java.io.File;

public class UpdateDownApk {

    private AppUpdater mAppUpdater;
    Activity activity;
    String downloadUrl;
    String explainInfo;

    public UpdateDownApk(Activity activity) {
        this.activity = activity;

    }

    /**
     * Both fields are set before the prompt opens, because startDownload reads downloadUrl only
     * when the button is pressed.
     */
    public void setUrlmesg(String url, String mesg) {
        downloadUrl = url;
        explainInfo = mesg;
        showUpdatePrompt();
    }


    private void startDownload() {

        UpdateConfig config = new UpdateConfig();
        //设置必要参数
        config.setUrl(downloadUrl);
        mAppUpdater = new AppUpdater(activity, config)
                .setHttpManager(OkHttpManager.getInstance())  //设置网络请求库
                .setUpdateCallback(new UpdateCallback() {   //实现接口，执行自己的业务。
                    @Override
                    public void onStart(String url) {

                    }

                    // A true flag means a download is already running, so only a toast is shown;
                    // otherwise the progress layout is inflated and its views are kept in fields
                    // for updateProgress before the dialog opens.
                    @Override
                    public void onDownloading(boolean isDownloading) {
                        //这里可进行一些状态控制。
                        if (isDownloading) {
                            Toast.makeText(activity, "已经在下载中,请勿重复下载。", Toast.LENGTH_LONG).show();
                        } else {
                            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);
                            tvProgress = view.findViewById(R.id.tvProgress);
                            progressBar = view.findViewById(R.id.progressBar);

                            AppDialog.INSTANCE.showDialog(activity, view, false);
                        }
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        //isChange:当前下载进度progress相对上次回调progress是否已经变化，通过此参数控制UI的无用刷新。
                        if (isChange) {
                            updateProgress(progress, total);

                        }
                    }

                    @Override
                    public void onFinish(File file) {
                        AppDialog.INSTANCE.dismissDialog();
                        Toast.makeText(activity, "下载完成", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Exception e) {
                        AppDialog.INSTANCE.dismissDialog();
                        Toast.makeText(activity, "下载失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel() {
                        AppDialog.INSTANCE.dismissDialog();
                        Toast.makeText(activity, "取消下载", Toast.LENGTH_LONG).show();
                    }

                });
        // start() begins the download; from then on the callbacks above drive the progress dialog.
        mAppUpdater.start();
    }

    private TextView tvProgress;
    private ProgressBar progressBar;

    private void updateProgress(long progress, long total) {
        // The views exist only after onDownloading has inflated the dialog, so progress reported
        // before that is dropped.
        if (tvProgress == null || progressBar == null) {
            return;
        }
        if (progress > 0) {
            // Float math avoids integer truncation before scaling: 512 of 2048 bytes gives 0.25 ×
            // 100 = 25%.
            int p = (int) (1f * progress / total * 100);
            tvProgress.setText("正在下载…" + p + "%");
            progressBar.setProgress(p);
        } else {
            // Zero progress means no bytes have arrived yet, so a waiting text is shown instead of
            // 0%.
            tvProgress.setText("正在获取下载数据…");
        }
    }

    private void showUpdatePrompt() {
        Log.e("判断是否要更新", "11111111111111");

        // Only a positive button is set, and pressing it is the only path in this class that
        // starts the download.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(explainInfo)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload();
                    }
                })
                .show();
    }
}
