/*
 * Stand-in for androidx.viewbinding.ViewBinding (view-binding runtime, which no registry here
 * serves): a binding class hands out the root view of the layout it holds.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
