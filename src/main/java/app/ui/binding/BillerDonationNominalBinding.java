/*
 * Wraps the donation-nominal layout so callers reach its seven child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves each
 * child by id in a fixed order and builds the instance only when all are found. If any is missing,
 * bind throws with the resource name of the first missing id. The fields are final, so the
 * references never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;

public final class BillerDonationNominalBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as
   * LinearLayoutCompat rather than plain View.
   */
  private final LinearLayoutCompat rootView;

  public final BottomBarView bottomBar;

  public final FormField formInput;

  public final FormField numberInput;

  public final ImageView providerIcon;

  public final TextView providerNameLabel;

  public final View rectangle;

  public final TopAppBarView toolbar;

  private BillerDonationNominalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView bottomBar, @NonNull FormField formInput,
      @NonNull FormField numberInput, @NonNull ImageView providerIcon,
      @NonNull TextView providerNameLabel, @NonNull View rectangle,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.formInput = formInput;
    this.numberInput = numberInput;
    this.providerIcon = providerIcon;
    this.providerNameLabel = providerNameLabel;
    this.rectangle = rectangle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerDonationNominalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerDonationNominalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind always
    // gets the layout root. Parent only supplies layout params, and the addView below does the
    // attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.biller_donation_nominal_based_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerDonationNominalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.form_input;
      FormField formInput = ViewBindings.findChildViewById(rootView, id);
      if (formInput == null) {
        break missingId;
      }

      id = R.id.number_input;
      FormField numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.provider_icon;
      ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.provider_name_label;
      TextView providerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerNameLabel == null) {
        break missingId;
      }

      id = R.id.rectangle;
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a LinearLayoutCompat; any other root throws
      // ClassCastException here.
      return new BillerDonationNominalBinding((LinearLayoutCompat) rootView, bottomBar, formInput,
          numberInput, providerIcon, providerNameLabel, rectangle, toolbar);
    }
    // Reached only by a break, with id still set to the failed lookup. If number_input were
    // missing, for example, bottom_bar and form_input were already found, and the message ends
    // with number_input's full resource name.
    String missingId = StringLookup.getDecodedStringCached("53220").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
