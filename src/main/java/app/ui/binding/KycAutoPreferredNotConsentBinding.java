/*
 * Binds the kyc_autopreferred_not_consent layout: a toolbar, a bottom bar, a radio group with five
 * radio buttons and an edit text. inflate creates the tree from that layout and calls bind. bind
 * checks nine ids in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. Callers read the public final fields
 * directly, and none of them is null on a returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class KycAutoPreferredNotConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final RadioGroup rdgReason;

  /**
   * The five radio buttons are looked up separately from rdgReason. bind only requires that each
   * id exists somewhere below the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rdoReason1;

  @NonNull
  public final RadioButton rdoReason2;

  @NonNull
  public final RadioButton rdoReason3;

  @NonNull
  public final RadioButton rdoReason4;

  @NonNull
  public final RadioButton rdoReason5;

  @NonNull
  public final TopAppBarView toolbar;

  private KycAutoPreferredNotConsentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView bottomBar, @NonNull EditText edtReason, @NonNull RadioGroup rdgReason,
      @NonNull RadioButton rdoReason1, @NonNull RadioButton rdoReason2,
      @NonNull RadioButton rdoReason3, @NonNull RadioButton rdoReason4,
      @NonNull RadioButton rdoReason5, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.edtReason = edtReason;
    this.rdgReason = rdgReason;
    this.rdoReason1 = rdoReason1;
    this.rdoReason2 = rdoReason2;
    this.rdoReason3 = rdoReason3;
    this.rdoReason4 = rdoReason4;
    this.rdoReason5 = rdoReason5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycAutoPreferredNotConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root view comes back detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycAutoPreferredNotConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root equal
    // to the layout's own root. Inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.kyc_autopreferred_not_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycAutoPreferredNotConsentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order, bottom_bar first and toolbar last, so the reported id is the
      // earliest missing one in the sequence. For example, if rdo_reason_3 and toolbar are both
      // absent, the message names rdo_reason_3.
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.rdg_reason;
      RadioGroup rdgReason = ViewBindings.findChildViewById(rootView, id);
      if (rdgReason == null) {
        break missingId;
      }

      id = R.id.rdo_reason_1;
      RadioButton rdoReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rdoReason1 == null) {
        break missingId;
      }

      id = R.id.rdo_reason_2;
      RadioButton rdoReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rdoReason2 == null) {
        break missingId;
      }

      id = R.id.rdo_reason_3;
      RadioButton rdoReason3 = ViewBindings.findChildViewById(rootView, id);
      if (rdoReason3 == null) {
        break missingId;
      }

      id = R.id.rdo_reason_4;
      RadioButton rdoReason4 = ViewBindings.findChildViewById(rootView, id);
      if (rdoReason4 == null) {
        break missingId;
      }

      id = R.id.rdo_reason_5;
      RadioButton rdoReason5 = ViewBindings.findChildViewById(rootView, id);
      if (rdoReason5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new KycAutoPreferredNotConsentBinding((LinearLayoutCompat) rootView, bottomBar,
          edtReason, rdgReason, rdoReason1, rdoReason2, rdoReason3, rdoReason4, rdoReason5, toolbar);
    }
    // This line is reached only through a break, so id is the last id assigned, the one whose
    // lookup returned null. getResourceName turns it into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51969").concat(missingId));
  }
}
