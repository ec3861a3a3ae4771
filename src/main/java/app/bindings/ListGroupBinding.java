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

/**
 * Binding with no child lookups. listGroupLayout is the root itself.
 */
public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listGroupLayout;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listGroupLayout) {
    this.rootView = rootView;
    this.listGroupLayout = listGroupLayout;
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
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_component_listgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding with
    // null fields.
    Objects.requireNonNull(rootView, StringLookup.getDecodedString("55470"));
    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout listGroupLayout = (LinearLayout) rootView;
    return new ListGroupBinding((LinearLayout) rootView, listGroupLayout);
  }
}
