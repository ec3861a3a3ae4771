/*
 * Binds the fragment_review_ektp_information layout, a LinearLayoutCompat form, to 34 typed child
 * views: fifteen AutoCompleteTextView inputs, sixteen error TextViews, a BottomBarView, a
 * StepBarView and a TopAppBarView. inflate builds the tree from the layout and passes its root to
 * bind. bind resolves every child by id, and the private constructor only stores what bind found.
 * All fields are final, so once built the binding keeps pointing at views inside that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.stepbar.view.StepBarView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class ReviewEktpInformationBinding implements ViewBinding {
    /**
     * The inflated layout root. getRootView returns it with its concrete type, and getRoot returns
     * the same object as a plain View.
     */
    private final LinearLayoutCompat rootView;

    /**
     * The fifteen act fields are AutoCompleteTextView inputs. None of them can be null on a
     * returned binding, because bind throws before construction if any lookup fails.
     */
    public final AutoCompleteTextView actAlamatLengkap;

    public final AutoCompleteTextView actJenisKelamin;

    public final AutoCompleteTextView actKecamatan;

    public final AutoCompleteTextView actKelurahan;

    public final AutoCompleteTextView actKewarganegaraan;

    public final AutoCompleteTextView actKodePos;

    public final AutoCompleteTextView actKotaKabupaten;

    public final AutoCompleteTextView actNamaIbuKandung;

    public final AutoCompleteTextView actNamaLengkap;

    public final AutoCompleteTextView actNik;

    public final AutoCompleteTextView actProvinsi;

    public final AutoCompleteTextView actRtRw;

    public final AutoCompleteTextView actStatusPerkawinan;

    public final AutoCompleteTextView actTanggalLahir;

    public final AutoCompleteTextView actTempatLahir;

    /**
     * Typed as a BottomBarView rather than a Button, so callers work through that view's own API.
     */
    public final BottomBarView btnContinue;

    /**
     * Sixteen error TextViews follow: fifteen whose names end in Empty, plus
     * errorNikKurang16digit. The binding only exposes them and never changes their visibility or
     * text.
     */
    public final TextView errorAlamatEmpty;

    public final TextView errorJenisKelaminEmpty;

    public final TextView errorKecamatanEmpty;

    public final TextView errorKelurahanEmpty;

    public final TextView errorKewarganegaraanEmpty;

    public final TextView errorKodePosEmpty;

    public final TextView errorKotaEmpty;

    public final TextView errorMotherNameEmpty;

    public final TextView errorNameEmpty;

    public final TextView errorNikEmpty;

    public final TextView errorNikKurang16digit;

    public final TextView errorProvinsiEmpty;

    public final TextView errorRtrwEmpty;

    public final TextView errorStatusPerkawinanEmpty;

    public final TextView errorTanggalLahirEmpty;

    public final TextView errorTempatLahirEmpty;

    /**
     * StepBarView from app.stepbar.view, found under the id ktp_form_ocr_stepbar.
     */
    public final StepBarView ktpFormOcrStepbar;

    public final TopAppBarView toolbar;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null. The
     * parameter order must match the call in bind exactly: neighbouring parameters share a type,
     * so a swapped pair would still compile and bind the wrong views.
     */
    private ReviewEktpInformationBinding(LinearLayoutCompat rootView,
            AutoCompleteTextView actAlamatLengkap, AutoCompleteTextView actJenisKelamin,
            AutoCompleteTextView actKecamatan, AutoCompleteTextView actKelurahan,
            AutoCompleteTextView actKewarganegaraan, AutoCompleteTextView actKodePos,
            AutoCompleteTextView actKotaKabupaten, AutoCompleteTextView actNamaIbuKandung,
            AutoCompleteTextView actNamaLengkap, AutoCompleteTextView actNik,
            AutoCompleteTextView actProvinsi, AutoCompleteTextView actRtRw,
            AutoCompleteTextView actStatusPerkawinan, AutoCompleteTextView actTanggalLahir,
            AutoCompleteTextView actTempatLahir, BottomBarView btnContinue,
            TextView errorAlamatEmpty, TextView errorJenisKelaminEmpty, TextView errorKecamatanEmpty,
            TextView errorKelurahanEmpty, TextView errorKewarganegaraanEmpty,
            TextView errorKodePosEmpty, TextView errorKotaEmpty, TextView errorMotherNameEmpty,
            TextView errorNameEmpty, TextView errorNikEmpty, TextView errorNikKurang16digit,
            TextView errorProvinsiEmpty, TextView errorRtrwEmpty,
            TextView errorStatusPerkawinanEmpty, TextView errorTanggalLahirEmpty,
            TextView errorTempatLahirEmpty, StepBarView ktpFormOcrStepbar, TopAppBarView toolbar) {
        // Plain assignments with no checks, because all validation has already happened in bind.
        this.rootView = rootView;
        this.actAlamatLengkap = actAlamatLengkap;
        this.actJenisKelamin = actJenisKelamin;
        this.actKecamatan = actKecamatan;
        this.actKelurahan = actKelurahan;
        this.actKewarganegaraan = actKewarganegaraan;
        this.actKodePos = actKodePos;
        this.actKotaKabupaten = actKotaKabupaten;
        this.actNamaIbuKandung = actNamaIbuKandung;
        this.actNamaLengkap = actNamaLengkap;
        this.actNik = actNik;
        this.actProvinsi = actProvinsi;
        this.actRtRw = actRtRw;
        this.actStatusPerkawinan = actStatusPerkawinan;
        this.actTanggalLahir = actTanggalLahir;
        this.actTempatLahir = actTempatLahir;
        this.btnContinue = btnContinue;
        this.errorAlamatEmpty = errorAlamatEmpty;
        this.errorJenisKelaminEmpty = errorJenisKelaminEmpty;
        this.errorKecamatanEmpty = errorKecamatanEmpty;
        this.errorKelurahanEmpty = errorKelurahanEmpty;
        this.errorKewarganegaraanEmpty = errorKewarganegaraanEmpty;
        this.errorKodePosEmpty = errorKodePosEmpty;
        this.errorKotaEmpty = errorKotaEmpty;
        this.errorMotherNameEmpty = errorMotherNameEmpty;
        this.errorNameEmpty = errorNameEmpty;
        this.errorNikEmpty = errorNikEmpty;
        this.errorNikKurang16digit = errorNikKurang16digit;
        this.errorProvinsiEmpty = errorProvinsiEmpty;
        this.errorRtrwEmpty = errorRtrwEmpty;
        this.errorStatusPerkawinanEmpty = errorStatusPerkawinanEmpty;
        this.errorTanggalLahirEmpty = errorTanggalLahirEmpty;
        this.errorTempatLahirEmpty = errorTempatLahirEmpty;
        this.ktpFormOcrStepbar = ktpFormOcrStepbar;
        this.toolbar = toolbar;
    }

    /**
     * Gives callers the root as a LinearLayoutCompat. getRoot wraps this method to satisfy the
     * ViewBinding interface.
     */
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    /**
     * Shortcut with a null parent, so LayoutInflater builds no layout params from the root's
     * layout attributes and nothing is attached.
     */
    public static ReviewEktpInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewEktpInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, even when attachToParent is true. Passing true would make
        // inflate return the parent instead of the layout root, and bind would then search and
        // cast the parent.
        View root = inflater.inflate(R.layout.fragment_review_ektp_information, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws
        // NullPointerException. The view is added before bind runs, so a failure in bind still
        // leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree contains all 34 ids, whether freshly inflated or already on
     * screen. The root must be a LinearLayoutCompat or the final cast throws ClassCastException.
     */
    public static ReviewEktpInformationBinding bind(View rootView) {
        // Updated before each lookup, so when a break leaves the block, id still names the view
        // that was missing.
        int id;
        // This labelled block gives all 34 lookups one shared failure path: any null result breaks
        // out, and only the return at its end bypasses the throw below.
        missingId: {
            // Lookups run in alphabetical order of their id names and stop at the first miss, so
            // only one missing id is reported even if several are absent.
            id = R.id.act_alamat_lengkap;
            AutoCompleteTextView actAlamatLengkap = ViewBindings.findChildViewById(rootView, id);
            if (actAlamatLengkap == null) {
                break missingId;
            }

            id = R.id.act_jenis_kelamin;
            AutoCompleteTextView actJenisKelamin = ViewBindings.findChildViewById(rootView, id);
            if (actJenisKelamin == null) {
                break missingId;
            }

            id = R.id.act_kecamatan;
            AutoCompleteTextView actKecamatan = ViewBindings.findChildViewById(rootView, id);
            if (actKecamatan == null) {
                break missingId;
            }

            id = R.id.act_kelurahan;
            AutoCompleteTextView actKelurahan = ViewBindings.findChildViewById(rootView, id);
            if (actKelurahan == null) {
                break missingId;
            }

            id = R.id.act_kewarganegaraan;
            AutoCompleteTextView actKewarganegaraan = ViewBindings.findChildViewById(rootView, id);
            if (actKewarganegaraan == null) {
                break missingId;
            }

            id = R.id.act_kode_pos;
            AutoCompleteTextView actKodePos = ViewBindings.findChildViewById(rootView, id);
            if (actKodePos == null) {
                break missingId;
            }

            id = R.id.act_kota_kabupaten;
            AutoCompleteTextView actKotaKabupaten = ViewBindings.findChildViewById(rootView, id);
            if (actKotaKabupaten == null) {
                break missingId;
            }

            id = R.id.act_nama_ibu_kandung;
            AutoCompleteTextView actNamaIbuKandung = ViewBindings.findChildViewById(rootView, id);
            if (actNamaIbuKandung == null) {
                break missingId;
            }

            id = R.id.act_nama_lengkap;
            AutoCompleteTextView actNamaLengkap = ViewBindings.findChildViewById(rootView, id);
            if (actNamaLengkap == null) {
                break missingId;
            }

            id = R.id.act_nik;
            AutoCompleteTextView actNik = ViewBindings.findChildViewById(rootView, id);
            if (actNik == null) {
                break missingId;
            }

            id = R.id.act_provinsi;
            AutoCompleteTextView actProvinsi = ViewBindings.findChildViewById(rootView, id);
            if (actProvinsi == null) {
                break missingId;
            }

            id = R.id.act_rt_rw;
            AutoCompleteTextView actRtRw = ViewBindings.findChildViewById(rootView, id);
            if (actRtRw == null) {
                break missingId;
            }

            id = R.id.act_status_perkawinan;
            AutoCompleteTextView actStatusPerkawinan = ViewBindings.findChildViewById(rootView, id);
            if (actStatusPerkawinan == null) {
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

            // The only camel-case id among the snake-case ones around it. Renaming it in the
            // layout means changing this line as well.
            id = R.id.btnContinue;
            BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.error_alamat_empty;
            TextView errorAlamatEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorAlamatEmpty == null) {
                break missingId;
            }

            id = R.id.error_jenis_kelamin_empty;
            TextView errorJenisKelaminEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorJenisKelaminEmpty == null) {
                break missingId;
            }

            id = R.id.error_kecamatan_empty;
            TextView errorKecamatanEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorKecamatanEmpty == null) {
                break missingId;
            }

            id = R.id.error_kelurahan_empty;
            TextView errorKelurahanEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorKelurahanEmpty == null) {
                break missingId;
            }

            id = R.id.error_kewarganegaraan_empty;
            TextView errorKewarganegaraanEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorKewarganegaraanEmpty == null) {
                break missingId;
            }

            id = R.id.error_kode_pos_empty;
            TextView errorKodePosEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorKodePosEmpty == null) {
                break missingId;
            }

            id = R.id.error_kota_empty;
            TextView errorKotaEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorKotaEmpty == null) {
                break missingId;
            }

            id = R.id.error_mother_name_empty;
            TextView errorMotherNameEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorMotherNameEmpty == null) {
                break missingId;
            }

            id = R.id.error_name_empty;
            TextView errorNameEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorNameEmpty == null) {
                break missingId;
            }

            id = R.id.error_nik_empty;
            TextView errorNikEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorNikEmpty == null) {
                break missingId;
            }

            // Looked up right after error_nik_empty. Both must be present, even though only one is
            // named with the Empty suffix.
            id = R.id.error_nik_kurang_16digit;
            TextView errorNikKurang16digit = ViewBindings.findChildViewById(rootView, id);
            if (errorNikKurang16digit == null) {
                break missingId;
            }

            id = R.id.error_provinsi_empty;
            TextView errorProvinsiEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorProvinsiEmpty == null) {
                break missingId;
            }

            id = R.id.error_rtrw_empty;
            TextView errorRtrwEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorRtrwEmpty == null) {
                break missingId;
            }

            id = R.id.error_status_perkawinan_empty;
            TextView errorStatusPerkawinanEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorStatusPerkawinanEmpty == null) {
                break missingId;
            }

            id = R.id.error_tanggal_lahir_empty;
            TextView errorTanggalLahirEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorTanggalLahirEmpty == null) {
                break missingId;
            }

            id = R.id.error_tempat_lahir_empty;
            TextView errorTempatLahirEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorTempatLahirEmpty == null) {
                break missingId;
            }

            id = R.id.ktp_form_ocr_stepbar;
            StepBarView ktpFormOcrStepbar = ViewBindings.findChildViewById(rootView, id);
            if (ktpFormOcrStepbar == null) {
                break missingId;
            }

            // Last lookup. Passing this check means all 34 child views were found.
            id = R.id.toolbar;
            TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only after all child lookups succeed. A root of the wrong type
            // therefore surfaces as ClassCastException only when every id is present; otherwise
            // the missing-id exception comes first.
            return new ReviewEktpInformationBinding((LinearLayoutCompat) rootView, actAlamatLengkap,
                    actJenisKelamin, actKecamatan, actKelurahan, actKewarganegaraan, actKodePos,
                    actKotaKabupaten, actNamaIbuKandung, actNamaLengkap, actNik, actProvinsi, actRtRw,
                    actStatusPerkawinan, actTanggalLahir, actTempatLahir, btnContinue,
                    errorAlamatEmpty, errorJenisKelaminEmpty, errorKecamatanEmpty, errorKelurahanEmpty,
                    errorKewarganegaraanEmpty, errorKodePosEmpty, errorKotaEmpty, errorMotherNameEmpty,
                    errorNameEmpty, errorNikEmpty, errorNikKurang16digit, errorProvinsiEmpty,
                    errorRtrwEmpty, errorStatusPerkawinanEmpty, errorTanggalLahirEmpty,
                    errorTempatLahirEmpty, ktpFormOcrStepbar, toolbar);
        }
        // Example: if act_kode_pos is absent, the first five lookups succeed and id holds
        // R.id.act_kode_pos at the break. getResourceName then returns the package:type/entry form
        // ending in id/act_kode_pos.
        String missingId = rootView.getResources().getResourceName(id);
        // The StringLookup message is prefixed to that resource name, and a NullPointerException
        // is thrown instead of returning a partly filled binding.
        throw new NullPointerException(StringLookup.getDecodedStringCached("52996").concat(missingId));
    }

    /**
     * Satisfies ViewBinding by returning the same root object, widened to View.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }
}
