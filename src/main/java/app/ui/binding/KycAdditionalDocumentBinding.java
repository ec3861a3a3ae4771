/*
 * Binds the kyc_additional_document layout: a CardGroup, two ApCard options (rdo_paspor and
 * rdo_sim), a guide button, a bottom bar and a top app bar. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing view to bind. bind resolves all six
 * children in one pass and fails fast on the first one missing. The binding stores each child in a
 * final field, so it stays tied to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.CardGroup;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;
import app.inputpin.ApCard;

   /**
    * Every field is assigned once in the private constructor, which only bind calls, so an
    * instance exists only if all six children were found.
    */
   public final class KycAdditionalDocumentBinding implements ViewBinding {
   public final CardGroup additionalDocumentGroup;
   public final BottomBarView bottomBar;
   public final ButtonView btnShowGuide;
   public final ApCard rdoPaspor;
   public final ApCard rdoSim;
   public final TopAppBarView toolbar;
   private final LinearLayoutCompat rootView;

   private KycAdditionalDocumentBinding(LinearLayoutCompat rootView, CardGroup additionalDocumentGroup, BottomBarView bottomBar, ButtonView btnShowGuide, ApCard rdoPaspor, ApCard rdoSim, TopAppBarView toolbar) {
      this.rootView = rootView;
      this.additionalDocumentGroup = additionalDocumentGroup;
      this.bottomBar = bottomBar;
      this.btnShowGuide = btnShowGuide;
      this.rdoPaspor = rdoPaspor;
      this.rdoSim = rdoSim;
      this.toolbar = toolbar;
   }

   /**
    * The lookups run in a fixed order: the group, bottom_bar, btn_show_guide, rdo_paspor, rdo_sim,
    * then toolbar. Each one is nested inside the previous null check. For example, if rdo_sim is
    * absent, id has just been set to R.id.rdo_sim, that check fails and control drops to the error
    * path with that id.
    */
   public static KycAdditionalDocumentBinding bind(View view) {
      int id = R.id.additional_document_group;
      CardGroup additionalDocumentGroup = (CardGroup)ViewBindings.findChildViewById(view, id);
      if(additionalDocumentGroup != null) {
         id = R.id.bottom_bar;
         BottomBarView bottomBar = (BottomBarView)ViewBindings.findChildViewById(view, id);
         if(bottomBar != null) {
            id = R.id.btn_show_guide;
            ButtonView btnShowGuide = (ButtonView)ViewBindings.findChildViewById(view, id);
            if(btnShowGuide != null) {
               id = R.id.rdo_paspor;
               ApCard rdoPaspor = (ApCard)ViewBindings.findChildViewById(view, id);
               if(rdoPaspor != null) {
                  id = R.id.rdo_sim;
                  ApCard rdoSim = (ApCard)ViewBindings.findChildViewById(view, id);
                  if(rdoSim != null) {
                     id = R.id.toolbar;
                     TopAppBarView toolbar = (TopAppBarView)ViewBindings.findChildViewById(view, id);
                     if(toolbar != null) {
                        // The view passed to bind must be a LinearLayoutCompat, or this cast
                        // throws ClassCastException.
                        LinearLayoutCompat rootView = (LinearLayoutCompat)view;
                        return new KycAdditionalDocumentBinding(rootView, additionalDocumentGroup, bottomBar, btnShowGuide, rdoPaspor, rdoSim, toolbar);
                     }
                  }
               }
            }
         }
      }

      // Only a missing child leads here. Its resource name is appended to a keyed message from
      // StringLookup, and the result is thrown as a NullPointerException.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.getDecodedStringCached("54361").concat(missingId));
   }

   /**
    * Passes no parent and no attachment, so the new tree stands alone until the caller places it.
    */
   public static KycAdditionalDocumentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The layout is inflated unattached and added to parent only when asked. A null parent combined
    * with attachToParent true fails in addView.
    */
   public static KycAdditionalDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.kyc_additional_document, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public View getRoot() {
      return this.getRootView();
   }

   public LinearLayoutCompat getRootView() {
      return this.rootView;
   }
}
