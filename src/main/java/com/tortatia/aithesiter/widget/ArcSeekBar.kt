/*
 * Fits the arc in the view's centred square, inset by half the stroke so the 12 dp round-capped
 * line is not clipped, and redraws whenever progress is set.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Gauge of a percentage: a grey arc of 270 degrees from 135, with progress percent of it drawn
 * over it in blue.
 */
class ArcSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val strokeWidth = 12 * resources.displayMetrics.density
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        val half = strokeWidth / 2
        val size = min(width, height).toFloat()
        rectF.set((width - size) / 2 + half, (height - size) / 2 + half,
            (width + size) / 2 - half, (height + size) / 2 - half)
        paint.color = Color.LTGRAY
        // The grey full track is drawn first, so the blue sweep is painted on top of it.
        canvas.drawArc(rectF, 135f, 270f, false, paint)
        paint.color = Color.BLUE
        // Progress is clamped to 0..100 and scaled in float, e.g. 33 sweeps 89.1 of the 270
        // degrees.
        canvas.drawArc(rectF, 135f, 270f * progress.coerceIn(0, 100) / 100, false, paint)
    }
}
