/*
 * Binds the views of the R.layout.biller_bpjs_tk_landing_registration_fragment layout to typed
 * public fields, so callers need not look each one up. Either inflate method builds the layout and
 * passes its root to bind. bind looks up all ten child views by id in a fixed order and calls the
 * private constructor only after every lookup succeeds. The first id it cannot find ends the call
 * with a NullPointerException that names that resource, so any instance that exists holds every
 * view.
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
import app.ui.components.ContinueButton;

public final class BpjsRegistrationFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayoutCompat, so a root of
   * another type throws ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContinueButton btnPay;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvDeskripsiKedua;

  @NonNull
  public final TextView tvDeskripsiPertama;

  @NonNull
  public final TextView tvJaminan;

  @NonNull
  public final TextView tvJaminanHariTua;

  @NonNull
  public final TextView tvJaminanKecelakaanKerja;

  @NonNull
  public final TextView tvJaminanKematian;

  @NonNull
  public final TextView tvJudulRegistrasiBpu;

  private BpjsRegistrationFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnPay, @NonNull ImageView imgIcon, @NonNull ToolbarView toolbar,
      @NonNull TextView tvDeskripsiKedua, @NonNull TextView tvDeskripsiPertama,
      @NonNull TextView tvJaminan, @NonNull TextView tvJaminanHariTua,
      @NonNull TextView tvJaminanKecelakaanKerja, @NonNull TextView tvJaminanKematian,
      @NonNull TextView tvJudulRegistrasiBpu) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgIcon = imgIcon;
    this.toolbar = toolbar;
    this.tvDeskripsiKedua = tvDeskripsiKedua;
    this.tvDeskripsiPertama = tvDeskripsiPertama;
    this.tvJaminan = tvJaminan;
    this.tvJaminanHariTua = tvJaminanHariTua;
    this.tvJaminanKecelakaanKerja = tvJaminanKecelakaanKerja;
    this.tvJaminanKematian = tvJaminanKematian;
    this.tvJudulRegistrasiBpu = tvJudulRegistrasiBpu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BpjsRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpjsRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater returns the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.biller_bpjs_tk_landing_registration_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpjsRegistrationFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the message names the
      // first. For example, with imgIcon and toolbar both absent, id still holds R.id.imgIcon at
      // the break.
      id = R.id.btnPay;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is cast to ContinueButton on assignment, so a view of another class throws
      // ClassCastException instead of breaking out.
      ContinueButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_deskripsi_kedua;
      TextView tvDeskripsiKedua = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsiKedua == null) {
        break missingId;
      }

      id = R.id.tv_deskripsi_pertama;
      TextView tvDeskripsiPertama = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsiPertama == null) {
        break missingId;
      }

      id = R.id.tv_jaminan;
      TextView tvJaminan = ViewBindings.findChildViewById(rootView, id);
      if (tvJaminan == null) {
        break missingId;
      }

      id = R.id.tv_jaminan_hari_tua;
      TextView tvJaminanHariTua = ViewBindings.findChildViewById(rootView, id);
      if (tvJaminanHariTua == null) {
        break missingId;
      }

      id = R.id.tv_jaminan_kecelakaan_kerja;
      TextView tvJaminanKecelakaanKerja = ViewBindings.findChildViewById(rootView, id);
      if (tvJaminanKecelakaanKerja == null) {
        break missingId;
      }

      id = R.id.tv_jaminan_kematian;
      TextView tvJaminanKematian = ViewBindings.findChildViewById(rootView, id);
      if (tvJaminanKematian == null) {
        break missingId;
      }

      id = R.id.tv_judul_registrasi_bpu;
      TextView tvJudulRegistrasiBpu = ViewBindings.findChildViewById(rootView, id);
      if (tvJudulRegistrasiBpu == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new BpjsRegistrationFragmentBinding((LinearLayoutCompat) rootView, btnPay, imgIcon,
          toolbar, tvDeskripsiKedua, tvDeskripsiPertama, tvJaminan, tvJaminanHariTua,
          tvJaminanKecelakaanKerja, tvJaminanKematian, tvJudulRegistrasiBpu);
    }
    // Only a break reaches here, so id holds the missing view's id. getResourceName turns that id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52578").concat(missingId));
  }
}
