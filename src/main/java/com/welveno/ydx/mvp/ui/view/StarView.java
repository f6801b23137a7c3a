/*
 * Draws five circles in a row, filling as many as the rounded score with a warm colour and leaving
 * the rest grey.
 */
package com.welveno.ydx.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 五星评分: 按分数 (0-5) 填充
 */
public class StarView extends View {
    private float mScore;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMScore(float score) {
        this.mScore = score;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells are square: a 500 by 60 view gives 60-pixel cells and a radius of 24.
        float size = Math.min(getHeight(), getWidth() / 5f);
        for (int i = 0; i < 5; i++) {
            // Math.round makes 3.5 fill four circles and 3.4 fill three.
            paint.setColor(i < Math.round(mScore) ? Color.rgb(255, 183, 0) : Color.LTGRAY);
            canvas.drawCircle(size * i + size / 2, getHeight() / 2f, size * 0.4f, paint);
        }
    }
}
