/*
 * Maps the ints 0, 1 and 2 to the names "_all", "viewModel" and "vm", filled once at class load.
 */
package app.databinding;

import android.util.SparseArray;

public abstract class ViewModelKeys {
    public static final SparseArray viewModelKeys = new SparseArray(3);

    static {
        viewModelKeys.put(0, "_all");
        viewModelKeys.put(1, "viewModel");
        viewModelKeys.put(2, "vm");
    }
}
