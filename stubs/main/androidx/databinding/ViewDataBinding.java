/*
 * Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, which no registry here
 * serves). The base of every generated binding: mapBindings collects a layout's views by their
 * "layout/..."/"binding_N" tags and by the ids of sViewsWithIds; updateRegistration observes an
 * Observable for a local field, and a change that onFieldChange accepts requests a rebind;
 * requestRebind posts executePendingBindings to the main thread (deferred to ON_START while a
 * lifecycle owner is not started); executePendingBindings runs executeBindings at once.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final FieldListener[] mLocalFieldListeners;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldListeners = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Marks the root as bound, so DataBindingUtil.bind returns this binding for it again. */
    public void setRootTag(View view) {
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs on ON_START
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN_HANDLER.post(mRebindRunnable);
    }

    /** Evaluates the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /**
     * Observes observable as local field localFieldId in place of what was observed there before.
     * Returns true when a new observable was registered.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener listener = mLocalFieldListeners[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.target.removeOnPropertyChangedCallback(listener);
            mLocalFieldListeners[localFieldId] = null;
        }
        if (observable == null) {
            return false;
        }
        listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /**
     * Collects the views of a bound layout: the root (tag "layout/..._0") in slot 0, each view
     * tagged "binding_N" in slot N and each view whose id viewsWithIds lists in that slot.
     * Views that already belong to another binding are skipped with their children.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                index = 0;
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Forwards the changes of one observed observable to its binding while the binding lives. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.onFieldChange(localFieldId, sender, propertyId)) {
                owner.requestRebind();
            }
        }
    }
}
