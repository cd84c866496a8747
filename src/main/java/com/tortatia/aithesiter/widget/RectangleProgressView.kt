/*
 * Draws a draggable step bar made of a track, a gradient fill up to progressX, dots for the steps
 * after the selected one, a label per step and a downward triangle marker. setList supplies the
 * labels. Every onDraw recomputes stepPositions from the current width, and both onTouchEvent and
 * setCurrentProgress read those positions, so a draw must happen before either of them can snap.
 * Dragging moves progressX within bounds, and lifting the finger snaps it to the nearest step and
 * sets selectedIndex, which the getters report.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.aithesiter.R

/**
 * 矩形进度条组件
 */
class RectangleProgressView : View {
    /**
     * 当前选中的进度的X坐标
     */
    private var progressX = 0f

    /**
     * 进度条的最大进度
     */
    private var maxProgressX = 0f

    /**
     * 进度条的内外间隔距离
     */
    private val padding = SizeUtils.dp2px(6f).toFloat()

    /**
     * 进度条的起点
     */
    private val startX = SizeUtils.dp2px(15f).toFloat()

    /**
     * 进度条终点
     */
    private var endX = 0f

    /**
     * 进度条的起点 Y坐标
     */
    private val barTop = SizeUtils.dp2px(3f).toFloat()

    /**
     * 进度条的高度
     */
    private val barHeight = SizeUtils.dp2px(6f).toFloat()

    /**
     * 进度条的偏移量
     */
    private val barOffsetY = SizeUtils.dp2px(5f).toFloat()

    /**
     * 进度条的每一个步骤标识符
     */
    private val itemList = arrayListOf<String>()

    /**
     * 存储进度条每一个步骤标志符的坐标
     */
    private val stepPositions = arrayListOf<Float>()

    //画笔
    //背景色画笔
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //前景色画笔
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //文字画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //区域
    //进度条背景
    private val backgroundRect = RectF()

