/*
 * Inflates or wraps the card group layout, whose root LinearLayout is the only view exposed. It is
 * stored both as the private root and as cardGroupLayout, and both inflate overloads end in bind.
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

import app.resources.R;

public final class CardGroupComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardGroupLayout;

  private CardGroupComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardGroupLayout) {
    this.rootView = rootView;
    this.cardGroupLayout = cardGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGroupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGroupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it by hand, so inflate
    // always returns the card group root itself.
    View root = inflater.inflate(R.layout.activity_component_cardgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGroupComponentBinding bind(@NonNull View rootView) {
    // Checks for a null view up front and throws a NullPointerException whose message comes from
    // StringLookup by key. No child lookups follow, so this is the only failure besides the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("56966"));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout cardGroupLayout = (LinearLayout) rootView;

    return new CardGroupComponentBinding((LinearLayout) rootView, cardGroupLayout);
  }
}
