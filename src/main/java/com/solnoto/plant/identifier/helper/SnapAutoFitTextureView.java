/*
 * A TextureView that always measures to the exact sizes in its measure specs, whatever their mode.
 */
package com.solnoto.plant.identifier.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class SnapAutoFitTextureView extends TextureView {
    public SnapAutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For an AT_MOST spec of 1080 by 1920 the view claims the full 1080 by 1920. An
        // UNSPECIFIED spec can give 0.
        int unobstructedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int unobstructedHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(unobstructedWidth, unobstructedHeight);
    }
}
