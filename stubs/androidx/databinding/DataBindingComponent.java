/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry serves. Every binding adapter of this app is a static function, so the component has
 * no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
