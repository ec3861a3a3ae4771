/*
 * Keeps the shimmer placeholders of a payment method block: a group named for balance and a group
 * named for PayLater, each with its own LinearLayoutCompat container, plus one ImageView. The
 * constructor stores all twenty-three views unchanged, and getRoot returns the root. No shimmer is
 * started, stopped or shown here, so whoever holds the binding drives the ShimmerFrameLayouts and
 * their visibility.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the payment method's included shimmer layout, built by PaymentMethodBinding from the
 * views it finds under layoutPaymentMethodShimmer. The root also stands under its own id,
 * shimmerAmountContainer.
 */
public final class ShimmerLayoutBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the view in its root role.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icMaucash;

  /**
   * Six of the eleven ShimmerFrameLayouts, this one included, have a FrameLayout field whose name
   * adds Holder. The icons, the PayLater check, the limit info and the verified view have none.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBalanceAmountLabel;

  @NonNull
  public final FrameLayout shimmerBalanceAmountLabelHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerBalanceCheck;

  @NonNull
  public final FrameLayout shimmerBalanceCheckHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerBalanceIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerBalanceTitle;

  @NonNull
  public final FrameLayout shimmerBalanceTitleHolder;

  @NonNull
  public final LinearLayoutCompat shimmerAmountContainer;

  /**
   * Balance and PayLater each get their own container field, separate from the root and
   * shimmerAmountContainer, which makes four LinearLayoutCompat parameters that must not be mixed
   * up.
   */
  @NonNull
  public final LinearLayoutCompat shimmerContainerBalance;

  @NonNull
  public final LinearLayoutCompat shimmerContainerPaylater;

  @NonNull
  public final ShimmerFrameLayout shimmerPaylaterCheck;

  @NonNull
  public final ShimmerFrameLayout shimmerPaylaterErrorMsg;

  @NonNull
  public final FrameLayout shimmerPaylaterErrorMsgHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerPaylaterIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerPaylaterLabelInfo;

  @NonNull
  public final FrameLayout shimmerPaylaterLabelInfoHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerPaylaterLimitInfo;

  @NonNull
  public final ShimmerFrameLayout shimmerPaylaterTitle;

  @NonNull
  public final FrameLayout shimmerPaylaterTitleHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerPaylaterVerified;

  public ShimmerLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView icMaucash,
      @NonNull ShimmerFrameLayout shimmerBalanceAmountLabel,
      @NonNull FrameLayout shimmerBalanceAmountLabelHolder,
      @NonNull ShimmerFrameLayout shimmerBalanceCheck,
      @NonNull FrameLayout shimmerBalanceCheckHolder,
      @NonNull ShimmerFrameLayout shimmerBalanceIcon,
      @NonNull ShimmerFrameLayout shimmerBalanceTitle,
      @NonNull FrameLayout shimmerBalanceTitleHolder,
      @NonNull LinearLayoutCompat shimmerAmountContainer,
      @NonNull LinearLayoutCompat shimmerContainerBalance,
      @NonNull LinearLayoutCompat shimmerContainerPaylater,
      @NonNull ShimmerFrameLayout shimmerPaylaterCheck,
      @NonNull ShimmerFrameLayout shimmerPaylaterErrorMsg,
      @NonNull FrameLayout shimmerPaylaterErrorMsgHolder,
      @NonNull ShimmerFrameLayout shimmerPaylaterIcon,
      @NonNull ShimmerFrameLayout shimmerPaylaterLabelInfo,
      @NonNull FrameLayout shimmerPaylaterLabelInfoHolder,
      @NonNull ShimmerFrameLayout shimmerPaylaterLimitInfo,
      @NonNull ShimmerFrameLayout shimmerPaylaterTitle,
      @NonNull FrameLayout shimmerPaylaterTitleHolder,
      @NonNull ShimmerFrameLayout shimmerPaylaterVerified) {
    this.rootView = rootView;
    this.icMaucash = icMaucash;
    this.shimmerBalanceAmountLabel = shimmerBalanceAmountLabel;
    this.shimmerBalanceAmountLabelHolder = shimmerBalanceAmountLabelHolder;
    this.shimmerBalanceCheck = shimmerBalanceCheck;
    this.shimmerBalanceCheckHolder = shimmerBalanceCheckHolder;
    this.shimmerBalanceIcon = shimmerBalanceIcon;
    this.shimmerBalanceTitle = shimmerBalanceTitle;
    this.shimmerBalanceTitleHolder = shimmerBalanceTitleHolder;
    this.shimmerAmountContainer = shimmerAmountContainer;
    this.shimmerContainerBalance = shimmerContainerBalance;
    this.shimmerContainerPaylater = shimmerContainerPaylater;
    this.shimmerPaylaterCheck = shimmerPaylaterCheck;
    this.shimmerPaylaterErrorMsg = shimmerPaylaterErrorMsg;
    this.shimmerPaylaterErrorMsgHolder = shimmerPaylaterErrorMsgHolder;
    this.shimmerPaylaterIcon = shimmerPaylaterIcon;
    this.shimmerPaylaterLabelInfo = shimmerPaylaterLabelInfo;
    this.shimmerPaylaterLabelInfoHolder = shimmerPaylaterLabelInfoHolder;
    this.shimmerPaylaterLimitInfo = shimmerPaylaterLimitInfo;
    this.shimmerPaylaterTitle = shimmerPaylaterTitle;
    this.shimmerPaylaterTitleHolder = shimmerPaylaterTitleHolder;
    this.shimmerPaylaterVerified = shimmerPaylaterVerified;
  }

  /**
   * Returns the LinearLayoutCompat passed as rootView; this binding neither inflates nor attaches
   * it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
