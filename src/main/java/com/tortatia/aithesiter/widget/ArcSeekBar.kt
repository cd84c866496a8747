package com.tortatia.aithesiter.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tortatia.aithesiter.R
import kotlin.math.min

/**
 * Gauge: an arc of sweepAngle degrees from startAngle, with progress/max of it drawn over it in
 * the progress colour. Reads the arc attributes of R.styleable.ArcSeekBar.
 */
class ArcSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val normalColor: Int
    private val progressColor: Int
    private val strokeWidth: Float
    private val startAngle: Int
    private val sweepAngle: Int
    var max: Int
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcSeekBar)
        normalColor = typedArray.getColor(R.styleable.ArcSeekBar_arcNormalColor, Color.LTGRAY)
        progressColor = typedArray.getColor(R.styleable.ArcSeekBar_arcProgressColor, Color.BLUE)
        strokeWidth = typedArray.getDimension(
            R.styleable.ArcSeekBar_arcStrokeWidth, 12 * resources.displayMetrics.density)
        startAngle = typedArray.getInt(R.styleable.ArcSeekBar_arcStartAngle, 135)
        sweepAngle = typedArray.getInt(R.styleable.ArcSeekBar_arcSweepAngle, 270)
        max = typedArray.getInt(R.styleable.ArcSeekBar_arcMax, 100)
        progress = typedArray.getInt(R.styleable.ArcSeekBar_arcProgress, 0)
        typedArray.recycle()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        val half = strokeWidth / 2
        val size = min(width, height).toFloat()
        rectF.set((width - size) / 2 + half, (height - size) / 2 + half,
            (width + size) / 2 - half, (height + size) / 2 - half)
        paint.strokeWidth = strokeWidth
        paint.color = normalColor
        canvas.drawArc(rectF, startAngle.toFloat(), sweepAngle.toFloat(), false, paint)
        paint.color = progressColor
        val ratio = if (max > 0) progress.coerceIn(0, max).toFloat() / max else 0f
        canvas.drawArc(rectF, startAngle.toFloat(), sweepAngle * ratio, false, paint)
    }
}
