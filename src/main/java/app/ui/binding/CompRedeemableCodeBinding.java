/*
 * Holds typed references to the views of the comp_redeemable_code layout, whose root is a
 * LinearLayoutCompat holding two ConstraintLayout containers, a clipboard icon and three text
 * views. bind looks up each child by id in declaration order and builds the holder when all are
 * present. If one is absent, it throws with the name of the first missing id. The inflate
 * overloads just create the tree and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class CompRedeemableCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView clipboardIcon;

  /**
   * Refers to the same object as the root. bind takes it from rootView directly instead of
   * searching, since the lookup helper only examines descendants of the root.
   */
  @NonNull
  public final LinearLayoutCompat compRedeemableCode;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final ConstraintLayout outerContainer;

  @NonNull
  public final TextView redeemableCode;

  @NonNull
  public final TextView redeemableGuide;

  @NonNull
  public final TextView title;

  private CompRedeemableCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView clipboardIcon, @NonNull LinearLayoutCompat compRedeemableCode,
      @NonNull ConstraintLayout innerContainer, @NonNull ConstraintLayout outerContainer,
      @NonNull TextView redeemableCode, @NonNull TextView redeemableGuide, @NonNull TextView title) {
    this.rootView = rootView;
    this.clipboardIcon = clipboardIcon;
    this.compRedeemableCode = compRedeemableCode;
    this.innerContainer = innerContainer;
    this.outerContainer = outerContainer;
    this.redeemableCode = redeemableCode;
    this.redeemableGuide = redeemableGuide;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompRedeemableCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompRedeemableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachment, if requested,
    // happens after.
    View root = inflater.inflate(R.layout.comp_redeemable_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompRedeemableCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.clipboard_icon;
      ImageView clipboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipboardIcon == null) {
        break missingId;
      }

      // Taken from the root itself, so this step cannot fail and leaves id unchanged.
      LinearLayoutCompat compRedeemableCode = (LinearLayoutCompat) rootView;

      id = R.id.inner_container;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.outer_container;
      ConstraintLayout outerContainer = ViewBindings.findChildViewById(rootView, id);
      if (outerContainer == null) {
        break missingId;
      }

      id = R.id.redeemable_code;
      TextView redeemableCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemableCode == null) {
        break missingId;
      }

      id = R.id.redeemable_guide;
      TextView redeemableGuide = ViewBindings.findChildViewById(rootView, id);
      if (redeemableGuide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same rootView cast is passed twice, once as the private root and once as
      // compRedeemableCode.
      return new CompRedeemableCodeBinding((LinearLayoutCompat) rootView, clipboardIcon,
          compRedeemableCode, innerContainer, outerContainer, redeemableCode, redeemableGuide,
          title);
    }
    // Builds the error text from a looked-up prefix plus the resource name of the missing id, such
    // as one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52121").concat(missingId));
  }
}
