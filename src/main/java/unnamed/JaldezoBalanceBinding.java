/*
 * Binds the children of an inflated balance-and-payment-method layout to typed fields. inflate
 * looks up nine children by id in a fixed order, then passes them all to the constructor, which
 * keeps the root and five of the children as public fields. The first missing id stops the lookups
 * and is reported by name in a NullPointerException, so the binding exists only when the whole
 * layout matches.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.facebook.shimmer.ShimmerFrameLayout;

import sdk.payment.core.R;
import app.di.core.widget.AmountLabelView;

public final class JaldezoBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView checklistIcon;

  /**
   * An AmountLabelView from the app's own widget package, found by the labelAmountJaldezo id.
   */
  @NonNull
  public final AmountLabelView amountLabel;

  @NonNull
  public final TextView insufficientAmountLabel;

  @NonNull
  public final LinearLayoutCompat payMethod;

  /**
   * A second method row, kept next to payMethod; both are found by separate ids, so either can be
   * shown or hidden on its own.
   */
  @NonNull
  public final LinearLayoutCompat payMethodLoading;

  public JaldezoBalanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView checklistIcon, @NonNull ImageView ivCircleGray,
      @NonNull AmountLabelView amountLabel, @NonNull TextView insufficientAmountLabel,
      @NonNull ShimmerFrameLayout llShimmer, @NonNull LinearLayoutCompat payMethod,
      @NonNull LinearLayoutCompat payMethodLoading, @NonNull TextView tvLineFirst,
      @NonNull TextView tvLineSecond) {
    this.rootView = rootView;
    this.checklistIcon = checklistIcon;
    this.amountLabel = amountLabel;
    this.insufficientAmountLabel = insufficientAmountLabel;
    this.payMethod = payMethod;
    this.payMethodLoading = payMethodLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JaldezoBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add getRoot() to
    // a container.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_comp_jaldezo_balance_view, null, false);
    // id always holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a break jumps past the return to the error path, with id left on the lookup
    // that failed.
    missingId: {
      id = R.id.checklistJaldezo;
      ImageView checklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (checklistIcon == null) {
        break missingId;
      }

      id = R.id.ivCircleGray;
      ImageView ivCircleGray = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleGray == null) {
        break missingId;
      }

      id = R.id.labelAmountJaldezo;
      AmountLabelView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.lblInsufficientAmount;
      TextView insufficientAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (insufficientAmountLabel == null) {
        break missingId;
      }

      // The ShimmerFrameLayout must be present for the binding to be built, even though no field
      // keeps it.
      id = R.id.llShimmerJaldeZo;
      ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.payMethodJaldezo;
      LinearLayoutCompat payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.payMethodJaldezoLoading;
      LinearLayoutCompat payMethodLoading = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLoading == null) {
        break missingId;
      }

      id = R.id.tv_line_first;
      TextView tvLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLineFirst == null) {
        break missingId;
      }

      id = R.id.tv_line_second;
      TextView tvLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSecond == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new JaldezoBalanceBinding((LinearLayoutCompat) rootView, checklistIcon, ivCircleGray,
          amountLabel, insufficientAmountLabel, llShimmer, payMethod, payMethodLoading, tvLineFirst,
          tvLineSecond);
    }
    // For example, if only the two tv_line views were missing, lookups stop at the first one and
    // the name ends in id/tv_line_first.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is read from the StringDecoder cache and joined to the resource name.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("78316").concat(missingId));
  }
}
