/*
 * Binds the children of an inflated QR scanner layout to typed fields. inflate looks up a focus
 * overlay and a camera preview by id, and builds the binding only when both are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import sdk.payment.core.R;
import app.ui.overlay.FocusOverlayView;

public final class QrScannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FocusOverlayView cameraOverlay;

  /**
   * A CameraX PreviewView; a camera preview use case has to be given its surface provider before
   * any frames show.
   */
  @NonNull
  public final PreviewView viewFinder;

  public QrScannerBinding(@NonNull FrameLayout rootView, @NonNull FocusOverlayView cameraOverlay,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the FrameLayout root comes back unattached and the caller must add it
    // to a container.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_qr_scanner_comp_view, null, false);
    // id always holds the child being looked up, so a missing one can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id naming the view that could not be
    // found.
    missingId: {
      id = R.id.cameraOverlay;
      FocusOverlayView cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new QrScannerBinding((FrameLayout) rootView, cameraOverlay, viewFinder);
    }
    // Yields the package:type/entry name of the missing view, for example one ending in
    // id/viewFinder if only the preview is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("79545").concat(missingId));
  }
}
