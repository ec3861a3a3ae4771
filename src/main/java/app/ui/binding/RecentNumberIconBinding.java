/*
 * Binds the biller_recent_number_w_icon layout to a LinearLayout root and three children: a
 * CardView, a number TextView and a provider ImageView. inflate builds the tree and hands the root
 * to bind. bind finds each child by id and constructs the binding only when all three are present,
 * so the public fields are never null on a returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class RecentNumberIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView contentNumber;

  @NonNull
  public final ImageView iconProvider;

  private RecentNumberIconBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContent,
      @NonNull TextView contentNumber, @NonNull ImageView iconProvider) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.contentNumber = contentNumber;
    this.iconProvider = iconProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentNumberIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentNumberIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind sees the row's own root. Attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.biller_recent_number_w_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentNumberIconBinding bind(@NonNull View rootView) {
    // Kept outside the block so it names the failing lookup after a break.
    int id;
    // Checked in order card_content, content_number, icon_provider; the first missing one stops
    // the search and is the only one reported.
    missingId: {
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.content_number;
      TextView contentNumber = ViewBindings.findChildViewById(rootView, id);
      if (contentNumber == null) {
        break missingId;
      }

      id = R.id.icon_provider;
      ImageView iconProvider = ViewBindings.findChildViewById(rootView, id);
      if (iconProvider == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new RecentNumberIconBinding((LinearLayout) rootView, cardContent, contentNumber,
          iconProvider);
    }
    // A looked-up prefix followed by the resource name of the missing id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53422").concat(missingId));
  }
}
