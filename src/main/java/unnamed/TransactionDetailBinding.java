/*
 * Holds typed references to the QRIS receipt layout's views, looked up once from an inflated root.
 * bind casts the root, then resolves each child id through find. find returns the view already
 * typed for the matching constructor parameter, or stops with an exception naming the id it could
 * not find. The private constructor only stores the results, so every field is set once and is
 * never null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.inputpin.BadgeView;
import app.inputpin.ButtonView;
import app.sdk.qris.R;
import app.sdk.qris.component.ToolbarComponent;
import app.strings.StringDecoder;

/** The QRIS receipt's views (layout jaldezo_sdk_qris_transaction_detail_fragment). */
public final class TransactionDetailBinding implements ViewBinding {
  /**
   * The inflated layout root itself, which getRoot returns; the other fields are views found under
   * it.
   */
  @NonNull public final FrameLayout rootView;
  @NonNull public final ToolbarComponent toolbar;
  @NonNull public final FrameLayout flLoading;
  @NonNull public final LinearLayout llHistory;
  @NonNull public final LinearLayout contentDetail;
  @NonNull public final BadgeView labelStatus;
  @NonNull public final TextView labelTitle;
  @NonNull public final TextView labelAmount;
  @NonNull public final TextView labelDate;
  @NonNull public final RecyclerView rvDetails;
  @NonNull public final RecyclerView rvPaymentDetails;
  @NonNull public final ButtonView btnShare;

  /**
   * Private, so bind is the only way to build an instance and every field comes from a successful
   * lookup.
   */
  private TransactionDetailBinding(@NonNull FrameLayout rootView, @NonNull ToolbarComponent toolbar,
      @NonNull FrameLayout flLoading, @NonNull LinearLayout llHistory, @NonNull LinearLayout contentDetail,
      @NonNull BadgeView labelStatus, @NonNull TextView labelTitle, @NonNull TextView labelAmount,
      @NonNull TextView labelDate, @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvPaymentDetails,
      @NonNull ButtonView btnShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.flLoading = flLoading;
    this.llHistory = llHistory;
    this.contentDetail = contentDetail;
    this.labelStatus = labelStatus;
    this.labelTitle = labelTitle;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.rvDetails = rvDetails;
    this.rvPaymentDetails = rvPaymentDetails;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * T is inferred from the parameter the result is passed to, so a view of another class under
   * that id fails with a ClassCastException at the call in bind, not inside this method.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message is a StringDecoder string followed by the full resource name of the id that
      // was not found; getResourceName itself throws if the id is not a known resource.
      throw new NullPointerException(StringDecoder.getDecodedStringCached("55348")
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /** A missing view fails with its resource name; the root must be a FrameLayout. */
  @NonNull
  public static TransactionDetailBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the root cast runs first and the first missing id
    // in this list is the one reported.
    return new TransactionDetailBinding((FrameLayout) rootView, find(rootView, R.id.toolbar),
        find(rootView, R.id.flLoading), find(rootView, R.id.llHistory), find(rootView, R.id.contentDetail),
        find(rootView, R.id.labelStatus), find(rootView, R.id.labelTitle), find(rootView, R.id.labelAmount),
        find(rootView, R.id.labelDate), find(rootView, R.id.rvDetails), find(rootView, R.id.rvPaymentDetails),
        find(rootView, R.id.btnShare));
  }
}
