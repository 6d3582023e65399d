/*
 * Holds the prompts shown before permission requests and fixed page addresses, each passed through
 * host() when the class loads, so the system property must be set before Constants is first used.
 */
package com.pelledex.smartemployees.api.retrofit;

public class Constants {

    /**
     * 把代码中写定的服务器地址指向本机的替身服务器：系统属性 smartemployees.host（如 http://127.0.0.1:8080/）
     * 设置时换成它的协议、主机和端口，路径不变；未设置时原样返回
     */
    public static String host(String url) {
        String local = System.getProperty("smartemployees.host");
        if (local == null || local.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        // The path starts at the first slash after the scheme; the property loses its trailing
        // slashes and gets that path appended, and a URL with no path yields the property alone.
        int path = url.indexOf('/', start < 0 ? 0 : start + 3);
        return local.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    //相机与相册权限申请前的提示
    public static final String xingjiquanxian = "为了扫描设备二维码、拍摄或从相册选择图片（更换头像、提交反馈），需要使用您的相机和相册权限。";

    //电话、麦克风与通知权限申请前的提示
    public static final String goui = "为了识别设备状态、使用语音输入与AI员工对话，并及时通知您任务进度，需要使用电话状态、麦克风和通知权限。";

    //用户协议
    public static final String userfian = host("https://web.service.example/agreement/user.html");
    //隐私政策
    public static final String yinsifian = host("https://web.service.example/agreement/privacy.html");

    //问题解答
    public static final String videourl = host("https://web.service.example/help/index.html");
    //视频教程
    public static final String videourl14 = host("https://web.service.example/help/video.html");
}
