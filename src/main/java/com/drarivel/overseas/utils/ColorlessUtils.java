package com.drarivel.overseas.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.drarivel.overseas.NewsApplication;

/**
 * Switches a view between grey and normal colour through the paint of a hardware layer.
 */
public class ColorlessUtils {

    private static Paint m_paint;

    private static Paint m_paint1;

    /**
     * Built once and shared. The second null check inside the lock stops two threads from both
     * building a Paint.
     */
    private static Paint getPaint() {
        if (m_paint == null) {
            synchronized (ColorlessUtils.class) {
                if (m_paint == null) {
                    m_paint = new Paint();
                    ColorMatrix cm = new ColorMatrix();
                    // Saturation 0 removes all colour, so the view is drawn in grey.
                    cm.setSaturation(0);
                    m_paint.setColorFilter(new ColorMatrixColorFilter(cm));
                }
            }
        }
        return m_paint;
    }

    private static Paint getPaint1() {
        if (m_paint1 == null) {
            synchronized (ColorlessUtils.class) {
                if (m_paint1 == null) {
                    m_paint1 = new Paint();
                    ColorMatrix cm1 = new ColorMatrix();
                    // Saturation 1 leaves colours unchanged, so this paint undoes the grey filter.
                    cm1.setSaturation(1);
                    m_paint1.setColorFilter(new ColorMatrixColorFilter(cm1));
                }
            }
        }
        return m_paint1;
    }

    /**
     * A null view is ignored. The colorless flag is read at call time, so a view needs this call
     * again after the flag changes.
     */
    public static void changeColorless(View contentView) {
        if (contentView != null) {
            if (NewsApplication.Companion.getColorless1() ) {
                // A hardware layer applies the paint's colour filter to the whole view and its
                // children.
                contentView.setLayerType(View.LAYER_TYPE_HARDWARE, getPaint());
            }else {
                contentView.setLayerType(View.LAYER_TYPE_HARDWARE, getPaint1());
            }
        }
    }



}
