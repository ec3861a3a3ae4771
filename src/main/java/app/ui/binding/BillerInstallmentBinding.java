/*
 * Holds typed references to the views of the biller installment layout. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id and wraps the included
 * information section in its own InformationProductBinding. It builds the instance only when every
 * child is present, and otherwise throws a NullPointerException naming the first absent id.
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

public final class BillerInstallmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRootView as the narrower
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnContinue;

  /**
   * Not a plain view: a nested binding made by InformationProductBinding.bind on the included
   * view, so its children are reached through this object.
   */
  @NonNull
  public final InformationProductBinding includeInfo;

  @NonNull
  public final AutoCompleteTextView inputContractNumber;

  @NonNull
  public final TextView labelHintTitle;

  @NonNull
  public final RecentNumberListView recentNumberList;

  @NonNull
  public final ToolbarView toolbar;

  private BillerInstallmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnContinue, @NonNull InformationProductBinding includeInfo,
      @NonNull AutoCompleteTextView inputContractNumber, @NonNull TextView labelHintTitle,
      @NonNull RecentNumberListView recentNumberList, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.includeInfo = includeInfo;
    this.inputContractNumber = inputContractNumber;
    this.labelHintTitle = labelHintTitle;
    this.recentNumberList = recentNumberList;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootView, so the ViewBinding interface and the typed accessor always return
    // the same object.
    return getRootView();
  }

  @NonNull
  public static BillerInstallmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and breaks out of the block it still holds
    // the missing child's id for the error message.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches below rootView, not rootView itself, and the order of lookups
      // decides which missing id is reported first.
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.include_info;
      View includeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeInfo == null) {
        break missingId;
      }
      // Binding the included view can throw its own NullPointerException for a child missing
      // inside that section, before the remaining ids here are checked.
      InformationProductBinding binding_includeInfo = InformationProductBinding.bind(includeInfo);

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

      // The cast throws ClassCastException if the root passed in is not a LinearLayoutCompat, for
      // example a view inflated from another layout.
      return new BillerInstallmentBinding((LinearLayoutCompat) rootView, btnContinue,
          binding_includeInfo, inputContractNumber, labelHintTitle, recentNumberList, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // which is appended to the looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("51663").concat(missingId));
  }

  @NonNull
  public static BillerInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout parameters can be generated from it, but never attaches here, so
    // bind always receives the inflated root and not the parent; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.biller_installment_fif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
