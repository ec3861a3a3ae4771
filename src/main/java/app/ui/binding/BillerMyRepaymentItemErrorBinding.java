/*
 * Wraps a layout whose root is a FrameLayout holding one ApCard, so callers get typed access to
 * that card. The inflate overloads create the view tree and pass it to bind, which looks the card
 * up once and builds an object that does not change afterwards.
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

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ApCard;

public final class BillerMyRepaymentItemErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ApCard cardCustomizeError;

  private BillerMyRepaymentItemErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ApCard cardCustomizeError) {
    this.rootView = rootView;
    this.cardCustomizeError = cardCustomizeError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerMyRepaymentItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerMyRepaymentItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is left to the
    // explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.biller_my_repayment_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerMyRepaymentItemErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_customize_error;
      ApCard cardCustomizeError = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomizeError == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a FrameLayout fails
      // with ClassCastException rather than the missing-id exception.
      return new BillerMyRepaymentItemErrorBinding((FrameLayout) rootView, cardCustomizeError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52246").concat(missingId));
  }
}
