/*
 * Binds the views of the biller_bpjs_tk_inquiry_fragment layout to typed final fields, so callers
 * can reach nineteen child views without repeated lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and only then
 * calls the private constructor, so every field of a built instance is non-null. If any id is not
 * found, bind stops at that id and throws a NullPointerException naming its resource. The binding
 * keeps no state beyond these view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.di.R;
import app.ui.components.ToolbarView;
import app.inputpin.BottomBarView;
import app.transaction.recent.RecentNumberListView;

public final class BillerBpjsTkInquiryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot, so callers
   * attach or return the whole hierarchy through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btm;

  @NonNull
  public final BottomBarView btnCheckBill;

  @NonNull
  public final MaterialButton btnPayFirstPayment;

  @NonNull
  public final LinearLayoutCompat firstPaymentBpjsTk;

  @NonNull
  public final TextView firstPaymentBpjsTkDescription;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconWaitingFirstPayment;

  @NonNull
  public final AutoCompleteTextView inputBeneficiaryNumberBpjsTk;

  @NonNull
  public final TextInputEditText inputJenisKepesertaan;

  @NonNull
  public final TextInputEditText inputPembayaranHinggaBpjsTk;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecentNumberListView recentNumberList;

  /**
   * Held as a plain View, so only View methods are available without a cast; bind accepts whatever
   * view type carries this id.
   */
  @NonNull
  public final View rectangle;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvBeneficiaryNumberBpjsTk;

  @NonNull
  public final TextView tvJenisKepesertaan;

  @NonNull
  public final TextView tvPembayaranHinggaBpjsTk;

  @NonNull
  public final TextView tvRegistrationOption;

  @NonNull
  public final TextView waitingFirstPaymentBpjsTk;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private BillerBpjsTkInquiryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btm, @NonNull BottomBarView btnCheckBill,
      @NonNull MaterialButton btnPayFirstPayment, @NonNull LinearLayoutCompat firstPaymentBpjsTk,
      @NonNull TextView firstPaymentBpjsTkDescription, @NonNull FrameLayout frameLayout,
      @NonNull ImageView iconWaitingFirstPayment,
      @NonNull AutoCompleteTextView inputBeneficiaryNumberBpjsTk,
      @NonNull TextInputEditText inputJenisKepesertaan,
      @NonNull TextInputEditText inputPembayaranHinggaBpjsTk, @NonNull TextView message,
      @NonNull RecentNumberListView recentNumberList, @NonNull View rectangle,
      @NonNull ToolbarView toolbar, @NonNull TextView tvBeneficiaryNumberBpjsTk,
      @NonNull TextView tvJenisKepesertaan, @NonNull TextView tvPembayaranHinggaBpjsTk,
      @NonNull TextView tvRegistrationOption, @NonNull TextView waitingFirstPaymentBpjsTk) {
    this.rootView = rootView;
    this.btm = btm;
    this.btnCheckBill = btnCheckBill;
    this.btnPayFirstPayment = btnPayFirstPayment;
    this.firstPaymentBpjsTk = firstPaymentBpjsTk;
    this.firstPaymentBpjsTkDescription = firstPaymentBpjsTkDescription;
    this.frameLayout = frameLayout;
    this.iconWaitingFirstPayment = iconWaitingFirstPayment;
    this.inputBeneficiaryNumberBpjsTk = inputBeneficiaryNumberBpjsTk;
    this.inputJenisKepesertaan = inputJenisKepesertaan;
    this.inputPembayaranHinggaBpjsTk = inputPembayaranHinggaBpjsTk;
    this.message = message;
    this.recentNumberList = recentNumberList;
    this.rectangle = rectangle;
    this.toolbar = toolbar;
    this.tvBeneficiaryNumberBpjsTk = tvBeneficiaryNumberBpjsTk;
    this.tvJenisKepesertaan = tvJenisKepesertaan;
    this.tvPembayaranHinggaBpjsTk = tvPembayaranHinggaBpjsTk;
    this.tvRegistrationOption = tvRegistrationOption;
    this.waitingFirstPaymentBpjsTk = waitingFirstPaymentBpjsTk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerBpjsTkInquiryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerBpjsTkInquiryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent is then used only to build the root's layout
    // params, and inflate returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.biller_bpjs_tk_inquiry_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerBpjsTkInquiryFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because each id is assigned before its lookup, a break leaves
    // it set to the first id that was not found.
    int id;
    // Each step looks up one child among rootView's descendants (ViewBindings.findChildViewById
    // does not match rootView itself) and breaks out on the first null, so the order here decides
    // which id is reported when several are absent. For example, if btm is found but btnCheckBill
    // is not, id is left as R.id.btnCheckBill and the exception below names that resource.
    missingId: {
      id = R.id.btm;
      LinearLayout btm = ViewBindings.findChildViewById(rootView, id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.btnCheckBill;
      BottomBarView btnCheckBill = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBill == null) {
        break missingId;
      }

      id = R.id.btn_pay_first_payment;
      MaterialButton btnPayFirstPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFirstPayment == null) {
        break missingId;
      }

      id = R.id.first_payment_bpjs_tk;
      LinearLayoutCompat firstPaymentBpjsTk = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentBpjsTk == null) {
        break missingId;
      }

      id = R.id.first_payment_bpjs_tk_description;
      TextView firstPaymentBpjsTkDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentBpjsTkDescription == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon_waiting_first_payment;
      ImageView iconWaitingFirstPayment = ViewBindings.findChildViewById(rootView, id);
      if (iconWaitingFirstPayment == null) {
        break missingId;
      }

      id = R.id.input_beneficiary_number_bpjs_tk;
      AutoCompleteTextView inputBeneficiaryNumberBpjsTk = ViewBindings.findChildViewById(rootView, id);
      if (inputBeneficiaryNumberBpjsTk == null) {
        break missingId;
      }

      id = R.id.input_jenis_kepesertaan;
      TextInputEditText inputJenisKepesertaan = ViewBindings.findChildViewById(rootView, id);
      if (inputJenisKepesertaan == null) {
        break missingId;
      }

      id = R.id.input_pembayaran_hingga_bpjs_tk;
      TextInputEditText inputPembayaranHinggaBpjsTk = ViewBindings.findChildViewById(rootView, id);
      if (inputPembayaranHinggaBpjsTk == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recent_number_list;
      RecentNumberListView recentNumberList = ViewBindings.findChildViewById(rootView, id);
      if (recentNumberList == null) {
        break missingId;
      }

      id = R.id.rectangle;
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup takes its type from the variable, so a view with this id that is not a
      // ToolbarView fails with ClassCastException here instead of returning null.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_number_bpjs_tk;
      TextView tvBeneficiaryNumberBpjsTk = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryNumberBpjsTk == null) {
        break missingId;
      }

      id = R.id.tv_jenis_kepesertaan;
      TextView tvJenisKepesertaan = ViewBindings.findChildViewById(rootView, id);
      if (tvJenisKepesertaan == null) {
        break missingId;
      }

      id = R.id.tv_pembayaran_hingga_bpjs_tk;
      TextView tvPembayaranHinggaBpjsTk = ViewBindings.findChildViewById(rootView, id);
      if (tvPembayaranHinggaBpjsTk == null) {
        break missingId;
      }

      id = R.id.tv_registration_option;
      TextView tvRegistrationOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationOption == null) {
        break missingId;
      }

      id = R.id.waiting_first_payment_bpjs_tk;
      TextView waitingFirstPaymentBpjsTk = ViewBindings.findChildViewById(rootView, id);
      if (waitingFirstPaymentBpjsTk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other root view
      // type throws ClassCastException before the constructor runs.
      return new BillerBpjsTkInquiryFragmentBinding((ConstraintLayout) rootView, btm, btnCheckBill,
          btnPayFirstPayment, firstPaymentBpjsTk, firstPaymentBpjsTkDescription, frameLayout,
          iconWaitingFirstPayment, inputBeneficiaryNumberBpjsTk, inputJenisKepesertaan,
          inputPembayaranHinggaBpjsTk, message, recentNumberList, rectangle, toolbar,
          tvBeneficiaryNumberBpjsTk, tvJenisKepesertaan, tvPembayaranHinggaBpjsTk,
          tvRegistrationOption, waitingFirstPaymentBpjsTk);
    }
    // Reached only through a break; getResourceName turns the failing id into its full name of the
    // form package:id/entry, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the cached string looked up under key 52490 with the resource name appended,
    // and no partial binding is ever returned.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52490") + missingId);
  }
}
