/*
 * Binds a small layout whose root is a ConstraintLayout to the one text view inside it. inflate
 * creates the layout and hands its root to bind, and bind can also wrap a root inflated elsewhere.
 * If the text view's id is absent, binding fails with its resource name instead of returning a
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class MitalorVoucherDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  private MitalorVoucherDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only after the text view is found, so a root of the wrong
   * class fails at construction time.
   */
  @NonNull
  public static MitalorVoucherDetailInfoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new MitalorVoucherDetailInfoBinding((ConstraintLayout) rootView, tvText);
    }
    // Only the one lookup can break out, so the reported name is always that of the text view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("53720").concat(missingId));
  }

  @NonNull
  public static MitalorVoucherDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitalorVoucherDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even when attachToParent is false. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mitalor_voucher_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
