/*
 * Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, which no registry here
 * serves): turns an inflated layout into its binding class. Each module's generated mapper
 * extends it; collectDependencies names the mappers of the libraries it uses.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
