/*
 * Inflates the payment method view and binds typed references to its children, including a nested
 * ShimmerLayoutBinding built from an included shimmer layout. inflate checks the outer views in a
 * fixed order, pauses midway to bind each child of the shimmer include, then resumes with the
 * remaining outer views. Any missing view ends the build with a NullPointerException whose message
 * is one StringDecoder prefix followed by the resource name of the missing id. The shimmer and
 * outer failure paths share that prefix. The finished binding exposes its FrameLayout root through
 * both getRoot and getRootLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.di.core.R;
import app.di.core.widget.AmountLabelView;
import app.inputpin.ButtonView;

public final class PaymentMethodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final AmountLabelView errorAmountBalance;

  @NonNull
  public final ImageView icPaylater;

  @NonNull
  public final ImageView iconBalanceLogo;

  @NonNull
  public final AmountLabelView labelAmountBalance;

  @NonNull
  public final TextView labelBalanceTitle;

  /**
   * Nested binding for the shimmer placeholder include; its views are found beneath that include's
   * root, not searched across this whole layout.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final TextView limitAmount;

  @NonNull
  public final LinearLayoutCompat llFooterInfo;

  @NonNull
  public final TextView paylaterTitle;

  @NonNull
  public final LinearLayoutCompat payMethodBalance;

  @NonNull
  public final LinearLayoutCompat payMethodPaylater;

  @NonNull
  public final TextView paylaterErrorMessage;

  @NonNull
  public final ImageView radiobuttonBalance;

  @NonNull
  public final FrameLayout radiobuttonBalanceContainer;

  @NonNull
  public final ImageView radiobuttonCheckBalance;

  @NonNull
  public final ImageView radiobuttonCheckPaylater;

  @NonNull
  public final ImageView radiobuttonPaylater;

  @NonNull
  public final ButtonView topUpButton;

  /**
   * Stores what it is given without checking; only inflate confirms that each view is present.
   */
  public PaymentMethodBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnActivate,
      @NonNull AmountLabelView errorAmountBalance, @NonNull ImageView icPaylater,
      @NonNull ImageView iconBalanceLogo, @NonNull ImageView ivVerified,
      @NonNull AmountLabelView labelAmountBalance, @NonNull TextView labelBalanceTitle,
      @NonNull LinearLayoutCompat paymentMethodLayout, @NonNull ShimmerLayoutBinding shimmerLayout,
      @NonNull TextView limitAmount, @NonNull LinearLayoutCompat llFooterInfo,
      @NonNull TextView paylaterTitle, @NonNull LinearLayoutCompat payMethodBalance,
      @NonNull LinearLayoutCompat payMethodPaylater, @NonNull TextView paylaterErrorMessage,
      @NonNull ImageView radiobuttonBalance, @NonNull FrameLayout radiobuttonBalanceContainer,
      @NonNull ImageView radiobuttonCheckBalance, @NonNull ImageView radiobuttonCheckPaylater,
      @NonNull ImageView radiobuttonPaylater, @NonNull ButtonView topUpButton) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.errorAmountBalance = errorAmountBalance;
    this.icPaylater = icPaylater;
    this.iconBalanceLogo = iconBalanceLogo;
    this.labelAmountBalance = labelAmountBalance;
    this.labelBalanceTitle = labelBalanceTitle;
    this.shimmerLayout = shimmerLayout;
    this.limitAmount = limitAmount;
    this.llFooterInfo = llFooterInfo;
    this.paylaterTitle = paylaterTitle;
    this.payMethodBalance = payMethodBalance;
    this.payMethodPaylater = payMethodPaylater;
    this.paylaterErrorMessage = paylaterErrorMessage;
    this.radiobuttonBalance = radiobuttonBalance;
    this.radiobuttonBalanceContainer = radiobuttonBalanceContainer;
    this.radiobuttonCheckBalance = radiobuttonCheckBalance;
    this.radiobuttonCheckPaylater = radiobuttonCheckPaylater;
    this.radiobuttonPaylater = radiobuttonPaylater;
    this.topUpButton = topUpButton;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Fails fast: the first absent view, outer or shimmer, stops the build, and views after it are
   * not searched.
   */
  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with a null parent and attachToRoot false, so the caller must attach the
    // root itself.
    View rootView = inflater.inflate(R.layout.module_payment_method_view, null, false);
    // Each lookup breaks out on a missing child; the id left in "id" names it in the exception.
    int id;
    // Assigned right after the first lookup and before any break, so it is definitely assigned
    // both at the outer throw and in the shimmer failure path. The compiler would reject either
    // use otherwise.
    String missingIdPrefix;
    missingId: {
      // Lookup order fixes which id a failure names when several views are missing: the earliest
      // in this sequence wins.
      id = R.id.btn_activate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      missingIdPrefix = StringDecoder.getDecodedStringCached("26416");
      if (btnActivate == null) {
        break missingId;
      }

      // Some fields carry names that differ from their ids, here errorAmountBalance from
      // errorAmountJaldezo. A failure reports the id, not the field name.
      id = R.id.errorAmountJaldezo;
      AmountLabelView errorAmountBalance = ViewBindings.findChildViewById(rootView, id);
      if (errorAmountBalance == null) {
        break missingId;
      }

      // This id is searched again under the shimmer root below. Here the search covers the
      // children of the whole outer view.
      id = R.id.ic_maucash;
      ImageView icPaylater = ViewBindings.findChildViewById(rootView, id);
      if (icPaylater == null) {
        break missingId;
      }

      id = R.id.iconBalanceLogo;
      ImageView iconBalanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconBalanceLogo == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.labelAmountJaldezo;
      AmountLabelView labelAmountBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountBalance == null) {
        break missingId;
      }

      id = R.id.labelBalanceTitle;
      TextView labelBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelBalanceTitle == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      LinearLayoutCompat layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      // Kept as a plain View because it only serves as the root of the include. The shimmer views
      // are searched beneath it, and it is cast after its first eight children are found.
      id = R.id.layoutPaymentMethodShimmer;
      View layoutPaymentMethodShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethodShimmer == null) {
        break missingId;
      }

      // The included shimmer layout is bound here; a missing child is reported from its own resources.
      int shimmerId;
      // Starts null so that, after the inner block, null means a break happened. It is set only at
      // the block's last statement.
      ShimmerLayoutBinding shimmerLayout = null;
      // Works like the outer block but keeps its own id variable, so a shimmer failure names the
      // shimmer id rather than the outer id.
      missingShimmerId: {
        // Searched only under the shimmer root, so this id, also used for icPaylater above,
        // resolves to the include's own icon.
        shimmerId = R.id.ic_maucash;
        ImageView shimmerIcon = ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerIcon == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerBalanceAmountLabel;
        ShimmerFrameLayout shimmerBalanceAmountLabel =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerBalanceAmountLabel == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerBalanceAmountLabelHolder;
        FrameLayout shimmerBalanceAmountLabelHolder =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerBalanceAmountLabelHolder == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerBalanceCheck;
        ShimmerFrameLayout shimmerBalanceCheck =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerBalanceCheck == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerBalanceCheckHolder;
        FrameLayout shimmerBalanceCheckHolder =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerBalanceCheckHolder == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerBalanceIcon;
        ShimmerFrameLayout shimmerBalanceIcon =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerBalanceIcon == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerBalanceTitle;
        ShimmerFrameLayout shimmerBalanceTitle =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerBalanceTitle == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerBalanceTitleHolder;
        FrameLayout shimmerBalanceTitleHolder =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerBalanceTitleHolder == null) {
          break missingShimmerId;
        }

        // If the include root is not a LinearLayoutCompat, the ClassCastException comes only after
        // the eight lookups above succeed. The same object is later passed twice to the
        // ShimmerLayoutBinding constructor.
        LinearLayoutCompat shimmerRoot = (LinearLayoutCompat) layoutPaymentMethodShimmer;

        shimmerId = R.id.shimmerContainerBalance;
        LinearLayoutCompat shimmerContainerBalance =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerContainerBalance == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerContainerPaylater;
        LinearLayoutCompat shimmerContainerPaylater =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerContainerPaylater == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterCheck;
        ShimmerFrameLayout shimmerPaylaterCheck =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterCheck == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterErrorMsg;
        ShimmerFrameLayout shimmerPaylaterErrorMsg =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterErrorMsg == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterErrorMsgHolder;
        FrameLayout shimmerPaylaterErrorMsgHolder =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterErrorMsgHolder == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterIcon;
        ShimmerFrameLayout shimmerPaylaterIcon =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterIcon == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterLabelInfo;
        ShimmerFrameLayout shimmerPaylaterLabelInfo =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterLabelInfo == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterLabelInfoHolder;
        FrameLayout shimmerPaylaterLabelInfoHolder =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterLabelInfoHolder == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterLimitInfo;
        ShimmerFrameLayout shimmerPaylaterLimitInfo =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterLimitInfo == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterTitle;
        ShimmerFrameLayout shimmerPaylaterTitle =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterTitle == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterTitleHolder;
        FrameLayout shimmerPaylaterTitleHolder =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterTitleHolder == null) {
          break missingShimmerId;
        }

        shimmerId = R.id.shimmerPaylaterVerified;
        ShimmerFrameLayout shimmerPaylaterVerified =
            ViewBindings.findChildViewById(layoutPaymentMethodShimmer, shimmerId);
        if (shimmerPaylaterVerified == null) {
          break missingShimmerId;
        }

        // Reached only when all twenty inner lookups succeeded. The constructor takes twenty-two
        // arguments: the root, the twenty views in lookup order, and the root again in tenth
        // position.
        shimmerLayout = new ShimmerLayoutBinding(shimmerRoot, shimmerIcon,
            shimmerBalanceAmountLabel, shimmerBalanceAmountLabelHolder, shimmerBalanceCheck,
            shimmerBalanceCheckHolder, shimmerBalanceIcon, shimmerBalanceTitle,
            shimmerBalanceTitleHolder, shimmerRoot, shimmerContainerBalance,
            shimmerContainerPaylater, shimmerPaylaterCheck, shimmerPaylaterErrorMsg,
            shimmerPaylaterErrorMsgHolder, shimmerPaylaterIcon, shimmerPaylaterLabelInfo,
            shimmerPaylaterLabelInfoHolder, shimmerPaylaterLimitInfo, shimmerPaylaterTitle,
            shimmerPaylaterTitleHolder, shimmerPaylaterVerified);
      }
      // A shimmer failure throws here directly instead of breaking the outer block. At this point
      // the outer id still holds the include's own id, which would name the wrong view.
      if (shimmerLayout == null) {
        // Resources come from the include root, and the name is that of the shimmer id left by the
        // last inner lookup.
        String missingShimmerId = layoutPaymentMethodShimmer.getResources().getResourceName(shimmerId);
        throw new NullPointerException(missingIdPrefix.concat(missingShimmerId));
      }

      // Outer lookups resume only after the shimmer binding is complete.
      id = R.id.limit_amount;
      TextView limitAmount = ViewBindings.findChildViewById(rootView, id);
      if (limitAmount == null) {
        break missingId;
      }

      id = R.id.ll_footer_info;
      LinearLayoutCompat llFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFooterInfo == null) {
        break missingId;
      }

      id = R.id.maupaylater_title;
      TextView paylaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (paylaterTitle == null) {
        break missingId;
      }

      id = R.id.pay_method_jaldezo;
      LinearLayoutCompat payMethodBalance = ViewBindings.findChildViewById(rootView, id);
      if (payMethodBalance == null) {
        break missingId;
      }

      id = R.id.pay_method_paylater;
      LinearLayoutCompat payMethodPaylater = ViewBindings.findChildViewById(rootView, id);
      if (payMethodPaylater == null) {
        break missingId;
      }

      id = R.id.paylater_error_message;
      TextView paylaterErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (paylaterErrorMessage == null) {
        break missingId;
      }

      id = R.id.radiobuttonJaldezo;
      ImageView radiobuttonBalance = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonBalance == null) {
        break missingId;
      }

      id = R.id.radiobuttonJaldezoContainer;
      FrameLayout radiobuttonBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonBalanceContainer == null) {
        break missingId;
      }

      id = R.id.radiobuttonCheckJaldezo;
      ImageView radiobuttonCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonCheckBalance == null) {
        break missingId;
      }

      id = R.id.radiobuttonCheckPaylater;
      ImageView radiobuttonCheckPaylater = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonCheckPaylater == null) {
        break missingId;
      }

      id = R.id.radiobuttonPaylater;
      ImageView radiobuttonPaylater = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonPaylater == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      ButtonView topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new PaymentMethodBinding((FrameLayout) rootView, btnActivate, errorAmountBalance,
          icPaylater, iconBalanceLogo, ivVerified, labelAmountBalance, labelBalanceTitle,
          layoutPaymentMethod, shimmerLayout, limitAmount, llFooterInfo, paylaterTitle,
          payMethodBalance, payMethodPaylater, paylaterErrorMessage, radiobuttonBalance,
          radiobuttonBalanceContainer, radiobuttonCheckBalance, radiobuttonCheckPaylater,
          radiobuttonPaylater, topUpButton);
    }
    // Reached only by a break from the outer block. If topUpButton alone is absent, the message is
    // the shared prefix followed by the package:id/topUpButton resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingIdPrefix.concat(missingId));
  }
}
