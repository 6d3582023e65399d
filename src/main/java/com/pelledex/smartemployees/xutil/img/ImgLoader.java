/*
 * Wraps Glide to load URLs, files and resource ids into ImageViews, using a shared placeholder and
 * error image. The variants differ in the fallback image they use. The Gif variants also round the
 * corners and decode ".gif" URLs as animated GIFs. The resource overload depends on a static
 * RequestManager that only the constructor sets.
 */
package com.pelledex.smartemployees.xutil.img;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelledex.smartemployees.MyAppliction;
import com.pelledex.smartemployees.R;

import java.io.File;

public class ImgLoader {
    /**
     * This field is static and each constructor call overwrites it, so it is bound to the context
     * of the most recently created ImgLoader.
     */
    private static RequestManager sManager;
    Context context;

    public ImgLoader(Context context) {
        this.context = context;
        sManager = Glide.with(context);
    }

    public void display(String url,ImageView imageView) {
        if(context==null){
            return;
        }
        // Glide.with throws on a destroyed Activity, so this check turns such a call into a silent
        // no-op. Non-Activity contexts, such as the application, pass straight through.
        if(context instanceof Activity){
            if(((Activity) context).isDestroyed()){
                return;
            }
        }
        // The same image is shown while loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.moutu)
                .placeholder(R.mipmap.moutu);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads through MyAppliction.conmmsInstance rather than a caller's context, so there is no
     * null or destroyed check here.
     */
    public static void display(File file, ImageView imageView) {
        Glide.with(MyAppliction.conmmsInstance)
                .load(file)
                .into(imageView);
    }

    public static void display(int resourceId, ImageView imageView) {

        // An ImgLoader must have been constructed first, because sManager is only assigned in the
        // constructor.
        sManager.load(resourceId).into(imageView);
    }

    public static void disno_3playGif(Context context, String url,ImageView imageView){
        if(context==null){
            return;
        }
        if(context instanceof Activity){
            if(((Activity) context).isDestroyed()){
                return;
            }
        }
        // GIFs are detected only by a case-sensitive suffix, so "a.GIF", or a URL with a query
        // string after ".gif", loads as a still image. url must not be null here.
        boolean isGif = url.endsWith(".gif");
        RequestOptions options1 = new RequestOptions()
                .error(R.mipmap.moutu)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // The corner radius is in dp and is converted to pixels by DisplayUtil.dip2px. For
        // example, a ".gif" URL gets 3 dp and any other URL gets 6 dp.
        int corner = 6;
        if(isGif){
            corner = 3;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(context,corner)))
                .placeholder(R.mipmap.moutu);
        RequestManager with = Glide.with(context);
        if(isGif){
            // asGif makes Glide decode an animated GIF, so the view plays it instead of showing
            // one frame. The return keeps the still-image load below from also running.
            with.asGif().load(url).apply(options).into(imageView);
            return;
        }
        with.load(url)
                .apply(options)
                .into(imageView);
    }

    public static void disnoplay(Context context, String url,ImageView imageView){
        if(context==null){
            return;
        }
        if(context instanceof Activity){
            if(((Activity) context).isDestroyed()){
                return;
            }
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.moutu)
                .placeholder(R.mipmap.moutu);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Works like disnoplay but uses persion_hadimg as both placeholder and error image.
     */
    public static void disnopheadlay(Context context, String url,ImageView imageView){
        if(context==null){
            return;
        }
        if(context instanceof Activity){
            if(((Activity) context).isDestroyed()){
                return;
            }
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.persion_hadimg)
                .placeholder(R.mipmap.persion_hadimg);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Chooses 3 dp for ".gif" URLs and 6 dp otherwise, then delegates to the overload that takes
     * an explicit corner.
     */
    public static void disnoplayGif(Context context, String url,ImageView imageView){
        int corner = 6;
        boolean isGif = url.endsWith(".gif");
        if(isGif){
            corner = 3;
        }
        disnoplayGif(context,url,imageView,corner);
    }

    /**
     * Lets the caller set the corner radius in dp directly. The suffix check still decides only
     * whether the image is decoded as a GIF.
     */
    public static void disnoplayGif(Context context, String url,ImageView imageView,int corner){
        if(context==null){
            return;
        }
        if(context instanceof Activity){
            if(((Activity) context).isDestroyed()){
                return;
            }
        }
        boolean isGif = url.endsWith(".gif");
        RequestOptions options1 = new RequestOptions()
                .error(R.mipmap.moutu)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(context,corner)))
                .placeholder(R.mipmap.moutu);
        RequestManager with = Glide.with(context);
        if(isGif){
            with.asGif().load(url).apply(options).into(imageView);
            return;
        }
        with.load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Static counterpart of the instance display(String, ImageView), taking the context on each
     * call instead of using the stored field.
     */
    public static void display(Context context, String url,ImageView imageView) {
        if(context==null){
            return;
        }
        if(context instanceof Activity){
            if(((Activity) context).isDestroyed()){
                return;
            }
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.moutu)
                .placeholder(R.mipmap.moutu);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void displayhead(Context context, String url,ImageView imageView) {
        if(context==null){
            return;
        }
        if(context instanceof Activity){
            if(((Activity) context).isDestroyed()){
                return;
            }
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.moutu)
                .placeholder(R.mipmap.moutu);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

}
