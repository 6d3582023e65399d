package androidx.databinding;

/**
 * The binding component the bindings are handed; no layout declares a binding adapter that needs
 * an instance method, so it has no members.
 */
public interface DataBindingComponent {
}
