/*
 * Gives typed access to the views of the profile_automatic_topup_setup layout so callers do not
 * look each one up. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds nine children by id in a fixed order and calls the private constructor only after all of
 * them are found, so every instance holds non-null views. The root must be a ConstraintLayout
 * because bind casts it, and getRoot hands back that same object for the caller to place on
 * screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class AutomaticTopupSetupBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final TextView errorListDescription;

  @NonNull
  public final TextView errorListHeader;

  @NonNull
  public final ImageView iconRecentNotFound;

  @NonNull
  public final NestedScrollView lytContent;

  @NonNull
  public final ConstraintLayout recentNotFound;

  @NonNull
  public final HistoryRecyclerView rvListTopup;

  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private so that bind is the only way to build an instance; it checks none of its arguments and
   * relies on the null checks bind has already made.
   */
  private AutomaticTopupSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView btnContinue, @NonNull TextView errorListDescription,
      @NonNull TextView errorListHeader, @NonNull ImageView iconRecentNotFound,
      @NonNull NestedScrollView lytContent, @NonNull ConstraintLayout recentNotFound,
      @NonNull HistoryRecyclerView rvListTopup, @NonNull View shadow,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.errorListDescription = errorListDescription;
    this.errorListHeader = errorListHeader;
    this.iconRecentNotFound = iconRecentNotFound;
    this.lytContent = lytContent;
    this.recentNotFound = recentNotFound;
    this.rvListTopup = rvListTopup;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomaticTopupSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the XML alone and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomaticTopupSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and parent is passed only so that LayoutInflater can build
    // layout params for the root; attaching by hand below keeps the returned view the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.profile_automatic_topup_setup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomaticTopupSetupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, and id still holds the id
    // just tried. For example, a missing error_list_header leaves id equal to
    // R.id.error_list_header for the message below.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches below rootView, not rootView itself, and the target type is
      // inferred from the variable, so a view of another class throws ClassCastException rather
      // than yielding null.
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.error_list_description;
      TextView errorListDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorListDescription == null) {
        break missingId;
      }

      id = R.id.error_list_header;
      TextView errorListHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorListHeader == null) {
        break missingId;
      }

      id = R.id.icon_recent_not_found;
      ImageView iconRecentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (iconRecentNotFound == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      NestedScrollView lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.recent_not_found;
      ConstraintLayout recentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (recentNotFound == null) {
        break missingId;
      }

      id = R.id.rv_list_topup;
      HistoryRecyclerView rvListTopup = ViewBindings.findChildViewById(rootView, id);
      if (rvListTopup == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new AutomaticTopupSetupBinding((ConstraintLayout) rootView, btnContinue,
          errorListDescription, errorListHeader, iconRecentNotFound, lytContent, recentNotFound,
          rvListTopup, shadow, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies exactly
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The looked-up text is a fixed prefix, and the missing resource name is appended after it.
    throw new NullPointerException(StringLookup.getDecodedStringCached("54022").concat(missingId));
  }
}
