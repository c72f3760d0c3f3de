// Stand-in for the LoadingView library's spinner: h is the arc's angle, i the completed turns.
package com.github.loadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    public int h;
    public int i;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(0xFF2E7D32);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(6f, 6f, getWidth() - 6f, getHeight() - 6f, h, 90f, false, paint);
    }
}
