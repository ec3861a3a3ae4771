/*
 * Holds typed references to the views of the recurring payment card, so callers do not repeat
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and either returns a fully populated binding or throws an
 * exception naming the first id it could not find. The root must be a LinearLayoutCompat, and it
 * is exposed both through getRoot and as compBillerRecurring.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * ViewBinding for the recurring payment card
 * ({@code biller_recurring_widget.xml}).
 */
public final class BillerRecurringWidgetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as compBillerRecurring,
   * because bind passes the root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final CardView cardRecurring;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final LinearLayoutCompat compBillerRecurring;

  @NonNull
  public final TextView fillText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout layoutRecurr;

  private BillerRecurringWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull CardView cardRecurring,
      @NonNull ImageView chevronIcon, @NonNull LinearLayoutCompat compBillerRecurring,
      @NonNull TextView fillText, @NonNull ImageView imgLogo, @NonNull TextView labelTitle,
      @NonNull LinearLayout layoutRecurr) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardRecurring = cardRecurring;
    this.chevronIcon = chevronIcon;
    this.compBillerRecurring = compBillerRecurring;
    this.fillText = fillText;
    this.imgLogo = imgLogo;
    this.labelTitle = labelTitle;
    this.layoutRecurr = layoutRecurr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and id is set just before each one, so when a lookup returns null
   * the break leaves id holding exactly the failing resource; a layout missing both fill_text and
   * img_logo reports only fill_text.
   */
  @NonNull
  public static BillerRecurringWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      id = R.id.card_recurring;
      CardView cardRecurring = ViewBindings.findChildViewById(rootView, id);
      if (cardRecurring == null) {
        break missingId;
      }
      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }
      // findChildViewById searches the root's descendants, not the root itself, so this field is
      // taken by casting rather than by id; a root of another type fails here with
      // ClassCastException instead of the missing-view exception.
      LinearLayoutCompat compBillerRecurring = (LinearLayoutCompat) rootView;
      id = R.id.fill_text;
      TextView fillText = ViewBindings.findChildViewById(rootView, id);
      if (fillText == null) {
        break missingId;
      }
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }
      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }
      id = R.id.layout_recurr;
      LinearLayout layoutRecurr = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecurr == null) {
        break missingId;
      }

      return new BillerRecurringWidgetBinding((LinearLayoutCompat) rootView, cardContainer,
          cardRecurring, chevronIcon, compBillerRecurring, fillText, imgLogo, labelTitle,
          layoutRecurr);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // which is appended to a message prefix fetched from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53797").concat(missingId));
  }

  @NonNull
  public static BillerRecurringWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerRecurringWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it without adding the view; adding happens below only when requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.biller_recurring_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
