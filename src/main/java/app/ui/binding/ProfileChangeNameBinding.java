/*
 * Binds the profile_change_name layout, exposing a bottom bar used as the continue control, a
 * shadow view, a top app bar and a name form field, on a LinearLayoutCompat root. inflate creates
 * the tree unattached, adds it to a parent only on request, and passes it to bind. bind resolves
 * each child by id in a fixed order and throws on the first one that is missing, so a returned
 * holder has all four views set.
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
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

/**
 * A helper class for simplified view binding.
 * This class is needed to get views without null check.
 */
public final class ProfileChangeNameBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final FormField txtName;

  private ProfileChangeNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnContinue, @NonNull View shadow, @NonNull TopAppBarView toolbar,
      @NonNull FormField txtName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during this call. Attaching happens just below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChangeNameBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // The lookup order is btnContinue, shadow, toolbar, then txtName. If both toolbar and txtName
    // are absent, the break happens at toolbar and id names that child.
    missingId: {
      id = R.id.btnContinue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // This is the last lookup, so id holds txtName only when every earlier child was found.
      id = R.id.txtName;
      FormField txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The constructor receives views already checked for null. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ProfileChangeNameBinding((LinearLayoutCompat) rootView, btnContinue, shadow,
          toolbar, txtName);
    }
    // The resource name of the failed id is appended to the text looked up under this file's key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54256").concat(missingId));
  }
}
