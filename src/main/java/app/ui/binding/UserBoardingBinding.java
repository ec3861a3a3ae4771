/*
 * Binds R.layout.user_boarding to three typed views: a ButtonView, a TabLayout and a ViewPager2.
 * inflate builds the layout and passes its root to bind. bind checks the three ids in order and
 * throws a NullPointerException naming the first one that is absent, so a constructed binding
 * always holds all three views.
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
import androidx.viewpager2.widget.ViewPager2;

import app.strings.StringLookup;

import com.google.android.material.tabs.TabLayout;

import app.di.R;
import app.inputpin.ButtonView;

public final class UserBoardingBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnLogin;

  @NonNull
  public final TabLayout tlSplash;

  @NonNull
  public final ViewPager2 vpSplash;

  private UserBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView btnLogin,
      @NonNull TabLayout tlSplash, @NonNull ViewPager2 vpSplash) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tlSplash = tlSplash;
    this.vpSplash = vpSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.user_boarding, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBoardingBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // If both btnLogin and vp_splash are missing, the message names btnLogin, because it is
      // checked first.
      id = R.id.btnLogin;
      ButtonView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tl_splash;
      TabLayout tlSplash = ViewBindings.findChildViewById(rootView, id);
      if (tlSplash == null) {
        break missingId;
      }

      id = R.id.vp_splash;
      ViewPager2 vpSplash = ViewBindings.findChildViewById(rootView, id);
      if (vpSplash == null) {
        break missingId;
      }

      // All three lookups succeeded, so the private constructor gets only non-null views.
      return new UserBoardingBinding((ConstraintLayout) rootView, btnLogin, tlSplash, vpSplash);
    }
    // id holds the id that failed at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52489").concat(missingId));
  }
}
