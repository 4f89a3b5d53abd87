/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry serves: the listener a two-way binding registers to hear that a view's value changed.
 */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
