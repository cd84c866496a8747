package com.tortatia.aithesiter.utils

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.activity.PictureSelectorActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseActivity
import com.tortatia.aithesiter.base.TaggedMessage
import com.tortatia.aithesiter.entity.LoginResponBean
import com.tortatia.aithesiter.entity.MediaFile
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.UUID

object GeneralUtil {
    fun hideSoftKeyBoard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /** Once edit has the focus, root scrolls it into view, so the keyboard does not cover it. */
    fun initPageSoftKeyBoard(context: Context, root: View, edit: View?) {
        edit?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) root.postDelayed({ v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height)) }, 300)
        }
    }

    /** The AI answer without its markdown code fences (```json ... ```). */
    fun regularFilter(text: String?): String = text.orEmpty().replace(Regex("```[A-Za-z]*"), "").trim()

    fun getFileName(path: String?): String = path.orEmpty().substringAfterLast('/')

    /** The extension in lower case: "doc", "docx", "pdf", "txt" ... */
    fun getFileType(path: String?): String = getFileName(path).substringAfterLast('.', "").lowercase()

    fun getRandomUUID(): String = UUID.randomUUID().toString()

    val randomUUID: String
        @JvmName("randomUUID") get() = getRandomUUID()

    /** Where a picked file is copied, in the app's cache directory. */
    fun getTempleFileCacheDirPath(fileName: String?): String =
        App.instance.cacheDir.absolutePath + File.separator + fileName

    /** Saves content as a text file in the app's documents directory. */
    fun saveFile(context: Context, fileName: String, content: String) {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName)
        if (FileIOUtils.writeFileFromString(file, content)) {
            Tos.showToastShort("已保存至：" + file.absolutePath)
        } else {
            Tos.showToastShort("保存失败")
        }
    }

    /** Hands content as a text file to another app (FileProvider). */
    fun shareFile(context: Context, fileName: String, content: String) {
        val file = File(getTempleFileCacheDirPath(fileName))
        FileIOUtils.writeFileFromString(file, content)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, fileName))
    }

    /**
     * Picks pictures (type 0) or videos (1) in PictureSelectorActivity; the choice comes back to
     * activity.onRequestResult(requestCode, data).
     */
    fun openFileManager(activity: BaseActivity, requestCode: Int, type: Int) {
        val intent = Intent(activity, PictureSelectorActivity::class.java).putExtra("TITLE_TYPE", type)
        activity.launchForResult(requestCode, intent)
    }

    /** The device's videos (titleType 1) or pictures (any other), newest first. */
    fun getAllVIFiles(context: Context, titleType: Int): List<MediaFile> {
        val video = titleType == 1
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = if (video) {
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION)
        } else {
            arrayOf(MediaStore.MediaColumns.DATA)
        }
        val files = ArrayList<MediaFile>()
        context.contentResolver.query(uri, columns, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")?.use {
            while (it.moveToNext()) {
                files.add(MediaFile(it.getString(0), if (video) 1 else 0, if (video) it.getLong(1) else 0))
            }
        }
        return files
    }

    /** Keeps the login (memory and storage) and tells the screens (LOGIN_SUCCESS). */
    fun loginSuccess(bean: LoginResponBean?, api: String) {
        App.loginUser = bean
        App.isLogin = bean != null
        App.isVip = bean?.is_vip == true
        SPUtil.putLoginInfoBean(bean)
        SPUtil.putToken(bean?.token)
        SPUtil.putVip(App.isVip)
        EventBus.getDefault().post(TaggedMessage("LOGIN_SUCCESS", api))
    }
}
