/*
 * Handles a tap in one of ThesisOptimizeDialog's two option lists, picked by type. Type 0 is the
 * style list, whose item name goes to optimizeMode. Any other value is the language list, whose
 * item name goes to tone. In both cases the tapped item becomes the only checked entry and the
 * whole adapter is redrawn.
 */
package app.ui.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortatia.aithesiter.dialog.ThesisOptimizeDialog
import com.tortatia.aithesiter.entity.EducationalLevelEntity
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

class LevelItemClickListener(
    @JvmField val dialog: ThesisOptimizeDialog,
    @JvmField val entries: Ref.ObjectRef<MutableList<EducationalLevelEntity>?>,
    @JvmField val type: Int
) : ItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type) {
            0 -> {
                // position indexes the adapter's data, and a position outside it throws.
                val selectedItem = dialog.styleAdapter.data[position]
                // entries.element must be non-null. Every entry in it is unchecked before the
                // tapped one is checked.
                entries.element!!.forEach {
                    it.isChecked = false
                }
                selectedItem.isChecked = true
                dialog.optimizeMode = selectedItem.name

                dialog.styleAdapter.notifyDataSetChanged()
            }
            else -> {
                val selectedItem = dialog.languageAdapter.data[position]
                entries.element!!.forEach {
                    it.isChecked = false
                }
                selectedItem.isChecked = true
                dialog.tone = selectedItem.name

                dialog.languageAdapter.notifyDataSetChanged()
            }
        }
    }
}
