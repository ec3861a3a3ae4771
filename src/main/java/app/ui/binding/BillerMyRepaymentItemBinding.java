/*
 * Wraps the view tree of layout biller_my_repayment_item_tagihanku and exposes its one required
 * child, the ApCard with id cardCustom. Both inflate overloads inflate the layout and pass its
 * root to bind. Bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;
import app.inputpin.ApCard;

public final class BillerMyRepaymentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ApCard cardCustom;

  private BillerMyRepaymentItemBinding(@NonNull FrameLayout rootView,
      @NonNull ApCard cardCustom) {
    this.rootView = rootView;
    this.cardCustom = cardCustom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerMyRepaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerMyRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs.
    // Attaching is done separately below. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.biller_my_repayment_item_tagihanku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerMyRepaymentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardCustom;
      ApCard cardCustom = ViewBindings.findChildViewById(rootView, id);
      if (cardCustom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BillerMyRepaymentItemBinding((FrameLayout) rootView, cardCustom);
    }
    // Only the cardCustom lookup can reach this line, so id is always R.id.cardCustom and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52369").concat(missingId));
  }
}
