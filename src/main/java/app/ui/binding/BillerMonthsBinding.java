/*
 * Binds the biller months layout to a period selector and the dropdown content container beneath
 * it, with the LinearLayoutCompat root also serving as the product list. inflate creates the view
 * and hands it to bind, which looks up the two children by id and throws if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.inputpin.SelectField;

public final class BillerMonthsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SelectField edtPeriods;

  @NonNull
  public final ConstraintLayout periodsDropdownContent;

  /**
   * Same object as rootView; the layout exposes its root under this name too.
   */
  @NonNull
  public final LinearLayoutCompat productList;

  private BillerMonthsBinding(@NonNull LinearLayoutCompat rootView, @NonNull SelectField edtPeriods,
      @NonNull ConstraintLayout periodsDropdownContent,
      @NonNull LinearLayoutCompat productList) {
    this.rootView = rootView;
    this.edtPeriods = edtPeriods;
    this.periodsDropdownContent = periodsDropdownContent;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biller_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerMonthsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error below names whichever of the two views was
    // missing first.
    missingId: {
      id = R.id.edt_periods;
      SelectField edtPeriods = ViewBindings.findChildViewById(rootView, id);
      if (edtPeriods == null) {
        break missingId;
      }

      id = R.id.periods_dropdown_content;
      ConstraintLayout periodsDropdownContent = ViewBindings.findChildViewById(rootView, id);
      if (periodsDropdownContent == null) {
        break missingId;
      }

      // Not looked up by id: the product list is the root itself, so it is taken by casting
      // rootView, and no null check applies to it.
      LinearLayoutCompat productList = (LinearLayoutCompat) rootView;

      return new BillerMonthsBinding((LinearLayoutCompat) rootView, edtPeriods, periodsDropdownContent,
          productList);
    }
    // Only reached by a break; the exception message joins the text from StringDecoder with the
    // full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("52061").concat(missingId));
  }
}
