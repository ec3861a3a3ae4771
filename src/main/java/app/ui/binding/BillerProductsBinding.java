/*
 * Wraps the inflated biller_products view tree and exposes its views as typed fields, so callers
 * reach them without looking them up again. A caller either calls inflate, which builds the tree
 * and passes it to bind, or calls bind on a tree it already has. bind finds each required child by
 * id and builds the binding, or throws with the name of the first id it could not find.
 * productList and the private root refer to the same LinearLayoutCompat object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.SelectField;

public final class BillerProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SelectField edtProductListName;

  @NonNull
  public final LinearLayoutCompat productList;

  private BillerProductsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout content, @NonNull SelectField edtProductListName,
      @NonNull LinearLayoutCompat productList) {
    this.rootView = rootView;
    this.content = content;
    this.edtProductListName = edtProductListName;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching happens only below, and only on request. In that case
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.biller_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block reports exactly that one; a missing
    // edt_product_list_name, for example, leaves id at R.id.edt_product_list_name and content is
    // not reported.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_product_list_name;
      SelectField edtProductListName = ViewBindings.findChildViewById(rootView, id);
      if (edtProductListName == null) {
        break missingId;
      }

      // The root view itself is the product list.
      LinearLayoutCompat productList = (LinearLayoutCompat) rootView;

      return new BillerProductsBinding((LinearLayoutCompat) rootView, content,
          edtProductListName, productList);
    }
    // getResourceName turns the failing id into its full package:id/name form, which is appended
    // to a message fetched from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("53219").concat(missingId));
  }
}
