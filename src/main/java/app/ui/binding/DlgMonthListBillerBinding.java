/*
 * Binds the dlg_month_list_biller layout to typed fields: a PeriodSelectView, a content
 * LinearLayout, the root exposed again as dlgParent, and a title TextView. inflate builds the tree
 * detached and passes it to bind. bind looks up the three child ids in order and reuses the root
 * for dlgParent, so only those three lookups can fail and trigger the exception naming the missing
 * id.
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
import app.ui.periodselect.PeriodSelectView;

public final class DlgMonthListBillerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeriodSelectView billerMonthList;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * Refers to the same object that getRoot() returns, because bind fills it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout dlgParent;

  @NonNull
  public final TextView labelTitle;

  private DlgMonthListBillerBinding(@NonNull LinearLayout rootView,
      @NonNull PeriodSelectView billerMonthList, @NonNull LinearLayout dialogContent,
      @NonNull LinearLayout dlgParent, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.billerMonthList = billerMonthList;
    this.dialogContent = dialogContent;
    this.dlgParent = dlgParent;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMonthListBillerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMonthListBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the dialog's own root. Attaching is done below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dlg_month_list_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMonthListBillerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.biller_month_list;
      PeriodSelectView billerMonthList = ViewBindings.findChildViewById(rootView, id);
      if (billerMonthList == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Taken directly from the root, so no id is assigned and no null check is made. Both the
      // cast here and the one in the constructor call require the root to be a LinearLayout.
      LinearLayout dlgParent = (LinearLayout) rootView;

      // id is reassigned here after the dlgParent step, so if labelTitle is missing the message
      // names labelTitle and not dialog_content.
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as dlgParent.
      return new DlgMonthListBillerBinding((LinearLayout) rootView, billerMonthList, dialogContent,
          dlgParent, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix fetched by key from StringLookup, followed by the name of the first
    // missing child id.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53458").concat(missingId));
  }
}
