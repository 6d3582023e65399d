/*
 * Builds and shows the app's pop-up dialogs as static factory methods. Each one creates a Dialog
 * over a layout, stretches its window to full screen and wires the layout's buttons. It reports
 * the user's choice as a string through the single-method ImagesShow callback. Apart from the
 * loading dialog, each builder calls show() itself and returns the dialog so the caller can
 * dismiss it later. Two builders also change the global AutoSize design size before inflating. The
 * class is also a DialogFragment whose show and onDismiss overrides forward dismissal to a
 * listener, and it has two helpers that write a Bitmap into the device gallery.
 */
package com.pelledex.smartemployees.xutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.MyAppliction;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.platformBean;
import com.pelledex.smartemployees.xutil.img.ImgLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;

public class DialogUitl extends DialogFragment {
    /**
     * Set through setOnDismissListener; when it is non-null, onDismiss forwards to it and also
     * unregisters this fragment from the default EventBus.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;


    /**
     * Holds the dialog most recently built by HeadImgDialog. Its close buttons dismiss their own
     * dialog, not this field.
     */
    public static Dialog warninDialog;
    /**
     * Show A Loading Dialog
     */
    public static Dialog loadingDialog(Context context) {
        // Passes an empty message, which the overload treats as "keep the layout's default text".
        return loadingDialog(context, "");
    }

