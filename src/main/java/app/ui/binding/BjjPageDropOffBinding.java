/*
 * Holds typed references to the views of the bjj_page_drop_off layout, a ConstraintLayout root
 * with two text views and a bottom bar. Either inflate overload builds the view tree and hands it
 * to bind. bind fetches each required child by id in a fixed order and builds the holder only when
 * all three are found. Otherwise it throws, naming the first id that was absent, and callers reach
 * the views through the public fields.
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

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;

public final class BjjPageDropOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bjjOtpErrorDescription;

  @NonNull
  public final TextView bjjOtpErrorTitle;

  @NonNull
  public final BottomBarView bottomBar;

  private BjjPageDropOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bjjOtpErrorDescription, @NonNull TextView bjjOtpErrorTitle,
      @NonNull BottomBarView bottomBar) {
    this.rootView = rootView;
    this.bjjOtpErrorDescription = bjjOtpErrorDescription;
    this.bjjOtpErrorTitle = bjjOtpErrorTitle;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjPageDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjPageDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root rather than
    // the parent. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.bjj_page_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjPageDropOffBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just searched,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.bjj_otp_error_description;
      TextView bjjOtpErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (bjjOtpErrorDescription == null) {
        break missingId;
      }

      id = R.id.bjj_otp_error_title;
      TextView bjjOtpErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (bjjOtpErrorTitle == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails at this cast with
      // ClassCastException instead of the missing-id error.
      return new BjjPageDropOffBinding((ConstraintLayout) rootView, bjjOtpErrorDescription,
          bjjOtpErrorTitle, bottomBar);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to a looked-up
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52142").concat(missingId));
  }
}
