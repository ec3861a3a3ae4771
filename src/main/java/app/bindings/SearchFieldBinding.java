/*
 * Binds the search field layout: a LinearLayout root with a left icon and left layout, a right
 * ConstraintLayout with a close icon, and an EditText for the query. The inflate methods build the
 * tree and pass its root to bind. bind resolves the five children by id and treats the root itself
 * as the search field component. It returns a holder, or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;

public final class SearchFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftLinearLayout;

  @NonNull
  public final ConstraintLayout rightIcon;

  @NonNull
  public final ImageView rightIconClose;

  /**
   * This is the same LinearLayout object as rootView, not a separately looked-up child.
   */
  @NonNull
  public final LinearLayout searchFieldComponent;

  @NonNull
  public final EditText searchInputField;

  /**
   * Only bind calls this constructor, and it always passes the same object as rootView and
   * searchFieldComponent.
   */
  private SearchFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
      @NonNull LinearLayout leftLinearLayout, @NonNull ConstraintLayout rightIcon,
      @NonNull ImageView rightIconClose, @NonNull LinearLayout searchFieldComponent,
      @NonNull EditText searchInputField) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftLinearLayout = leftLinearLayout;
    this.rightIcon = rightIcon;
    this.rightIconClose = rightIconClose;
    this.searchFieldComponent = searchFieldComponent;
    this.searchInputField = searchInputField;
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
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, and attaching is done by hand afterwards.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_component_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves the failing id in it. The checks
      // run leftIcon, leftLinearLayout, rightIcon, rightIconClose, then search_input_field.
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftLinearLayout;
      LinearLayout leftLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLinearLayout == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ConstraintLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightIconClose;
      ImageView rightIconClose = ViewBindings.findChildViewById(rootView, id);
      if (rightIconClose == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, before search_input_field is checked. A missing left or right
      // child, though, is reported first with the missing-id exception.
      LinearLayout searchFieldComponent = (LinearLayout) rootView;

      id = R.id.search_input_field;
      EditText searchInputField = ViewBindings.findChildViewById(rootView, id);
      if (searchInputField == null) {
        break missingId;
      }

      // searchFieldComponent is passed twice: once as the private root and once as the public
      // field.
      return new SearchFieldBinding(searchFieldComponent, leftIcon, leftLinearLayout, rightIcon,
          rightIconClose, searchFieldComponent, searchInputField);
    }
    // The failing id is turned into its full resource name and appended to a message prefix looked
    // up by key in StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedString("55979").concat(missingId));
  }
}
