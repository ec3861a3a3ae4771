/*
 * Binds the views of the biller_outside_operational_hours layout to typed fields, so callers reach
 * them without repeated id lookups. Either inflate overload inflates the layout and passes its
 * root to bind, or a caller can run bind on a root it already has. bind looks up five children by
 * id in a fixed order. On the first miss it throws with that view's resource name; otherwise it
 * casts the root to LinearLayoutCompat and builds a holder whose fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;

public final class BillerOutsideHoursBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayoutCompat; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelErrorMsg;

  @NonNull
  public final TextView operationalHoursMessageInformation;

  @NonNull
  public final ToolbarView toolbar;

  private BillerOutsideHoursBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull LinearLayoutCompat emptyView, @NonNull ImageView imgIcon,
                                    @NonNull TextView labelErrorMsg, @NonNull TextView operationalHoursMessageInformation,
                                    @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgIcon = imgIcon;
    this.labelErrorMsg = labelErrorMsg;
    this.operationalHoursMessageInformation = operationalHoursMessageInformation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerOutsideHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerOutsideHoursBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view. The
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.biller_outside_operational_hours, parent, false);
    // If attachToParent is true but parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerOutsideHoursBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelErrorMsg;
      TextView labelErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorMsg == null) {
        break missingId;
      }

      id = R.id.operationalHoursMessageInformation;
      TextView operationalHoursMessageInformation = ViewBindings.findChildViewById(rootView, id);
      if (operationalHoursMessageInformation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BillerOutsideHoursBinding((LinearLayoutCompat) rootView, emptyView, imgIcon,
          labelErrorMsg, operationalHoursMessageInformation, toolbar);
    }
    // Only a break reaches this line, so id holds the first id that was not found. For example, if
    // emptyView is present but imgIcon is not, id is R.id.imgIcon, and the name has the form
    // package:id/imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text cached under this lookup key, with the missing view's resource name
    // appended.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52545").concat(missingId));
  }
}
