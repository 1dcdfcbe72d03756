/*
 * A Glide bitmap transformation. transform centre-crops to the target size, then draws the crop
 * through a shader as a rounded rectangle into a pooled ARGB_8888 bitmap, which leaves the corners
 * transparent. equals, hashCode and the disk cache key all depend only on radius, so Glide treats
 * two instances with the same radius as one transformation in its memory and disk caches.
 */
package com.drarivel.overseas.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops the image to its view and rounds its corners by radius pixels (0 keeps them square).
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * The class name, prefixed to radius to build cache keys. For example, radius 8 writes the ID
     * text followed by "8" into the digest.
     */
    private static final String ID = "com.drarivel.overseas.utils.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel, so the cut-off corners can stay clear.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The shader and the rectangle both start at 0,0, so each source pixel lands in the same
        // place and only the corners are left undrawn.
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
