/*
 * Drives the home screen for a logged-in worker: it fills in the masked account number, nickname
 * and avatar from cached login data, wires buttons to routed screens, and reacts to
 * PersonViewModel LiveData results. Device binding runs as a chain: the scan button loads the
 * device list, its observer records the count and requests the permissions from XXpermiss.press(),
 * a grant opens the scanner with request code 66, and onActivityResult parses the scanned text and
 * sends it through the view model. Entering the task hall goes through quanxian's permission
 * request, whether started by the button or by EventBus events. The activity registers with
 * EventBus in initActivity, unregisters in onDestroy, and re-checks for updates and a fresh token
 * on each resume.
 */
package com.pelledex.smartemployees.view.person;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.qrcode.ScannerActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.MyLspa;
import com.pelledex.smartemployees.api.retrofit.Constants;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.AppGetInfoX;
import com.pelledex.smartemployees.bean.ChangeHeadImgBean;
import com.pelledex.smartemployees.bean.DayBean10;
import com.pelledex.smartemployees.bean.GoPerMean;
import com.pelledex.smartemployees.bean.TaskSuccessBean;
import com.pelledex.smartemployees.databinding.ActivityPersonBinding;
import com.pelledex.smartemployees.view.bingdevicelist.BindListActivity;
import com.pelledex.smartemployees.viewmodel.person.PersonViewModel;
import com.pelledex.smartemployees.xutil.APKVersionCodeUtils;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.DialogUitl;
import com.pelledex.smartemployees.xutil.ProcessUtils;
import com.pelledex.smartemployees.xutil.VersionUtils;
import com.pelledex.smartemployees.xutil.XXpermiss;
import com.pelledex.smartemployees.xutil.getdevicemess.DeviceIdUtil;
import com.pelledex.smartemployees.xutil.img.ImgLoader;
import com.pelledex.smartemployees.xutil.newbieguide.NoviceGuideViewHolder;
import com.pelledex.smartemployees.xutil.pintaiShangxian;
import com.pelledex.smartemployees.xutil.updatadownapk.UpdateDownApk;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//首页显示
public class PersonActivity extends BaseActivity<ActivityPersonBinding> {
    /**
     * Time in milliseconds of the last back press that did not exit; it starts at 0, so the first
     * press can never fall inside the exit window.
     */
    private long backPressedTime = 0;       //最后一次点击返回键的时间
    private static final int EXIT_INTERVAL = 2000; // 两次点击返回键的间隔时间，单位为毫秒

