/*
 * Collects a report made of text, a contact and up to three picked images, and sends it through
 * ReportActivityViewModel once the user is logged in. onPermissionGranted opens the file manager
 * with requestCode. onRequestResult copies the chosen file into the cache and inserts that path at
 * the head of the adapter list. The list starts with a single "add" entry, and singeClick treats a
 * list of size 1 as having no images.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.adapter.ReportImageAdapter
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityReportBinding
import com.tortatia.aithesiter.ext.isFileValid
import com.tortatia.aithesiter.ext.observe
import com.tortatia.aithesiter.ext.setupGrid
import com.tortatia.aithesiter.ext.setupToolbar
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.ReportActivityViewModel
import java.io.File
import java.io.InputStream

class ReportActivity : BaseViewModelActivity<ReportActivityViewModel, ActivityReportBinding>() {
    /**
     * Holds cache file paths and, while there is room, the "add" entry, which stays last because
     * new paths are inserted at index 0.
     */
    val imageAdapter = ReportImageAdapter()
    /**
     * Passed to the file manager in onPermissionGranted and compared in onRequestResult; results
     * with any other code are ignored.
     */
    private val requestCode = 1209

    override fun getLayoutId(): Int = R.layout.activity_report

    override fun initView() {
        applyLightStatusBar()
        setRootBackgroundColor(R.color.colorFFFFFF)
        setTitleBarColor(R.color.colorFFFFFF)
        hideTitleBackground()
        setTitle("举报")
    }

    override fun initData() {
        setupToolbar(viewBinding.toolbar)
        viewBinding.recyclerViewReport.setupGrid(imageAdapter, GridLayoutManager(this, 3), 4)
        imageAdapter.apply {
            setOnItemClickListener(ReportImageClickListener(this@ReportActivity))
            setOnItemChildClickListener(ReportImageClickListener(this@ReportActivity))
        }
        // A sent report clears the form (UiUpdateCallback kind 1).
        viewModel.reportType.observe(UiUpdateCallback(this, 1))
        // "add" is the placeholder item for picking another image
        imageAdapter.setList(arrayListOf("add"))
    }

    override fun initListener() {
        findViewById<View>(R.id.btn_report).setOnClickListener(this)
    }


    override fun onRequestResult(requestCode: Int, intent: Intent?) {
        val mUri = intent?.data
        if (requestCode == this.requestCode && mUri != null) {
            // Prefers the path resolved from the URI; if that is null, falls back to the file name
            // taken from the real path, and the cache copy is named from whichever is used.
            val uriPath: String = FileUtil.getFilePath(this, mUri)
                ?: GeneralUtil.getFileName(FileUtil.getRealPath(this, mUri))
            val fileDiskUrl = GeneralUtil.getTempleFileCacheDirPath(uriPath)
            val inputStream: InputStream? = contentResolver?.openInputStream(mUri)
            // The content is copied into the cache before any check; the validity checks below
            // then run on both the copy and the source path.
            FileIOUtils.writeFileFromIS(fileDiskUrl, inputStream)
            if (isFileValid(fileDiskUrl) && isFileValid(uriPath)) {
                val mChooseFile = File(fileDiskUrl)
                if (mChooseFile.exists()) {
                    // Keeps the list at three entries. Example: ["add"] becomes [a, add], then [b,
                    // a, add]; the third pick removes index 2 (the "add" entry), giving [c, b, a];
                    // a fourth pick drops the oldest, a, giving [d, c, b].
                    if (imageAdapter.data.size == 3) {
                        imageAdapter.data.apply {
                            this.removeAt(2)
                            this.add(0, fileDiskUrl)
                        }
                    } else {
                        imageAdapter.data.apply {
                            this.add(0, fileDiskUrl)
                        }
                    }
                    // Full refresh, since both the insert at 0 and the removal shift every
                    // position.
                    imageAdapter.notifyDataSetChanged()
                } else {
                    showToast("格式暂不支持")
                }
            } else {
                showToast("文件获取失败，请确保您给了文件权限")
            }
        }
    }

    override fun onPermissionGranted() {
        GeneralUtil.openFileManager(this, requestCode,0)
    }


    override fun normalClick(v: View?) {

    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_report -> {
                // Without login, nothing is validated or sent and the login is opened instead.
                if (App.isLoggedIn) {
                    val reportContent = viewBinding.etContent.text.toString()
                    val contact = viewBinding.etContact.text.toString()
                    if (TextUtils.isEmpty(reportContent)) {
                        showToast("举报内容不能为空")
                        return
                    }
                    if (TextUtils.isEmpty(contact)) {
                        showToast("联系人不能为空")
                        return
                    }
                    // Size 1 means only the "add" entry is present, so no image has been picked
                    // yet.
                    if (imageAdapter.data.size == 1) {
                        showToast("上传的图片不能为空")
                        return
                    }
                    // The whole adapter list is passed, including the "add" entry when fewer than
                    // three images were picked.
                    viewModel.report(imageAdapter.data, reportContent, contact)
                }else{
                    manager.AppManager.getInstance().oneKeyLogin()
                }

            }
        }
    }


    override fun bindViewModel(viewBinding: ActivityReportBinding, viewMode: ReportActivityViewModel) {
    }


}
