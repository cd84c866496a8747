/*
 * Stand-in for androidx.databinding.ObservableField (data-binding runtime, which no registry here
 * serves): holds one value; set() stores a different value and notifies the callbacks
 * (property id 0); setting the same instance again notifies nothing.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
