// Replaces androidx.viewbinding.ViewBinding (the viewbinding AAR of the Android Gradle plugin; not on Maven Central).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type that binds the views of a layout; generated bindings implement it. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
