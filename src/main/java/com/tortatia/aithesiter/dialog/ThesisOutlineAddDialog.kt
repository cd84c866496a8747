/*
 * A bottom-anchored, full-width, non-cancelable dialog for adding a chapter or volume relative to
 * an outline entry. It holds the target entry (chapter), an insert position (selectedPosition),
 * and references to its views. Several properties and getters are second names for the same
 * storage, for use by the outline menu, so writing either name changes the same value. Its four
 * buttons are wired to DialogButtonClickListener with indices 0 to 3, and updateButtonStyles
 * highlights one of the two position buttons according to selectedPosition. setData and
 * setSelectedPostion return the dialog so that calls can be chained.
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog
import com.tortatia.aithesiter.entity.ThesisOutlineEntity
import app.ui.dialog.DialogButtonClickListener
import app.thesis.result.OutlineCallback

class ThesisOutlineAddDialog(mContext: Context) : BaseDialog(mContext) {
    var listener: OutlineCallback? = null
    /**
     * Reading chapter before setData or a direct assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chapter: ThesisOutlineEntity.Children
    var closeButton: AppCompatImageView? = null
    /**
     * The JVM setter is renamed because a plain setter for title would clash with the
     * setTitle(CharSequence) that Dialog already has.
     */
    @set:JvmName("setTitleText") var title: CharSequence? = null
    var currentNameView: TextView? = null
    var chapterAfterButton: TextView? = null
    var chapterBeforeButton: TextView? = null
    var addChapterLayout: RelativeLayout? = null
    var addVolumeLayout: LinearLayout? = null
    var chapterEditText: AppCompatEditText? = null
    var volume1EditText: AppCompatEditText? = null
    var volume2EditText: AppCompatEditText? = null
    var volume3EditText: AppCompatEditText? = null
    var volumeEditText: AppCompatEditText? = null
    var confirmButton: TextView? = null
    /**
     * 0 highlights chapterBeforeButton, 1 highlights chapterAfterButton, and any other value
     * leaves both unhighlighted.
     */
    var selectedPosition = 0

    var chapterName: String? = null

    // The names the outline menu uses.
    var callback by ::listener
    var type by ::title
    var content by ::chapterName
    var insertMode by ::selectedPosition
    /**
     * These getters return null until initData has looked the views up.
     */
    val tvPosition get() = currentNameView
    val chapterLayout get() = addChapterLayout
    val volumeLayout get() = addVolumeLayout
    fun refreshView() = updateButtonStyles()
    /**
     * Because apply returns this, calls can chain, for example
     * setData(entry).setSelectedPostion(1).
     */
    fun setData(data: ThesisOutlineEntity.Children) = apply { chapter = data }
    /**
     * This only stores the position. refreshView must be called afterwards for the buttons to show
     * it.
     */
    fun setSelectedPostion(position: Int) = apply { selectedPosition = position }

    override fun getLayoutId(): Int {
        return R.layout.dialog_thesis_outline_add
    }

    override fun initView() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val layoutParams: ViewGroup.LayoutParams = attributes
            val displayWidth = ScreenUtils.getScreenWidth()

            layoutParams.width = displayWidth
        }
        setCancelable(false)
    }

    override fun initData() {
        closeButton = findViewById(R.id.iv_close)
        currentNameView = findViewById(R.id.tv_current_name)
        chapterAfterButton = findViewById(R.id.btn_chapter_after)
        chapterBeforeButton = findViewById(R.id.btn_chapter_before)
        addChapterLayout = findViewById(R.id.add_chapter_layout)
        addVolumeLayout = findViewById(R.id.add_volume_layout)
        chapterEditText = findViewById(R.id.ed_chapter)
        volume1EditText = findViewById(R.id.ed_volume1)
        volume2EditText = findViewById(R.id.ed_volume2)
        volume3EditText = findViewById(R.id.ed_volume3)
        volumeEditText = findViewById(R.id.ed_volume)
        confirmButton = findViewById(R.id.btn_confirm)

        // The index tells DialogButtonClickListener which view fired: 0 close, 1 after, 2 before,
        // 3 confirm.
        closeButton?.setOnClickListener(DialogButtonClickListener(this, 0))
        chapterAfterButton?.setOnClickListener(DialogButtonClickListener(this, 1))
        chapterBeforeButton?.setOnClickListener(DialogButtonClickListener(this, 2))
        confirmButton?.setOnClickListener(DialogButtonClickListener(this, 3))
    }

    // 提供更新按钮样式的方法
    fun updateButtonStyles() {
        // The after button sits on the left and the before button on the right, matching the
        // left-rounded and right-rounded drawables used below.
        val leftButton = chapterAfterButton
        val rightButton = chapterBeforeButton

        // Both buttons are first reset to grey, plain text with no background, so the previous
        // highlight does not stay when the selection changes.
        leftButton?.setTextColor(Color.parseColor("#AAADBE"))
        rightButton?.setTextColor(Color.parseColor("#AAADBE"))
        leftButton?.setBackground(null)
        rightButton?.setBackground(null)
        leftButton?.setTypeface(null, Typeface.NORMAL)
        rightButton?.setTypeface(null, Typeface.NORMAL)

        // For example, selectedPosition 0 gives the right (before) button white bold text on the
        // right-rounded gradient, while the left button stays grey.
        when (selectedPosition) {
            0 -> {
                rightButton?.setTextColor(Color.parseColor("#FFFFFF"))
                rightButton?.setBackground(
                    context.getDrawable(R.drawable.corner_right_six_gradient_266dff_269dff)
                )
                rightButton?.setTypeface(null, Typeface.BOLD)
            }
            1 -> {
                leftButton?.setTextColor(Color.parseColor("#FFFFFF"))
                leftButton?.setBackground(
                    context.getDrawable(R.drawable.corner_left_six_gradient_266dff_269dff)
                )
                leftButton?.setTypeface(null, Typeface.BOLD)
            }
        }
    }
}
