/*
 * Lets the user pick media files from a three-column grid and returns them to the caller as JSON.
 * Loading runs on Dispatchers.IO in GlobalScope behind a loading dialog. The title and the result
 * shape come from the TITLE_TYPE and MAX_SELECTED extras. The confirm button in the title bar
 * gathers the items flagged select in the adapter, sets the result and finishes.
 */
package com.tortatia.aithesiter.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.adapter.PictureSelectorAdapter
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityPictureSelectorBinding
import com.tortatia.aithesiter.entity.MediaFile
import com.tortatia.aithesiter.ext.initRecyclerView
import com.tortatia.aithesiter.viewModel.NoViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PictureSelectorActivity : BaseViewModelActivity<NoViewModel, ActivityPictureSelectorBinding>() {
  var titleType = 0

  override fun bindViewModel(
    binding: ActivityPictureSelectorBinding,
    model: NoViewModel,
  ) {
    showLoadingDialog()
    // The loader closes the loading dialog once the files are in the list.
    GlobalScope.launch(Dispatchers.IO) { MediaFileLoader(this@PictureSelectorActivity).load() }
  }

  override fun getLayoutId(): Int = R.layout.activity_picture_selector

  /**
   * Created with null data, so the grid stays empty until the loader fills it.
   */
  val adapter = PictureSelectorAdapter(R.layout.adapter_picture_selector, null)

  var maxSelected = 1

  /**
   * 初始化视图
   */
  override fun initSelfConfig() {
    applyLightStatusBar()
    setRootBackgroundColor(R.color.colorFFFFFF)
    setTitleBarColor(R.color.colorFFFFFF)
    BaseViewModelActivity.hideTitleBackground(this)
    titleType = intent.getIntExtra("TITLE_TYPE", 0)
    // 1 titles the screen for video; any other value, including the default 0, titles it for
    // photos.
    if (titleType == 1) {
      setBarTitle("视频")
    } else {
      setBarTitle("照片")
    }
    baseRight.visibility = View.VISIBLE
    baseRight.text = "确定"
    baseRight.setOnClickListener(this)
    maxSelected = intent.getIntExtra("MAX_SELECTED", 1)
  }

  /**
   * 初始化数据
   */
  override fun initData() {
    adapter.setOnItemClickListener(androidx.core.view.inputmethod.MultiCallback(this, 6))
  }

  /**
   * 初始化监听事件
   */
  override fun initListener() {
    initRecyclerView(binding.rvFiles, adapter, GridLayoutManager(this, 3))
  }

  override fun singeClick(v: View?) {
  }

  override fun normalClick(v: View?) {
    val id = v?.id
    if (id == R.id.base_right) {
      val selectedList = mutableListOf<MediaFile>()
      for (bean in adapter.data) {
        if (bean.select) {
          selectedList.add(bean)
        }
      }
      // With nothing selected the tap does nothing and the screen stays open.
      if (selectedList.isNotEmpty()) {
        // A single-pick caller also gets the file Uri of the first selected item as the intent
        // data. For example, maxSelected 3 with two picks returns only the JSON list of both.
        if (maxSelected == 1) {
          setResult(
            Activity.RESULT_OK,
            Intent().putExtra("SELECT_IMAGE_BACK", GsonUtils.toJson(selectedList))
              .setData(Uri.fromFile(File(selectedList[0].path))),
          )
        } else {
          setResult(
            Activity.RESULT_OK,
            Intent().putExtra("SELECT_IMAGE_BACK", GsonUtils.toJson(selectedList)),
          )
        }
        finish()
      }
    }
  }
}
