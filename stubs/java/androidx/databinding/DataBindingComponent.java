/*
 * Stands in for the interface that the data binding compiler generates for the app. The app's one data
 * binding layout uses no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
