/*
 * Draws a horizontal progress bar: a round-capped track, a gradient fill up to the current
 * progress, and above it a label of the progress count followed by 人. onMeasure fixes the height
 * to fit the text, a gap and the stroke, and stores progressWidth, which onDraw uses as the track
 * length. One paint object is shared by the track, fill and label, so onDraw sets its color before
 * each part and restores the shader after the fill.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import app.helper.DensityUtil;

/**自定义ProgressBar控件，用于显示推广人才进度条
 * */
public class PromotionTalentProgressBar extends ProgressBar {
    public int textSize = 40;
    public int textColor = 0xfff63406;
    public int strokeWidth = 20;
    public int gradientStartColor = 0xfff63406;
    public int gradientEndColor = 0xfff63406;
    public int trackColor = 0xfffecb00;

    public Paint paint = new Paint();

    public int progressWidth = 0;

    public PromotionTalentProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromotionTalentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(true);
        initAttributes(attrs);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void initAttributes(AttributeSet attrs) {

    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //实际的高度 = 进度条文字高度 + 文字距离进度条的距离 + 进度条高度 + 设置的padding值
        int actualHeight = Math.abs((int)(paint.ascent() + paint.descent())) + DensityUtil.dp2px(5.0F) + strokeWidth + getPaddingTop() + getPaddingBottom() + 5;
        //给进度条赋值
        progressWidth = width - this.getPaddingLeft() - this.getPaddingRight();
        // Example: ascent -30 and descent 8 give 22 px of text. Adding the 5 dp gap, the 20 px
        // stroke, the top and bottom padding and 5 extra px gives the exact height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the bar's centre line, half a stroke above the bottom padding. The
        // bar is then drawn at y 0 and the text at negative y above it.
        canvas.translate(getPaddingLeft(), (this.getHeight() - strokeWidth / 2) - getPaddingBottom());
        // Progress as a fraction of max. For example, progress 30 of 100 on a 600 px track gives
        // canRealRun 180 px.
        float precent = getProgress() * 1.0f / getMax();
        String text = ""+getProgress() + "人";
        float textWidth = paint.measureText(text);
        float canRealRun = precent * progressWidth;
        float borderX = 0;
        paint.setColor(trackColor);
        paint.setStrokeWidth(strokeWidth);
        // Insetting each end by half the stroke keeps the round caps inside 0 to progressWidth.
        canvas.drawLine(0 + strokeWidth / 2, 0, progressWidth-strokeWidth / 2, 0, paint);
        if (canRealRun > 0) {
            int[] colors = new int[]{gradientStartColor, gradientEndColor};
            Shader shader = paint.getShader();
            // The gradient spans only the filled length, so its end color lands at the fill's end.
            Shader linearGradient = new LinearGradient(0, 0,canRealRun, 0, colors, null, Shader.TileMode.MIRROR);
            paint.setShader(linearGradient);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(0 + strokeWidth / 2 + borderX, 0, canRealRun-strokeWidth / 2, 0, paint);
            paint.setShader(shader);
        }
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        // The label is right-aligned to the fill's end. While the fill is no longer than the text,
        // the label is pinned to x 0 so it never starts left of the bar.
        if (canRealRun <= textWidth){
            canvas.drawText(text, 0, -DensityUtil.dp2px(5.0F) - strokeWidth / 2, paint);
        } else {
            canvas.drawText(text, canRealRun - textWidth, -DensityUtil.dp2px(5.0F) - strokeWidth / 2, paint);
        }

        canvas.restore();
    }
}
