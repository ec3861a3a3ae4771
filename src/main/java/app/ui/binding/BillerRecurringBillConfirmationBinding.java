/*
 * Gives typed, non-null handles to the views of the biller_recurring_bill_confirmation layout,
 * whose root is a LinearLayoutCompat. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind on a view they already inflated. bind
 * looks up sixteen child views by id in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names that id. Otherwise it hands all of them to the
 * private constructor, so every public field is set once and then never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.CheckboxGroupView;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;
import app.inputpin.SelectField;
import app.inputpin.BottomBarView;

public final class BillerRecurringBillConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BottomBarView btnAddBill;

  @NonNull
  public final TextView bulanText;

  @NonNull
  public final CheckboxGroupView checkBox;

  @NonNull
  public final LinearLayoutCompat checkboxContainer;

  @NonNull
  public final LinearLayoutCompat noPublishedBill;

  @NonNull
  public final TextView notifBillDate;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final TextView providerLabel;

  @NonNull
  public final SelectField reminderDatePicker;

  @NonNull
  public final FormField reminderName;

  @NonNull
  public final FormField reminderPeriod;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView text;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, so bind is the only way to build an instance; it only stores the views it is given
   * and checks nothing, relying on bind to have rejected any missing view.
   */
  private BillerRecurringBillConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomBar, @NonNull BottomBarView btnAddBill,
      @NonNull TextView bulanText, @NonNull CheckboxGroupView checkBox,
      @NonNull LinearLayoutCompat checkboxContainer, @NonNull LinearLayoutCompat noPublishedBill,
      @NonNull TextView notifBillDate, @NonNull ImageView providerIcon,
      @NonNull TextView providerLabel, @NonNull SelectField reminderDatePicker,
      @NonNull FormField reminderName, @NonNull FormField reminderPeriod,
      @NonNull RecyclerView rvDetails, @NonNull View shadow, @NonNull TextView text,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnAddBill = btnAddBill;
    this.bulanText = bulanText;
    this.checkBox = checkBox;
    this.checkboxContainer = checkboxContainer;
    this.noPublishedBill = noPublishedBill;
    this.notifBillDate = notifBillDate;
    this.providerIcon = providerIcon;
    this.providerLabel = providerLabel;
    this.reminderDatePicker = reminderDatePicker;
    this.reminderName = reminderName;
    this.reminderPeriod = reminderPeriod;
    this.rvDetails = rvDetails;
    this.shadow = shadow;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerRecurringBillConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerRecurringBillConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that fit the
    // parent while still returning the layout's own root, so bind casts that root rather than the
    // parent.
    View root = inflater.inflate(R.layout.biller_recurring_bill_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerRecurringBillConfirmationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // As an example of the fixed order, if bottom_bar exists but btnAddBill does not, the block
    // ends with id equal to R.id.btnAddBill and none of the later ids are ever checked.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnAddBill;
      BottomBarView btnAddBill = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBill == null) {
        break missingId;
      }

      id = R.id.bulan_text;
      TextView bulanText = ViewBindings.findChildViewById(rootView, id);
      if (bulanText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckboxGroupView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      LinearLayoutCompat checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.no_published_bill;
      LinearLayoutCompat noPublishedBill = ViewBindings.findChildViewById(rootView, id);
      if (noPublishedBill == null) {
        break missingId;
      }

      id = R.id.notif_bill_date;
      TextView notifBillDate = ViewBindings.findChildViewById(rootView, id);
      if (notifBillDate == null) {
        break missingId;
      }

      id = R.id.provider_icon;
      ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.provider_label;
      TextView providerLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerLabel == null) {
        break missingId;
      }

      id = R.id.reminder_date_picker;
      SelectField reminderDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (reminderDatePicker == null) {
        break missingId;
      }

      id = R.id.reminder_name;
      FormField reminderName = ViewBindings.findChildViewById(rootView, id);
      if (reminderName == null) {
        break missingId;
      }

      id = R.id.reminder_period;
      FormField reminderPeriod = ViewBindings.findChildViewById(rootView, id);
      if (reminderPeriod == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant other layouts in the app use, but the lookup is limited
      // to this rootView, so only this layout's toolbar can match.
      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayoutCompat.
      return new BillerRecurringBillConfirmationBinding((LinearLayoutCompat) rootView, bottomBar,
          btnAddBill, bulanText, checkBox, checkboxContainer, noPublishedBill, notifBillDate,
          providerIcon, providerLabel, reminderDatePicker, reminderName, reminderPeriod, rvDetails,
          shadow, text, toolbar);
    }
    // Turns the numeric id into its full resource name, so the error shows which view is missing
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix fetched from StringLookup by key with the resource name appended; a
    // missing view is treated as a fatal error rather than producing a partial binding.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53592").concat(missingId));
  }
}
