/*
 * Binds the kyc_identity_form layout: it looks up twenty required child views and holds them,
 * together with the LinearLayoutCompat root, in public final fields. The inflate overloads inflate
 * the layout and always finish by calling bind on the inflated root. bind can also be called
 * directly on a root that is already inflated. Lookups run in a fixed order and stop at the first
 * missing view, which is then named in a NullPointerException. When the call succeeds, every field
 * is non-null for the binding's whole lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class KycIdentityFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * First of sixteen AutoCompleteTextView fields, actAlamat through actVillage. Each is bound to
   * the layout view whose snake_case ID matches its name, for example actRt to act_rt.
   */
  @NonNull
  public final AutoCompleteTextView actAlamat;

  @NonNull
  public final AutoCompleteTextView actCity;

  @NonNull
  public final AutoCompleteTextView actDistrict;

  @NonNull
  public final AutoCompleteTextView actGender;

  @NonNull
  public final AutoCompleteTextView actIdentityType;

  @NonNull
  public final AutoCompleteTextView actJob;

  @NonNull
  public final AutoCompleteTextView actNamaLengkap;

  @NonNull
  public final AutoCompleteTextView actNationality;

  @NonNull
  public final AutoCompleteTextView actNik;

  @NonNull
  public final AutoCompleteTextView actPostalCode;

  @NonNull
  public final AutoCompleteTextView actProvince;

  @NonNull
  public final AutoCompleteTextView actRt;

  @NonNull
  public final AutoCompleteTextView actRw;

  @NonNull
  public final AutoCompleteTextView actTanggalLahir;

  @NonNull
  public final AutoCompleteTextView actTempatLahir;

  @NonNull
  public final AutoCompleteTextView actVillage;

  /**
   * Bound to bottom_bar; its type is BottomBarView, so the view at that ID must be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * tvErrorDatebirth and tvErrorNik are plain TextViews bound to tv_error_datebirth and
   * tv_error_nik; bind requires both, just like the input fields.
   */
  @NonNull
  public final TextView tvErrorDatebirth;

  @NonNull
  public final TextView tvErrorNik;

  /**
   * Takes the root plus twenty views. The argument order must match the call at the end of bind,
   * because many parameters share the same type and a swap would compile without error.
   */
  private KycIdentityFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AutoCompleteTextView actAlamat, @NonNull AutoCompleteTextView actCity,
      @NonNull AutoCompleteTextView actDistrict, @NonNull AutoCompleteTextView actGender,
      @NonNull AutoCompleteTextView actIdentityType, @NonNull AutoCompleteTextView actJob,
      @NonNull AutoCompleteTextView actNamaLengkap, @NonNull AutoCompleteTextView actNationality,
      @NonNull AutoCompleteTextView actNik, @NonNull AutoCompleteTextView actPostalCode,
      @NonNull AutoCompleteTextView actProvince, @NonNull AutoCompleteTextView actRt,
      @NonNull AutoCompleteTextView actRw, @NonNull AutoCompleteTextView actTanggalLahir,
      @NonNull AutoCompleteTextView actTempatLahir, @NonNull AutoCompleteTextView actVillage,
      @NonNull BottomBarView bottomBar, @NonNull TopAppBarView toolbar,
      @NonNull TextView tvErrorDatebirth, @NonNull TextView tvErrorNik) {
    this.rootView = rootView;
    this.actAlamat = actAlamat;
    this.actCity = actCity;
    this.actDistrict = actDistrict;
    this.actGender = actGender;
    this.actIdentityType = actIdentityType;
    this.actJob = actJob;
    this.actNamaLengkap = actNamaLengkap;
    this.actNationality = actNationality;
    this.actNik = actNik;
    this.actPostalCode = actPostalCode;
    this.actProvince = actProvince;
    this.actRt = actRt;
    this.actRw = actRw;
    this.actTanggalLahir = actTanggalLahir;
    this.actTempatLahir = actTempatLahir;
    this.actVillage = actVillage;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.tvErrorDatebirth = tvErrorDatebirth;
    this.tvErrorNik = tvErrorNik;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIdentityFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIdentityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value equal to the layout's own root, which
    // bind then searches and casts. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.kyc_identity_form, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIdentityFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either stores a view or breaks out of this block. Execution reaches the
    // constructor only if all twenty views are found.
    missingId: {
      // id is assigned before each lookup, so after a break it holds the first missing ID. Lookups
      // follow the alphabetical order of the IDs, act_alamat first and tv_error_nik last. For
      // example, if both act_rt and tv_error_nik are absent, only act_rt is reported.
      id = R.id.act_alamat;
      // findChildViewById searches rootView's descendants and is generic, so the assignment casts
      // the found view to AutoCompleteTextView; a view of another type at this ID throws
      // ClassCastException.
      AutoCompleteTextView actAlamat = ViewBindings.findChildViewById(rootView, id);
      if (actAlamat == null) {
        break missingId;
      }

      id = R.id.act_city;
      AutoCompleteTextView actCity = ViewBindings.findChildViewById(rootView, id);
      if (actCity == null) {
        break missingId;
      }

      id = R.id.act_district;
      AutoCompleteTextView actDistrict = ViewBindings.findChildViewById(rootView, id);
      if (actDistrict == null) {
        break missingId;
      }

      id = R.id.act_gender;
      AutoCompleteTextView actGender = ViewBindings.findChildViewById(rootView, id);
      if (actGender == null) {
        break missingId;
      }

      id = R.id.act_identity_type;
      AutoCompleteTextView actIdentityType = ViewBindings.findChildViewById(rootView, id);
      if (actIdentityType == null) {
        break missingId;
      }

      id = R.id.act_job;
      AutoCompleteTextView actJob = ViewBindings.findChildViewById(rootView, id);
      if (actJob == null) {
        break missingId;
      }

      id = R.id.act_nama_lengkap;
      AutoCompleteTextView actNamaLengkap = ViewBindings.findChildViewById(rootView, id);
      if (actNamaLengkap == null) {
        break missingId;
      }

      id = R.id.act_nationality;
      AutoCompleteTextView actNationality = ViewBindings.findChildViewById(rootView, id);
      if (actNationality == null) {
        break missingId;
      }

      id = R.id.act_nik;
      AutoCompleteTextView actNik = ViewBindings.findChildViewById(rootView, id);
      if (actNik == null) {
        break missingId;
      }

      id = R.id.act_postal_code;
      AutoCompleteTextView actPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (actPostalCode == null) {
        break missingId;
      }

      id = R.id.act_province;
      AutoCompleteTextView actProvince = ViewBindings.findChildViewById(rootView, id);
      if (actProvince == null) {
        break missingId;
      }

      id = R.id.act_rt;
      AutoCompleteTextView actRt = ViewBindings.findChildViewById(rootView, id);
      if (actRt == null) {
        break missingId;
      }

      id = R.id.act_rw;
      AutoCompleteTextView actRw = ViewBindings.findChildViewById(rootView, id);
      if (actRw == null) {
        break missingId;
      }

      id = R.id.act_tanggal_lahir;
      AutoCompleteTextView actTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (actTanggalLahir == null) {
        break missingId;
      }

      id = R.id.act_tempat_lahir;
      AutoCompleteTextView actTempatLahir = ViewBindings.findChildViewById(rootView, id);
      if (actTempatLahir == null) {
        break missingId;
      }

      id = R.id.act_village;
      AutoCompleteTextView actVillage = ViewBindings.findChildViewById(rootView, id);
      if (actVillage == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // R.id.toolbar is a shared ID, but the search is limited to rootView's descendants, so only
      // this layout's toolbar is matched.
      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_datebirth;
      TextView tvErrorDatebirth = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDatebirth == null) {
        break missingId;
      }

      id = R.id.tv_error_nik;
      TextView tvErrorNik = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNik == null) {
        break missingId;
      }

      // The root cast requires kyc_identity_form's top-level view to be a LinearLayoutCompat;
      // otherwise it throws ClassCastException.
      return new KycIdentityFormBinding((LinearLayoutCompat) rootView, actAlamat, actCity,
          actDistrict, actGender, actIdentityType, actJob, actNamaLengkap, actNationality, actNik,
          actPostalCode, actProvince, actRt, actRw, actTanggalLahir, actTempatLahir, actVillage,
          bottomBar, toolbar, tvErrorDatebirth, tvErrorNik);
    }
    // getResourceName turns the failing int ID back into its full name, such as package:id/act_rt.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a text looked up by key in StringLookup, with the missing resource name
    // appended to it.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52257").concat(missingId));
  }
}