    //当前进度
    private val progressRect = RectF()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //进度条结束
        endX = width - SizeUtils.dp2px(15f).toFloat()
        //绘制底部横线的背景条
        backgroundPaint.color = context.getColor(R.color.colorEFF1F5)
        // The track runs from startX to endX, 15dp in from each side, between y = 8dp and y =
        // 11dp.
        backgroundRect.set(startX, barTop + barOffsetY, endX, barHeight + barOffsetY)
        canvas.drawRect(backgroundRect, backgroundPaint)
        //底部横线当前进度条长度
        val draggerWidth = if (progressX <= 0) progressX + startX else progressX
        val right = draggerWidth + padding
        progressRect.set(startX, barTop + barOffsetY, right, barHeight + barOffsetY)
        //渐变色渲染
        val linearGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            context.getColor(R.color.color269DFF),
            context.getColor(R.color.color266DFF),
            Shader.TileMode.CLAMP
        )
        progressPaint.shader = linearGradient
        //画进度
        canvas.drawRect(progressRect, progressPaint)

        //画底部横线的小圆点
        stepPositions.clear()
        // Slot 0 is 0f for the first step, and the loop adds one entry for each later step, giving
        // one entry per item; an empty item list leaves only [0f]. Example at density 1, width 330
        // and four items: the spacing is (330 - 15) / 3 = 105, giving [0, 111, 216, 321].
        stepPositions.add(0f)
        for (index in itemList.indices) {
            backgroundPaint.color = context.getColor(R.color.colorEFF1F5)
            if (index != itemList.size - 1) {
                // The dot at slot index + 1 is drawn only when index >= selectedIndex, so only
                // steps after the selected one get a dot. With selectedIndex 2 of four items, only
                // the last dot shows.
                if (index >= selectedIndex) {
                    canvas.drawCircle(
                        (width - startX) / (itemList.size - 1) * (index + 1) + padding,
                        SizeUtils.dp2px(5.5f) + barOffsetY, padding, backgroundPaint
                    )
                }
                stepPositions.add((width - startX) / (itemList.size - 1) * (index + 1) + padding)
            }
            val textWidth = backgroundPaint.measureText(itemList[index])
            // The last label is placed toward the right edge, the first starts at x = 0, and the
            // rest sit near their step. All labels share a baseline of barHeight + 18dp +
            // barOffsetY.
            if (index == itemList.size - 1) {
                canvas.drawText(
                    itemList[index],
                    width - SizeUtils.dp2px(textWidth).toFloat(),
                    barHeight + SizeUtils.dp2px(18f) + barOffsetY,
                    textPaint
                )
            } else if (index == 0) {
                canvas.drawText(
                    itemList[index],
                    0f,
                    barHeight + SizeUtils.dp2px(18f) + barOffsetY,
                    textPaint
                )
            } else {
                canvas.drawText(
                    itemList[index],
                    width / (itemList.size - 1) * index - SizeUtils.dp2px(textWidth)
                        .toFloat() / 2, barHeight + SizeUtils.dp2px(18f) + barOffsetY, textPaint
                )
            }
        }

        //画当前的进度标构造
        val drawX = if (progressX > 0) progressX else progressX + startX
        val drawY = 0f + barOffsetY
        // The marker is a triangle 15dp wide and 10dp tall. Its top edge starts at drawX, and its
        // tip points down at the middle.
        val bottomX = drawX + SizeUtils.dp2px(15f)
        val bottomY = 0f + barOffsetY + SizeUtils.dp2px(10f)
        backgroundPaint.color = context.getColor(R.color.color266DFF)
        //使用path绘制倒三角标志
        val path = Path()
        path.moveTo(drawX, drawY)
        path.lineTo(bottomX, drawY)
        path.lineTo((bottomX + drawX) / 2, bottomY)
        path.close()
        canvas.drawPath(path, backgroundPaint)
    }

    /**
     * 返回当前到达的进度位置
     */
    val itemPositionSelected: Int
        get() = selectedIndex

    /**
     * 返回当前进度的步骤标识
     */
    val itemStringSelected: String
        get() = itemList[selectedIndex]

    /**
     * 当前步骤索引
     */
    private var selectedIndex = 0

    /**
     * onDraw resets backgroundPaint's color on every pass, and progressPaint draws through its
     * shader, so this blue stays visible only in the labels.
     */
    init {
        backgroundPaint.color = Color.BLUE
        backgroundPaint.style = Paint.Style.FILL
        progressPaint.color = Color.BLUE
        progressPaint.style = Paint.Style.FILL
        textPaint.color = Color.BLUE
        textPaint.textSize = SizeUtils.dp2px(11f).toFloat()
        textPaint.style = Paint.Style.FILL
    }

    /**
     * The only constructor, as used by XML inflation; code that builds this view must pass attrs,
     * which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size change puts progressX back to padding, which moves the marker to the start,
        // while selectedIndex keeps its value.
        maxProgressX = w - padding * 2
        progressX = padding
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // progressX is clamped to [padding, maxProgressX]. At density 1 and width 330,
                // maxProgressX is 318, so x = -5 gives 6 and x = 400 gives 318.
                progressX = Math.max(
                    padding.toDouble(),
                    Math.min(event.x.toDouble(), maxProgressX.toDouble())
                ).toFloat()
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Needs stepPositions from an earlier draw, or reading index 0 throws. The strict
                // > keeps the first of two equally near steps. Example with [0, 111, 216, 321] and
                // x = 170: the distances 170, 59, 46 and 151 pick index 2, so progressX becomes
                // 216 - 6 = 210.
                var minDistance = Math.abs(event.x - stepPositions[0])
                var targetPosition = stepPositions[0]
                selectedIndex = 0
                for (index in stepPositions.indices) {
                    if (minDistance > Math.abs(event.x - stepPositions[index])) {
                        minDistance = Math.abs(event.x - stepPositions[index])
                        targetPosition = stepPositions[index]
                        //找到最近的点
                        selectedIndex = index
                    }
                }
                //接最近点的那个位置放下
                progressX = targetPosition - padding
                invalidate()
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    /**
     * 设置当前位置
     */
    fun setCurrentProgress(currentSelectProgress: String) {
        // This runs later on the UI thread. The item must be in itemList, and stepPositions must
        // already hold its index, or the lookup throws. selectedIndex follows the new step.
        post {
            val selectCurrentIndex = itemList.indexOf(currentSelectProgress)
            selectedIndex = selectCurrentIndex
            val selectCurrentPosition = stepPositions[selectCurrentIndex]
            // Uses the same offset as the snap on release, so the fill ends on the step.
            progressX = selectCurrentPosition - padding
            invalidate()
        }
    }

    /**
     * 赋初值
     */
    fun setList(items: ArrayList<String>) {
        // No redraw is requested here and selectedIndex is kept; the new labels appear on the next
        // draw.
        itemList.clear()
        itemList.addAll(items)
    }

}
