/*
 * Gives the personal data form's views typed fields, so callers reach them without their own
 * lookups. inflate builds the view tree and hands it to bind, which casts the root and finds each
 * child once by id. The private constructor only stores those results, so an instance exists only
 * after every lookup has run.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.di.R
import app.inputpin.TopAppBarView

/** Binding of bjj_personal_data_fragment: the partner registration's personal data form. */
class PersonalDataBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: TopAppBarView,
    val etNik: EditText,
    val etFullName: EditText,
    val etBirthPlace: EditText,
    val etBirthdate: TextView,
    val etGender: TextView,
    val etMaritalStatus: TextView,
    val etAddress: EditText,
    val etRtrw: EditText,
    val etProvince: TextView,
    val btnProvince: ImageView,
    val etCity: TextView,
    val etDistrict: TextView,
    val etVillage: TextView,
    val etPostalCode: EditText,
    val etMotherName: EditText,
    val btnConfirm: Button,
) : ViewBinding {
    /**
     * Returns the same view object that bind received and cast.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * attachToParent goes straight to the inflater, and bind receives whatever view the
         * inflater returns.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PersonalDataBinding =
            bind(inflater.inflate(R.layout.bjj_personal_data_fragment, parent, attachToParent))

        /**
         * The root must be a LinearLayout, or the cast throws ClassCastException before any child
         * is looked up. The arguments follow the constructor's order, so moving an id shifts its
         * view onto a different field.
         */
        @JvmStatic
        fun bind(root: View): PersonalDataBinding = PersonalDataBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.et_pd_nik),
            root.findViewById(R.id.et_pd_full_name),
            root.findViewById(R.id.et_pd_birth_place),
            root.findViewById(R.id.et_pd_birthdate),
            root.findViewById(R.id.et_pd_gender),
            root.findViewById(R.id.et_pd_marital_status),
            root.findViewById(R.id.et_pd_address),
            root.findViewById(R.id.et_pd_rtrw),
            root.findViewById(R.id.et_pd_province),
            root.findViewById(R.id.btn_pd_province),
            root.findViewById(R.id.et_pd_city),
            root.findViewById(R.id.et_pd_district),
            root.findViewById(R.id.et_pd_village),
            root.findViewById(R.id.et_pd_postal_code),
            root.findViewById(R.id.et_pd_mother_name),
            root.findViewById(R.id.btn_pd_confirm),
        )
    }
}
