package com.pelledex.smartemployees.api.retrofit;

public class Constants {

    //相机与相册权限申请前的提示
    public static final String xingjiquanxian = "为了扫描设备二维码、拍摄或从相册选择图片（更换头像、提交反馈），需要使用您的相机和相册权限。";

    //电话、麦克风与通知权限申请前的提示
    public static final String goui = "为了识别设备状态、使用语音输入与AI员工对话，并及时通知您任务进度，需要使用电话状态、麦克风和通知权限。";

    //用户协议
    public static final String userfian = "https://web.service.example/agreement/user.html";
    //隐私政策
    public static final String yinsifian = "https://web.service.example/agreement/privacy.html";

    //问题解答
    public static final String videourl = "https://web.service.example/help/index.html";
    //视频教程
    public static final String videourl14 = "https://web.service.example/help/video.html";
}
