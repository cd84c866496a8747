/*
 * Builds a two-tab input box: one tab holds a text field, the other an upload area that gives way
 * to a card describing a chosen file. The tab titles get FileTabClickListener objects built with
 * this view and an index. selectTab switches indicator bars, field and panels to match an index,
 * stores it in selectType and passes it to the FileTabListener. showFileInfo fills the card and
 * moves to the upload tab without calling that listener. It also sets fileShown, which later
 * selectTab calls read to choose the card over the upload area.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.utils.FileUtil
import listener.FileTabClickListener
import listener.FileTabListener

class ThesisFileTabView : LinearLayout {

    /**
     * Every constructor sets this before initView runs, so the non-null assertions in showFileInfo
     * hold for any view built through them.
     */
    private var viewContext: Context? = null

    private var tvInputText: TextView? = null

    private var viewInputText: View? = null

    private var tvUploadFile: TextView? = null

    private var viewUploadFile: View? = null

    private var edInputText: AppCompatEditText? = null

    private var uploadFileLayout: LinearLayout? = null

    private var clickListener: FileTabListener? = null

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
    private var tvReUpload: TextView? = null

    /**
     * Set to true by showFileInfo and never cleared in this class, so once a file has been shown
     * the upload tab shows the file card instead of the upload area.
     */
    private var fileShown = false
    fun initView() {
        // Inflating with this as root attaches the layout's children to this view and returns
        // this, so each findViewById below searches this view's own children.
        val view = LayoutInflater.from(viewContext).inflate(
            R.layout.widget_thesis_file_tab_view,
            this
        )
        tvInputText = view.findViewById(R.id.tv_input_text)
        viewInputText = view.findViewById(R.id.view_input_text)
        tvUploadFile = view.findViewById(R.id.tv_upload_file)
        viewUploadFile = view.findViewById(R.id.view_upload_file)
        edInputText = view.findViewById(R.id.ed_input_text)
        uploadFileLayout = view.findViewById(R.id.upload_file_layout)

        showFileLayout = view.findViewById(R.id.show_file_layout)
        ivFile = view.findViewById(R.id.iv_file)
        tvFileName = view.findViewById(R.id.tv_file_name)
        tvFileSize = view.findViewById(R.id.tv_file_size)
        tvReUpload = view.findViewById(R.id.tv_re_upload)

        // Index 0 stands for the text tab and 1 for the upload tab, the same numbers selectTab and
        // selectType use.
        tvInputText?.setOnClickListener(FileTabClickListener(this, 0))
        tvUploadFile?.setOnClickListener(FileTabClickListener(this, 1))

    }

    /**
     * Starts at 0; selectTab and showFileInfo set it. Outside code can read it but not write it.
     */
    @get:JvmName("selectTypeValue")
    var selectType = 0
        /**
         * The getter is named selectTypeValue on the JVM because its default name getSelectType
         * would clash with the explicit getSelectType function below.
         */
        private set

    fun showFileInfo(mimeType: String?, fileName: String, size: Long) {
        // Only the four listed MIME types change the icon; any other value, including null, leaves
        // whatever background ivFile already had.
        when (mimeType) {
            "application/pdf" -> ivFile?.setBackgroundResource(R.mipmap.ath_icon_file_pdf)
            "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> ivFile?.setBackgroundResource(
                R.mipmap.ath_icon_file_word
            )

            "text/plain" -> ivFile?.setBackgroundResource(R.mipmap.ath_icon_file_txt)
        }
        tvFileName?.text = fileName
        tvFileSize?.text = FileUtil.formatFileSize(size)
        fileShown = true

        // viewContext is non-null here because every constructor sets it. Both titles get the same
        // colour, and selectTab never changes the title colours afterwards.
        tvUploadFile?.setTextColor(ContextCompat.getColor(viewContext!!, R.color.color091143))
        tvInputText?.setTextColor(ContextCompat.getColor(viewContext!!, R.color.color091143))

        viewInputText?.visibility = View.GONE
        viewUploadFile?.visibility = View.VISIBLE
        edInputText?.visibility = View.GONE
        // Assigned directly rather than through selectTab, so the FileTabListener is not told
        // about this switch to the upload tab.
        selectType = 1
        // fileShown was set just above, so this shows the file card and hides the upload area.
        if (fileShown){
            uploadFileLayout?.visibility = View.GONE
            showFileLayout?.visibility = View.VISIBLE
        } else {
            uploadFileLayout?.visibility = View.VISIBLE
            showFileLayout?.visibility = View.GONE
        }
    }

    /**
     * The activity is passed straight to setOnClickListener, so it must implement
     * View.OnClickListener; passing null removes the click listeners from both views.
     */
    fun setActionListener(listener: BaseViewModelActivity<*, *>?) {
        uploadFileLayout?.setOnClickListener(listener)
        tvReUpload?.setOnClickListener(listener)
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

    /**
     * Only selectTab calls this listener; showFileInfo changes the tab without notifying it.
     */
    fun setClickListener(listener: FileTabListener) {
        clickListener = listener
    }

    /**
     * Returns the same value as the selectType property; Java callers use this function because
     * the property getter is named selectTypeValue.
     */
    fun getSelectType(): Int = selectType

    /**
     * Selects the text tab (0) or the upload tab (1, the chosen file or the upload area). The
     * listener hears which tab was clicked.
     */
    fun selectTab(index: Int) {
        // Any int is stored unchecked. For example, index 2 hides the text bar, the field, the
        // upload area and the card, shows only the upload bar, and the listener still receives 2.
        selectType = index
        viewInputText?.visibility = if (index == 0) View.VISIBLE else View.GONE
        viewUploadFile?.visibility = if (index == 0) View.GONE else View.VISIBLE
        edInputText?.visibility = if (index == 0) View.VISIBLE else View.GONE
        // On the upload tab exactly one of the upload area and the file card is visible, chosen by
        // fileShown.
        uploadFileLayout?.visibility = if (index == 1 && !fileShown) View.VISIBLE else View.GONE
        showFileLayout?.visibility = if (index == 1 && fileShown) View.VISIBLE else View.GONE
        clickListener?.onTabClick(index)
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
