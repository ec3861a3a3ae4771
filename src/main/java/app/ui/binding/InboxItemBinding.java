/*
 * Holds references to the views of one inbox entry: a promo icon, an image inside a card, a date,
 * a title, a description, a category label, a divider and the layouts that contain them. bind runs
 * the child lookups in a fixed order and, on the first miss, throws with that id's resource name;
 * inflate only creates the view and delegates to bind. The root ConstraintLayout is stored twice,
 * as rootView and as inboxContentContainer, so changes made through either field affect the same
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.google.android.material.card.MaterialCardView;

import app.di.R;

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icInboxPromo;

  @NonNull
  public final MaterialCardView imageCardView;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout inboxContentContainer;

  @NonNull
  public final LinearLayoutCompat inboxContentLayout;

  @NonNull
  public final TextView inboxDate;

  @NonNull
  public final TextView inboxDescription;

  @NonNull
  public final ImageView inboxImage;

  @NonNull
  public final TextView inboxTitle;

  /**
   * Typed as a plain View, so only View-level calls such as visibility are available on the
   * divider without a cast.
   */
  @NonNull
  public final View lineDivide;

  @NonNull
  public final TextView titleCategory;

  private InboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icInboxPromo,
      @NonNull MaterialCardView imageCardView,
      @NonNull ConstraintLayout inboxContentContainer,
      @NonNull LinearLayoutCompat inboxContentLayout, @NonNull TextView inboxDate,
      @NonNull TextView inboxDescription, @NonNull ImageView inboxImage,
      @NonNull TextView inboxTitle, @NonNull View lineDivide, @NonNull TextView titleCategory) {
    this.rootView = rootView;
    this.icInboxPromo = icInboxPromo;
    this.imageCardView = imageCardView;
    this.inboxContentContainer = inboxContentContainer;
    this.inboxContentLayout = inboxContentLayout;
    this.inboxDate = inboxDate;
    this.inboxDescription = inboxDescription;
    this.inboxImage = inboxImage;
    this.inboxTitle = inboxTitle;
    this.lineDivide = lineDivide;
    this.titleCategory = titleCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the entry's root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported: for example, if both the date and the title are
    // missing, id still holds the date's id when the break happens, since the title is never
    // searched.
    missingId: {
      id = R.id.ic_inbox_promo;
      ImageView icInboxPromo = ViewBindings.findChildViewById(rootView, id);
      if (icInboxPromo == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      MaterialCardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up; id keeps the card
      // view's id here, and nothing can break at this step.
      ConstraintLayout inboxContentContainer = (ConstraintLayout) rootView;

      id = R.id.inbox_content_layout;
      LinearLayoutCompat inboxContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxContentLayout == null) {
        break missingId;
      }

      id = R.id.inbox_date;
      TextView inboxDate = ViewBindings.findChildViewById(rootView, id);
      if (inboxDate == null) {
        break missingId;
      }

      id = R.id.inbox_description;
      TextView inboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (inboxDescription == null) {
        break missingId;
      }

      id = R.id.inbox_image;
      ImageView inboxImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxImage == null) {
        break missingId;
      }

      id = R.id.inbox_title;
      TextView inboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitle == null) {
        break missingId;
      }

      id = R.id.line_divide;
      // The divider lookup uses the generic View type, so any widget with this id passes the
      // check.
      View lineDivide = ViewBindings.findChildViewById(rootView, id);
      if (lineDivide == null) {
        break missingId;
      }

      id = R.id.title_category;
      TextView titleCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleCategory == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time; both casts refer to the same object,
      // which is passed as two arguments.
      return new InboxItemBinding((ConstraintLayout) rootView, icInboxPromo, imageCardView,
          inboxContentContainer, inboxContentLayout, inboxDate, inboxDescription, inboxImage,
          inboxTitle, lineDivide, titleCategory);
    }
    // Reached only by a break; the message ends with the full resource name of the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53773").concat(missingId));
  }
}
