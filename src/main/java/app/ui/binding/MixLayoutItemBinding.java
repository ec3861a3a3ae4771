/*
 * Binds the mix layout item view, a ConstraintLayout holding a guideline, a logo image, and title
 * and description labels. bind checks the four children in order, then reuses the root as the
 * mixLayoutItem field, so getRoot and mixLayoutItem return the same view. Any child missing from
 * the inflated tree stops binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class MixLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  /**
   * Holds the same view as rootView; bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout mixLayoutItem;

  private MixLayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgLogo, @NonNull TextView labelDescription,
      @NonNull TextView labelTitle, @NonNull ConstraintLayout mixLayoutItem) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
    this.mixLayoutItem = mixLayoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attachToRoot stays false, leaving attachment
    // to the branch below.
    View root = inflater.inflate(R.layout.comp_mix_layout_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixLayoutItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guideline;
      // The Guideline draws nothing but must still exist in the layout; without it binding fails
      // before the logo is checked.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Taken from the root only after all four lookups succeed, so the cast runs once every child
      // is found; a root that is not a ConstraintLayout then throws ClassCastException.
      ConstraintLayout mixLayoutItem = (ConstraintLayout) rootView;

      return new MixLayoutItemBinding((ConstraintLayout) rootView, guideline, imgLogo,
          labelDescription, labelTitle, mixLayoutItem);
    }
    // For a missing labelTitle, for example, id is R.id.labelTitle and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51752").concat(missingId));
  }
}
