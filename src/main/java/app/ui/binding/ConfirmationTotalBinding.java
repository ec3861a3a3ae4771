/*
 * Binds the biller_confirmation_comp_total layout, exposing its two text views, labelTitle and
 * labelTotal, through final fields. The inflate overloads create the tree and hand it to bind.
 * bind verifies both children and wraps the LinearLayoutCompat root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class ConfirmationTotalBinding implements ViewBinding {
  public final TextView labelTitle;

  public final TextView labelTotal;

  private final LinearLayoutCompat rootView;

  private ConfirmationTotalBinding(LinearLayoutCompat rootView, TextView labelTitle, TextView labelTotal) {
      this.rootView = rootView;
      this.labelTitle = labelTitle;
      this.labelTotal = labelTotal;
   }

   /**
    * labelTitle is checked first, then labelTotal. For example, if labelTitle exists but
    * labelTotal does not, id is R.id.labelTotal when control falls through. The thrown message
    * therefore names labelTotal.
    */
   public static ConfirmationTotalBinding bind(View view) {
      int id = R.id.labelTitle;
      TextView labelTitle = (TextView)ViewBindings.findChildViewById(view, id);
      if (labelTitle != null) {
         id = R.id.labelTotal;
         TextView labelTotal = (TextView)ViewBindings.findChildViewById(view, id);
         if (labelTotal != null) {
            return new ConfirmationTotalBinding((LinearLayoutCompat)view, labelTitle, labelTotal);
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.getDecodedStringCached("52813").concat(missingId));
   }

   public static ConfirmationTotalBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The tree is never attached during inflation. When attachToParent is true it is added to
    * parent afterwards, so parent must not be null in that case.
    */
   public static ConfirmationTotalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.biller_confirmation_comp_total, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns the same object as getRootView, typed as View to satisfy ViewBinding.
    */
   @Override
   public View getRoot() {
      return (View)this.getRootView();
   }

   public LinearLayoutCompat getRootView() {
      return this.rootView;
   }
}
