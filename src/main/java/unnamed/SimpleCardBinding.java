/*
 * Binds an already inflated layout by looking up ten child views under a ConstraintLayout root and
 * exposes them as final fields. bind drives the lookup from an id array and stops at the first
 * absent view with a NullPointerException naming its resource. Only then does it cast each found
 * view to its field's type. The public constructor accepts a much longer list of views but sets
 * the same eleven fields as the private one that bind uses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.core.widget.AmountLabelView;
import app.inputpin.BadgeView;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;
import app.sdk.core.R;
import app.strings.StringDecoder;

/**
 * The CPM code sheet's binding (jaldezo_sdk_dlg_sheet_generate_qris_cpm). It keeps eleven views
 * and drops the rest.
 */
public final class SimpleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView amountView1;

  @NonNull
  public final ButtonView backgroundView;

  @NonNull
  public final CardView buttonSecondary;

  @NonNull
  public final CardView cardRootView;

  @NonNull
  public final ImageView ivIconLock;

  @NonNull
  public final AmountLabelView lblAmount1;

  @NonNull
  public final LinearLayoutCompat lltMessages;

  @NonNull
  public final LinearLayoutCompat lltPageIndicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TopAppBarView topAppBarView;

  /**
   * Its twenty-nine parameters are matched by position. Several neighbours share a type, such as
   * the TextViews at the end, so a swap compiles without error.
   */
  public SimpleCardBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView amountView1,
      @NonNull BadgeView amountView2, @NonNull ButtonView backgroundView,
      @NonNull CardView buttonSecondary, @NonNull CardView cardRootView,
      @NonNull ImageView cardLogoImage, @NonNull ImageView ivIconContainer,
      @NonNull ImageView ivIconLock, @NonNull ImageView ivMediaQRIS,
      @NonNull AmountLabelView lblAmount1, @NonNull LinearLayoutCompat lltMessages,
      @NonNull AmountLabelView lblAmount2, @NonNull LinearLayoutCompat lltBottom,
      @NonNull LinearLayoutCompat lltSection1, @NonNull LinearLayoutCompat lltSection2,
      @NonNull LinearLayoutCompat lltSection3, @NonNull LinearLayoutCompat lltSection4,
      @NonNull TextView lblDisclaimer, @NonNull ShimmerFrameLayout shimmerLoadingAmountName,
      @NonNull LinearLayoutCompat lltPageIndicator, @NonNull ImageView ivIcon,
      @NonNull TopAppBarView topAppBarView, @NonNull TextView lblExit,
      @NonNull TextView lblMessage, @NonNull TextView lblMessages, @NonNull TextView lblNest,
      @NonNull TextView lblSubTitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.amountView1 = amountView1;
    this.backgroundView = backgroundView;
    this.buttonSecondary = buttonSecondary;
    this.cardRootView = cardRootView;
    this.ivIconLock = ivIconLock;
    this.lblAmount1 = lblAmount1;
    this.lltMessages = lltMessages;
    this.lltPageIndicator = lltPageIndicator;
    this.ivIcon = ivIcon;
    this.topAppBarView = topAppBarView;
  }

  /**
   * Used by bind, and takes only the views that become fields, in field order.
   */
  private SimpleCardBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView amountView1,
      @NonNull ButtonView backgroundView, @NonNull CardView buttonSecondary,
      @NonNull CardView cardRootView, @NonNull ImageView ivIconLock,
      @NonNull AmountLabelView lblAmount1, @NonNull LinearLayoutCompat lltMessages,
      @NonNull LinearLayoutCompat lltPageIndicator, @NonNull ImageView ivIcon,
      @NonNull TopAppBarView topAppBarView) {
    this.rootView = rootView;
    this.amountView1 = amountView1;
    this.backgroundView = backgroundView;
    this.buttonSecondary = buttonSecondary;
    this.cardRootView = cardRootView;
    this.ivIconLock = ivIconLock;
    this.lblAmount1 = lblAmount1;
    this.lltMessages = lltMessages;
    this.lltPageIndicator = lltPageIndicator;
    this.ivIcon = ivIcon;
    this.topAppBarView = topAppBarView;
  }

  /** Binds the eleven views of the layout; a missing one fails with its resource name. */
  @NonNull
  public static SimpleCardBinding bind(@NonNull View rootView) {
    // ids and the casts below are parallel: index i of ids must name the view cast at position i
    // in the constructor call. For example, index 4 is R.id.ivIconLock and is cast to ImageView.
    int[] ids = {R.id.amountView1, R.id.backgroundView, R.id.buttonSecondary, R.id.cardRootView,
        R.id.ivIconLock, R.id.lblAmount1, R.id.lltMessages, R.id.lltPageIndicator, R.id.ivIcon,
        R.id.topAppBarView};
    // Found views stay untyped until every id has resolved, so no cast is attempted on a partial
    // result.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Stops at the first null. If lltMessages at index 6 is absent, indices 7 to 9 are never
      // searched and the message names the lltMessages id.
      if (views[i] == null) {
        throw new NullPointerException(StringDecoder.getDecodedStringCached("55348")
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // If ids is reordered without matching casts, this throws ClassCastException. When both views
    // share a type, such as indices 6 and 7, it instead binds the wrong view into a field.
    return new SimpleCardBinding((ConstraintLayout) rootView, (BadgeView) views[0],
        (ButtonView) views[1], (CardView) views[2], (CardView) views[3], (ImageView) views[4],
        (AmountLabelView) views[5], (LinearLayoutCompat) views[6], (LinearLayoutCompat) views[7],
        (ImageView) views[8], (TopAppBarView) views[9]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
