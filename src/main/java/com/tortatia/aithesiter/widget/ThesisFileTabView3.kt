/*
 * Builds a text-or-file input box whose third control clears the typed text. The two tab titles
 * and the clear text get FileTabClickListener3 objects built with this view and the indices 0, 1
 * and 2. selectTab clears the field for 2 and otherwise switches the bars, field and panels and
 * stores the index in selectType. showFileInfo always shows the text-file icon whatever file it
 * describes. It also sets fileShown and moves to the upload tab, and the card then stays in place
 * of the upload area. setBaseConfig chooses between two container styles.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.utils.FileUtil
import listener.FileTabClickListener3

class ThesisFileTabView3 : LinearLayout {

    /**
     * Each constructor sets this before initView, so the non-null assertions in showFileInfo hold
     * for any view built through them.
     */
    private var viewContext: Context? = null

    private var viewBackground: View? = null
    private var tvInputText: TextView? = null

    private var viewInputText: View? = null

    private var contentLayout: RelativeLayout? = null
    private var tvUploadFile: TextView? = null

    private var viewUploadFile: View? = null

    private var edInputText: AppCompatEditText? = null

    /**
     * Public, like tvReUpload, so code outside this class can reach the upload area and the
     * re-upload text; this class sets no click listener on either.
     */
    var uploadFileLayout: LinearLayout? = null

    private var tvClear: TextView? = null

    constructor(context: Context) : super(context) {
        this.viewContext = context
        initView()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        this.viewContext = context
        initView()
    }

    constructor(context: Context, attr: AttributeSet?, defaultStyleAttribute: Int) : super(
        context,
        attr,
        defaultStyleAttribute
    ) {
        this.viewContext = context
        initView()
    }

    private var showFileLayout: LinearLayout? = null
    private var ivFile: AppCompatImageView? = null
    private var tvFileName: TextView? = null
    private var tvFileSize: TextView? = null
    var tvReUpload: TextView? = null

    /**
     * Set to true by showFileInfo and never cleared here, so once a file is shown the upload tab
     * always shows the card.
     */
    private var fileShown = false
    fun initView() {
        // With this as root, the layout's children are attached to this view and the call returns
        // this, so the lookups below search this view.
        val view = LayoutInflater.from(viewContext).inflate(
            R.layout.widget_thesis_file_tab_view3,
            this
        )

        viewBackground = view.findViewById(R.id.view_background)

        tvInputText = view.findViewById(R.id.tv_input_text)
        viewInputText = view.findViewById(R.id.view_input_text)
        contentLayout = view.findViewById(R.id.content_layout)

        tvUploadFile = view.findViewById(R.id.tv_upload_file)
        viewUploadFile = view.findViewById(R.id.view_upload_file)
        edInputText = view.findViewById(R.id.ed_input_text)
        tvClear = view.findViewById(R.id.tv_clear)

        uploadFileLayout = view.findViewById(R.id.upload_file_layout)

        showFileLayout = view.findViewById(R.id.show_file_layout)
        ivFile = view.findViewById(R.id.iv_file)
        tvFileName = view.findViewById(R.id.tv_file_name)
        tvFileSize = view.findViewById(R.id.tv_file_size)
        tvReUpload = view.findViewById(R.id.tv_re_upload)

        tvInputText?.setOnClickListener(FileTabClickListener3(this, 0))
        tvUploadFile?.setOnClickListener(FileTabClickListener3(this, 1))
        // Index 2 is not a tab: selectTab clears the field for it and leaves selectType and the
        // visible tab unchanged.
        tvClear?.setOnClickListener(FileTabClickListener3(this, 2))

    }

    /**
     * 0 until showFileInfo (1) or selectTab sets it. Writable only inside this class.
     */
    var selectType = 0
        private set

    fun showFileInfo(fileName: String, size: Long) {
        // The same text-file icon is used for every file, since no file type is passed in.
        ivFile?.setBackgroundResource(R.mipmap.ath_icon_file_txt)
        tvFileName?.text = fileName
        tvFileSize?.text = FileUtil.formatFileSize(size)
        fileShown = true

        // viewContext is non-null because every constructor sets it; selectTab never changes these
        // title colours again.
        tvUploadFile?.setTextColor(ContextCompat.getColor(viewContext!!, R.color.color091143))
        tvInputText?.setTextColor(ContextCompat.getColor(viewContext!!, R.color.color091143))

        viewInputText?.visibility = View.GONE
        viewUploadFile?.visibility = View.VISIBLE
        edInputText?.visibility = View.GONE
        // Assigned directly rather than through selectTab; this class holds no tab listener that
        // would be told of the change.
        selectType = 1
        if (fileShown){
            uploadFileLayout?.visibility = View.GONE
            showFileLayout?.visibility = View.VISIBLE
        } else {
            uploadFileLayout?.visibility = View.VISIBLE
            showFileLayout?.visibility = View.GONE
        }
    }

    /**
     * Throws NullPointerException if the inflated layout had no ed_input_text view.
     */
    fun getEditText(): AppCompatEditText {
        return edInputText!!
    }

    fun getText(): String {
        return edInputText?.text.toString()
    }

    // 1: plain background; 2: bordered content with margins and no background view
    fun setBaseConfig(type: Int) {
        // Any other type changes nothing, and type 1 does not undo margins that an earlier type 2
        // call set.
        when(type) {
            1 -> {
                viewBackground?.visibility = View.VISIBLE
                contentLayout?.setBackgroundResource(R.drawable.corner_eight_colorffffff)
            }

            2 -> {
                viewBackground?.visibility = View.GONE
                contentLayout?.setBackgroundResource(R.drawable.corner_eight_solid_ffffff_stroke_e6e9f0)
                contentLayout?.let { layout ->
                    val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                    // 15 dp becomes 30 px at density 2.0. Left, right and top are set; the bottom
                    // margin keeps its value.
                    params.leftMargin = SizeUtils.dp2px(15f)
                    params.rightMargin = SizeUtils.dp2px(15f)
                    params.topMargin = SizeUtils.dp2px(15f)
                    // Assigning the params back makes the view request a new layout so the margins
                    // apply.
                    layout.layoutParams = params
                }
            }
        }
    }

    fun setHintText(hintContent: String) {
        edInputText?.hint = hintContent
    }

    /**
     * Selects the text tab (0) or the upload tab (1, the chosen file or the upload area); 2 clears
     * the text.
     */
    fun selectTab(index: Int) {
        // Returns before touching selectType or any visibility, so clearing keeps the current tab.
        if (index == 2) {
            edInputText?.setText("")
            return
        }
        // Any other index is stored unchecked; for example, 3 leaves only the upload bar visible.
        selectType = index
        viewInputText?.visibility = if (index == 0) View.VISIBLE else View.GONE
        viewUploadFile?.visibility = if (index == 0) View.GONE else View.VISIBLE
        edInputText?.visibility = if (index == 0) View.VISIBLE else View.GONE
        uploadFileLayout?.visibility = if (index == 1 && !fileShown) View.VISIBLE else View.GONE
        showFileLayout?.visibility = if (index == 1 && fileShown) View.VISIBLE else View.GONE
    }

    /**
     * Named editTextView and textValue on the JVM because the default getter names would clash
     * with getEditText and getText above.
     */
    val editText: AppCompatEditText
        @JvmName("editTextView") get() = getEditText()

    val text: String
        @JvmName("textValue") get() = getText()

}
