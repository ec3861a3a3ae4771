/*
 * Binds the children of an inflated pay-button layout to typed fields. inflate builds the view
 * tree and looks up two MaterialButtons, an error label and a ViewStub in that order; only when
 * all four are found does it build the binding. The first missing id breaks out of the lookups and
 * is reported by name in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.google.android.material.button.MaterialButton;

import sdk.payment.core.R;

public final class ButtonErrorLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MaterialButton outlinedPayButton;

  @NonNull
  public final TextView errorLabel;

  /**
   * A ViewStub is replaced by its layout when inflated, so after that call this field refers to a
   * stub that is no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub instantTopupStub;

  public ButtonErrorLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton payButton, @NonNull MaterialButton outlinedPayButton,
      @NonNull TextView errorLabel, @NonNull ViewStub instantTopupStub) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.outlinedPayButton = outlinedPayButton;
    this.errorLabel = errorLabel;
    this.instantTopupStub = instantTopupStub;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonErrorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached; the caller must add it to a
    // container.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_comp_button_errorlabel, null, false);
    // id always holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the error path, with id naming the lookup that failed.
    missingId: {
      id = R.id.btnPayComp;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.btnPayCompOutlined;
      MaterialButton outlinedPayButton = ViewBindings.findChildViewById(rootView, id);
      if (outlinedPayButton == null) {
        break missingId;
      }

      id = R.id.labelErrorMsg;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.viewStubInstantTopupMethod;
      ViewStub instantTopupStub = ViewBindings.findChildViewById(rootView, id);
      if (instantTopupStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ButtonErrorLabelBinding((LinearLayoutCompat) rootView, payButton, outlinedPayButton,
          errorLabel, instantTopupStub);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("79113").concat(missingId));
  }
}
