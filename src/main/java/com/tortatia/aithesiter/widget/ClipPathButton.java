/*
 * A text view paints a pill-shaped diagonal gradient behind itself, then clips the canvas to a
 * rounded region sized by progress and paints a flat pill inside it before drawing the text.
 * initPaints builds both shaders from the current size, so it runs in every constructor and again
 * in onSizeChanged. animationType picks the reveal shape. Writing progress or calling
 * setAnimationType does not redraw the view by itself.
 */
package com.tortatia.aithesiter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortatia.aithesiter.R;

/**
 * 带Clip动画的按钮
 */
public class ClipPathButton extends androidx.appcompat.widget.AppCompatTextView {

    public Paint fillPaint;
    public Paint borderPaint;
    /**
     * Fraction revealed, meant to run from 0 to 1; for example, 0.5 in type 0 on an 80px-tall view
     * clips to the top 40px.
     */
    public float progress = 0f;
    public int animationType;

    /**
     * Both gradients run from the top-left to the bottom-right of the current size, which is zero
     * while a constructor runs.
     */
    public final void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(new LinearGradient(
                0, 0, getWidth(), getHeight(),
                new int[]{Color.parseColor("#F2F7FF"), Color.parseColor("#269DFF")},
                null,
                Shader.TileMode.CLAMP
        ));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setShader(new LinearGradient(
                0, 0, getWidth(), getHeight(),
                new int[]{Color.parseColor("#F2F7FF"), Color.parseColor("#F2F7FF")},
                null,
                Shader.TileMode.CLAMP
        ));
        // A transparent background lets the area outside the rounded pill corners show through.
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(getResources().getColor(R.color.color091143));
    }

    public ClipPathButton(Context context) {
        super(context);
        initPaints();
    }

    public ClipPathButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ClipPathButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * The gradients span the view, so they are built again once its size is known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initPaints();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // 正常的背景
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getHeight() / 2.0f, getHeight() / 2.0f, fillPaint);

        // 动画背景
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        Path path = new Path();
        switch (animationType){
            case 0:
                // 顶部向下展开
                float bottom = rect.height() * progress;
                float right = rect.width();
                path.addRoundRect(0,0,right,bottom,bottom/2,bottom/2,Path.Direction.CW);
                break;
            case 1:
                // 左侧展开
                float revealedRight = rect.width() * progress;
                float fullBottom = rect.height();
                path.addRoundRect(0,0,revealedRight,fullBottom,rect.height()/2,rect.height()/2,Path.Direction.CW);
                break;
            case 2:
                // 上下展开
                float centerY = rect.centerY();
                // For example, height 80 and progress 0.5 give halfHeight 20, so the region spans
                // y 20 to 60.
                float halfHeight = rect.height() * progress / 2;
                path.addRoundRect(0, centerY - halfHeight, rect.width(), centerY + halfHeight, halfHeight, halfHeight, Path.Direction.CW);
                break;
            case 3:
                // 左右展开
                float centerX = rect.centerX();
                float halfWidth = rect.width() * progress / 2;
                float radius = rect.height() / 2;
                path.addRoundRect(centerX - halfWidth, 0, centerX + halfWidth, rect.height(), radius, radius, Path.Direction.CW);
                break;
            // An unknown type leaves the path empty, so the clip below hides everything drawn
            // after it.
            default:
                break;
        }
        // The clip stays in force through super.onDraw, so the text is also limited to the
        // revealed region.
        canvas.clipPath(path);

        // 绘制裁剪后的动画背景
        canvas.drawRoundRect(rect,rect.height()/2,rect.height()/2,borderPaint);
        super.onDraw(canvas);
    }

    public void setAnimationType(int type){
        animationType = type;
    }

}
