/*
 * Binds the views of the layout_balance_jaldezo layout to typed final fields: an icon and two text
 * views, plus the root itself exposed as content. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up the three children by id in order before calling the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class WalletBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivIconBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceName;

  /**
   * bind passes the same root object as both rootView and content, so the two fields always refer
   * to one ConstraintLayout.
   */
  private WalletBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivIconBalance,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceName) {
    this.rootView = rootView;
    this.content = content;
    this.ivIconBalance = ivIconBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceName = tvBalanceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_balance_jaldezo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // content is the root cast directly and never looked up, so it cannot be missing; a root
      // that is not a ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ivIconBalance;
      ImageView ivIconBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceName;
      TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      return new WalletBalanceBinding((ConstraintLayout) rootView, content, ivIconBalance,
          tvBalance, tvBalanceName);
    }
    // Only a break reaches here, with id naming the first of the three children not found; its
    // full resource name is appended to a looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52748").concat(missingId));
  }
}
