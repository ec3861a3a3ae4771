/*
 * Binds the profile_change_email_edit layout, exposing a bottom bar used as the continue control,
 * an email form field, a shadow view and a top app bar, on a LinearLayoutCompat root. Both inflate
 * overloads build the tree detached and then call bind, optionally adding it to a parent in
 * between. bind resolves the four children in order and throws a NullPointerException naming the
 * first one it can't find, so a holder is never returned with a null field.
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
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

/**
 * A helper class for simplified view binding.
 * This class is needed to get views without null check.
 */
public final class ProfileChangeEmailEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final FormField fieldEmail;

  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  private ProfileChangeEmailEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnContinue, @NonNull FormField fieldEmail, @NonNull View shadow,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.fieldEmail = fieldEmail;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChangeEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChangeEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. When attachToParent is true, parent must be non-null
    // so the tree can be added before binding.
    View root = inflater.inflate(R.layout.profile_change_email_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChangeEmailEditBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // id is reassigned before each of the four lookups. For example, a layout that lacks both
    // shadow and toolbar reports only shadow, since that lookup comes first.
    missingId: {
      id = R.id.btnContinue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.field_email;
      FormField fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // findChildViewById searches only beneath this rootView, so the toolbar id resolves within
      // this tree even though other layouts use the same id.
      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws after all four lookups have
      // succeeded.
      return new ProfileChangeEmailEditBinding((LinearLayoutCompat) rootView, btnContinue, fieldEmail,
          shadow, toolbar);
    }
    // The failed id's package:type/entry name follows the text StringLookup gives for this key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54201").concat(missingId));
  }
}
