/*
 * Binds the bjj_comp_pending_registration component, whose ConstraintLayout root holds two
 * TextViews and a ButtonView. inflate turns the layout into views and passes the root to bind, and
 * bind can also be used directly on an existing root. bind resolves the description, then the
 * title, then the button, and builds the binding only if all three are present. A missing child
 * ends in an exception naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.inputpin.ButtonView;
import app.strings.StringLookup;

public final class BjjPendingRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bjjPendingRegistrationDescription;

  @NonNull
  public final TextView bjjPendingRegistrationTitle;

  @NonNull
  public final ButtonView primaryButton;

  private BjjPendingRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bjjPendingRegistrationDescription,
      @NonNull TextView bjjPendingRegistrationTitle, @NonNull ButtonView primaryButton) {
    this.rootView = rootView;
    this.bjjPendingRegistrationDescription = bjjPendingRegistrationDescription;
    this.bjjPendingRegistrationTitle = bjjPendingRegistrationTitle;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjPendingRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjPendingRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.bjj_comp_pending_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjPendingRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The description is looked up before the title, so if both are missing the exception names
      // the description.
      id = R.id.bjj_pending_registration_description;
      TextView bjjPendingRegistrationDescription = ViewBindings.findChildViewById(rootView, id);
      if (bjjPendingRegistrationDescription == null) {
        break missingId;
      }

      id = R.id.bjj_pending_registration_title;
      TextView bjjPendingRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bjjPendingRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // ButtonView is a project view class, and the lookup is typed by this variable. A view with
      // this id of another class fails the assignment with ClassCastException.
      ButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The returned binding holds
      // references to the live views, so later changes through its fields act on the shown layout.
      return new BjjPendingRegistrationBinding((ConstraintLayout) rootView,
          bjjPendingRegistrationDescription, bjjPendingRegistrationTitle, primaryButton);
    }
    // Only reached by break, with id still set to the failed lookup. For example, if the title is
    // missing, the message ends with the package:type/entry name of
    // bjj_pending_registration_title.
    String missingId = StringLookup.getDecodedStringCached("54094").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
