/*
 * Binds the profile_contact_us layout to typed fields for three ApCard views (call, email,
 * WhatsApp) and a toolbar under a LinearLayoutCompat root. inflate builds the view tree detached
 * and calls bind. bind looks up the four ids in a fixed order and returns a binding only when each
 * one is present; otherwise it throws with the resource name of the first missing id. Click
 * handling for the cards is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ApCard;
import app.inputpin.TopAppBarView;

public final class ProfileContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ApCard cardCall;

  @NonNull
  public final ApCard cardEmail;

  @NonNull
  public final ApCard cardWhatsapp;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, reached only from bind after all four lookups succeed.
   */
  private ProfileContactUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ApCard cardCall, @NonNull ApCard cardEmail, @NonNull ApCard cardWhatsapp,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.cardCall = cardCall;
    this.cardEmail = cardEmail;
    this.cardWhatsapp = cardWhatsapp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.profile_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContactUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardCall;
      // All three cards share the ApCard type, so each is told apart only by its id.
      ApCard cardCall = ViewBindings.findChildViewById(rootView, id);
      if (cardCall == null) {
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

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ProfileContactUsBinding((LinearLayoutCompat) rootView, cardCall, cardEmail,
          cardWhatsapp, toolbar);
    }
    // id holds the value set just before the failed lookup. For example, if cardCall and cardEmail
    // resolve but cardWhatsapp does not, the message names cardWhatsapp.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix fetched by key from StringLookup, joined with that resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("54403").concat(missingId));
  }
}
