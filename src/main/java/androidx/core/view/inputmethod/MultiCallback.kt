/*
 * One listener object serves item clicks, activity results, window insets, item-child clicks and
 * OkHttp event-listener creation. It routes each callback by the integer type to behaviour on the
 * object it wraps. The target is cast with as to the class the callback expects, so a mismatched
 * target throws ClassCastException only when that callback fires. Item clicks drive picture
 * selection with a limit, settings-menu navigation, VIP choice and a single-choice education level
 * list. Child clicks open a popup for an outline row, and insets set a container's bottom margin.
 */
package androidx.core.view.inputmethod

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.ContactServiceActivity
import com.tortatia.aithesiter.activity.PictureSelectorActivity
import com.tortatia.aithesiter.activity.ReportActivity
import com.tortatia.aithesiter.activity.SettingActivity
import com.tortatia.aithesiter.activity.WebUrlActivity
import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseActivity
import com.tortatia.aithesiter.base.BaseFragment
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.entity.EducationalLevelEntity
import com.tortatia.aithesiter.entity.MediaFile
import com.tortatia.aithesiter.ext.toast
import com.tortatia.aithesiter.fragment.MineFragment
import com.tortatia.aithesiter.fragment.VipFragment
import com.tortatia.aithesiter.widget.EducationalLevelList

import java.io.File

import okhttp3.Call
import okhttp3.EventListener
import manager.AppManager

/** Shared callback object; [type] selects which behaviour runs for [target]. */
public class MultiCallback(
    val target: Any,
    val type: Int,
) : ItemClickListener, ActivityResultCallback<Intent?>, OnApplyWindowInsetsListener,
    ItemChildClickListener, EventListener.Factory {
    public override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Type 6 is picture selection, 12 the settings menu, 13 the VIP choice, and any other
        // value the education level list.
        when (type) {
            6 -> {
                val activity = target as PictureSelectorActivity
                val file = activity.adapter.data[position]
                // A file that no longer exists on disk is refused with a toast before any
                // selection state changes.
                if (!File(file.path).exists()) {
                    toast("文件不存在了")
                    return
                }
                val maxSelected = activity.maxSelected
                val adapter = activity.adapter
                // Single-select mode clears every item and selects the clicked one, then redraws
                // the last row that was selected before and the clicked row.
                if (maxSelected == 1) {
                    var index = -1
                    adapter.data.forEachIndexed { itemIndex, item ->
                        if (item.select) {
                            index = itemIndex
                        }
                        item.select = false
                    }
                    file.select = true
                    adapter.notifyItemChanged(index)
                    adapter.notifyItemChanged(position)
                    return
                }
                // Clicking a selected item deselects it, without counting against the limit.
                if (file.select) {
                    file.select = false
                    adapter.notifyItemChanged(position)
                    return
                }
                // Counts all selected items; with maxSelected 9 and 9 already selected, a click on
                // an unselected item is refused with a toast.
                var selectSize = 0
                val iterator: Iterator<*> = adapter.data.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as MediaFile).select) {
                        selectSize++
                    }
                }
                if (selectSize >= maxSelected) {
                    toast("最左只能选择" + maxSelected + "张")
                    return
                }
                file.select = true
                adapter.notifyItemChanged(position)
                return
            }
            12 -> {
                val fragment = target as MineFragment
                // Dispatches on the clicked row's label text; a label that matches no case does
                // nothing.
                when (fragment.adapter.data[position].text) {
                    "测试" -> {
                    }
                    "设置" -> fragment.startActivity(
                        Intent(fragment.mContext, SettingActivity::class.java)
                    )
                    "举报" -> fragment.startActivity(
                        Intent(fragment.mContext, ReportActivity::class.java)
                    )
                    "隐私协议" -> {
                        val intent = Intent(fragment.mContext, WebUrlActivity::class.java).apply {
                            putExtra("WEB_URL", "https://static.example/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                            putExtra("TITLE_TEXT", "隐私协议")
                        }
                        fragment.startActivity(intent)
                    }
                    "用户协议" -> {
                        val intent = Intent(fragment.mContext, WebUrlActivity::class.java).apply {
                            putExtra("WEB_URL", "https://static.example/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                            putExtra("TITLE_TEXT", "用户协议")
                        }
                        fragment.startActivity(intent)
                    }
                    "联系客服" -> if (App.isContactServiceEnabled) {
                        fragment.startActivity(
                            Intent(fragment.mContext, ContactServiceActivity::class.java)
                        )
                    } else {
                        AppManager.getInstance().openCustomerService()
                    }
                }
            }
            // The position is passed on unchanged as the VIP type index.
            13 -> (target as VipFragment).selectVipType(position)
            else -> {
                val levelList = target as EducationalLevelList
                // The outside click listener is told first, and only when one is set.
                levelList.clickListener?.onClick()
                val eduAdapter = levelList.adapter
                val item = eduAdapter.data[position]
                val list = levelList.eduLevel
                // Unchecks every entry in eduLevel when it exists, then checks the clicked adapter
                // item and records its name in selectItem.
                if (list != null) {
                    for (level: EducationalLevelEntity in list) {
                        level.isChecked = false
                    }
                }
                item.isChecked = true
                levelList.selectItem = item.name
                // A full refresh redraws every row, since any row may have lost its check.
                eduAdapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Every OkHttp Call gets the same target instance, so that one listener receives events from
     * all calls.
     */
    public override fun create(call: Call): EventListener = target as EventListener
    public override fun onActivityResult(result: Intent?) {
        // A null result or a missing extra both give -1.
        val requestCode: Int = result?.getIntExtra("REQUEST_CODE", -1) ?: -1
        val resultCode: Int = result?.getIntExtra("RESULT_CODE", -1) ?: -1
        when (type) {
            // Type 7 hands the request code and the raw intent to the activity.
            7 -> (target as BaseActivity).onRequestResult(requestCode, result)
            else -> (target as BaseFragment).javaClass
        }
    }
    public override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the bottom system-bar inset is used, as the container's bottom margin; the insets
        // are returned unchanged, so they are not consumed.
        val systemInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val containerView = (target as BaseViewModelActivity<*, *>).mContainerView
        // The container's layout params must be MarginLayoutParams, or the cast throws.
        val layoutParams: ViewGroup.MarginLayoutParams =
            (containerView.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.apply {
            bottomMargin = systemInsets.bottom
        }
        // Setting layoutParams again makes the view lay itself out with the new margin.
        containerView.layoutParams = layoutParams
        return insets
    }
    public override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Because target is a val, this cast smart-casts it to ThesisOutlineResultActivity for the
        // lines that follow.
        target as ThesisOutlineResultActivity
        target.moreView = target.resultAdapter.getViewByPosition(position, R.id.iv_more)
        target.position = position
        target.currentData = target.resultAdapter.data[position]
        target.entryType = "chapter"
        // The popup is shown only after the anchor view, position, row data and entry type are
        // stored on the activity.
        target.showMorePopup()
    }
}
