/*
 * Holds typed references to the views of the biller beneficiary number layout, so callers do not
 * have to look them up again. A binding comes either from inflate, which creates the layout and
 * hands its new root to bind, or from calling bind on a root that already exists. bind resolves
 * each child by id and stops with a NullPointerException naming the first id it cannot find, so a
 * returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class BillerBeneficiaryNumberBinding implements ViewBinding {

  /**
   * Exposed only through getRoot. After bind it is the same object as billerBeneficiaryNumber,
   * because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout beneficiaryContent;

  @NonNull
  public final LinearLayout billerBeneficiaryNumber;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AutoCompleteTextView editableBeneficiaryNumber;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView phoneContactBtn;

  @NonNull
  public final TextView tvBeneficiaryNumberTitle;

  private BillerBeneficiaryNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout beneficiaryContent,
      @NonNull LinearLayout billerBeneficiaryNumber, @NonNull ConstraintLayout content,
      @NonNull AutoCompleteTextView editableBeneficiaryNumber, @NonNull TextView message,
      @NonNull ImageView phoneContactBtn, @NonNull TextView tvBeneficiaryNumberTitle) {
    this.rootView = rootView;
    this.beneficiaryContent = beneficiaryContent;
    this.billerBeneficiaryNumber = billerBeneficiaryNumber;
    this.content = content;
    this.editableBeneficiaryNumber = editableBeneficiaryNumber;
    this.message = message;
    this.phoneContactBtn = phoneContactBtn;
    this.tvBeneficiaryNumberTitle = tvBeneficiaryNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerBeneficiaryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerBeneficiaryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. Adding happens next only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.biller_beneficiary_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerBeneficiaryNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when any lookup returns null the break leaves id
    // naming the view that was missing. Reaching the return means all six lookups found a view.
    missingId: {
      id = R.id.beneficiary_content;
      ConstraintLayout beneficiaryContent = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryContent == null) {
        break missingId;
      }

      // The root itself carries this field's id, so it is cast rather than searched for. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout billerBeneficiaryNumber = (LinearLayout) rootView;

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editable_beneficiary_number;
      AutoCompleteTextView editableBeneficiaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (editableBeneficiaryNumber == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.phone_contact_btn;
      ImageView phoneContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneContactBtn == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_number_title;
      TextView tvBeneficiaryNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryNumberTitle == null) {
        break missingId;
      }

      return new BillerBeneficiaryNumberBinding((LinearLayout) rootView, beneficiaryContent,
          billerBeneficiaryNumber, content, editableBeneficiaryNumber, message, phoneContactBtn,
          tvBeneficiaryNumberTitle);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form, such as
    // one ending in id/message when that view is absent. That name is appended to a prefix
    // StringLookup returns for a fixed key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52414").concat(missingId));
  }
}
