package com.pelledex.smartemployees.xutil.glide;

import android.app.Activity;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelledex.smartemployees.MyAppliction;

import java.io.File;
import java.util.List;

// 图像选择器  图像拍照 录视频

public class PicturSelectImg {
    /**
     * Holds the shared request codes and compression path for PictureSelector launches. All
     * launchers are static, so the instance exists only to trigger path setup.
     */
    private PicturSelectImg() {

    }//私有化构造方法

    private static PicturSelectImg sInstance;
    //懒汉式--用的时候才创建

    public static PicturSelectImg getInstance() {
        // This is the only place targetSDPath is set. getInstance must therefore run once, after
        // MyAppliction.conmmsInstance is initialised, before any launcher that passes
        // compressSavePath(targetSDPath); otherwise those launchers pass null.
        if (sInstance == null) {
            //类级别枷锁，保证我们创建实例的时候，只会被创建一次，不会出现因为多线程而多次创建的情况
            synchronized (PicturSelectImg.class) {
                if (sInstance == null) {
                    /**
                     * 压缩图片存放在 app 私有外部文件目录 Documents 下的 DCIM 目录
                     */
                    targetSDPath = MyAppliction.conmmsInstance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + "DCIM" + File.separator;

                    sInstance = new PicturSelectImg();
                }
            }
        }
        return sInstance;
    }

    /**
     * These are mutable statics: changing one changes the code every launcher sends and the code
     * result handlers must match. The camera launchers also report with REQUEST_CODE_CHOOSE_PIC,
     * so handlers cannot tell camera from gallery by code.
     */
    public static int REQUEST_CODE_CAMERA_PIC = 77;
    public static int REQUEST_CODE_CHOOSE_PIC = 99;
    public static int REQUEST_CODE_CHOOSE_VIDEO = 88;

    static String targetSDPath;

    /**
     * The crop is forced to 1:1 for each picked image, while numper still allows several picks.
     */
    public static void phoneHeadImg(Activity activity, int numper) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()) //全部 .PictureMimeType.ofAll()、图片 .ofImage()、视频 .ofVideo()、音频 .ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(numper)// 最大图片选择数量 int 默认9
                .enableCrop(true)// 是否裁剪，true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .cropCompressQuality(50)//（已知，一定需要有）// 裁剪压缩质量 默认90 int
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .minimumCompressSize(100)//（已知，一定需要有）// 小于100kb的图片不压缩
                .compress(true)//开启压缩（已知，一定需要有）
                .synOrAsy(false)//（已知，一定需要有）异步压缩
                .compressSavePath(targetSDPath)//（已知，一定需要有）设置压缩图片输出地址，裁剪后 压缩 会存在此路径
                .forResult(REQUEST_CODE_CHOOSE_PIC);//选择后返回值的code
    }

    /*
     * 选择用户头像图片 只能选1张
     * */
    public static void phoneHeadImgOnlyOne(Activity activity, int numper, boolean enablecrop) {
        // SINGLE mode with isSingleDirectReturn returns right after one pick. When enablecrop is
        // true, the result is cropped 1:1 to 640x640.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()) //全部 .PictureMimeType.ofAll()、图片 .ofImage()、视频 .ofVideo()、音频 .ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(numper)// 最大图片选择数量 int 默认9
                .enableCrop(enablecrop)// 是否裁剪，true or false
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)//单图自动返回裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .cropCompressQuality(50)//（已知，一定需要有）// 裁剪压缩质量 默认90 int
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .cropImageWideHigh(640, 640)
                .minimumCompressSize(100)//（已知，一定需要有）// 小于100kb的图片不压缩
                .compress(true)//开启压缩（已知，一定需要有）
                .synOrAsy(false)//（已知，一定需要有）异步压缩
                .compressSavePath(targetSDPath)//（已知，一定需要有）设置压缩图片输出地址，裁剪后 压缩 会存在此路径
                .forResult(REQUEST_CODE_CHOOSE_PIC);//选择后返回值的code
    }

    /**
     * Uses the same compression settings as the avatar picker but no crop, so documents keep their
     * original aspect ratio.
     */
    public static void phoneDocImg(Activity activity, int numper) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()) //全部 .PictureMimeType.ofAll()、图片 .ofImage()、视频 .ofVideo()、音频 .ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(numper)// 最大图片选择数量 int 默认9
                .enableCrop(false)// 是否裁剪，true or false
                .cropCompressQuality(50)//（已知，一定需要有）// 裁剪压缩质量 默认90 int
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .minimumCompressSize(100)//（已知，一定需要有）// 小于100kb的图片不压缩
                .compress(true)//开启压缩（已知，一定需要有）
                .synOrAsy(false)//（已知，一定需要有）异步压缩
                .compressSavePath(targetSDPath)//（已知，一定需要有）设置压缩图片输出地址，裁剪后 压缩 会存在此路径
                .forResult(REQUEST_CODE_CHOOSE_PIC);//选择后返回值的code
    }

    /*
     * 发布选择图片
     * */
    public static void choosePostPic(Activity mactivity, List<LocalMedia> selectList, int maxnumber) {
        // selectionData pre-marks the caller's already chosen images, so reopening the gallery
        // keeps them selected.
        PictureSelector.create(mactivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxnumber)// 最大图片选择数量 int
                .enableCrop(false)// 是否裁剪
                .cropCompressQuality(50)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compress(true)//开启压缩
                .synOrAsy(false)//异步压缩
                .compressSavePath(targetSDPath)
                .selectionData(selectList)// 是否传入已选图片
                .forResult(REQUEST_CODE_CHOOSE_PIC);
    }


    /**
     * 发布系列
     *
     * @param mactivity
     * @param maxnumper
     */
    public static void choosePostPic(Fragment mactivity, int maxnumper) {
        // In this Fragment overload the result is delivered to the fragment's onActivityResult,
        // not the hosting activity's.
        PictureSelector.create(mactivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxnumper)// 最大图片选择数量 int
                .enableCrop(false)// 是否裁剪
                .cropCompressQuality(50)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compress(true)//开启压缩
                .synOrAsy(false)//异步压缩
                .compressSavePath(targetSDPath)
                .forResult(REQUEST_CODE_CHOOSE_PIC);
    }

