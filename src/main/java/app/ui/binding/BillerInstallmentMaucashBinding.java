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

import app.di.R;
import app.ui.components.ToolbarView;
import app.inputpin.BottomBarView;
import app.transaction.recent.RecentNumberListView;
import app.strings.StringLookup;

/**
 * Holds the views of R.layout.biller_installment_maucash, including a nested binding for its
 * included message layout.
 */
public final class BillerInstallmentMaucashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnContinue;

  /**
   * This is a binding, not a view, because the layout includes a sub-layout whose own views are
   * bound through InstallmentMaucashMessageBinding.
   */
  @NonNull
  public final InstallmentMaucashMessageBinding incMaucashMessage;

  @NonNull
  public final AutoCompleteTextView inputContractNumber;

  @NonNull
  public final TextView labelHintTitle;

  @NonNull
  public final RecentNumberListView recentNumberList;

  @NonNull
  public final ToolbarView toolbar;

  private BillerInstallmentMaucashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnContinue,
      @NonNull InstallmentMaucashMessageBinding incMaucashMessage,
      @NonNull AutoCompleteTextView inputContractNumber, @NonNull TextView labelHintTitle,
      @NonNull RecentNumberListView recentNumberList, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.incMaucashMessage = incMaucashMessage;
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

  @NonNull
  public static BillerInstallmentMaucashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerInstallmentMaucashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards, so bind gets the layout root, not the parent.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.biller_installment_maucash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerInstallmentMaucashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The first absent id ends the block with id still set to it, and the exception names that
    // view.
    missingId: {
      id = R.id.btnContinue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.incMaucashMessage;
      View incMaucashMessage = ViewBindings.findChildViewById(rootView, id);
      if (incMaucashMessage == null) {
        break missingId;
      }
      // The included root is bound right after it is found. A view missing inside it makes
      // InstallmentMaucashMessageBinding.bind throw its own exception, which propagates from here instead
      // of breaking to the missing-id path.
      InstallmentMaucashMessageBinding binding_incMaucashMessage = InstallmentMaucashMessageBinding.bind(incMaucashMessage);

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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new BillerInstallmentMaucashBinding((LinearLayoutCompat) rootView, btnContinue,
          binding_incMaucashMessage, inputContractNumber, labelHintTitle, recentNumberList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51788").concat(missingId));
  }
}
