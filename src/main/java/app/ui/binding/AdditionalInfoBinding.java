/*
 * Holds typed references to the views of the fragment_bjj_additional_info layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up twelve children by id in a fixed order and calls the private constructor only when
 * every lookup succeeds. The first missing child ends binding with a NullPointerException whose
 * message ends with that child's resource name. After construction, callers read the public final
 * fields and getRoot, none of which change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.stepbar.view.StepBarView;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;
import app.inputpin.SelectField;
import app.inputpin.BottomBarView;

public final class AdditionalInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, kept only to be returned by getRoot; the public fields hold its
   * descendants.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StepBarView additionalInfoStepbar;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final FormField inputCompany;

  @NonNull
  public final SelectField inputExpense;

  @NonNull
  public final SelectField inputIncome;

  @NonNull
  public final SelectField inputIndustri;

  @NonNull
  public final SelectField inputMonthlyIncome;

  @NonNull
  public final SelectField inputOccupation;

  @NonNull
  public final SelectField inputPosition;

  @NonNull
  public final SelectField inputPurpose;

  @NonNull
  public final SelectField inputSourceOfFund;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument was
   * found.
   */
  private AdditionalInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StepBarView additionalInfoStepbar, @NonNull BottomBarView btnContinue,
      @NonNull FormField inputCompany, @NonNull SelectField inputExpense,
      @NonNull SelectField inputIncome, @NonNull SelectField inputIndustri,
      @NonNull SelectField inputMonthlyIncome, @NonNull SelectField inputOccupation,
      @NonNull SelectField inputPosition, @NonNull SelectField inputPurpose,
      @NonNull SelectField inputSourceOfFund, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.additionalInfoStepbar = additionalInfoStepbar;
    this.btnContinue = btnContinue;
    this.inputCompany = inputCompany;
    this.inputExpense = inputExpense;
    this.inputIncome = inputIncome;
    this.inputIndustri = inputIndustri;
    this.inputMonthlyIncome = inputMonthlyIncome;
    this.inputOccupation = inputOccupation;
    this.inputPosition = inputPosition;
    this.inputPurpose = inputPurpose;
    this.inputSourceOfFund = inputSourceOfFund;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's own
    // layout_* attributes are dropped; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attaching was requested, so it returns the
    // layout's own root rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bjj_additional_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btn_continue is
    // absent, additional_info_stepbar has already been found and id holds R.id.btn_continue when
    // control leaves the block.
    missingId: {
      id = R.id.additional_info_stepbar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // if nothing carries the id.
      StepBarView additionalInfoStepbar = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoStepbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.input_company;
      FormField inputCompany = ViewBindings.findChildViewById(rootView, id);
      if (inputCompany == null) {
        break missingId;
      }

      id = R.id.input_expense;
      SelectField inputExpense = ViewBindings.findChildViewById(rootView, id);
      if (inputExpense == null) {
        break missingId;
      }

      id = R.id.input_income;
      SelectField inputIncome = ViewBindings.findChildViewById(rootView, id);
      if (inputIncome == null) {
        break missingId;
      }

      id = R.id.input_industri;
      SelectField inputIndustri = ViewBindings.findChildViewById(rootView, id);
      if (inputIndustri == null) {
        break missingId;
      }

      id = R.id.input_monthly_income;
      SelectField inputMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (inputMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.input_occupation;
      SelectField inputOccupation = ViewBindings.findChildViewById(rootView, id);
      if (inputOccupation == null) {
        break missingId;
      }

      id = R.id.input_position;
      SelectField inputPosition = ViewBindings.findChildViewById(rootView, id);
      if (inputPosition == null) {
        break missingId;
      }

      id = R.id.input_purpose;
      SelectField inputPurpose = ViewBindings.findChildViewById(rootView, id);
      if (inputPurpose == null) {
        break missingId;
      }

      id = R.id.input_source_of_fund;
      SelectField inputSourceOfFund = ViewBindings.findChildViewById(rootView, id);
      if (inputSourceOfFund == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new AdditionalInfoBinding((LinearLayoutCompat) rootView, additionalInfoStepbar,
          btnContinue, inputCompany, inputExpense, inputIncome, inputIndustri, inputMonthlyIncome,
          inputOccupation, inputPosition, inputPurpose, inputSourceOfFund, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix fetched from StringDecoder by key with the resource name
    // appended. Callers see a NullPointerException, not a resources exception.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("52256").concat(missingId));
  }
}
