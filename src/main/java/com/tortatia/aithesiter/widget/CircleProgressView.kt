/*
 * Draws a ring-shaped track with a round-capped progress arc on top, in a square view. Colors,
 * stroke width, max, progress and start angle are read once from XML attributes in init, and both
 * paints share the same stroke width. onMeasure takes the smaller resolved side. onDraw sweeps
 * progress/max of a full turn from startAngle, and setProgress clamps the value, then invalidates
 * to trigger a redraw.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.tortatia.aithesiter.R
import kotlin.math.max
import kotlin.math.min

class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val circlePaint: Paint
    private val progressPaint: Paint
    private val rectF: RectF

    //定义各属性
    private val circleColor: Int
    private val progressColor: Int
    private val circleWidth: Float
    var max = 100
    private var progress = 0
    private var startAngle = -90f //初始位为指向正上方

    init {
        //加载一个自定义的styleable属性
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CircleProgressView, 0,
            0)
        //从styleable中读出各属性的值
        circleColor = typedArray.getColor(
            R.styleable.CircleProgressView_CircleProgressView_circle_color, Color.LTGRAY)
        progressColor = typedArray.getColor(
            R.styleable.CircleProgressView_CircleProgressView_progress_color, Color.WHITE)

        //circleWidth给了一个默认值，把dp转换为像素
        //如果手机的像素密度是每英寸（DPI）像素值是320的话，则1dp相当于2个像素
        circleWidth = typedArray.getDimension(
            R.styleable.CircleProgressView_CircleProgressView_circle_width,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10f,
                typedArray.resources.displayMetrics))

        max = typedArray.getInt(R.styleable.CircleProgressView_CircleProgressView_max, 100)
        progress = typedArray.getInt(R.styleable.CircleProgressView_CircleProgressView_progress, 0)
        startAngle = typedArray.getFloat(
            R.styleable.CircleProgressView_CircleProgressView_start_angle,
            -90f)

        //回收typedArray，避免资源占用
        typedArray.recycle()

        //画圆圈
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = circleColor
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
        }

        //画进度条
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
            strokeCap = Paint.Cap.ROUND //圆角笔触
        }

        //要画成圆弧，就要在一个方块中画，所以需要矩形
        rectF = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke is inset so the stroke, centered on its path, stays inside the view: a
        // width of 200 and a stroke of 10 give radius 95, so the stroke spans 90 to 100 px from
        // the center.
        val padding: Float = circleWidth / 2
        // Uses width alone, relying on onMeasure to make the view square.
        val radius = width / 2f - padding //以圆圈的轨道为半径
        val cx = width / 2f
        val cy = height / 2f

        //先画圆圈，整个是透明的，只能看到它的边
        canvas.drawCircle(cx, cy, radius, circlePaint)

        //画圆弧，只要换个paint就好了，其它都一样
        rectF[cx - radius, cy - radius, cx + radius] = cy + radius
        // The fraction of max times 360: progress 25 of 100 sweeps 90 degrees clockwise from
        // startAngle.
        val sweepAngle = progress / max.toFloat() * 360
        canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize uses this 200dp default when the spec is UNSPECIFIED, caps it at the spec
        // size for AT_MOST, and takes the spec size for EXACTLY.
        val defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics).toInt()
        val width = resolveSize(defaultSize, widthMeasureSpec)
        val height = resolveSize(defaultSize, heightMeasureSpec)
        // The smaller side wins, so 300 by 200 measures as 200 by 200.
        val finalSize = min(width.toDouble(), height.toDouble()).toInt()
        setMeasuredDimension(finalSize, finalSize)
    }

    fun getProgress(): Int {
        return progress
    }

    fun setProgress(progress: Int) {
        // Clamps to 0..max: with max 100, 150 stores 100 and -5 stores 0.
        this.progress = max(0.0, min(progress.toDouble(), max.toDouble())).toInt()
        invalidate()
    }
}
