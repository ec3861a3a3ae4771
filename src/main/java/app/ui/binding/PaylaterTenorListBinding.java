/*
 * Wraps the view tree of the paylater_payment_tenor_list layout and holds typed references to its
 * pay button, layout sections, radio group, tenor RecyclerView, toolbar and amount, fee, due-date
 * and total texts. Both inflate overloads end in bind, which also serves callers that already have
 * the root. bind resolves the children one by one in declaration order and constructs the binding
 * only after every lookup succeeds. A missing child aborts with a NullPointerException that names
 * its resource, so the public fields are never null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.ContinueButton;

public final class PaylaterTenorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ContinueButton is a custom view; bind only checks that a view with id btnPay exists and that
   * it has this type.
   */
  @NonNull
  public final ContinueButton btnPay;

  @NonNull
  public final LinearLayout llPaylaterPaymentConfirmation;

  @NonNull
  public final LinearLayout llTenor;

  @NonNull
  public final LinearLayout llTenorPayment;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The RecyclerView with id tenor_list. Its adapter and layout manager are set outside this
   * class.
   */
  @NonNull
  public final RecyclerView tenorList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTenor;

  @NonNull
  public final TextView tvTenorPayment;

  @NonNull
  public final TextView tvTotalPayment;

  private PaylaterTenorListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContinueButton btnPay, @NonNull LinearLayout llPaylaterPaymentConfirmation,
      @NonNull LinearLayout llTenor, @NonNull LinearLayout llTenorPayment,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView tenorList, @NonNull ToolbarView toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvDueDate, @NonNull TextView tvFee,
      @NonNull TextView tvTenor, @NonNull TextView tvTenorPayment, @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.llPaylaterPaymentConfirmation = llPaylaterPaymentConfirmation;
    this.llTenor = llTenor;
    this.llTenorPayment = llTenorPayment;
    this.radioGroup = radioGroup;
    this.tenorList = tenorList;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvDueDate = tvDueDate;
    this.tvFee = tvFee;
    this.tvTenor = tvTenor;
    this.tvTenorPayment = tvTenorPayment;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that bind cast to LinearLayoutCompat; it is the view to attach or set as
    // content.
    return rootView;
  }

  @NonNull
  public static PaylaterTenorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterTenorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself; attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.paylater_payment_tenor_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterTenorListBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // On the first null lookup, control breaks here with id still set to the missing view's id,
    // and the constructor call is skipped. For example, if only tv_fee is absent, the ten lookups
    // before it succeed and id ends as R.id.tv_fee.
    missingId: {
      id = R.id.btnPay;
      // findChildViewById returns null both when no descendant has this id and when rootView has
      // no children to search.
      ContinueButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ll_paylater_payment_confirmation;
      LinearLayout llPaylaterPaymentConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (llPaylaterPaymentConfirmation == null) {
        break missingId;
      }

      id = R.id.ll_tenor;
      LinearLayout llTenor = ViewBindings.findChildViewById(rootView, id);
      if (llTenor == null) {
        break missingId;
      }

      id = R.id.ll_tenor_payment;
      LinearLayout llTenorPayment = ViewBindings.findChildViewById(rootView, id);
      if (llTenorPayment == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tenor_list;
      RecyclerView tenorList = ViewBindings.findChildViewById(rootView, id);
      if (tenorList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_tenor;
      TextView tvTenor = ViewBindings.findChildViewById(rootView, id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tv_tenor_payment;
      TextView tvTenorPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTenorPayment == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; any other root type fails with a
      // ClassCastException even if every child was found.
      return new PaylaterTenorListBinding((LinearLayoutCompat) rootView, btnPay,
          llPaylaterPaymentConfirmation, llTenor, llTenorPayment, radioGroup, tenorList, toolbar,
          tvAmount, tvDueDate, tvFee, tvTenor, tvTenorPayment, tvTotalPayment);
    }
    // Reached only after a break. getResourceName gives the full package:type/name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a StringDecoder string concatenated with that resource name.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("52297").concat(missingId));
  }
}
