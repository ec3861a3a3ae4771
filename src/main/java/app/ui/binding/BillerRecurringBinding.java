/*
 * Binds the recurring-bill fragment layout: a ConstraintLayout root holding a nested container, a
 * bottom bar with the check-bill button, a dashed divider, a shadow view, three numbered title and
 * description texts, four image views, page title and description texts, and a top app bar.
 * inflate builds the tree, and bind resolves all eighteen child ids in field order before calling
 * the private constructor. An instance therefore exists only when every view was found; the first
 * absent id aborts binding with an exception carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.DividerView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class BillerRecurringBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BottomBarView btnCheckBill;

  /**
   * A second ConstraintLayout inside the root. It is a separate view from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DividerView dashedLine;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final ImageView iconCekTagihan;

  @NonNull
  public final ImageView iconReminder;

  @NonNull
  public final ImageView iconReminderList;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView recurringPageDesc;

  @NonNull
  public final TextView recurringPageTitle;

  /**
   * Typed as plain View, so any view class carrying the shadow id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Takes one argument per field, and bind is its only caller. Adding or reordering fields
   * therefore means updating both this parameter list and the call in bind.
   */
  private BillerRecurringBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull BottomBarView btnCheckBill, @NonNull ConstraintLayout container,
      @NonNull DividerView dashedLine, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView desc3, @NonNull ImageView iconCekTagihan, @NonNull ImageView iconReminder,
      @NonNull ImageView iconReminderList, @NonNull ImageView img,
      @NonNull TextView recurringPageDesc, @NonNull TextView recurringPageTitle,
      @NonNull View shadow, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnCheckBill = btnCheckBill;
    this.container = container;
    this.dashedLine = dashedLine;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.iconCekTagihan = iconCekTagihan;
    this.iconReminder = iconReminder;
    this.iconReminderList = iconReminderList;
    this.img = img;
    this.recurringPageDesc = recurringPageDesc;
    this.recurringPageTitle = recurringPageTitle;
    this.shadow = shadow;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root, the same object bind received. This is the view to hand to
   * whatever hosts this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerRecurringBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a check fails and breaks out, id names
    // exactly the view that was missing. For example, with img absent the message names img, even
    // though the later ids were never checked.
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view with the right id but another class throws ClassCastException here, not the
      // missing-id exception.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnCheckBill;
      BottomBarView btnCheckBill = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBill == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      DividerView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.icon_cek_tagihan;
      ImageView iconCekTagihan = ViewBindings.findChildViewById(rootView, id);
      if (iconCekTagihan == null) {
        break missingId;
      }

      id = R.id.icon_reminder;
      ImageView iconReminder = ViewBindings.findChildViewById(rootView, id);
      if (iconReminder == null) {
        break missingId;
      }

      id = R.id.icon_reminder_list;
      ImageView iconReminderList = ViewBindings.findChildViewById(rootView, id);
      if (iconReminderList == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recurring_page_desc;
      TextView recurringPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (recurringPageDesc == null) {
        break missingId;
      }

      id = R.id.recurring_page_title;
      TextView recurringPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (recurringPageTitle == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout without a check, so binding a view of another
      // class fails here after all children were found.
      return new BillerRecurringBinding((ConstraintLayout) rootView, bottomBar, btnCheckBill,
          container, dashedLine, desc1, desc2, desc3, iconCekTagihan, iconReminder,
          iconReminderList, img, recurringPageDesc, recurringPageTitle, shadow, title1, title2,
          title3, toolbar);
    }
    // Reached only through a break, so id is always one of the eighteen ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53696").concat(missingId));
  }

  @NonNull
  public static BillerRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the fragment root rather than parent; parent, if
    // given, only supplies layout params. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.biller_recurring_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
