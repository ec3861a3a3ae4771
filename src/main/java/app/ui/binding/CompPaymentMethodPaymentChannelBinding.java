/*
 * Binds the comp_payment_method_payment_channel layout. It resolves eleven required child views
 * under a FrameLayout root and stores them in final fields. Both inflate overloads inflate the
 * layout and then call bind. bind checks each id in turn and only then casts the root and calls
 * the private constructor. The first id that cannot be found ends the checks, and bind throws a
 * NullPointerException naming it, so a successfully built binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.di.core.widget.AmountLabelView;
import app.inputpin.ButtonView;

/**
 * Every field is set once, in the constructor, from views that bind has already found.
 */
public final class CompPaymentMethodPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AmountLabelView errorAmountJaldezo;

  @NonNull
  public final ImageView iconBalanceLogo;

  @NonNull
  public final AmountLabelView labelAmountJaldezo;

  @NonNull
  public final TextView labelBalanceTitle;

  @NonNull
  public final LinearLayoutCompat layoutPaymentMethod;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View layoutPaymentMethodShimmer;

  @NonNull
  public final LinearLayoutCompat payMethodJaldezo;

  @NonNull
  public final ImageView radiobuttonJaldezo;

  /**
   * A FrameLayout, as distinct from the ImageView under radiobuttonJaldezo. Both ids must be
   * present for bind to succeed.
   */
  @NonNull
  public final FrameLayout radiobuttonJaldezoContainer;

  @NonNull
  public final ImageView radiobuttonCheckJaldezo;

  @NonNull
  public final ButtonView topUpButton;

  /**
   * Parameter order matches the order in which bind finds the views and the order of the fields.
   * Reordering one without the others would silently swap references of the same type, such as the
   * three ImageViews.
   */
  private CompPaymentMethodPaymentChannelBinding(@NonNull FrameLayout rootView,
      @NonNull AmountLabelView errorAmountJaldezo, @NonNull ImageView iconBalanceLogo,
      @NonNull AmountLabelView labelAmountJaldezo, @NonNull TextView labelBalanceTitle,
      @NonNull LinearLayoutCompat layoutPaymentMethod, @NonNull View layoutPaymentMethodShimmer,
      @NonNull LinearLayoutCompat payMethodJaldezo, @NonNull ImageView radiobuttonJaldezo,
      @NonNull FrameLayout radiobuttonJaldezoContainer,
      @NonNull ImageView radiobuttonCheckJaldezo, @NonNull ButtonView topUpButton) {
    this.rootView = rootView;
    this.errorAmountJaldezo = errorAmountJaldezo;
    this.iconBalanceLogo = iconBalanceLogo;
    this.labelAmountJaldezo = labelAmountJaldezo;
    this.labelBalanceTitle = labelBalanceTitle;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutPaymentMethodShimmer = layoutPaymentMethodShimmer;
    this.payMethodJaldezo = payMethodJaldezo;
    this.radiobuttonJaldezo = radiobuttonJaldezo;
    this.radiobuttonJaldezoContainer = radiobuttonJaldezoContainer;
    this.radiobuttonCheckJaldezo = radiobuttonCheckJaldezo;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Eleven lookups run in this order: errorAmountJaldezo, iconBalanceLogo, labelAmountJaldezo,
   * labelBalanceTitle, layoutPaymentMethod, layoutPaymentMethodShimmer, pay_method_jaldezo,
   * radiobuttonJaldezo, radiobuttonJaldezoContainer, radiobuttonCheckJaldezo, topUpButton. If,
   * say, the sixth and tenth are absent, only layoutPaymentMethodShimmer is reported.
   */
  @NonNull
  public static CompPaymentMethodPaymentChannelBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the first absent view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null when no child with the id exists, which is
      // what each null check below tests.
      id = R.id.errorAmountJaldezo;
      AmountLabelView errorAmountJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (errorAmountJaldezo == null) {
        break missingId;
      }

      id = R.id.iconBalanceLogo;
      ImageView iconBalanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconBalanceLogo == null) {
        break missingId;
      }

      id = R.id.labelAmountJaldezo;
      AmountLabelView labelAmountJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountJaldezo == null) {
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

      id = R.id.layoutPaymentMethodShimmer;
      View layoutPaymentMethodShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethodShimmer == null) {
        break missingId;
      }

      id = R.id.pay_method_jaldezo;
      LinearLayoutCompat payMethodJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (payMethodJaldezo == null) {
        break missingId;
      }

      id = R.id.radiobuttonJaldezo;
      ImageView radiobuttonJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonJaldezo == null) {
        break missingId;
      }

      id = R.id.radiobuttonJaldezoContainer;
      FrameLayout radiobuttonJaldezoContainer = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonJaldezoContainer == null) {
        break missingId;
      }

      id = R.id.radiobuttonCheckJaldezo;
      ImageView radiobuttonCheckJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonCheckJaldezo == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      ButtonView topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after all eleven children are found. A root of
      // another type raises ClassCastException instead of the missing-view error.
      return new CompPaymentMethodPaymentChannelBinding((FrameLayout) rootView, errorAmountJaldezo,
          iconBalanceLogo, labelAmountJaldezo, labelBalanceTitle, layoutPaymentMethod,
          layoutPaymentMethodShimmer, payMethodJaldezo, radiobuttonJaldezo,
          radiobuttonJaldezoContainer, radiobuttonCheckJaldezo, topUpButton);
    }
    // Builds the error text from the failing id's resource name and a prefix looked up by key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51959").concat(missingId));
  }

  @NonNull
  public static CompPaymentMethodPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompPaymentMethodPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. The view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comp_payment_method_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
