/*
 * Binds layout kyc_additional_document_item, whose root is a LinearLayout, to two required
 * ListItemView children, itemPaspor and itemSim. Both inflate overloads inflate the layout and
 * pass its root to bind. Bind looks the two views up in that order and throws NullPointerException
 * naming the first one missing, so a returned binding always holds both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;
import app.inputpin.ListItemView;

public final class KycAdditionalDocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemView itemPaspor;

  @NonNull
  public final ListItemView itemSim;

  private KycAdditionalDocumentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemView itemPaspor, @NonNull ListItemView itemSim) {
    this.rootView = rootView;
    this.itemPaspor = itemPaspor;
    this.itemSim = itemSim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycAdditionalDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycAdditionalDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must come back from inflate for bind, so it is inflated unattached. It is
    // added to parent only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.kyc_additional_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycAdditionalDocumentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // item_paspor is searched first, so if both views are absent the error names item_paspor.
      id = R.id.item_paspor;
      ListItemView itemPaspor = ViewBindings.findChildViewById(rootView, id);
      if (itemPaspor == null) {
        break missingId;
      }

      id = R.id.item_sim;
      ListItemView itemSim = ViewBindings.findChildViewById(rootView, id);
      if (itemSim == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException rather than the NullPointerException below.
      return new KycAdditionalDocumentItemBinding((LinearLayout) rootView, itemPaspor, itemSim);
    }
    // id holds whichever lookup failed. For example, with item_paspor present and item_sim absent,
    // the message ends with item_sim's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54446").concat(missingId));
  }
}
