/*
 * Builds a typed holder for a LinearLayoutCompat root with navigation items, two content
 * containers, a pager, a recent-number list, a toolbar and a phone-number input section. Callers
 * either inflate the layout through the inflate overloads, which then call bind, or pass an
 * already inflated root straight to bind. bind resolves every id in a fixed order and either
 * returns a fully populated instance or throws, so callers never see a partly bound object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.inputpin.NavLayoutView;
import app.inputpin.NavItemView;
import biller.recent.RecentBillerView;

public final class PrePaidMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NavLayoutView billerNav;

  @NonNull
  public final LinearLayout contentPage;

  @NonNull
  public final LinearLayout contentProducts;

  /**
   * Holds a nested binding rather than a raw view: the view found under input_va is wrapped by
   * PhoneNumberInputBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final PhoneNumberInputBinding inputVa;

  @NonNull
  public final NavItemView navPaketData;

  @NonNull
  public final NavItemView navPulsa;

  @NonNull
  public final ViewPager2 pagerPrepaid;

  @NonNull
  public final RecentBillerView recentNumberList;

  @NonNull
  public final ToolbarView toolbar;

  private PrePaidMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NavLayoutView billerNav, @NonNull LinearLayout contentPage,
      @NonNull LinearLayout contentProducts, @NonNull PhoneNumberInputBinding inputVa,
      @NonNull NavItemView navPaketData, @NonNull NavItemView navPulsa,
      @NonNull ViewPager2 pagerPrepaid, @NonNull RecentBillerView recentNumberList,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.billerNav = billerNav;
    this.contentPage = contentPage;
    this.contentProducts = contentProducts;
    this.inputVa = inputVa;
    this.navPaketData = navPaketData;
    this.navPulsa = navPulsa;
    this.pagerPrepaid = pagerPrepaid;
    this.recentNumberList = recentNumberList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrePaidMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePaidMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below through addView, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pre_paid_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrePaidMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the exception names the first
      // one in this sequence, for example biller_nav before toolbar.
      id = R.id.biller_nav;
      NavLayoutView billerNav = ViewBindings.findChildViewById(rootView, id);
      if (billerNav == null) {
        break missingId;
      }

      id = R.id.content_page;
      LinearLayout contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.content_products;
      LinearLayout contentProducts = ViewBindings.findChildViewById(rootView, id);
      if (contentProducts == null) {
        break missingId;
      }

      id = R.id.input_va;
      View inputVa = ViewBindings.findChildViewById(rootView, id);
      if (inputVa == null) {
        break missingId;
      }
      // The nested bind runs as soon as input_va is found, before nav_paket_data and the later ids
      // are checked, so anything it throws comes out first.
      PhoneNumberInputBinding binding_inputVa = PhoneNumberInputBinding.bind(inputVa);

      id = R.id.nav_paket_data;
      NavItemView navPaketData = ViewBindings.findChildViewById(rootView, id);
      if (navPaketData == null) {
        break missingId;
      }

      id = R.id.nav_pulsa;
      NavItemView navPulsa = ViewBindings.findChildViewById(rootView, id);
      if (navPulsa == null) {
        break missingId;
      }

      id = R.id.pager_prepaid;
      ViewPager2 pagerPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (pagerPrepaid == null) {
        break missingId;
      }

      id = R.id.recent_number_list;
      RecentBillerView recentNumberList = ViewBindings.findChildViewById(rootView, id);
      if (recentNumberList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeds; a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new PrePaidMainBinding((LinearLayoutCompat) rootView, billerNav, contentPage,
          contentProducts, binding_inputVa, navPaketData, navPulsa, pagerPrepaid, recentNumberList,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53812").concat(missingId));
  }
}
