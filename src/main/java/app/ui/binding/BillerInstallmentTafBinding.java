/*
 * Binds the biller_installment_taf layout: it inflates the layout, finds its five required
 * children by id, and keeps them in final fields beside the LinearLayoutCompat root. Both inflate
 * overloads end in bind, which is the only caller of the private constructor. A child that cannot
 * be found makes bind throw a NullPointerException whose message ends with that child's resource
 * name. No binding is returned in that case, so the public fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.inputpin.BottomBarView;
import app.transaction.recent.RecentNumberListView;

/**
 * Holds a fixed set of view references. Nothing here reassigns them after bind builds the object.
 */
public final class BillerInstallmentTafBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final AutoCompleteTextView inputContractNumber;

  @NonNull
  public final TextView labelHintTitle;

  @NonNull
  public final RecentNumberListView recentNumberList;

  @NonNull
  public final ToolbarView toolbar;

  private BillerInstallmentTafBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnContinue, @NonNull AutoCompleteTextView inputContractNumber,
      @NonNull TextView labelHintTitle, @NonNull RecentNumberListView recentNumberList,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.inputContractNumber = inputContractNumber;
    this.labelHintTitle = labelHintTitle;
    this.recentNumberList = recentNumberList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Lookup order is btnContinue, inputContractNumber, label_hint_title, recent_number_list,
   * toolbar. Only the first absent id is reported. For example, if label_hint_title and toolbar
   * are both absent, the message names label_hint_title.
   */
  @NonNull
  public static BillerInstallmentTafBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies exactly the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnContinue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.inputContractNumber;
      AutoCompleteTextView inputContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputContractNumber == null) {
        break missingId;
      }

      id = R.id.label_hint_title;
      TextView labelHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelHintTitle == null) {
        break missingId;
      }

      id = R.id.recent_number_list;
      RecentNumberListView recentNumberList = ViewBindings.findChildViewById(rootView, id);
      if (recentNumberList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs after every child is found. A root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new BillerInstallmentTafBinding((LinearLayoutCompat) rootView, btnContinue,
          inputContractNumber, labelHintTitle, recentNumberList, toolbar);
    }
    // Turns the failing numeric id into its resource name. The message prefix comes from
    // StringLookup under the key shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51965").concat(missingId));
  }

  @NonNull
  public static BillerInstallmentTafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerInstallmentTafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false. The one-argument
    // overload passes null, which yields an unattached root.
    View root = inflater.inflate(R.layout.biller_installment_taf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
