/*
 * Binds the chip group layout's view tree to a typed holder. The inflate methods build the tree
 * from the layout resource and pass its root to bind, which checks the root and casts it. No child
 * views are looked up: the root is the only view bound, so the chip group field and the root are
 * the same LinearLayout.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import java.util.Objects;

import app.resources.R;

public final class ChipGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipGroupLayout;

  private ChipGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chipGroupLayout) {
    this.rootView = rootView;
    this.chipGroupLayout = chipGroupLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so the parent only shapes the root's
    // LayoutParams. Attaching is done by hand with addView, which means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_component_chipgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is looked up by key in StringLookup.
    // A root that is not a LinearLayout fails on the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, StringLookup.getDecodedString("57166"));
    LinearLayout chipGroupLayout = (LinearLayout) rootView;
    return new ChipGroupBinding((LinearLayout) rootView, chipGroupLayout);
  }
}
