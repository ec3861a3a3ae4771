/*
 * Binds one recent-number row: a CardView and two TextViews are found by id inside a LinearLayout
 * root and kept as final fields. inflate creates the layout and defers to bind, which checks the
 * three children in order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException carrying the name of the resource that was not found.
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

public final class BillerRecentNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentNumber;

  private BillerRecentNumberBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContent,
      @NonNull TextView contentName, @NonNull TextView contentNumber) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.contentName = contentName;
    this.contentNumber = contentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerRecentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerRecentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biller_recent_number_w_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerRecentNumberBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so the break on a null result reports the right one. A
    // row without content_number fails on the third check with id holding R.id.content_number.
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

      // The root view itself must be a LinearLayout for this cast to succeed.
      return new BillerRecentNumberBinding((LinearLayout) rootView, cardContent, contentName,
          contentNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53455").concat(missingId));
  }
}
