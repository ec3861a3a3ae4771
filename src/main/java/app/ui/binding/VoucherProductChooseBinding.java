/*
 * Binds the voucher_game_product_choose layout, giving typed access to a HistoryRecyclerView, the
 * AutoCompleteTextView used for search_voucher_provider and a ToolbarView, all under a
 * LinearLayout root. Either inflate overload produces the tree and delegates to bind. bind
 * resolves each child once and stores it in a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;

public final class VoucherProductChooseBinding implements ViewBinding {
  public final HistoryRecyclerView recyclerProvider;

  public final AutoCompleteTextView searchVoucherProvider;

  public final ToolbarView toolbar;

  private final LinearLayout rootView;

  private VoucherProductChooseBinding(LinearLayout rootView, HistoryRecyclerView recyclerProvider, AutoCompleteTextView searchVoucherProvider, ToolbarView toolbar) {
      this.rootView = rootView;
      this.recyclerProvider = recyclerProvider;
      this.searchVoucherProvider = searchVoucherProvider;
      this.toolbar = toolbar;
   }

   /**
    * The lookups run in the order recycler_provider, search_voucher_provider, toolbar, stopping at
    * the first null. id always names the lookup that just ran. For example, a missing search field
    * leaves id as R.id.search_voucher_provider, and the toolbar is never searched.
    */
   public static VoucherProductChooseBinding bind(View view) {
      int id = R.id.recycler_provider;
      HistoryRecyclerView recyclerProvider = (HistoryRecyclerView)ViewBindings.findChildViewById(view, id);
      if(recyclerProvider != null) {
         id = R.id.search_voucher_provider;
         AutoCompleteTextView searchVoucherProvider = (AutoCompleteTextView)ViewBindings.findChildViewById(view, id);
         if(searchVoucherProvider != null) {
            id = R.id.toolbar;
            ToolbarView toolbar = (ToolbarView)ViewBindings.findChildViewById(view, id);
            if(toolbar != null) {
               // The bound view must be a LinearLayout for this cast to succeed.
               LinearLayout rootView = (LinearLayout)view;
               return new VoucherProductChooseBinding(rootView, recyclerProvider, searchVoucherProvider, toolbar);
            }
         }
      }

      // The missing child's resource name is concatenated onto a keyed StringLookup message and
      // thrown as a NullPointerException.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.getDecodedStringCached("53565").concat(missingId));
   }

   public static VoucherProductChooseBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflation never attaches the tree, so bind always receives the layout's own root. Attachment
    * happens afterwards and only when requested, with a non-null parent required.
    */
   public static VoucherProductChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.voucher_game_product_choose, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public View getRoot() {
      return this.getRootView();
   }

   public LinearLayout getRootView() {
      return this.rootView;
   }
}
