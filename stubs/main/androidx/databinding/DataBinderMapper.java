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

    /** Layouts with several roots; none here has them. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id; nothing here asks for it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
