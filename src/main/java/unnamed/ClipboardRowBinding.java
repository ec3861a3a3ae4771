/*
 * Binds an already-inflated row view to typed fields. bind looks up a name label, a value label
 * and an image by id, in that order, and builds the binding once all three are found. The two
 * labels become fields; the first missing id ends in a NullPointerException naming it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import sdk.payment.core.R;

public final class ClipboardRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView valueLabel;

  public ClipboardRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView nameLabel,
      @NonNull TextView valueLabel, @NonNull ImageView rvClipboard) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Unlike the inflating bindings, this takes a view the caller has already inflated, and that
   * view must be a LinearLayoutCompat.
   */
  @NonNull
  public static ClipboardRowBinding bind(@NonNull View rootView) {
    // id always holds the child being looked up, so a missing one can be reported by name.
    int id;
    // A break here skips the return, and id still holds the id of the child that could not be
    // found.
    missingId: {
      id = R.id.labelName;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.labelValue;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // Even though it is not kept as a field, this child must still be present, or bind fails.
      id = R.id.rvClipboard;
      ImageView rvClipboard = ViewBindings.findChildViewById(rootView, id);
      if (rvClipboard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayoutCompat.
      return new ClipboardRowBinding((LinearLayoutCompat) rootView, nameLabel, valueLabel,
          rvClipboard);
    }
    // Yields the package:type/entry name, for example one ending in id/labelValue if the second
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("79527").concat(missingId));
  }
}
