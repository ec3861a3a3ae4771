/*
 * Wraps the biller_recent_number_w_detail view tree: a CardView plus three TextViews, held as
 * public fields under a LinearLayout root. inflate builds the tree and passes it to bind, and bind
 * can also be called on an existing tree. bind checks card_content, content_name, content_number
 * and content_product in that order and stops at the first one missing, so at most one absent id
 * is reported per call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class BillerRecentNumberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentNumber;

  @NonNull
  public final TextView contentProduct;

  private BillerRecentNumberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContent, @NonNull TextView contentName,
      @NonNull TextView contentNumber, @NonNull TextView contentProduct) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.contentName = contentName;
    this.contentNumber = contentNumber;
    this.contentProduct = contentProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerRecentNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerRecentNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params; when it is true, the
    // parent is required, because the explicit addView below calls it.
    View root = inflater.inflate(R.layout.biller_recent_number_w_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerRecentNumberDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return, with id left at the failed lookup; if
    // content_number is absent, for instance, content_product is never searched and the error
    // names content_number.
    missingId: {
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.content_number;
      TextView contentNumber = ViewBindings.findChildViewById(rootView, id);
      if (contentNumber == null) {
        break missingId;
      }

      id = R.id.content_product;
      TextView contentProduct = ViewBindings.findChildViewById(rootView, id);
      if (contentProduct == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here, even after all four children were found.
      return new BillerRecentNumberDetailBinding((LinearLayout) rootView, cardContent, contentName,
          contentNumber, contentProduct);
    }
    // The full resource name of the failing id is appended to a message from StringLookup, and the
    // result is thrown as a NullPointerException, not returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("53378").concat(missingId));
  }
}
