/*
 * Binds layout cashout_transfer_alto_choosebank_item, whose root LinearLayout holds one required
 * ListItemView with id apList. Both inflate overloads pass the inflated root to bind. Bind either
 * returns a binding with every field non-null or throws NullPointerException naming apList.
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

public final class CashoutBankChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemView apList;

  /**
   * Same object as rootView and getRoot(), exposed under the root's own id.
   */
  @NonNull
  public final LinearLayout content;

  private CashoutBankChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemView apList, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.apList = apList;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutBankChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutBankChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is needed by bind, so it is not attached during inflation. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.cashout_transfer_alto_choosebank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutBankChoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.apList;
      ListItemView apList = ViewBindings.findChildViewById(rootView, id);
      if (apList == null) {
        break missingId;
      }

      // The root can't be found with findChildViewById, which only searches descendants, so it is
      // cast here. A non-LinearLayout root throws ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      return new CashoutBankChoiceItemBinding((LinearLayout) rootView, apList, content);
    }
    // Only the apList lookup breaks out of the block, so this message always names apList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53316").concat(missingId));
  }
}
