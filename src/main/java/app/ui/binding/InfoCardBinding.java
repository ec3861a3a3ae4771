/*
 * Wraps one inflated layout in an object that holds typed references to its FrameLayout root and
 * thirty-five named views. Thirty-four of them are found as children by id, and one, cardMotion,
 * is the root itself. Both inflate overloads end in bind, which searches for each child in a fixed
 * order and builds the instance through the private constructor only once every search has
 * succeeded. If a child is missing, bind throws a NullPointerException that names the first
 * missing id, so callers never receive a partly filled binding. Views are only referenced here,
 * and nothing in this class changes their state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class InfoCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object that cardMotion refers
   * to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, like titleShimmer, topupTextShimmer, transferTextShimmer and view, so
   * bind accepts any widget class under this id without a cast failure.
   */
  @NonNull
  public final View amountBalanceShimmer;

  @NonNull
  public final MaterialButton btnKycStatus;

  @NonNull
  public final CardView cardKycStatus;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Only a reference is held. Nothing in this class starts a transition on this layout or on
   * mixContentMotionLayout.
   */
  @NonNull
  public final MotionLayout cardLayoutMotion;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same object on every instance.
   */
  @NonNull
  public final FrameLayout cardMotion;

  @NonNull
  public final CardView cardPreferedKycStatus;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgLogoNew;

  @NonNull
  public final AppCompatImageView imgLogoShimmer;

  @NonNull
  public final AppCompatImageView imgLogoTopupShimmer;

  @NonNull
  public final AppCompatImageView imgLogoTransferShimmer;

  @NonNull
  public final ImageView imgTopup;

  @NonNull
  public final ImageView imgTransfer;

  @NonNull
  public final LinearLayout lyReloadAll;

  @NonNull
  public final MotionLayout mixContentMotionLayout;

  /**
   * Stored as found. No adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvMixContent;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View titleShimmer;

  @NonNull
  public final ConstraintLayout topCardLayout;

  /**
   * Held for callers that control the shimmer effect. This class neither starts nor stops it.
   */
  @NonNull
  public final ShimmerFrameLayout topCardShimmer;

  @NonNull
  public final View topupTextShimmer;

  @NonNull
  public final View transferTextShimmer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDescKycStatus;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvSaldo;

  @NonNull
  public final TextView tvTitleKycStatus;

  @NonNull
  public final TextView tvTitlePreferedKycStatus;

  @NonNull
  public final TextView tvTopup;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind. It copies all thirty-six arguments into fields
   * without checking them, relying on bind to pass only views it actually found.
   */
  private InfoCardBinding(@NonNull FrameLayout rootView, @NonNull View amountBalanceShimmer,
      @NonNull MaterialButton btnKycStatus, @NonNull CardView cardKycStatus,
      @NonNull ConstraintLayout cardLayout, @NonNull MotionLayout cardLayoutMotion,
      @NonNull FrameLayout cardMotion, @NonNull CardView cardPreferedKycStatus,
      @NonNull CardView cardView2, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imgEye, @NonNull ImageView imgLogoNew,
      @NonNull AppCompatImageView imgLogoShimmer, @NonNull AppCompatImageView imgLogoTopupShimmer,
      @NonNull AppCompatImageView imgLogoTransferShimmer, @NonNull ImageView imgTopup,
      @NonNull ImageView imgTransfer, @NonNull LinearLayout lyReloadAll,
      @NonNull MotionLayout mixContentMotionLayout, @NonNull RecyclerView rvMixContent,
      @NonNull TextView textView2, @NonNull View titleShimmer,
      @NonNull ConstraintLayout topCardLayout, @NonNull ShimmerFrameLayout topCardShimmer,
      @NonNull View topupTextShimmer, @NonNull View transferTextShimmer,
      @NonNull TextView tvBalance, @NonNull TextView tvDescKycStatus, @NonNull TextView tvHide,
      @NonNull TextView tvSaldo, @NonNull TextView tvTitleKycStatus,
      @NonNull TextView tvTitlePreferedKycStatus, @NonNull TextView tvTopup,
      @NonNull TextView tvTransfer, @NonNull View view) {
    this.rootView = rootView;
    this.amountBalanceShimmer = amountBalanceShimmer;
    this.btnKycStatus = btnKycStatus;
    this.cardKycStatus = cardKycStatus;
    this.cardLayout = cardLayout;
    this.cardLayoutMotion = cardLayoutMotion;
    this.cardMotion = cardMotion;
    this.cardPreferedKycStatus = cardPreferedKycStatus;
    this.cardView2 = cardView2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgEye = imgEye;
    this.imgLogoNew = imgLogoNew;
    this.imgLogoShimmer = imgLogoShimmer;
    this.imgLogoTopupShimmer = imgLogoTopupShimmer;
    this.imgLogoTransferShimmer = imgLogoTransferShimmer;
    this.imgTopup = imgTopup;
    this.imgTransfer = imgTransfer;
    this.lyReloadAll = lyReloadAll;
    this.mixContentMotionLayout = mixContentMotionLayout;
    this.rvMixContent = rvMixContent;
    this.textView2 = textView2;
    this.titleShimmer = titleShimmer;
    this.topCardLayout = topCardLayout;
    this.topCardShimmer = topCardShimmer;
    this.topupTextShimmer = topupTextShimmer;
    this.transferTextShimmer = transferTextShimmer;
    this.tvBalance = tvBalance;
    this.tvDescKycStatus = tvDescKycStatus;
    this.tvHide = tvHide;
    this.tvSaldo = tvSaldo;
    this.tvTitleKycStatus = tvTitleKycStatus;
    this.tvTitlePreferedKycStatus = tvTitlePreferedKycStatus;
    this.tvTopup = tvTopup;
    this.tvTransfer = tvTransfer;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without parent-generated LayoutParams and
   * unattached.
   */
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. Passing the parent still lets it turn the layout's root
    // attributes into LayoutParams, and attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.info_card_comp, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    // Each search stores its id first, so whichever check breaks out leaves id at that value. For
    // example, with both btn_kyc_status and tv_hide absent, the report names btn_kyc_status
    // because it is searched earlier.
    missingId: {
      id = R.id.amount_balance_shimmer;
      View amountBalanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (amountBalanceShimmer == null) {
        break missingId;
      }

      id = R.id.btn_kyc_status;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view of another class under this id therefore throws ClassCastException here
      // instead of breaking out of the block.
      MaterialButton btnKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnKycStatus == null) {
        break missingId;
      }

      id = R.id.card_kyc_status;
      CardView cardKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardKycStatus == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_layout_motion;
      MotionLayout cardLayoutMotion = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutMotion == null) {
        break missingId;
      }

      // The root doubles as cardMotion, so this cast runs before the remaining lookups. A root
      // that is not a FrameLayout fails here with ClassCastException, even if all later children
      // exist.
      FrameLayout cardMotion = (FrameLayout) rootView;

      id = R.id.card_prefered_kyc_status;
      CardView cardPreferedKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardPreferedKycStatus == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_logo_new;
      ImageView imgLogoNew = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoNew == null) {
        break missingId;
      }

      id = R.id.imgLogoShimmer;
      AppCompatImageView imgLogoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoShimmer == null) {
        break missingId;
      }

      id = R.id.img_logo_topup_shimmer;
      AppCompatImageView imgLogoTopupShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTopupShimmer == null) {
        break missingId;
      }

      id = R.id.img_logo_transfer_shimmer;
      AppCompatImageView imgLogoTransferShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTransferShimmer == null) {
        break missingId;
      }

      id = R.id.img_topup;
      ImageView imgTopup = ViewBindings.findChildViewById(rootView, id);
      if (imgTopup == null) {
        break missingId;
      }

      id = R.id.img_transfer;
      ImageView imgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgTransfer == null) {
        break missingId;
      }

      id = R.id.ly_reload_all;
      LinearLayout lyReloadAll = ViewBindings.findChildViewById(rootView, id);
      if (lyReloadAll == null) {
        break missingId;
      }

      id = R.id.mix_content_motion_layout;
      MotionLayout mixContentMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixContentMotionLayout == null) {
        break missingId;
      }

      id = R.id.rv_mix_content;
      RecyclerView rvMixContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMixContent == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Declared as View, so unlike the typed lookups this one can fail only by being absent,
      // never by its class.
      id = R.id.title_shimmer;
      View titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      id = R.id.top_card_layout;
      ConstraintLayout topCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCardLayout == null) {
        break missingId;
      }

      id = R.id.top_card_shimmer;
      ShimmerFrameLayout topCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (topCardShimmer == null) {
        break missingId;
      }

      id = R.id.topup_text_shimmer;
      View topupTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (topupTextShimmer == null) {
        break missingId;
      }

      id = R.id.transfer_text_shimmer;
      View transferTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (transferTextShimmer == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_desc_kyc_status;
      TextView tvDescKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDescKycStatus == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_saldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      id = R.id.tv_title_kyc_status;
      TextView tvTitleKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKycStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_prefered_kyc_status;
      TextView tvTitlePreferedKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePreferedKycStatus == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      TextView tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Last of the thirty-four searches. Reaching the return below means none of them failed.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as cardMotion, so both
      // fields hold the same FrameLayout.
      return new InfoCardBinding((FrameLayout) rootView, amountBalanceShimmer, btnKycStatus,
          cardKycStatus, cardLayout, cardLayoutMotion, cardMotion, cardPreferedKycStatus, cardView2,
          imageView2, imageView3, imgEye, imgLogoNew, imgLogoShimmer, imgLogoTopupShimmer,
          imgLogoTransferShimmer, imgTopup, imgTransfer, lyReloadAll, mixContentMotionLayout,
          rvMixContent, textView2, titleShimmer, topCardLayout, topCardShimmer, topupTextShimmer,
          transferTextShimmer, tvBalance, tvDescKycStatus, tvHide, tvSaldo, tvTitleKycStatus,
          tvTitlePreferedKycStatus, tvTopup, tvTransfer, view);
    }
    // Only a break reaches this line. getResourceName gives the full package:type/entry name of
    // the failed id, for example one ending in id/tv_balance, which is appended to a message
    // prefix obtained from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53864").concat(missingId));
  }
}
