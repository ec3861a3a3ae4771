/*
 * Binds bjj_comp_success_registration, whose ConstraintLayout root holds one BottomBarView, to a
 * typed holder. inflate creates the tree, and bind looks up the bar, returning a binding only when
 * it is found and throwing otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.inputpin.BottomBarView;

public final class SuccessRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  private SuccessRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; attaching follows only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bjj_comp_success_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessRegistrationBinding bind(@NonNull View rootView) {
    int id = R.id.bottom_bar;
    BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
    // With a single child no labeled block is needed: the missing id's resource name is appended
    // to a StringDecoder prefix and thrown at once.
    if (bottomBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.getDecodedStringCached("54174").concat(missingId));
    }
    // The cast assumes a ConstraintLayout root.
    return new SuccessRegistrationBinding((ConstraintLayout) rootView, bottomBar);
  }
}
