/*
 * Holds references to the children of a LinearLayoutCompat layout: two MaterialButtons, two text
 * views and a ViewStub. inflate builds the tree and passes the root to bind. bind resolves the
 * five children in order and either returns a holder with final fields or throws, naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class CompButtonErrorLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton compButtonErrorLabelBtnPay;

  @NonNull
  public final MaterialButton compButtonErrorLabelBtnPayOutlined;

  @NonNull
  public final TextView labelErrorMsg;

  @NonNull
  public final TextView tnc;

  /**
   * This is the stub itself. Inflating a ViewStub removes it from its parent, so afterwards the
   * field points at a detached view, and a fresh bind on the same root fails at this id unless the
   * inflated view takes it.
   */
  @NonNull
  public final ViewStub viewStubInstantTopupMethod;

  private CompButtonErrorLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton compButtonErrorLabelBtnPay,
      @NonNull MaterialButton compButtonErrorLabelBtnPayOutlined,
      @NonNull TextView labelErrorMsg, @NonNull TextView tnc,
      @NonNull ViewStub viewStubInstantTopupMethod) {
    this.rootView = rootView;
    this.compButtonErrorLabelBtnPay = compButtonErrorLabelBtnPay;
    this.compButtonErrorLabelBtnPayOutlined = compButtonErrorLabelBtnPayOutlined;
    this.labelErrorMsg = labelErrorMsg;
    this.tnc = tnc;
    this.viewStubInstantTopupMethod = viewStubInstantTopupMethod;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompButtonErrorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompButtonErrorLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView runs just when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comp_button_errorlabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompButtonErrorLabelBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the failing view; if both buttons are
      // absent, compButtonErrorLabelBtnPay is reported.
      id = R.id.compButtonErrorLabelBtnPay;
      MaterialButton compButtonErrorLabelBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (compButtonErrorLabelBtnPay == null) {
        break missingId;
      }

      id = R.id.compButtonErrorLabelBtnPayOutlined;
      MaterialButton compButtonErrorLabelBtnPayOutlined = ViewBindings.findChildViewById(rootView, id);
      if (compButtonErrorLabelBtnPayOutlined == null) {
        break missingId;
      }

      id = R.id.labelErrorMsg;
      TextView labelErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorMsg == null) {
        break missingId;
      }

      id = R.id.tnc;
      TextView tnc = ViewBindings.findChildViewById(rootView, id);
      if (tnc == null) {
        break missingId;
      }

      id = R.id.viewStubInstantTopupMethod;
      ViewStub viewStubInstantTopupMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewStubInstantTopupMethod == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException
      // instead of the message below.
      return new CompButtonErrorLabelBinding((LinearLayoutCompat) rootView,
          compButtonErrorLabelBtnPay, compButtonErrorLabelBtnPayOutlined, labelErrorMsg, tnc,
          viewStubInstantTopupMethod);
    }
    // getResourceName turns the failing id into package:type/entry text, appended to the
    // StringLookup text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringLookup.get("53838").concat(missingId));
  }
}
