package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app: one getter for each class holding
 * instance binding adapters. The app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
