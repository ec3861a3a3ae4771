/*
 * Wraps a LinearLayoutCompat root that holds header views; only the root is exposed through
 * getRoot, and the caller builds the binding directly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LinearRootBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgHeader,
      @NonNull TextView imgHeaderTitle, @NonNull TextView imgHeaderDes) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
