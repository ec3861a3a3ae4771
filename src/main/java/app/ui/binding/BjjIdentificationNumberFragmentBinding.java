/*
 * Binds the bjj_identification_number_fragment layout to its five child views as typed final
 * fields. inflate creates the tree and delegates to bind. bind checks the ids in a fixed order and
 * builds an instance only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id. The root must be a LinearLayoutCompat, since bind casts to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.stepbar.view.StepBarView;
import app.inputpin.BottomBarView;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;

public final class BjjIdentificationNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnSubmit;

  @NonNull
  public final FormField inputNik;

  /**
   * A separate TextView from the FormField above. This binding only exposes it and never sets its
   * text or visibility.
   */
  @NonNull
  public final TextView nikErrorMessage;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final StepBarView validasiNikStepbar;

  private BjjIdentificationNumberFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnSubmit, @NonNull FormField inputNik,
      @NonNull TextView nikErrorMessage, @NonNull TopAppBarView toolbar,
      @NonNull StepBarView validasiNikStepbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputNik = inputNik;
    this.nikErrorMessage = nikErrorMessage;
    this.toolbar = toolbar;
    this.validasiNikStepbar = validasiNikStepbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjIdentificationNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjIdentificationNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bjj_identification_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjIdentificationNumberFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If input_nik is missing, id still holds R.id.input_nik when the break lands after this
    // block. The toolbar and validasi_nik_stepbar lookups then never run.
    missingId: {
      id = R.id.btn_submit;
      BottomBarView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_nik;
      FormField inputNik = ViewBindings.findChildViewById(rootView, id);
      if (inputNik == null) {
        break missingId;
      }

      id = R.id.nik_error_message;
      TextView nikErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (nikErrorMessage == null) {
        break missingId;
      }

      // R.id.toolbar is also used by ApplyVoucherBinding. findChildViewById searches only below
      // this root, so it returns the toolbar inside this layout.
      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validasi_nik_stepbar;
      StepBarView validasiNikStepbar = ViewBindings.findChildViewById(rootView, id);
      if (validasiNikStepbar == null) {
        break missingId;
      }

      return new BjjIdentificationNumberFragmentBinding((LinearLayoutCompat) rootView, btnSubmit,
          inputNik, nikErrorMessage, toolbar, validasiNikStepbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51721").concat(missingId));
  }
}
