/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
 * generates per app and no served jar holds. The app declares no binding adapters, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
