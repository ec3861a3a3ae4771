/*
 * Gives typed access to the ten child views of the dlg_history_filter layout, rooted at a
 * LinearLayout. Both inflate methods end in bind, which returns a binding only when every id is
 * found under the root. The references are final and never change after construction.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.di.R;
import app.inputpin.ListItemView;

public final class DlgHistoryFilterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; it is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardEndDate;

  @NonNull
  public final MaterialCardView cardStartDate;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ListItemView last30Date;

  @NonNull
  public final ListItemView last7Date;

  @NonNull
  public final ListItemView last90Date;

  @NonNull
  public final ListItemView selectedDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private DlgHistoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialCardView cardEndDate,
      @NonNull MaterialCardView cardStartDate, @NonNull TextView labelTitle,
      @NonNull ListItemView last30Date, @NonNull ListItemView last7Date,
      @NonNull ListItemView last90Date, @NonNull ListItemView selectedDate,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardEndDate = cardEndDate;
    this.cardStartDate = cardStartDate;
    this.labelTitle = labelTitle;
    this.last30Date = last30Date;
    this.last7Date = last7Date;
    this.last90Date = last90Date;
    this.selectedDate = selectedDate;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params. Attaching happens in the next lines, so
    // bind receives the layout's own root; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dlg_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgHistoryFilterBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id on the view that was missing. For example, if card_end_date is absent,
    // the lookups stop after btn_submit and the exception names card_end_date.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_end_date;
      MaterialCardView cardEndDate = ViewBindings.findChildViewById(rootView, id);
      if (cardEndDate == null) {
        break missingId;
      }

      id = R.id.card_start_date;
      MaterialCardView cardStartDate = ViewBindings.findChildViewById(rootView, id);
      if (cardStartDate == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.last30_date;
      // The four ListItemView lookups rely on those ids holding ListItemView instances in the
      // layout. A view of another class under one of them fails with ClassCastException at the
      // assignment, not with the missing-id error.
      ListItemView last30Date = ViewBindings.findChildViewById(rootView, id);
      if (last30Date == null) {
        break missingId;
      }

      id = R.id.last7_date;
      ListItemView last7Date = ViewBindings.findChildViewById(rootView, id);
      if (last7Date == null) {
        break missingId;
      }

      id = R.id.last90_date;
      ListItemView last90Date = ViewBindings.findChildViewById(rootView, id);
      if (last90Date == null) {
        break missingId;
      }

      id = R.id.selected_date;
      ListItemView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new DlgHistoryFilterBinding((LinearLayout) rootView, btnSubmit, cardEndDate,
          cardStartDate, labelTitle, last30Date, last7Date, last90Date, selectedDate, tvEndDate,
          tvStartDate);
    }
    // Only reached through a break; the full resource name of the failing id is appended to a
    // looked-up message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52972").concat(missingId));
  }
}
