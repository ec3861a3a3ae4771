/*
 * Gives typed access to the paylater maintenance screen: a toolbar, an icon, an error title, two
 * message labels and the container that groups them. inflate builds the screen from its layout and
 * passes it to bind, which resolves all six children by id before constructing the holder, so a
 * returned instance never has a missing view. A lookup failure stops at the first absent id and
 * throws with that id's resource name.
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

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.ToolbarView;

public final class PaylaterMaintenanceScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container found by id, distinct from rootView even though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelDirectToBiller;

  @NonNull
  public final TextView labelErrorTitle;

  @NonNull
  public final TextView maucashCsMessage;

  @NonNull
  public final ToolbarView toolbar;

  private PaylaterMaintenanceScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emptyView,
      @NonNull ImageView imgIcon, @NonNull TextView labelDirectToBiller,
      @NonNull TextView labelErrorTitle, @NonNull TextView maucashCsMessage,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgIcon = imgIcon;
    this.labelDirectToBiller = labelDirectToBiller;
    this.labelErrorTitle = labelErrorTitle;
    this.maucashCsMessage = maucashCsMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterMaintenanceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterMaintenanceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the screen's own root is bound; the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.paylater_maintenance_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterMaintenanceScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emptyView, imgIcon, the two labels, the message and the toolbar last, so a
    // layout missing both the icon and the toolbar reports only the icon.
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

      id = R.id.labelDirectToBiller;
      TextView labelDirectToBiller = ViewBindings.findChildViewById(rootView, id);
      if (labelDirectToBiller == null) {
        break missingId;
      }

      id = R.id.labelErrorTitle;
      TextView labelErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorTitle == null) {
        break missingId;
      }

      id = R.id.maucashCsMessage;
      TextView maucashCsMessage = ViewBindings.findChildViewById(rootView, id);
      if (maucashCsMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as ToolbarView; a view with this id of another type fails with a ClassCastException
      // on assignment, not at the null check below.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new PaylaterMaintenanceScreenBinding((LinearLayoutCompat) rootView, emptyView, imgIcon,
          labelDirectToBiller, labelErrorTitle, maucashCsMessage, toolbar);
    }
    // Only reached by a break; the text from StringDecoder is joined with the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("52041").concat(missingId));
  }
}
