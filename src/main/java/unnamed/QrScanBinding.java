/*
 * Looks up the scan screen's seven child views under a root and keeps them in final fields. bind
 * searches for them one by one inside a labelled block and breaks out at the first that is absent,
 * then throws with that view's resource name. The private constructor is called only when all
 * seven are found, and getRoot returns the ConstraintLayout it was given.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.inputpin.ButtonView;
import app.sdk.qris.R;
import app.sdk.qris.component.QrScanComponent;
import app.sdk.qris.component.ToolbarComponent;
import app.strings.StringDecoder;

/** Binding of the QR scan screen (jaldezo_sdk_qr_scan_v2_fragment). */
public final class QrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnQrCodeCpm;

  @NonNull
  public final LinearLayout layoutFlash;

  @NonNull
  public final LinearLayout layoutGalery;

  @NonNull
  public final TextView lblCobrand;

  @NonNull
  public final TextView lblJaldezo;

  @NonNull
  public final QrScanComponent qrCameraScan;

  @NonNull
  public final ToolbarComponent toolbar;

  /**
   * Private, so bind is the only way to build one, and every field holds a view that bind has
   * found.
   */
  private QrScanBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView btnQrCodeCpm,
      @NonNull LinearLayout layoutFlash, @NonNull LinearLayout layoutGalery,
      @NonNull TextView lblCobrand, @NonNull TextView lblJaldezo,
      @NonNull QrScanComponent qrCameraScan, @NonNull ToolbarComponent toolbar) {
    this.rootView = rootView;
    this.btnQrCodeCpm = btnQrCodeCpm;
    this.layoutFlash = layoutFlash;
    this.layoutGalery = layoutGalery;
    this.lblCobrand = lblCobrand;
    this.lblJaldezo = lblJaldezo;
    this.qrCameraScan = qrCameraScan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanBinding bind(@NonNull View rootView) {
    // Declared outside the block and set just before each lookup, so after a break it still holds
    // the id that failed. For example, if layoutGalery is absent, btnQrCodeCpm and layoutFlash
    // were already found and id is R.id.layoutGalery.
    int id;
    missingId: {
      id = R.id.btnQrCodeCpm;
      ButtonView btnQrCodeCpm = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCodeCpm == null) {
        break missingId;
      }
      id = R.id.layoutFlash;
      LinearLayout layoutFlash = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlash == null) {
        break missingId;
      }
      id = R.id.layoutGalery;
      LinearLayout layoutGalery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalery == null) {
        break missingId;
      }
      id = R.id.lblCobrand;
      TextView lblCobrand = ViewBindings.findChildViewById(rootView, id);
      if (lblCobrand == null) {
        break missingId;
      }
      id = R.id.lblJaldezo;
      TextView lblJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (lblJaldezo == null) {
        break missingId;
      }
      id = R.id.qrCameraScan;
      QrScanComponent qrCameraScan = ViewBindings.findChildViewById(rootView, id);
      if (qrCameraScan == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ToolbarComponent toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after every child was found, so a wrong
      // root type throws ClassCastException rather than the missing-view exception.
      return new QrScanBinding((ConstraintLayout) rootView, btnQrCodeCpm, layoutFlash, layoutGalery,
          lblCobrand, lblJaldezo, qrCameraScan, toolbar);
    }
    // This local shares the label's name, which Java allows because labels have their own
    // namespace. The message built next is a decoded prefix followed by this resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("79545").concat(missingId));
  }
}
