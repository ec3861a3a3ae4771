/*
 * Wraps the view tree of the pln_product_type layout: a LinearLayout root with the sections
 * llTagihanListrik and llTokenListrik and a toolbar. inflate creates the tree and hands the root
 * to bind. bind resolves each child by id and returns a binding only when all of them exist. The
 * first missing child ends the process with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.ToolbarView;

public final class PlnProductTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTagihanListrik;

  @NonNull
  public final LinearLayout llTokenListrik;

  @NonNull
  public final ToolbarView toolbar;

  private PlnProductTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTagihanListrik, @NonNull LinearLayout llTokenListrik,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.llTagihanListrik = llTagihanListrik;
    this.llTokenListrik = llTokenListrik;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PlnProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlnProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets it supply layout params while inflate still
    // returns the layout root.
    View root = inflater.inflate(R.layout.pln_product_type, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlnProductTypeBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // A failed lookup breaks out with id naming that view, skipping the constructor. For example,
    // if ll_token_listrik is absent, id is R.id.ll_token_listrik and the toolbar is never looked
    // up.
    missingId: {
      id = R.id.ll_tagihan_listrik;
      LinearLayout llTagihanListrik = ViewBindings.findChildViewById(rootView, id);
      if (llTagihanListrik == null) {
        break missingId;
      }

      id = R.id.ll_token_listrik;
      LinearLayout llTokenListrik = ViewBindings.findChildViewById(rootView, id);
      if (llTokenListrik == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws a ClassCastException.
      return new PlnProductTypeBinding((LinearLayout) rootView, llTagihanListrik, llTokenListrik,
          toolbar);
    }
    // Reached only after a break. The numeric id is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53770").concat(missingId));
  }
}
