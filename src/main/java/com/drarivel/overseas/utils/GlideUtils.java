package com.drarivel.overseas.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarivel.overseas.NewsApplication;

import java.io.File;

/**
 * Static wrappers around Glide. Every request uses the application context from
 * NewsApplication.instance, so loads follow the application lifecycle rather than any Activity.
 */
public class GlideUtils {

    /**
     * 加载网络图片
     *
     * @param url       图片地址
     * @param imageView View
     */
    public static void setImages(String url, ImageView imageView) {
        setImages(url, imageView, 0);
    }

    /**
     * 加载图片
     *
     * @param url       图片地址
     * @param imageView View
     */
    public static void setImages(String url, ImageView imageView, int errImg) {
        // A null url returns at once, and the view keeps whatever image it already shows.
        if (url == null) {
            return;
        }
        if (!url.startsWith("http") && !url.startsWith("/storage")) {
        }

        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk.
        // errImg is shown only when the load fails.
        Glide.with(NewsApplication.instance).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errImg)
                .into(imageView);
    }


    /**
     * 加载Bitmap
     *
     * @param mapBitmap
     * @param imageView
     */
    public static void setImages(Bitmap mapBitmap, ImageView imageView) {
        // Bitmap, resource id, Uri and File loads keep Glide's default caching. Only the String
        // url loads ask for DiskCacheStrategy.ALL.
        Glide.with(NewsApplication.instance).load(mapBitmap).into(imageView);
    }

    /**
     * 加载Int
     * @param url       图片资源id
     * @param imageView View
     */
    public static void setImages(int url, ImageView imageView) {
        Glide.with(NewsApplication.instance).load(url).into(imageView);
    }

    /**
     * 加载Uri图片
     *
     * @param imageUri  Uri
     * @param imageView View
     */
    public static void setImages(Uri imageUri, ImageView imageView) {
        // A null Uri returns at once and leaves the view unchanged.
        if (imageUri == null || "".equals(imageUri)) {
            return;
        }

        Glide.with(NewsApplication.instance).load(imageUri)
                .into(imageView);
    }

    /**
     * 加载文件图片
     *
     * @param file      file
     * @param imageView View
     */
    public static void setImages(File file, ImageView imageView) {
        // A null File returns at once and leaves the view unchanged.
        if (file == null || "".equals(file)) {
            return;
        }

        Glide.with(NewsApplication.instance).load(file)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param url       图片地址
     * @param imageView View
     */
    public static void setImageCircle(String url, ImageView imageView) {
        if (url == null) {
            return;
        }
        if (!url.startsWith("http") && !url.startsWith("/storage")) {
        }
        // circleCropTransform centre-crops to the largest circle that fits and leaves the corners
        // outside it transparent.
        Glide.with(NewsApplication.instance)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param url       图片地址
     * @param imageView View
     */
    public static void setImageCircle(String url, ImageView imageView,int errImg) {
        if (url == null) {
            return;
        }
        if (!url.startsWith("http") && !url.startsWith("/storage")) {
        }
        Glide.with(NewsApplication.instance)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.circleCropTransform())
                .error(errImg)
                .into(imageView);
    }

    /**
     * 加载圆形图片 带error
     * @param url       图片地址
     * @param imageView View
     */
    public static void setImageCircleError(String url, ImageView imageView,int errorDra) {
        // errorDra is shown only when the load fails. Glide draws it as given, without the circle
        // crop, and nothing is shown while loading.
        if (url == null) {
            return;
        }
        Glide.with(NewsApplication.instance)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.circleCropTransform())
                .error(errorDra)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param image     Bitmap
     * @param imageView View
     */
    public static void setImageCircle(Bitmap image, ImageView imageView) {
        Glide.with(NewsApplication.instance)
                .load(image)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param image     图片资源id
     * @param imageView View
     */
    public static void setImageCircle(int image, ImageView imageView) {
        Glide.with(NewsApplication.instance)
                .load(image)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param image     Drawable
     * @param imageView View
     */
    public static void setImageCircle(Drawable image, ImageView imageView) {
        Glide.with(NewsApplication.instance)
                .load(image)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param image     Uri
     * @param imageView View
     */
    public static void setImageCircle(Uri image, ImageView imageView) {
        Glide.with(NewsApplication.instance)
                .load(image)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }


    /**
     * 加载圆角图片
     *
     * @param radius    圆角弧度，数值越大越圆
     * @param url       图片地址
     * @param imageView View
     */
    public static void setImageFillet(int radius, String url, ImageView imageView) {
        // Each call builds fresh options carrying a GlideRoundTransform with the given radius.
        RequestOptions myOptions = new RequestOptions()
                .transform(new GlideRoundTransform(radius));
        Glide.with(NewsApplication.instance)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(myOptions)
                .into(imageView);
    }

    /**
     * 加载圆角图片 带error
     *
     * @param radius    圆角弧度，数值越大越圆
     * @param url       图片地址
     * @param imageView View
     */
    public static void setImageFillet(int radius, String url, ImageView imageView,int errImg) {
        RequestOptions myOptions = new RequestOptions()
                .transform(new GlideRoundTransform(radius));
        Glide.with(NewsApplication.instance)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(myOptions)
                .error(errImg)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param radius    圆角弧度，数值越大越圆
     * @param uri       图片地址
     * @param imageView View
     */
    public static void setImageFillet(int radius, Uri uri, ImageView imageView) {
        RequestOptions myOptions = new RequestOptions()
                .transform(new GlideRoundTransform(radius));
        Glide.with(NewsApplication.instance)
                .load(uri)
                .apply(myOptions)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param radius    圆角弧度，数值越大越圆
     * @param imgRes       图片资源id
     * @param imageView View
     */
    public static void setImageFillet(int radius, int imgRes, ImageView imageView) {
        RequestOptions myOptions = new RequestOptions()
                .transform(new GlideRoundTransform(radius));
        Glide.with(NewsApplication.instance)
                .load(imgRes)
                .apply(myOptions)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param radius    圆角弧度，数值越大越圆
     * @param bitmap    bitmap
     * @param imageView View
     */
    public static void setImageFillet(int radius, Bitmap bitmap, ImageView imageView) {
        RequestOptions myOptions = new RequestOptions()
                .transform(new GlideRoundTransform(radius));
        Glide.with(NewsApplication.instance)
                .load(bitmap)
                .apply(myOptions)
                .into(imageView);
    }
    private static OnGetBitmapListener mOnGetBitmapListener;

    public static void setOnGetBitmapListener(OnGetBitmapListener onGetBitmapListener) {
        GlideUtils.mOnGetBitmapListener = onGetBitmapListener;
    }

    public interface OnGetBitmapListener {
        void onBitmap(Bitmap bitmap);
    }

}
