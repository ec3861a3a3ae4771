/*
 * Gives typed access to the views of one product choice row in a biller product list. inflate
 * creates the row and hands its root to bind, which looks up each child by id in a fixed order.
 * bind builds the binding only when all children are found. The content field is not looked up as
 * a child: it is the root view itself cast to LinearLayoutCompat, so content and getRootView
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class BillerProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, so changing its padding or visibility affects the whole row.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final View lineDivide;

  @NonNull
  public final ImageView productChecklist;

  @NonNull
  public final ImageView productChevron;

  @NonNull
  public final ConstraintLayout productListContainer;

  @NonNull
  public final TextView tvProductName;

  private BillerProductListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content, @NonNull ImageView imageProduct,
      @NonNull View lineDivide, @NonNull ImageView productChecklist,
      @NonNull ImageView productChevron, @NonNull ConstraintLayout productListContainer,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.content = content;
    this.imageProduct = imageProduct;
    this.lineDivide = lineDivide;
    this.productChecklist = productChecklist;
    this.productChevron = productChevron;
    this.productListContainer = productListContainer;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static BillerProductListItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the block, it identifies the child
    // that was not found.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with ClassCastException before
      // any missing-id error can occur.
      LinearLayoutCompat content = (LinearLayoutCompat) rootView;

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.line_divide;
      // Declared as a plain View, so a view of any type with this id satisfies the lookup.
      View lineDivide = ViewBindings.findChildViewById(rootView, id);
      if (lineDivide == null) {
        break missingId;
      }

      id = R.id.product_checklist;
      ImageView productChecklist = ViewBindings.findChildViewById(rootView, id);
      if (productChecklist == null) {
        break missingId;
      }

      id = R.id.product_chevron;
      ImageView productChevron = ViewBindings.findChildViewById(rootView, id);
      if (productChevron == null) {
        break missingId;
      }

      id = R.id.product_list_container;
      ConstraintLayout productListContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListContainer == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so root and content end up the
      // same object.
      return new BillerProductListItemBinding((LinearLayoutCompat) rootView, content, imageProduct,
          lineDivide, productChecklist, productChevron, productListContainer, tvProductName);
    }
    // Only reached via break; the stored id is turned into its resource name and appended to the
    // looked-up message prefix of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("53145").concat(missingId));
  }

  @NonNull
  public static BillerProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the row root; when
    // attachToParent is true the row is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.biller_product_list_item_choiches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
