/*
 * Switches a view between grey and normal rendering by giving it a hardware layer whose Paint
 * carries a colour-matrix filter. Two Paints are created lazily, once each, and shared by every
 * call. changeColorless picks one from the application-wide colourless flag, so calling it again
 * after the flag changes swaps the look.
 */
package com.drarivel.overseas.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.drarivel.overseas.NewsApplication;

public class ColorlessUtils {

    private static Paint m_greyPaint;

    private static Paint m_colorPaint;

    /**
     * Checks the field again inside the class lock, so two threads racing here build only one
     * Paint.
     */
    private static Paint getGreyPaint() {
        if (m_greyPaint == null) {
            synchronized (ColorlessUtils.class) {
                if (m_greyPaint == null) {
                    m_greyPaint = new Paint();
                    ColorMatrix cm = new ColorMatrix();
                    // Saturation 0 collapses each pixel to its grey value.
                    cm.setSaturation(0);
                    m_greyPaint.setColorFilter(new ColorMatrixColorFilter(cm));
                }
            }
        }
        return m_greyPaint;
    }

    private static Paint getColorPaint() {
        if (m_colorPaint == null) {
            synchronized (ColorlessUtils.class) {
                if (m_colorPaint == null) {
                    m_colorPaint = new Paint();
                    ColorMatrix cm = new ColorMatrix();
                    // Saturation 1 is the identity matrix, so colours draw unchanged while the
                    // view still keeps a hardware layer.
                    cm.setSaturation(1);
                    m_colorPaint.setColorFilter(new ColorMatrixColorFilter(cm));
                }
            }
        }
        return m_colorPaint;
    }

    public static void changeColorless(View contentView) {
        // A null view is ignored.
        if (contentView != null) {
            if (NewsApplication.Companion.getColorlessScreen() ) {
                contentView.setLayerType(View.LAYER_TYPE_HARDWARE, getGreyPaint());
            }else {
                contentView.setLayerType(View.LAYER_TYPE_HARDWARE, getColorPaint());
            }
        }
    }



}
