/*
 * Binds the paylater_home_tenor_item layout. Its root LinearLayout is also exposed as llTenorRoot
 * and holds three TextViews that bind finds by id. inflate builds the tree and delegates to bind,
 * which throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class PaylaterHomeTenorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llTenorRoot;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTenorLimitAmount;

  @NonNull
  public final TextView tvTitle;

  private PaylaterHomeTenorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTenorRoot, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTenorLimitAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTenorRoot = llTenorRoot;
    this.tvSubtitle = tvSubtitle;
    this.tvTenorLimitAmount = tvTenorLimitAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterHomeTenorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterHomeTenorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only supplies layout params. addView attaches
    // the root when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.paylater_home_tenor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterHomeTenorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set only for the three text views, so any exception names tv_subtitle,
    // tv_tenor_limit_amount or tv_title.
    missingId: {
      // The cast runs before the text lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout llTenorRoot = (LinearLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tenor_limit_amount;
      TextView tvTenorLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTenorLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PaylaterHomeTenorItemBinding((LinearLayout) rootView, llTenorRoot, tvSubtitle,
          tvTenorLimitAmount, tvTitle);
    }
    // Turns the failed id into its resource name and appends it to the looked-up text as the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("54582").concat(missingId));
  }
}
