/*
 * Typed views of the file library tab: the space under the status bar (topLayout), the paged list
 * (also read as recyclerViewFile) and the no-data layout.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.SwiperRecyclerView;

public abstract class FragmentFileLibraryBinding extends ViewDataBinding {
  public final View topLayout;

  public final RelativeLayout noDataLayout;

  public final SwiperRecyclerView swiperRecyclerView;

  public final SwiperRecyclerView recyclerViewFile;

  public FragmentFileLibraryBinding(DataBindingComponent _bindingComponent, View _root,
      View topLayout, RelativeLayout noDataLayout, SwiperRecyclerView swiperRecyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.topLayout = topLayout;
    this.noDataLayout = noDataLayout;
    this.swiperRecyclerView = swiperRecyclerView;
    this.recyclerViewFile = swiperRecyclerView;
  }
}
