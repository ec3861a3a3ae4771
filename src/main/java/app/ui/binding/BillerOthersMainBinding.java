/*
 * Holds typed references into the biller_others_main layout: a toolbar, a BillerRecurringView, a
 * LinearLayoutCompat segment, a TextView and seven RecyclerViews. Callers can fill each list
 * without repeated findViewById calls. inflate creates the layout and hands its root to bind,
 * which resolves eleven child views in a fixed order and builds the object only when all are
 * found. If any is missing, no object is created and a NullPointerException names the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;
import app.ui.components.BillerRecurringView;
import app.ui.components.ToolbarView;

public final class BillerOthersMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat donationSegment;

  @NonNull
  public final BillerRecurringView recurring;

  @NonNull
  public final RecyclerView rvBiller;

  @NonNull
  public final RecyclerView rvDonation;

  @NonNull
  public final RecyclerView rvInstallment;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final RecyclerView rvTabungan;

  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final RecyclerView rvTransportationEntertainment;

  @NonNull
  public final TextView titleTabungan;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private BillerOthersMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat donationSegment, @NonNull BillerRecurringView recurring,
      @NonNull RecyclerView rvBiller, @NonNull RecyclerView rvDonation,
      @NonNull RecyclerView rvInstallment, @NonNull RecyclerView rvInsurance,
      @NonNull RecyclerView rvTabungan, @NonNull RecyclerView rvTax,
      @NonNull RecyclerView rvTransportationEntertainment, @NonNull TextView titleTabungan,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.donationSegment = donationSegment;
    this.recurring = recurring;
    this.rvBiller = rvBiller;
    this.rvDonation = rvDonation;
    this.rvInstallment = rvInstallment;
    this.rvInsurance = rvInsurance;
    this.rvTabungan = rvTabungan;
    this.rvTax = rvTax;
    this.rvTransportationEntertainment = rvTransportationEntertainment;
    this.titleTabungan = titleTabungan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, widened to View as the ViewBinding interface
    // requires.
    return getRootView();
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static BillerOthersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static BillerOthersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout params, so the
    // explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.biller_others_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerOthersMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent, since
      // only the first failure is named.
      id = R.id.donation_segment;
      LinearLayoutCompat donationSegment = ViewBindings.findChildViewById(rootView, id);
      if (donationSegment == null) {
        break missingId;
      }

      id = R.id.recurring;
      // findChildViewById is generic, so the declared type picks the cast. A view with this id but
      // another class throws ClassCastException rather than returning null.
      BillerRecurringView recurring = ViewBindings.findChildViewById(rootView, id);
      if (recurring == null) {
        break missingId;
      }

      id = R.id.rv_biller;
      RecyclerView rvBiller = ViewBindings.findChildViewById(rootView, id);
      if (rvBiller == null) {
        break missingId;
      }

      id = R.id.rv_donation;
      RecyclerView rvDonation = ViewBindings.findChildViewById(rootView, id);
      if (rvDonation == null) {
        break missingId;
      }

      id = R.id.rv_installment;
      RecyclerView rvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallment == null) {
        break missingId;
      }

      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.rv_tabungan;
      RecyclerView rvTabungan = ViewBindings.findChildViewById(rootView, id);
      if (rvTabungan == null) {
        break missingId;
      }

      id = R.id.rv_tax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.rv_transportation_entertainment;
      RecyclerView rvTransportationEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (rvTransportationEntertainment == null) {
        break missingId;
      }

      id = R.id.title_tabungan;
      TextView titleTabungan = ViewBindings.findChildViewById(rootView, id);
      if (titleTabungan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookups above can succeed only if rootView is a ViewGroup, since findChildViewById
      // returns null otherwise. A ViewGroup other than LinearLayoutCompat still fails here with
      // ClassCastException.
      return new BillerOthersMainBinding((LinearLayoutCompat) rootView, donationSegment, recurring, rvBiller, rvDonation, rvInstallment, rvInsurance, rvTabungan, rvTax, rvTransportationEntertainment, titleTabungan, toolbar);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringLookup by key, with the resource name appended.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52492").concat(missingId));
  }
}
