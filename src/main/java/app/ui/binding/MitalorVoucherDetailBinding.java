/*
 * Wraps the mitalor_voucher_detail layout so callers get one typed field per view instead of
 * searching by id themselves. inflate builds the view tree and always ends in bind. bind walks
 * twenty-three ids in a fixed order and turns the voucher card include into its own binding along
 * the way. It then either passes everything to the private constructor or throws a
 * NullPointerException naming the first id it could not find. The resulting object holds only
 * final references, so it points at the same view objects for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.NavLayoutView;
import app.inputpin.NavItemView;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

/**
 * Holds typed handles to the mitalor_voucher_detail layout, which has a ConstraintLayout root.
 * layoutVoucher is a nested binding for an included layout rather than a plain view. Every field
 * is non-null once bind() returns.
 */
public final class MitalorVoucherDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnBuy;

  @NonNull
  public final BottomBarView btnCloseVoucherDetail;

  @NonNull
  public final CardView cardBtnClose;

  @NonNull
  public final CardView cardBuyVoucher;

  /**
   * A Guideline is a positioning helper that draws nothing, yet it is still looked up and must
   * exist like any other child.
   */
  @NonNull
  public final Guideline guidelineVoucherDetailBuy;

  @NonNull
  public final TextView jumlahPointText;

  @NonNull
  public final LinearLayout layoutBtnBuy;

  @NonNull
  public final LinearLayout layoutJumlahPoint;

  /**
   * Because this is a binding rather than a view, the card's own children are reached as fields of
   * layoutVoucher instead of through this class.
   */
  @NonNull
  public final VoucherDetailCardBinding layoutVoucher;

  @NonNull
  public final CardView mitalorDetailBottomMenu;

  @NonNull
  public final TextView mitalorDetailPoin;

  @NonNull
  public final NavLayoutView mitalorDetailTabLayout;

  @NonNull
  public final ViewPager2 mitalorDetailViewpager;

  @NonNull
  public final View mitalorGrayLine;

  @NonNull
  public final NavItemView navHowToGet;

  @NonNull
  public final NavItemView navTnc;

  @NonNull
  public final TextView notEnoughPointText;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final TextView tvMitalorDetailContentPeriod;

  @NonNull
  public final TextView tvMitalorDetailDesc;

  @NonNull
  public final TextView tvMitalorDetailExpiry;

  @NonNull
  public final TextView tvMitalorDetailPeriod;

  @NonNull
  public final TextView tvMitalorDetailVoucherName;

  /**
   * Private, so only bind creates instances; it stores each argument as given, so the non-null
   * promise rests entirely on bind's checks.
   */
  private MitalorVoucherDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView btnBuy,
      @NonNull BottomBarView btnCloseVoucherDetail, @NonNull CardView cardBtnClose,
      @NonNull CardView cardBuyVoucher, @NonNull Guideline guidelineVoucherDetailBuy,
      @NonNull TextView jumlahPointText, @NonNull LinearLayout layoutBtnBuy,
      @NonNull LinearLayout layoutJumlahPoint, @NonNull VoucherDetailCardBinding layoutVoucher,
      @NonNull CardView mitalorDetailBottomMenu, @NonNull TextView mitalorDetailPoin,
      @NonNull NavLayoutView mitalorDetailTabLayout, @NonNull ViewPager2 mitalorDetailViewpager,
      @NonNull View mitalorGrayLine, @NonNull NavItemView navHowToGet, @NonNull NavItemView navTnc,
      @NonNull TextView notEnoughPointText, @NonNull TopAppBarView toolbar,
      @NonNull TextView tvMitalorDetailContentPeriod, @NonNull TextView tvMitalorDetailDesc,
      @NonNull TextView tvMitalorDetailExpiry, @NonNull TextView tvMitalorDetailPeriod,
      @NonNull TextView tvMitalorDetailVoucherName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCloseVoucherDetail = btnCloseVoucherDetail;
    this.cardBtnClose = cardBtnClose;
    this.cardBuyVoucher = cardBuyVoucher;
    this.guidelineVoucherDetailBuy = guidelineVoucherDetailBuy;
    this.jumlahPointText = jumlahPointText;
    this.layoutBtnBuy = layoutBtnBuy;
    this.layoutJumlahPoint = layoutJumlahPoint;
    this.layoutVoucher = layoutVoucher;
    this.mitalorDetailBottomMenu = mitalorDetailBottomMenu;
    this.mitalorDetailPoin = mitalorDetailPoin;
    this.mitalorDetailTabLayout = mitalorDetailTabLayout;
    this.mitalorDetailViewpager = mitalorDetailViewpager;
    this.mitalorGrayLine = mitalorGrayLine;
    this.navHowToGet = navHowToGet;
    this.navTnc = navTnc;
    this.notEnoughPointText = notEnoughPointText;
    this.toolbar = toolbar;
    this.tvMitalorDetailContentPeriod = tvMitalorDetailContentPeriod;
    this.tvMitalorDetailDesc = tvMitalorDetailDesc;
    this.tvMitalorDetailExpiry = tvMitalorDetailExpiry;
    this.tvMitalorDetailPeriod = tvMitalorDetailPeriod;
    this.tvMitalorDetailVoucherName = tvMitalorDetailVoucherName;
  }

  /**
   * Covariant override, so callers get a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitalorVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitalorVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // keeping the returned view the layout root, which is what bind must cast to ConstraintLayout;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mitalor_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitalorVoucherDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first gap: if card_btn_close were absent,
    // id would end as R.id.card_btn_close, and card_buy_voucher and every later view would go
    // unchecked.
    missingId: {
      id = R.id.btn_buy;
      ButtonView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_close_voucher_detail;
      BottomBarView btnCloseVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVoucherDetail == null) {
        break missingId;
      }

      id = R.id.card_btn_close;
      CardView cardBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnClose == null) {
        break missingId;
      }

      id = R.id.card_buy_voucher;
      CardView cardBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cardBuyVoucher == null) {
        break missingId;
      }

      id = R.id.guideline_voucher_detail_buy;
      Guideline guidelineVoucherDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVoucherDetailBuy == null) {
        break missingId;
      }

      id = R.id.jumlah_point_text;
      TextView jumlahPointText = ViewBindings.findChildViewById(rootView, id);
      if (jumlahPointText == null) {
        break missingId;
      }

      id = R.id.layout_btn_buy;
      LinearLayout layoutBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBuy == null) {
        break missingId;
      }

      id = R.id.layout_jumlah_point;
      LinearLayout layoutJumlahPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutJumlahPoint == null) {
        break missingId;
      }

      id = R.id.layout_voucher;
      // Fetched as a plain View; VoucherDetailCardBinding.bind then does the typed work on it.
      View layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind ends this method
      // before mitalor_detail_bottom_menu and later ids are checked, and that error comes from the
      // nested call rather than from the throw below.
      VoucherDetailCardBinding binding_layoutVoucher = VoucherDetailCardBinding.bind(layoutVoucher);

      id = R.id.mitalor_detail_bottom_menu;
      CardView mitalorDetailBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (mitalorDetailBottomMenu == null) {
        break missingId;
      }

      id = R.id.mitalor_detail_poin;
      TextView mitalorDetailPoin = ViewBindings.findChildViewById(rootView, id);
      if (mitalorDetailPoin == null) {
        break missingId;
      }

      id = R.id.mitalor_detail_tab_layout;
      NavLayoutView mitalorDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mitalorDetailTabLayout == null) {
        break missingId;
      }

      // The ViewPager2 is only located here; this class sets no adapter on it and does not link it
      // to the tab layout.
      id = R.id.mitalor_detail_viewpager;
      ViewPager2 mitalorDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mitalorDetailViewpager == null) {
        break missingId;
      }

      id = R.id.mitalor_gray_line;
      View mitalorGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (mitalorGrayLine == null) {
        break missingId;
      }

      // navHowToGet and navTnc share the NavItemView type but are checked separately, so either
      // one being absent stops binding.
      id = R.id.nav_how_to_get;
      NavItemView navHowToGet = ViewBindings.findChildViewById(rootView, id);
      if (navHowToGet == null) {
        break missingId;
      }

      id = R.id.nav_tnc;
      NavItemView navTnc = ViewBindings.findChildViewById(rootView, id);
      if (navTnc == null) {
        break missingId;
      }

      id = R.id.not_enough_point_text;
      TextView notEnoughPointText = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughPointText == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant other layouts use, but the search stays under this
      // rootView, so only this layout's toolbar can match.
      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_detail_content_period;
      TextView tvMitalorDetailContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorDetailContentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_detail_desc;
      TextView tvMitalorDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_detail_expiry;
      TextView tvMitalorDetailExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorDetailExpiry == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_detail_period;
      TextView tvMitalorDetailPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorDetailPeriod == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_detail_voucher_name;
      TextView tvMitalorDetailVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorDetailVoucherName == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw include view, so the layoutVoucher field is
      // a VoucherDetailCardBinding; the rootView cast throws ClassCastException if bind received a
      // view that is not a ConstraintLayout.
      return new MitalorVoucherDetailBinding((ConstraintLayout) rootView, btnBuy, btnCloseVoucherDetail,
          cardBtnClose, cardBuyVoucher, guidelineVoucherDetailBuy, jumlahPointText, layoutBtnBuy,
          layoutJumlahPoint, binding_layoutVoucher, mitalorDetailBottomMenu, mitalorDetailPoin,
          mitalorDetailTabLayout, mitalorDetailViewpager, mitalorGrayLine, navHowToGet, navTnc,
          notEnoughPointText, toolbar, tvMitalorDetailContentPeriod, tvMitalorDetailDesc,
          tvMitalorDetailExpiry, tvMitalorDetailPeriod, tvMitalorDetailVoucherName);
    }
    // Converts the stored id into its resource name in the package:type/entry form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The key passed to StringLookup selects the message prefix; the missing view's name is
    // appended, and the exception is thrown instead of returning a partial binding.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53637").concat(missingId));
  }
}
