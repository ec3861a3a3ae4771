/*
 * Wraps a list item layout whose root is a MaterialCardView and gives typed access to its two
 * TextView children. Callers either inflate the layout through inflate, which hands the new root
 * to bind, or pass an already inflated view straight to bind. bind looks up each child by id and,
 * if one is absent, fails at once with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.card.MaterialCardView;

import app.di.R;

/**
 * A view binding for the {@link R.LayoutIds#biller_datapackage_comp_historyitem} layout which contains
 * {@code biller_datapackage_comp_historyitem.xml}.
 */
public final class BillerDatapackageHistoryItemBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnReBuy;

  @NonNull
  public final TextView labelName;

  /**
   * Private so instances come only from bind, which has already confirmed that both children are
   * present and non-null.
   */
  private BillerDatapackageHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnReBuy, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.btnReBuy = btnReBuy;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerDatapackageHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerDatapackageHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater apply parent's layout params yet
    // still return the inflated root, which bind needs; attaching is then done by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.biller_datapackage_comp_historyitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerDatapackageHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReBuy;
      TextView btnReBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnReBuy == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      return new BillerDatapackageHistoryItemBinding((MaterialCardView) rootView, btnReBuy,
          labelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53144").concat(missingId));
  }
}
