/*
 * Wraps the inflated registration-status layout and gives typed references to its fifteen child
 * views plus the root. Callers either inflate the layout through one of the two inflate methods,
 * or pass an already inflated view to bind; both paths end in bind. Bind finds each child by id
 * and constructs the binding only when all of them are present. All references are final and set
 * once in the private constructor, so a binding always points at one fixed view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;

public final class BpjsTkRegistrationStatusBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; it is the same object bind
   * received, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bpjsTkCardRegistrationInfoSuccess;

  @NonNull
  public final LinearLayout bpjsTkCardRegistrationInfoUnderProcess;

  @NonNull
  public final ImageView bpjsTkRegistrationImgIconFailed;

  @NonNull
  public final ImageView bpjsTkRegistrationImgIconSuccess;

  @NonNull
  public final ImageView bpjsTkRegistrationImgIconUnderProcess;

  @NonNull
  public final TextView bpjsTkRegistrationInfoSuccess;

  @NonNull
  public final TextView bpjsTkRegistrationInfoUnderProcess;

  @NonNull
  public final TextView bpjsTkRegistrationMessage;

  @NonNull
  public final TextView bpjsTkRegistrationStatus;

  @NonNull
  public final ButtonView btnBack;

  @NonNull
  public final ButtonView btnLanjutBayar;

  @NonNull
  public final ButtonView btnRefresh;

  @NonNull
  public final ButtonView btnRetry;

  @NonNull
  public final ImageView iconBpjsTkRegistrationInfoSuccess;

  @NonNull
  public final ImageView iconBpjsTkRegistrationInfoUnderProcess;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; it stores the references without further checks.
   */
  private BpjsTkRegistrationStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bpjsTkCardRegistrationInfoSuccess,
      @NonNull LinearLayout bpjsTkCardRegistrationInfoUnderProcess,
      @NonNull ImageView bpjsTkRegistrationImgIconFailed,
      @NonNull ImageView bpjsTkRegistrationImgIconSuccess,
      @NonNull ImageView bpjsTkRegistrationImgIconUnderProcess,
      @NonNull TextView bpjsTkRegistrationInfoSuccess,
      @NonNull TextView bpjsTkRegistrationInfoUnderProcess,
      @NonNull TextView bpjsTkRegistrationMessage, @NonNull TextView bpjsTkRegistrationStatus,
      @NonNull ButtonView btnBack, @NonNull ButtonView btnLanjutBayar,
      @NonNull ButtonView btnRefresh, @NonNull ButtonView btnRetry,
      @NonNull ImageView iconBpjsTkRegistrationInfoSuccess,
      @NonNull ImageView iconBpjsTkRegistrationInfoUnderProcess) {
    this.rootView = rootView;
    this.bpjsTkCardRegistrationInfoSuccess = bpjsTkCardRegistrationInfoSuccess;
    this.bpjsTkCardRegistrationInfoUnderProcess = bpjsTkCardRegistrationInfoUnderProcess;
    this.bpjsTkRegistrationImgIconFailed = bpjsTkRegistrationImgIconFailed;
    this.bpjsTkRegistrationImgIconSuccess = bpjsTkRegistrationImgIconSuccess;
    this.bpjsTkRegistrationImgIconUnderProcess = bpjsTkRegistrationImgIconUnderProcess;
    this.bpjsTkRegistrationInfoSuccess = bpjsTkRegistrationInfoSuccess;
    this.bpjsTkRegistrationInfoUnderProcess = bpjsTkRegistrationInfoUnderProcess;
    this.bpjsTkRegistrationMessage = bpjsTkRegistrationMessage;
    this.bpjsTkRegistrationStatus = bpjsTkRegistrationStatus;
    this.btnBack = btnBack;
    this.btnLanjutBayar = btnLanjutBayar;
    this.btnRefresh = btnRefresh;
    this.btnRetry = btnRetry;
    this.iconBpjsTkRegistrationInfoSuccess = iconBpjsTkRegistrationInfoSuccess;
    this.iconBpjsTkRegistrationInfoUnderProcess = iconBpjsTkRegistrationInfoUnderProcess;
  }

  /**
   * Returns the narrowed LinearLayoutCompat type rather than View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds getRoot to one.
   */
  @NonNull
  public static BpjsTkRegistrationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpjsTkRegistrationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent is used only to build layout params
    // for the root, and attaching is done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.biller_bpjs_tk_registration_status_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpjsTkRegistrationStatusBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // The labelled block is a single exit for failures: each break leaves id holding the resource
    // that was not found. For example, if btnBack and everything before it exist but
    // btnLanjutBayar does not, the block breaks with id equal to R.id.btnLanjutBayar.
    missingId: {
      // id is set before each lookup so a break sees the id that failed; swapping the two steps
      // would report the previously found view instead.
      id = R.id.bpjsTkCardRegistrationInfoSuccess;
      // findChildViewById searches only the views below rootView. The result type is inferred from
      // the local variable, so a view of another class under this id fails here with
      // ClassCastException rather than returning null.
      LinearLayout bpjsTkCardRegistrationInfoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkCardRegistrationInfoSuccess == null) {
        break missingId;
      }

      id = R.id.bpjsTkCardRegistrationInfoUnderProcess;
      LinearLayout bpjsTkCardRegistrationInfoUnderProcess = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkCardRegistrationInfoUnderProcess == null) {
        break missingId;
      }

      id = R.id.bpjsTkRegistrationImgIconFailed;
      ImageView bpjsTkRegistrationImgIconFailed = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkRegistrationImgIconFailed == null) {
        break missingId;
      }

      id = R.id.bpjsTkRegistrationImgIconSuccess;
      ImageView bpjsTkRegistrationImgIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkRegistrationImgIconSuccess == null) {
        break missingId;
      }

      id = R.id.bpjsTkRegistrationImgIconUnderProcess;
      ImageView bpjsTkRegistrationImgIconUnderProcess = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkRegistrationImgIconUnderProcess == null) {
        break missingId;
      }

      id = R.id.bpjsTkRegistrationInfoSuccess;
      TextView bpjsTkRegistrationInfoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkRegistrationInfoSuccess == null) {
        break missingId;
      }

      id = R.id.bpjsTkRegistrationInfoUnderProcess;
      TextView bpjsTkRegistrationInfoUnderProcess = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkRegistrationInfoUnderProcess == null) {
        break missingId;
      }

      id = R.id.bpjsTkRegistrationMessage;
      TextView bpjsTkRegistrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.bpjsTkRegistrationStatus;
      TextView bpjsTkRegistrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkRegistrationStatus == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ButtonView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLanjutBayar;
      ButtonView btnLanjutBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutBayar == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ButtonView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      ButtonView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iconBpjsTkRegistrationInfoSuccess;
      ImageView iconBpjsTkRegistrationInfoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconBpjsTkRegistrationInfoSuccess == null) {
        break missingId;
      }

      id = R.id.iconBpjsTkRegistrationInfoUnderProcess;
      ImageView iconBpjsTkRegistrationInfoUnderProcess = ViewBindings.findChildViewById(rootView, id);
      if (iconBpjsTkRegistrationInfoUnderProcess == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new BpjsTkRegistrationStatusBinding((LinearLayoutCompat) rootView,
          bpjsTkCardRegistrationInfoSuccess, bpjsTkCardRegistrationInfoUnderProcess,
          bpjsTkRegistrationImgIconFailed, bpjsTkRegistrationImgIconSuccess,
          bpjsTkRegistrationImgIconUnderProcess, bpjsTkRegistrationInfoSuccess,
          bpjsTkRegistrationInfoUnderProcess, bpjsTkRegistrationMessage, bpjsTkRegistrationStatus,
          btnBack, btnLanjutBayar, btnRefresh, btnRetry, iconBpjsTkRegistrationInfoSuccess,
          iconBpjsTkRegistrationInfoUnderProcess);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up text with the resource name appended, so a missing view fails at
    // bind time rather than later through a null field.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52624").concat(missingId));
  }
}
