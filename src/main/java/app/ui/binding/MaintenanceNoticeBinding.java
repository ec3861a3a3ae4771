/*
 * Inflates R.layout.maintenance_notice and binds five of its views, a LinearLayoutCompat, an
 * ImageView, two TextViews and a ToolbarView, into public final fields. Every inflate path ends in
 * bind, which searches the root for each id in turn and constructs the binding through the private
 * constructor only when all five are present.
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

public final class MaintenanceNoticeBinding implements ViewBinding {
  @NonNull public final LinearLayoutCompat emptyView;

  @NonNull public final ImageView imgIcon;

  @NonNull public final TextView maintenanceNoticeDesc;

  @NonNull public final TextView maintenanceNoticeHead;

  /**
   * Kept private and returned by getRoot, holding the inflated root after bind has cast it to
   * LinearLayoutCompat.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final ToolbarView toolbar;

  private MaintenanceNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emptyView, @NonNull ImageView imgIcon,
      @NonNull TextView maintenanceNoticeDesc, @NonNull TextView maintenanceNoticeHead,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgIcon = imgIcon;
    this.maintenanceNoticeDesc = maintenanceNoticeDesc;
    this.maintenanceNoticeHead = maintenanceNoticeHead;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because it is only used by hand
    // after inflating.
    View root = inflater.inflate(R.layout.maintenance_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Checks run emptyView, imgIcon, maintenanceNoticeDesc, maintenanceNoticeHead, toolbar; if
      // only the two text views were absent, maintenanceNoticeDesc is reported because it comes
      // first.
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

      id = R.id.maintenanceNoticeDesc;
      TextView maintenanceNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNoticeDesc == null) {
        break missingId;
      }

      id = R.id.maintenanceNoticeHead;
      TextView maintenanceNoticeHead = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceNoticeHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only once every child has been found.
      return new MaintenanceNoticeBinding((LinearLayoutCompat) rootView, emptyView, imgIcon,
          maintenanceNoticeDesc, maintenanceNoticeHead, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's full resource name is appended to the text looked up under this key.
    throw new NullPointerException(StringLookup.get("54021").concat(missingId));
  }
}
