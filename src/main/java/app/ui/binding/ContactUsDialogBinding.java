/*
 * Binds a contact dialog layout with a LinearLayout root to seven children: three ApCard entries,
 * an icon, a title, a description and an inner LinearLayout. Both inflate methods inflate the
 * layout unattached, attach it on request and call bind. bind looks up each child in declaration
 * order and stops at the first missing one with a NullPointerException that names it. A successful
 * bind therefore always holds all seven references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ApCard;

public final class ContactUsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApCard cardCallCenter;

  @NonNull
  public final ApCard cardEmail;

  @NonNull
  public final ApCard cardWhatsapp;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout llPaymentPassword;

  /**
   * Private; bind is the single caller and passes only views it has already checked are non-null.
   */
  private ContactUsDialogBinding(@NonNull LinearLayout rootView, @NonNull ApCard cardCallCenter,
      @NonNull ApCard cardEmail, @NonNull ApCard cardWhatsapp, @NonNull ImageView imgIcon,
      @NonNull TextView labelDescription, @NonNull TextView labelTitle,
      @NonNull LinearLayout llPaymentPassword) {
    this.rootView = rootView;
    this.cardCallCenter = cardCallCenter;
    this.cardEmail = cardEmail;
    this.cardWhatsapp = cardWhatsapp;
    this.imgIcon = imgIcon;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
    this.llPaymentPassword = llPaymentPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root for use as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; the parent only supplies layout params at
    // this step.
    View root = inflater.inflate(R.layout.dlg_contact_us, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // pass a parent whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The seven lookups share one id variable, so after a break it holds the id of whichever view
    // was absent.
    missingId: {
      id = R.id.cardCallCenter;
      ApCard cardCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardCallCenter == null) {
        break missingId;
      }

      id = R.id.cardEmail;
      ApCard cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.cardWhatsapp;
      ApCard cardWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsapp == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The field name differs in form from its resource id, ll_payment_password; the id is what
      // the lookup uses.
      id = R.id.ll_payment_password;
      LinearLayout llPaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPassword == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ContactUsDialogBinding((LinearLayout) rootView, cardCallCenter, cardEmail,
          cardWhatsapp, imgIcon, labelDescription, labelTitle, llPaymentPassword);
    }
    // The message is a looked-up prefix joined with the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52801").concat(missingId));
  }
}
