// A small replacement of the data-binding runtime: the component handed to the bindings (this app binds no adapters through it).
package androidx.databinding;

public interface DataBindingComponent {
}
