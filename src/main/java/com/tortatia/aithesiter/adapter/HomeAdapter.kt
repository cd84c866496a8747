/*
 * Binds each home section: it loads the section icon with GlideUtil and fills a nested two-column
 * grid of HomeGridAdapter entries from item.list.
 */
package com.tortatia.aithesiter.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.HomeListEntity
import com.tortatia.aithesiter.utils.GlideUtil

class HomeAdapter(layoutResId: Int, list: MutableList<HomeListEntity>?) : BaseQuickAdapter<HomeListEntity, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: HomeListEntity) {
        val mImgTitle = holder.getView<ImageView>(R.id.iv_title)
        GlideUtil(context).dspImage(item.icon,mImgTitle)

        val mRecyclerView = holder.getView<RecyclerView>(R.id.home_grid_recyclerView)
        // A new grid adapter and GridLayoutManager are built on every bind, so a recycled row
        // never keeps the previous section's adapter or list.
        val mAdapter = HomeGridAdapter(R.layout.adapter_home_item,null)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = GridLayoutManager(context,2)

        mAdapter.setList(item.list)

    }

}