    /**
     * Unlike the other builders this one does not call show(); the caller must show it and later
     * dismiss it, because neither the back press nor an outside touch can cancel it.
     */
    public static Dialog loadingDialog(Context context, String message) {
        Dialog loadingDialog = new Dialog(context, R.style.dialog3);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);              //不可取消
        loadingDialog.setCanceledOnTouchOutside(false);   //不可取消
        TextView tv = loadingDialog.findViewById(R.id.text);
        if (!TextUtils.isEmpty(message)) {
            // The null check lets a dialog_loading layout without a text view work; the message is
            // then simply dropped.
            if (tv != null)
                tv.setText(message);                      //视message内容而定
        }
        return loadingDialog;
    }

    // 确认是否解绑设备
    public static Dialog deletedevice(Context context, Activity activity, String tite, ImagesShow shentiSHow){
        // Builds and shows a confirm/cancel dialog whose message stays the layout text when tite
        // is empty. The callback receives "ok" for querentv and "err" for quxiaoTv, in both cases
        // before the dialog is dismissed.
        Dialog deletedevice = new Dialog(context, R.style.dialog3);
        // Sets AutoSize's process-wide design size to 360x800 dp and converts the activity's
        // density before setContentView, so the layout inflates with the adapted metrics; the
        // setting stays in effect for anything inflated afterwards.
        AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(800);
        AutoSize.autoConvertDensityOfGlobal(activity);
        deletedevice.setContentView(R.layout.deletedevice);
        deletedevice.setCancelable(true);
        deletedevice.setCanceledOnTouchOutside(false);
        Window window = deletedevice.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full-screen window, so the layout itself positions its content; CENTER only matters if
        // the window ends up smaller.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // Posted to the decor view so it runs after the dialog window is attached; the density is
        // converted again and the content re-measured so the children use the adapted metrics.
        deletedevice.getWindow().getDecorView().post(() -> {
            ViewGroup contentView = deletedevice.findViewById(android.R.id.content);
            AutoSize.autoConvertDensityOfGlobal(activity);
            //刷新一下布局适配一下这个contentView和它的子View
            contentView.requestLayout();
        });

        TextView quxiaoTv = deletedevice.findViewById(R.id.quxiaoTv);
        TextView querentv = deletedevice.findViewById(R.id.querentv);
        TextView showTv = deletedevice.findViewById(R.id.showTv);
        if (!TextUtils.isEmpty(tite)) {
            showTv.setText(""+tite);
        }
        // Cancel path: reports "err" and then dismisses; a null shentiSHow would make this click
        // throw a NullPointerException.
        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shentiSHow.onItemClick("err");
                deletedevice.dismiss();
            }
        });

        querentv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shentiSHow.onItemClick("ok");
                deletedevice.dismiss();
            }
        });

        deletedevice.show();
        return deletedevice;
    }

    //确认是否退出登录
    public static Dialog loginoutShowma(Context context, Activity activity, String eorr, ImagesShow shentiSHow) {
        // Same structure as deletedevice, with the message placed in msgTv when eorr is non-empty;
        // confirm reports "ok" and cancel reports "err", each before dismissing.
        Dialog Loginout = new Dialog(context, R.style.dialog3);
        AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(800);
        AutoSize.autoConvertDensityOfGlobal(activity);
        Loginout.setContentView(R.layout.loginout);
        Loginout.setCancelable(true);
        Loginout.setCanceledOnTouchOutside(false);
        Window window = Loginout.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        Loginout.getWindow().getDecorView().post(() -> {
            ViewGroup contentView = Loginout.findViewById(android.R.id.content);
            AutoSize.autoConvertDensityOfGlobal(activity);
            //刷新一下布局适配一下这个contentView和它的子View
            contentView.requestLayout();
        });

        TextView msgTv = Loginout.findViewById(R.id.msgTv);
        TextView quxiaoTv = Loginout.findViewById(R.id.quxiaoTv);
        TextView querentv = Loginout.findViewById(R.id.querentv);

        if (!TextUtils.isEmpty(eorr)) {
            msgTv.setText(eorr);
        }
        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shentiSHow.onItemClick("err");
                Loginout.dismiss();
            }
        });

        querentv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shentiSHow.onItemClick("ok");

                Loginout.dismiss();
            }
        });

        Loginout.show();
        return Loginout;
    }


    //上传头像===================================================
    public static Dialog HeadImgDialog(Context context, String url, String colm, ImagesShow imagesShow) {

        // Assigns the new dialog both to the static warninDialog and to a local alias. The click
        // handlers capture the local, so a later call that replaces warninDialog does not redirect
        // them.
        Dialog headDialog = warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.headimg);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);
        Window window = warninDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        Log.e("showimg===>","headurl======>"+url);
        ImageView headImg = warninDialog.findViewById(R.id.headImg);
        // The image is loaded only for a non-empty URL; otherwise headImg keeps whatever the
        // layout sets.
        if (!TextUtils.isEmpty(url) && !url.equals("")) {
            ImgLoader.display(context, url, headImg);
        }
        LinearLayout closeImg = warninDialog.findViewById(R.id.closeheImg);//关闭图片
        LinearLayout quxiaoLay = warninDialog.findViewById(R.id.quxiaoLay);//取消
        TextView titleTv = warninDialog.findViewById(R.id.titleTv);
        // titleTv keeps its layout text when colm is empty.
        if (!TextUtils.isEmpty(colm)) titleTv.setText(colm);

        LinearLayout xiangjiLay = warninDialog.findViewById(R.id.xiangjiLay);
        LinearLayout xiangceLay = warninDialog.findViewById(R.id.xiangceLay);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                headDialog.dismiss();
            }
        });

        quxiaoLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headDialog.dismiss();
            }
        });

        // Picking a source reports "0" (xiangjiLay) or "1" (xiangceLay) and leaves the dialog
        // open; the caller must dismiss it through the returned dialog.
        xiangjiLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagesShow.onItemClick("0");
            }
        });

        xiangceLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagesShow.onItemClick("1");
            }
        });

        warninDialog.show();
        return warninDialog;
    }


    //规则消息===============================================================
    public static Dialog guizeopen(Context context, String content, ImagesShow shentiSHow) {
        // Shows a text-only notice: content replaces txiantv's text when non-empty, and tapping
        // view1 or view2 dismisses it without reporting a result.
        Dialog guizeopen = new Dialog(context, R.style.MyDialogTheme);
        Window window = guizeopen.getWindow();
        // requestFeature must run before setContentView, otherwise Android throws; removing the
        // title and making the window background transparent leaves only the layout's own drawing
        // visible.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        guizeopen.setContentView(R.layout.guizhe_dog);
        guizeopen.setCancelable(true);
        guizeopen.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        View view1 = guizeopen.findViewById(R.id.view1);
        View view2 = guizeopen.findViewById(R.id.view2);
        TextView txiantv = guizeopen.findViewById(R.id.txiantv);
        if (!TextUtils.isEmpty(content)) txiantv.setText(content);

        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guizeopen.dismiss();
            }
        });

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guizeopen.dismiss();
            }
        });

        guizeopen.show();
        return guizeopen;
    }


    //任务10弹窗========================================================
    public static Dialog task10open(Context context, ImagesShow shentiSHow) {
        // Reports "ok" and dismisses when img3 is tapped; closImg dismisses without reporting
        // anything.
        Dialog task10open = new Dialog(context, R.style.MyDialogTheme);
        Window window = task10open.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        task10open.setContentView(R.layout.task10openlay);
        task10open.setCancelable(true);
        task10open.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        ImageView closImg = task10open.findViewById(R.id.closImg);
        LinearLayout img3 = task10open.findViewById(R.id.img3);

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shentiSHow.onItemClick("ok");
                task10open.dismiss();
            }
        });

        closImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task10open.dismiss();
            }
        });

        task10open.show();
        return task10open;
    }

    //指令调度===============================================================
    public static Dialog zhilingDia(Context context, List<platformBean.DataBean.ShowCommandBean> data, ImagesShow shentiSHow) {
        // Lists commands in a RecyclerView, reports the tapped command's text through shentiSHow
        // and then dismisses; view1, view2 and clostimg only dismiss.
        Dialog zhilingDia = new Dialog(context, R.style.MyDialogTheme);
        Window window = zhilingDia.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        zhilingDia.setContentView(R.layout.zhiling_diao);
        zhilingDia.setCancelable(true);
        zhilingDia.setCanceledOnTouchOutside(false);

        List<String> zhileidta = new ArrayList<>();
        // A null or empty list falls back to eight built-in command strings. Otherwise each bean's
        // getCommand() is taken in order, so list position i maps to data.get(i).
        if (data == null || data.size() == 0) {
            zhileidta.add("开始工作");
            zhileidta.add("执行所有任务");
            zhileidta.add("去刷视频赚钱");
            zhileidta.add("执行平台任务");
            zhileidta.add("帮我打工");
            zhileidta.add("帮我发视频");
            zhileidta.add("红茶获客");
            zhileidta.add("茶叶获客");
        } else {
            for (int i = 0; i < data.size(); i++) {
                zhileidta.add(data.get(i).getCommand());
            }
        }

        // Window params are applied after setContentView here, which Dialog allows; only
        // requestFeature depends on that order.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        View view1 = zhilingDia.findViewById(R.id.view1);
        View view2 = zhilingDia.findViewById(R.id.view2);
        ImageView clostimg = zhilingDia.findViewById(R.id.clostimg);
        RecyclerView recycview = zhilingDia.findViewById(R.id.recycview);
        recycview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        zhilingDiaAdapter zhilingDiaAdapter = new zhilingDiaAdapter(R.layout.zhiling_item, zhileidta);
        recycview.setAdapter(zhilingDiaAdapter);

        view1.setOnClickListener(v -> {
            zhilingDia.dismiss();
        });

        view2.setOnClickListener(v -> {
            zhilingDia.dismiss();
        });

        clostimg.setOnClickListener(v -> {
            zhilingDia.dismiss();
        });

        zhilingDiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from zhileidta, the same list the adapter holds, so a tap at position 2 of
                // the fallback list reports its third built-in string.
                shentiSHow.onItemClick(zhileidta.get(position));
                zhilingDia.dismiss();
            }
        });

        zhilingDia.show();
        return zhilingDia;
    }

    //修改绑定设备名称
    public static Dialog changeBindDeviceName(Context context, ImagesShow show) {
        // On confirm, reports the EditText's raw text, including an empty string, then dismisses;
        // the two background views dismiss without reporting.
        Dialog change_bind_device = new Dialog(context, R.style.MyDialogTheme);
        Window window = change_bind_device.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        change_bind_device.setContentView(R.layout.change_bingname);
        change_bind_device.setCancelable(true);
        change_bind_device.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        TextView querentv = change_bind_device.findViewById(R.id.querentv);
        EditText nihaoEt = change_bind_device.findViewById(R.id.nihaoEt);
        View bcalView2 = change_bind_device.findViewById(R.id.bcalView2);
        View bcalView = change_bind_device.findViewById(R.id.bcalView);

        querentv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.onItemClick(nihaoEt.getText().toString());
                change_bind_device.dismiss();
            }
        });

        bcalView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_bind_device.dismiss();
            }
        });

        bcalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_bind_device.dismiss();
            }
        });

        change_bind_device.show();
        return change_bind_device;
    }

    //提示=================================================================
    public static Dialog TiShi(Context context, String content) {
        // Shows a notice pinned to the top of the window (Gravity.TOP); content replaces showTv's
        // text when non-empty, and backView dismisses it. Logs at error level on each call.
        Log.e("显示次数main", "显示次数 嗷嗷嗷");
        Dialog tishi = new Dialog(context, R.style.dialog3);
        tishi.setContentView(R.layout.tishi_lay);
        tishi.setCancelable(true);
        tishi.setCanceledOnTouchOutside(false);

        Window window = tishi.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);

        TextView showTv = tishi.findViewById(R.id.showTv);
        View backView = tishi.findViewById(R.id.backView);
        if (content != null && !TextUtils.isEmpty(content)) {
            showTv.setText(content);
        }

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tishi.dismiss();
            }
        });

        tishi.show();
        return tishi;
    }


    /**
     * Shows a two-button layout in which quxiaoLay and querenlay both only dismiss the dialog.
     */
    public static Dialog queding5006Showma(Context context, ImagesShow imagesShow) {
        Dialog selecttime = new Dialog(context, R.style.dialog3);
        selecttime.setContentView(R.layout.selecttime);
        selecttime.setCancelable(true);
        selecttime.setCanceledOnTouchOutside(false);
        Window window = selecttime.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        LinearLayout quxiaoLay = selecttime.findViewById(R.id.quxiaoLay);
        LinearLayout querenlay = selecttime.findViewById(R.id.querenlay);

        quxiaoLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selecttime.dismiss();
            }
        });

        querenlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecttime.dismiss();

            }
        });


        selecttime.show();

        return selecttime;
    }


    /**
     * Must be set before dismissal for onDismiss to forward anything.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super handles the fragment's own teardown first; the listener call and the EventBus
        // unregistration run only when a listener was set.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from the reflective lookups or assignments is caught and printed, so the
        // transaction below runs whatever happens here.
        try {
            Class c = Class.forName("android.support.v4.app.DialogFragment");
            Constructor con = c.getConstructor();
            Field dismissed = c.getDeclaredField(" mDismissed");
            Object obj = con.newInstance();
            dismissed.setAccessible(true);
            dismissed.set(obj, false);
            Field shownByMe = c.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(obj, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Adds this fragment by tag instead of calling super.show. commitAllowingStateLoss lets
        // the commit go through even after the host has saved its state, but the addition is then
        // lost if that saved state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    //保存图片到手机=================================================================
    public static boolean saveImageToGallery(Context context, Bitmap mBitmap) {

        // Writes a JPEG at quality 100 into a dearxy folder under the application instance's
        // external Documents directory, not the passed context's. It then copies the file into
        // MediaStore and broadcasts a media scan. Returns the compress() result, or false on an
        // IOException while writing.
        File filePath = MyAppliction.conmmsInstance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File dir = new File(filePath.getAbsolutePath() + File.separator + "dearxy");
        // mkdir creates only the final folder; if the folder is missing, opening the stream below
        // throws and the method returns false.
        if (!dir.exists())
            dir.mkdir();
        // Millisecond timestamp name, for example 1700000000000.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        boolean isSuccess = false;
        boolean iSsteat = false;
        try {
            FileOutputStream out = new FileOutputStream(file);
            isSuccess = mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            try {
                // insertImage copies the file into the system image store; a FileNotFoundException
                // here is printed but does not change the returned value.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        } catch (IOException e) {
            e.printStackTrace();
            return iSsteat;
        }
        // Reached only when writing finished without an exception; the result mirrors compress().
        if (isSuccess) {
            iSsteat = true;
        } else {
            iSsteat = false;
        }
        return iSsteat;
    }

    //保存图片到手机=================================================================
    public static boolean saveImageToGallery1(Context context, Bitmap mBitmap) {

        // Writes a PNG through MediaStore into Pictures/winetalk using the RELATIVE_PATH and
        // IS_PENDING columns, which need API 29+. The file name comes from local time, as
        // winetalk_yyyyMMdd-HHmmss.png.
        long now = System.currentTimeMillis();
        String name = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(now));
        String fileName = String.format("winetalk_%s.png", name);


        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "winetalk");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // MediaStore dates are in seconds: now / 1000 turns 1700000000123 ms into 1700000000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000);
        // The row is inserted as pending with an expiry one day (86,400 s) later, so a
        // half-written entry that is never published can be removed by the system.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (now + DateUtils.DAY_IN_MILLIS) / 1000);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // When compress returns false the method returns false at once, and the row stays
                // pending until it expires.
                if (!mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return false;
                }
            }
            // Publishing step: clearing IS_PENDING makes the image visible to other apps, and
            // nulling DATE_EXPIRES keeps it from being purged.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
        } catch (IOException e) {
            // The delete(Uri, Bundle) overload used here exists from API 30 (R), so the failed row
            // is removed only there; on older versions it is left pending to expire.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri, null);
            }
            return false;
        }
        return true;
    }

    public static final int INPUT_TYPE_TEXT = 0;
    public static final int INPUT_TYPE_NUMBER = 1;
    public static final int INPUT_TYPE_NUMBER_PASSWORD = 2;
    public static final int INPUT_TYPE_TEXT_PASSWORD = 3;

    public interface Images222Show {
        void onItemClick(String image, List<String> imagelist);
    }

    public interface Images2Show {
        void onItemClick(String image, String time);
    }

    public interface ShentiSHow {
        void onItemClick(int select, int Left, int Right);
    }

    /**
     * The one callback the builders use; the string's meaning depends on the dialog: "ok"/"err",
     * "0"/"1", a command, or typed text.
     */
    public interface ImagesShow {
        void onItemClick(String image);
    }

    public interface moneysShow {
        void onItemClick(int id, double money, int useBalance);
    }

    public interface RefundShow {
        void onItemClick(String money, String reson);
    }



    /**
     * Binds each command string to itemtv in zhiling_item; it holds the same list that the item
     * click handler reads from.
     */
    private static class zhilingDiaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public zhilingDiaAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.itemtv, item);
        }
    }
}
