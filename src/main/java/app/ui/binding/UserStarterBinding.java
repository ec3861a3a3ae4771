/*
 * Binds a layout whose root LinearLayout is itself the one exposed view, so no children are looked
 * up. inflate creates the layout and calls bind, which only checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import app.di.R;

public final class UserStarterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStarter;

  private UserStarterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutStarter) {
    this.rootView = rootView;
    this.layoutStarter = layoutStarter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStarterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root throws here with a looked-up message, before any cast is attempted.
      throw new NullPointerException(StringLookup.getDecodedStringCached("53460"));
    }

    // layoutStarter is the root cast to LinearLayout, so it and getRoot refer to the same object.
    LinearLayout layoutStarter = (LinearLayout) rootView;

    return new UserStarterBinding((LinearLayout) rootView, layoutStarter);
  }
}
