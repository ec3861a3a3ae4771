/*
 * Inflates R.layout.comp_help_and_questions and exposes three LinearLayoutCompat containers and
 * three TextViews as public final fields. Instances come only from inflate or bind; bind checks
 * the six ids in a fixed order and constructs the binding once each is found, so none of the
 * fields is ever null.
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

public final class HelpAndQuestionsBinding implements ViewBinding {
  @NonNull public final LinearLayoutCompat containerCallcenter;

  @NonNull public final LinearLayoutCompat containerEmail;

  @NonNull public final LinearLayoutCompat containerWhatsapp;

  /**
   * Typed as LinearLayoutCompat because bind casts the inflated root to that type before storing
   * it.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final TextView tvCallcenter;

  @NonNull public final TextView tvEmail;

  @NonNull public final TextView tvWhatsapp;

  private HelpAndQuestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerCallcenter, @NonNull LinearLayoutCompat containerEmail,
      @NonNull LinearLayoutCompat containerWhatsapp, @NonNull TextView tvCallcenter,
      @NonNull TextView tvEmail, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.containerCallcenter = containerCallcenter;
    this.containerEmail = containerEmail;
    this.containerWhatsapp = containerWhatsapp;
    this.tvCallcenter = tvCallcenter;
    this.tvEmail = tvEmail;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAndQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAndQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the inflater can build layout params for the root;
    // attaching is done below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_help_and_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAndQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The three containers are checked before the three text views, so with container_email and
      // tv_email both missing, the error names container_email.
      id = R.id.container_callcenter;
      LinearLayoutCompat containerCallcenter = ViewBindings.findChildViewById(rootView, id);
      if (containerCallcenter == null) {
        break missingId;
      }

      id = R.id.container_email;
      LinearLayoutCompat containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_whatsapp;
      LinearLayoutCompat containerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_callcenter;
      TextView tvCallcenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCallcenter == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass, so a root that is not a LinearLayoutCompat
      // throws ClassCastException rather than the missing-view exception.
      return new HelpAndQuestionsBinding((LinearLayoutCompat) rootView, containerCallcenter,
          containerEmail, containerWhatsapp, tvCallcenter, tvEmail, tvWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the text looked up under this key, with the missing view's full
    // resource name appended.
    throw new NullPointerException(StringLookup.get("54101").concat(missingId));
  }
}
