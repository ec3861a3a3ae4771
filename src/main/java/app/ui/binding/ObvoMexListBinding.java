/*
 * Binds the placeholder_point_expiry_list layout, giving typed access to a DividerView, the
 * ll_content container and the tv_title label under a ConstraintLayout root. Both inflate paths
 * end in bind. bind checks each child once and builds an immutable binding, or throws a
 * NullPointerException naming the absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.DividerView;

   public final class ObvoMexListBinding implements ViewBinding {
   public final DividerView dvrHistoryPointList;
   public final LinearLayout llContent;
   public final TextView tvTitle;
   private final ConstraintLayout rootView;

   private ObvoMexListBinding(ConstraintLayout rootView, DividerView dvrHistoryPointList, LinearLayout llContent, TextView tvTitle) {
      this.rootView = rootView;
      this.dvrHistoryPointList = dvrHistoryPointList;
      this.llContent = llContent;
      this.tvTitle = tvTitle;
   }

   /**
    * The checks run in the order dvr_history_point_list, ll_content, tv_title. id is reassigned
    * just before each lookup, so after a failed check it still names that view. For example, a
    * missing ll_content leaves id equal to R.id.ll_content for the error message.
    */
   public static ObvoMexListBinding bind(View view) {
      int id = R.id.dvr_history_point_list;
      DividerView dvrHistoryPointList = (DividerView)ViewBindings.findChildViewById(view, id);
      if(dvrHistoryPointList != null) {
         id = R.id.ll_content;
         LinearLayout llContent = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if(llContent != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, id);
            if(tvTitle != null) {
               // The bound view must itself be a ConstraintLayout, or the cast fails with
               // ClassCastException.
               ConstraintLayout rootView = (ConstraintLayout)view;
               return new ObvoMexListBinding(rootView, dvrHistoryPointList, llContent, tvTitle);
            }
         }
      }

      // The resource name of the failed id is appended to a message that StringLookup returns for
      // a fixed key.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.getDecodedStringCached("53461").concat(missingId));
   }

   public static ObvoMexListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * parent is used for layout parameters during inflation. It is only attached afterwards, and
    * only when attachToParent is true, which then requires a non-null parent.
    */
   public static ObvoMexListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.placeholder_point_expiry_list, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public View getRoot() {
      return this.getRootView();
   }

   public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
