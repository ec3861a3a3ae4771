/*
 * Binds the biller_my_repayment_item_error_content layout under a FrameLayout root. It exposes six
 * children: an inner ConstraintLayout container, a more button image, a logo, and three text
 * labels (beneficiary number, message, product name). The inflate overloads build the tree and
 * pass it to bind. bind resolves every child and returns a binding whose fields are fixed for its
 * lifetime. If any child is missing, bind throws instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * The constructor is private, so a binding exists only after bind has found all six children.
 */
public final class RepaymentItemErrorBinding implements ViewBinding {
  public final ConstraintLayout container;

  public final ImageView imgBtnMore;

  public final AppCompatImageView imgLogo;

  public final TextView labelBeneficiaryNumber;

  public final TextView labelMessage;

  public final TextView labelProductName;

  private final FrameLayout rootView;

  private RepaymentItemErrorBinding(FrameLayout rootView, ConstraintLayout container, ImageView imgBtnMore, AppCompatImageView imgLogo, TextView labelBeneficiaryNumber, TextView labelMessage, TextView labelProductName) {
      this.rootView = rootView;
      this.container = container;
      this.imgBtnMore = imgBtnMore;
      this.imgLogo = imgLogo;
      this.labelBeneficiaryNumber = labelBeneficiaryNumber;
      this.labelMessage = labelMessage;
      this.labelProductName = labelProductName;
   }

   /**
    * Six lookups run in a fixed order: container, imgBtnMore, imgLogo, labelBeneficiaryNumber,
    * labelMessage, labelProductName. Each later lookup runs only if the earlier ones succeeded. id
    * is updated before every lookup, so on failure it holds the first id that was not found. For
    * example, if imgLogo is missing, id is R.id.imgLogo and the later labels are never searched.
    */
   public static RepaymentItemErrorBinding bind(View view) {
      int id = R.id.container;
      ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (container != null) {
         id = R.id.imgBtnMore;
         ImageView imgBtnMore = (ImageView)ViewBindings.findChildViewById(view, id);
         if (imgBtnMore != null) {
            id = R.id.imgLogo;
            AppCompatImageView imgLogo = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (imgLogo != null) {
               id = R.id.labelBeneficiaryNumber;
               TextView labelBeneficiaryNumber = (TextView)ViewBindings.findChildViewById(view, id);
               if (labelBeneficiaryNumber != null) {
                  id = R.id.labelMessage;
                  TextView labelMessage = (TextView)ViewBindings.findChildViewById(view, id);
                  if (labelMessage != null) {
                     id = R.id.labelProductName;
                     TextView labelProductName = (TextView)ViewBindings.findChildViewById(view, id);
                     if (labelProductName != null) {
                        // Wraps the bound view as the FrameLayout root. Any other root type throws
                        // ClassCastException here.
                        return new RepaymentItemErrorBinding((FrameLayout)view, container, imgBtnMore, imgLogo, labelBeneficiaryNumber, labelMessage, labelProductName);
                     }
                  }
               }
            }
         }
      }

      // This is reached only through a failed null check. The thrown message is a StringLookup
      // message for a fixed key with the missing view's resource name appended.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.getDecodedStringCached("52265").concat(missingId));
   }

   public static RepaymentItemErrorBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The layout is inflated unattached so parent only shapes its layout parameters. It is added to
    * parent manually when attachToParent is true, which then needs a non-null parent.
    */
   public static RepaymentItemErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.biller_my_repayment_item_error_content, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns the FrameLayout root, widened to View for the ViewBinding interface.
    */
   @Override
   public View getRoot() {
      return this.getRootView();
   }

   public FrameLayout getRootView() {
      return this.rootView;
   }
}
