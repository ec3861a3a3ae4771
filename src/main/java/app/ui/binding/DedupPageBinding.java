/*
 * Binds the fragment_dedup_page layout, whose root is a LinearLayoutCompat, to twelve typed child
 * views: three FormField inputs, three TextViews named as error messages, a MaterialButton, a
 * CheckboxGroupView, the dedupPageTnc TextView, a StepBarView, a TopAppBarView and a WebView.
 * inflate always goes through bind, and bind resolves the twelve ids one at a time in alphabetical
 * order. If the layout drops or renames any of these ids, binding fails at runtime with an
 * exception that names the first missing id, rather than leaving a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;
import app.inputpin.CheckboxGroupView;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;
import app.stepbar.view.StepBarView;

public final class DedupPageBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final MaterialButton btnRegister;

  public final CheckboxGroupView buttonCheckBox;

  public final TextView dedupPageTnc;

  public final StepBarView dedupStepbar;

  public final TextView emailErrorMessage;

  public final TextView errorPromoCodeMessage;

  /**
   * The field name keeps the spelling of the id input_email_adress that bind looks up.
   */
  public final FormField inputEmailAdress;

  public final FormField inputKodePromo;

  public final TextView phoneNumberErrorMessage;

  public final TopAppBarView toolbar;

  public final FormField userInputPhoneNumber;

  public final WebView webview;

  private DedupPageBinding(
      LinearLayoutCompat rootView,
      MaterialButton btnRegister,
      CheckboxGroupView buttonCheckBox,
      TextView dedupPageTnc,
      StepBarView dedupStepbar,
      TextView emailErrorMessage,
      TextView errorPromoCodeMessage,
      FormField inputEmailAdress,
      FormField inputKodePromo,
      TextView phoneNumberErrorMessage,
      TopAppBarView toolbar,
      FormField userInputPhoneNumber,
      WebView webview
  ) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.buttonCheckBox = buttonCheckBox;
    this.dedupPageTnc = dedupPageTnc;
    this.dedupStepbar = dedupStepbar;
    this.emailErrorMessage = emailErrorMessage;
    this.errorPromoCodeMessage = errorPromoCodeMessage;
    this.inputEmailAdress = inputEmailAdress;
    this.inputKodePromo = inputKodePromo;
    this.phoneNumberErrorMessage = phoneNumberErrorMessage;
    this.toolbar = toolbar;
    this.userInputPhoneNumber = userInputPhoneNumber;
    this.webview = webview;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DedupPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done separately with
   * addView, and it needs a non-null parent when attachToParent is true.
   */
  public static DedupPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dedup_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DedupPageBinding bind(View rootView) {
    // Each lookup assigns id before searching, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.buttonCheckBox;
      CheckboxGroupView buttonCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckBox == null) {
        break missingId;
      }

      id = R.id.dedup_page_tnc;
      TextView dedupPageTnc = ViewBindings.findChildViewById(rootView, id);
      if (dedupPageTnc == null) {
        break missingId;
      }

      id = R.id.dedup_stepbar;
      StepBarView dedupStepbar = ViewBindings.findChildViewById(rootView, id);
      if (dedupStepbar == null) {
        break missingId;
      }

      id = R.id.email_error_message;
      TextView emailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorMessage == null) {
        break missingId;
      }

      id = R.id.error_promo_code_message;
      TextView errorPromoCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorPromoCodeMessage == null) {
        break missingId;
      }

      id = R.id.input_email_adress;
      FormField inputEmailAdress = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailAdress == null) {
        break missingId;
      }

      id = R.id.input_kode_promo;
      FormField inputKodePromo = ViewBindings.findChildViewById(rootView, id);
      if (inputKodePromo == null) {
        break missingId;
      }

      id = R.id.phone_number_error_message;
      TextView phoneNumberErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The three FormFields are looked up where their ids fall alphabetically, not in their order
      // on screen: phone number comes after toolbar.
      id = R.id.user_input_phone_number;
      FormField userInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (userInputPhoneNumber == null) {
        break missingId;
      }

      // The WebView is looked up last, so it is reported missing only when all eleven earlier ids
      // were found.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The constructor's argument order matches the field order, and the root is cast to
      // LinearLayoutCompat, which throws ClassCastException if the layout's root has another type.
      return new DedupPageBinding((LinearLayoutCompat) rootView, btnRegister, buttonCheckBox,
          dedupPageTnc, dedupStepbar, emailErrorMessage, errorPromoCodeMessage, inputEmailAdress,
          inputKodePromo, phoneNumberErrorMessage, toolbar, userInputPhoneNumber, webview);
    }
    // The resource name of the missing id is appended to a prefix from StringLookup and thrown as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52523").concat(missingId));
  }
}
