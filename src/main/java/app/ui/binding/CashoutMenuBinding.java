/*
 * Holds typed references to the views of the dlg_cashout_menu layout: its title label, the
 * ll_payment_password row and the rv_menu list. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child once and stores it in a final field, so callers never
 * look the children up again. bind can also wrap a tree that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class CashoutMenuBinding implements ViewBinding {
  public final TextView labelTitle;

  public final LinearLayout llPaymentPassword;

  public final RecyclerView rvMenu;

  private final LinearLayout rootView;

  private CashoutMenuBinding(LinearLayout rootView, TextView labelTitle, LinearLayout llPaymentPassword, RecyclerView rvMenu) {
      this.rootView = rootView;
      this.labelTitle = labelTitle;
      this.llPaymentPassword = llPaymentPassword;
      this.rvMenu = rvMenu;
   }

   /**
    * The children are looked up in a fixed order, and the first one that is missing ends the
    * chain. id always holds the id tried last, so the failure path below names the missing child.
    * The root view itself must be a LinearLayout, or the cast throws ClassCastException.
    */
   public static CashoutMenuBinding bind(View view) {
      int id = R.id.labelTitle;
      TextView labelTitle = (TextView)ViewBindings.findChildViewById(view, id);
      if (labelTitle != null) {
         id = R.id.ll_payment_password;
         LinearLayout llPaymentPassword = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (llPaymentPassword != null) {
            id = R.id.rv_menu;
            RecyclerView rvMenu = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (rvMenu != null) {
               return new CashoutMenuBinding((LinearLayout)view, labelTitle, llPaymentPassword, rvMenu);
            }
         }
      }

      // This is reached only after a lookup returns null. The resource name of the failed id is
      // appended to a message fetched from StringLookup by key.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.getDecodedStringCached("52694").concat(missingId));
   }

   public static CashoutMenuBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The layout is inflated with attach set to false, so parent only supplies layout parameters.
    * The root is then added by hand. parent must be non-null when attachToParent is true, or
    * addView throws NullPointerException.
    */
   public static CashoutMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dlg_cashout_menu, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public View getRoot() {
      return (View)this.getRootView();
   }

   public LinearLayout getRootView() {
      return this.rootView;
   }
}
