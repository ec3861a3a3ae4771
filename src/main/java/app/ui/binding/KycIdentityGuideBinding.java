/*
 * Binds a guide screen layout with a LinearLayoutCompat root to a bottom bar, a guide button, a
 * step container and a top app bar. The inflate overloads inflate and optionally attach the root
 * and then hand it to bind. bind finds each child by id in a fixed order, aborts at the first
 * missing one and names it in a NullPointerException. Any binding it returns therefore has all
 * four views.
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
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class KycIdentityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final ButtonView btnShowGuide;

  @NonNull
  public final LinearLayoutCompat containerSteps;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Only bind constructs this, so all four fields are non-null for the binding's lifetime.
   */
  private KycIdentityGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView bottomBar, @NonNull ButtonView btnShowGuide,
      @NonNull LinearLayoutCompat containerSteps, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnShowGuide = btnShowGuide;
    this.containerSteps = containerSteps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIdentityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIdentityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so the same root object is attached below and passed to
    // bind.
    View root = inflater.inflate(R.layout.kyc_identity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIdentityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If bottom_bar is missing the block exits immediately, and the later views are never looked
    // up.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_show_guide;
      ButtonView btnShowGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnShowGuide == null) {
        break missingId;
      }

      id = R.id.container_steps;
      LinearLayoutCompat containerSteps = ViewBindings.findChildViewById(rootView, id);
      if (containerSteps == null) {
        break missingId;
      }

      // Checked last; the toolbar is reported only when the first three lookups succeeded.
      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new KycIdentityGuideBinding((LinearLayoutCompat) rootView, bottomBar, btnShowGuide,
          containerSteps, toolbar);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52290").concat(missingId));
  }
}