//    选择相机

    public static void openCamera(Activity mcontext, boolean enablecrop) {
        // There is no compressSavePath here, so compressed output goes to the library's default
        // location rather than targetSDPath.
        PictureSelector.create(mcontext)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .enableCrop(enablecrop)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .cropImageWideHigh(640, 640)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .freeStyleCropEnabled(true)
                .isDragFrame(false)//是否可拖动裁剪框(固定)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compress(true)//开启压缩
                .forResult(REQUEST_CODE_CHOOSE_PIC);
    }

    /**
     * 选择图片(头像修改使用)
     *
     * @param activity
     * @param num
     * @param requestcode
     */
    public static void phoneHeadImg(Activity activity, int num, int requestcode) {
        // Takes its request code from the caller and sets no compressSavePath. Unlike the other
        // gallery pickers, it therefore does not depend on getInstance having run.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .compress(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .maxSelectNum(num)
                .forResult(requestcode);
    }


    /**
     * 视屏选择
     *
     * @param activity
     * @param nummber
     */
    public static void phoneVideo(Activity activity, int nummber) {
        // videoMaxSecond(15) limits choices to clips of at most 15 s. The overload below has no
        // duration limit and uses the caller's request code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .videoMaxSecond(15)
                .maxSelectNum(nummber)
                .compress(true)
                .forResult(REQUEST_CODE_CHOOSE_VIDEO);
    }

    public static void phoneVideo(Activity activity, int nummber, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(nummber)
                .compress(true)
                .forResult(requestCode);
    }

    /**
     * 选择相机
     *
     * @param activity
     */
    public static void openCameraPaperImg(Activity activity) {
        // The crop is fixed at a 4:1 ratio for a single camera shot, with the frame not draggable.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(4, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)
                .isDragFrame(false)//是否可拖动裁剪框(固定)

                .compress(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(REQUEST_CODE_CHOOSE_PIC);
    }

    /**
     * 图片选择
     *
     * @param activity
     * @param widthRatio  裁剪宽度比例
     * @param heightRatio 裁剪高度比例
     */
    public static void paperImage(Activity activity, int widthRatio, int heightRatio) {
        // The compression threshold is 200 KB here versus 100 KB elsewhere. The camera button is
        // hidden, so only existing gallery images can be chosen, one at a time.
        PictureSelector.create(activity)// 参数 Activity or Fragment,必填
                .openGallery(PictureMimeType.ofImage())// 全部PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .enableCrop(true)// 是否裁剪
                .isCamera(false)// 是否显示拍照按钮
                .withAspectRatio(widthRatio, heightRatio)
                .freeStyleCropEnabled(false)// 是否显示可拖动边框
                .compress(true)//开启压缩
                .showCropGrid(false)//是否隐藏裁剪格
                .minimumCompressSize(200)//大于200kb 开始压缩
                .forResult(REQUEST_CODE_CHOOSE_PIC);// 设置作为标记的请求码
    }


}