    PersonViewModel pVM;
    /**
     * Set once in initActivity; sent to the server on startup and reused when binding a scanned
     * device.
     */
    String deviceUUID;
    /**
     * Size of the most recently fetched device list, 0 until the scan button's fetch returns;
     * passed with each scanned binding request.
     */
    private int deviceszie=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_person;
    }

    @Override
    protected void initActivity() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // 从SharedPreferences读取引导页标记
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Defaults to true, so with no stored flag the guide shows once and the flag is then
        // written false.
        boolean isFirstTime = prefs.getBoolean("is_first_time", true);
        //首页引导页
        if (isFirstTime) {
            // 首次启动：显示引导页逻辑，并更新标记
            NoviceGuideViewHolder.homeGuide1(this,binding.emaimg,binding.binglistlay);
            // 标记首次启动完成
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("is_first_time", false);
            editor.apply();
        }


        // Push and crash reporting start only when a session is cached; a logged-out launch skips
        // both.
        if(GetInfo.isLogin()){
            //存在登录信息 初始化个推与错误监测
            geruuiSHow();
        }
        // The view model must exist before the binding and observers use it, and the observers are
        // attached before the requests further down are issued.
        pVM = new ViewModelProvider(this).get(PersonViewModel.class);
        binding.setVM(pVM);
        binding.setLifecycleOwner(this);
        setupObservers();

        AppGetInfoX infoX=GetInfo.getInfoX();
        if(infoX!=null){
            // Masks the middle of the stored mobile number; for an 11-digit number the first three
            // and last two digits stay visible.
            String maskedMobile=replaceMiddle(GetInfo.getInfoX().getMobile(),"******");
            String zhanghss="账号:"+maskedMobile;
            binding.zhanghaoTv.setText(zhanghss);
            // An empty or null nickname leaves the view's layout text in place.
            if(!TextUtils.isEmpty(infoX.getUser_info().getNickname())){
                String nickname=infoX.getUser_info().getNickname();
                binding.niacknametv.setText(""+nickname);
            }
            ImgLoader.disnopheadlay(this,infoX.getUser_info().getAvatar(),binding.headimg);
        }

        // Both replies arrive through the observers: banner text for the top bar, and profile data
        // saved into GetInfo.
        pVM.getTopShowTv();
        pVM.getUserInfoSuss();

        //问题解答
        binding.questionTv.setOnClickListener(v -> {
            if( ClickUtil.canClick800()){
                ARouter.getInstance().build("/app/qusetionAnwty").navigation();
            }
        });

        //置顶关闭
        binding.rightimg.setOnClickListener(v -> {
            // showTopgunlun makes the banner visible again whenever a non-empty banner list
            // arrives.
            binding.mttv.setVisibility(View.GONE);
        });

        //质控
        binding.btnRizi.setOnClickListener(v -> {
            if( ClickUtil.canClick800()){
                ARouter.getInstance().build("/app/worklog").navigation();
            }
        });
        //收入
        binding.btnshouru.setOnClickListener(v -> {
            if( ClickUtil.canClick800()){
                ARouter.getInstance().build("/app/workmoney").navigation();
            }
        });
        //任务大厅
        binding.goHomeBt.setOnClickListener(v -> {
            if( ClickUtil.canClick800()){
                // With 0 as the first argument quanxian opens the main screen without task extras.
                quanxian(0,"");
            }
        });
        //设置
        binding.rightTv.setOnClickListener(v -> {
            if( ClickUtil.canClick800()){
                ARouter.getInstance().build("/app/setting").navigation();
            }
        });
        //个人中心
        binding.headimg.setOnClickListener(v -> {
            if( ClickUtil.canClick800()){
                ARouter.getInstance().build("/app/personalcenter").navigation();
            }
        });
        //更新设备
        deviceUUID=DeviceIdUtil.getUUIDDeviceId(this);
        pVM.upuuidSuss(deviceUUID);

        //扫码
        binding.saomiaoTv.setOnClickListener(v -> {
            if( ClickUtil.canClick800()){
                // The loading indicator stays until the device list observer or the loading
                // observer hides it.
                showLoading("");
                pVM.getDeviceListSuss();
            }
        });
        binding.binglistlay.setOnClickListener(v -> {
            if( ClickUtil.canClick800()){
                startActivity(new Intent(this, BindListActivity.class));
            }
        });

    }
    /**
     * Keeps the first three characters and the last two, dropping the rest for the replacement.
     * Example: "13812345678" gives endIndex 8, prefix "138", suffix from index 9 "78", result
     * "138******78"; "abcdef" gives "abc******ef". Null or inputs shorter than six come back
     * unchanged.
     */
    public static String replaceMiddle(String input, String replacement) {
        if (input == null || input.length() < 6) {
            // 检查字符串长度是否足够处理
            return input;
        }
        int startIndex = 3;         //数字前保留几位
        int endIndex = input.length()-3;
        //数字后保留两位
        if (startIndex > endIndex) {
            return input;
        }
        String prefix = input.substring(0, startIndex);
        String suffix = input.substring(endIndex + 1);
        return prefix + replacement + suffix;
    }
    @Override
    protected void onResume() {
        super.onResume();
        //升级
        String nowVersionName=APKVersionCodeUtils.getVerName(this);
        Log.e("判断是否更新","11===>"+nowVersionName);
        Log.e("判断是否更新","22===>"+VersionUtils.versionTo3DigitInt(nowVersionName));
        // The version name is turned into an integer by VersionUtils.versionTo3DigitInt for the
        // server; a reply is handled by the downApkSuccess observer.
        pVM.getApkDownUpdate(VersionUtils.versionTo3DigitInt(nowVersionName));
        pVM.getTokenSuss();
    }

    private void TestupdateDownApk(String url, String messs) {
        new UpdateDownApk(this).setUrlmesg(url,messs);

    }
    private void getImgtu(){
        // The notice explaining the request stays on screen until the request reports back; both
        // callbacks dismiss it.
        pintaiShangxian.showTishi(this, Constants.xingjiquanxian);
        XXPermissions.with(this).permission(XXpermiss.press()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                pintaiShangxian.hidedissDiao();
                // The scanner opens only after a grant; a denial ends the scan chain.
                goScanner();
            }
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                pintaiShangxian.hidedissDiao();
            }
        });
    }
    //扫码
    private void goScanner(){
        WindowManager wm=(WindowManager)getSystemService(WINDOW_SERVICE);
        int width=wm.getDefaultDisplay().getWidth();
        int height=wm.getDefaultDisplay().getHeight();
        // The scan frame spans the whole default display with no top padding, and picking an image
        // from the album is enabled.
        int frameWidth=width;  //扫码框宽度
        int frameHeight=height;//扫码框高度
        int topPadding=0;//扫码框距离顶部padding
        boolean isFromPic=true;//是否支持相册
        Intent intent=new Intent(this,ScannerActivity.class);
        intent.putExtra("scan_frame_width", frameWidth);
        intent.putExtra("scan_frame_height", frameHeight);
        intent.putExtra("scan_frame_top_padding", topPadding);
        intent.putExtra("is_enable_scan_from_pic", isFromPic);
        // Request code 66 is what onActivityResult matches to read the scan result.
        startActivityForResult(intent, 66);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 44, 33 and 77 continue the first-run guide sequence and 66 is the scanner result;
        // any other code goes to the base class.
        switch (requestCode){
            case 44://质控日志
                NoviceGuideViewHolder.homelogGuide(this,binding.btnRizi);
                break;
            case 66:
                if(resultCode==RESULT_OK){
                    if(data==null||data.getExtras()==null){
                        return;
                    }
                    String result=data.getExtras().getString("result_content");
                    Log.e("扫描显示回调内容","result====》"+result);
                    // Only text containing "szyh" is treated as a device code. It is split on '*':
                    // the second part is the device id, the third the code, each empty when
                    // missing; "szyh*42*abc" yields id "42" and code "abc".
                    if(result.contains("szyh")){
                        String[] str=result.split("\\*");
                        try {
                            if(str.length>0){
                                String id=str.length>1?str[1]:"";
                                String code=str.length>2?str[2]:"";
                                Log.e("扫描显示回调内容","11111result====》"+result);
                                // Sends the device identifier, parsed values and device count from
                                // the last list fetch; the reply arrives in the bingdeviceSuccess
                                // observer.
                                pVM.uploadclientdeviceSuss(deviceUUID,code,id,deviceszie);
                            }

                        }catch (Exception exception){

                        }
                    }
                }
                break;
            case 77://引导图
                showToast("引导结束");
                break;
            case 33://引导第二弹
                // Second step of the guide, pointing at the task hall button.
                NoviceGuideViewHolder.homedierciGuide2(this,binding.goHomeBt);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void setupObservers(){
        // Banner text shows only for a 200 reply with a non-empty list; other replies leave the
        // banner as it is.
        pVM.getTopfoeSuccess().observe(this, baseModel -> {
            if(200==baseModel.getCode()){
                if(baseModel.getData()!=null&&baseModel.getData().size()>0){
                    showTopgunlun(baseModel.getData());
                }
            }

        });
        pVM.downApkSuccess().observe(this, baseModel -> {
            if(200==baseModel.getCode()){
                // The update dialog starts only when the server reports an update for the version
                // sent from onResume.
                if(baseModel.getData().isHas_update()){
                    TestupdateDownApk(baseModel.getData().getLatest_version().getDownload_url(),baseModel.getData().getLatest_version().getUpdate_desc());
                }
            }
        });
        pVM.getInforSuccess().observe(this, baseModel -> {
            // Caches the profile reply in GetInfo for other screens, whatever the reply code.
            GetInfo.setPersionCenter(baseModel.getData());
        });
        //设备列表
        pVM.getdeviceList().observe(this, baseModel -> {
            // Records how many devices are bound, hides the loading shown by the scan click, and
            // moves on to the permission step before scanning.
            deviceszie=baseModel.getData().size();
            hideLoading();
            getImgtu();
        });
        pVM.getTokenSuccess().observe(this, baseModel -> {
            //token获取
            String accessToken=baseModel.getData().getToken();
            Log.e("阿里云token","======》token received");
            // Stored in a static field on MyLspa, so code reading MyLspa.token sees the latest
            // value.
            MyLspa.token=accessToken;
        });
        //绑定成功
        pVM.bingdeviceSuccess().observe(this, baseModel -> {
            // 200 means the scanned device is now bound; 400 means it is already bound.
            int code = baseModel.getCode();
            if(200==code){
                showToast("设备"+baseModel.getData().getDevice_nickname()+"绑定成功");
            }else if(400==code){
                showToast("该设备已被绑定");
            }
        });

        // Loading状态
        pVM.getIsLoading().observe(this, isLoading -> {
            // Only the false case is handled; showing the indicator is left to callers such as the
            // scan click.
            if (!isLoading) {
                hideLoading();
            }
        });
        pVM.getErrorMessage().observe(this, message -> {
            showToast(message);
        });
    }
    private void showTopgunlun(final List<String> datasx) {
        // Runs on the main thread so the banner views are touched safely from any caller; the
        // items are copied into a new list for the view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.mttv.setVisibility(View.VISIBLE);
                // 使用 ArrayList 来包含多个条目
                List<String> textList = new ArrayList<>();
                textList.addAll(datasx);
                binding.scrollViewTv.setTextList(textList); // 设置文本列表
            }
        });
    }
    private void quanxian(int mun,String messgae){
        pintaiShangxian.showTishi(this, Constants.goui);
        String[] perms;
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so it is
        // requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms=new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.POST_NOTIFICATIONS,
            };
        }else {
            perms=new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO,
            };
        }
        XXPermissions.with(this)
                // 申请多个权限
                .permission(perms)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        pintaiShangxian.hidedissDiao();
                        // Navigation happens only when every permission is granted; a partial
                        // grant just shows a toast. A non-zero mun adds tasknum 1 and the message
                        // as route extras.
                        if (all) {
                            Log.e("发送显示","numnumnumnum===》"+mun);
                            if(mun!=0){
                                ARouter.getInstance().build("/app/main").withInt("tasknum",1).withString("messgae",messgae).navigation();
                            }else{
                                ARouter.getInstance().build("/app/main").navigation();
                            }

                        } else {
                            showToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial closes the notice and leaves the user on this screen.
                        pintaiShangxian.hidedissDiao();

                    }
                });
    }

    //双击退出应用
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Exits only when this press comes within 2000 ms of the last recorded one. Example: a
        // press at 10000 stores 10000; a press at 11500 exits since 12000 > 11500, while one at
        // 12500 only restarts the window.
        if ((backPressedTime + EXIT_INTERVAL) > currentTime) {
            super.onBackPressed(); // 退出应用
        }else {
            // 第一次点击，记录时间
            backPressedTime = currentTime;
            showToast("再按一次退出应用");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initActivity so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //修改头像
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHeadimg(ChangeHeadImgBean bean){
        // istu picks the field to update: 1 means imgurl holds a new avatar URL, 2 means it holds
        // a new nickname. Other values change nothing but still write the cached info back.
        int istu=bean.getIstu();
        AppGetInfoX infoX =GetInfo.getInfoX();
        //头像
        if(1==istu){
            String imgUrl=bean.getImgurl();
            infoX.getUser_info().setAvatar(imgUrl);
            ImgLoader.disnopheadlay(this,imgUrl,binding.headimg);
        }else if(2==istu){
            String name=bean.getImgurl();
            infoX.getUser_info().setNickname(name);
            binding.niacknametv.setText(""+name);
        }
        // Writes the edited login info back through GetInfo so the change outlasts this screen.
        GetInfo.setValuex(infoX);
    }
    //个人中新回首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gomain(GoPerMean goPerMean){
        // Enters the task hall through the same permission request as the button.
        quanxian(0,"");
    }
    //任务10弹窗，点击后进入首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DayBeansq10(DayBean10 dayBean10){
        // Clicking the task dialog leads into the task hall through quanxian.
        DialogUitl.task10open(this,new DialogUitl.ImagesShow(){
            @Override
            public void onItemClick(String item) {
                quanxian(0,"");
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Daytasksucc(TaskSuccessBean taskSuccessBean){
        Log.e("发送显示","99999===》"+taskSuccessBean.getMessgae());
        // Passing 1 makes quanxian hand the task message to the main screen.
        quanxian(1,taskSuccessBean.getMessgae());
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void UiChange() {
        setupSubunit();
    }
    private void setupSubunit() {
    }
    //个推显示
    private void geruuiSHow(){
        // 只在主进程中初始化个推
        if(ProcessUtils.isMainProcess(this)){
            // 在主进程中初始化个推
            PushManager.getInstance().preInit(this);
            PushManager.getInstance().initialize(this);
            // Forwards push SDK log lines to Logcat under the PUSH_LOG tag.
            PushManager.getInstance().setDebugLogger(this, new IUserLoggerInterface() {
                @Override
                public void log(String s) {
                    Log.i("PUSH_LOG", s);
                }
            });
            Log.e("PUSH_LOG11","111111111111");
        } else {
            Log.e("PUSH_LOG11", "非主进程，跳过个推初始化");
        }

        // 错误监测
        CrashReport.UserStrategy strategy =new CrashReport.UserStrategy(getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false,strategy);


        // Tags crash reports with the logged-in user's mobile number.
        if(GetInfo.isLogin())CrashReport.setUserId(GetInfo.getInfoX().getMobile());
    }
}
