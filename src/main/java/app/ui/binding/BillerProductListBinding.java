/*
 * Binds layout biller_product_list1 to typed fields: a LinearLayoutCompat with id content, a
 * TextInputEditText, a title TextView, and productList, which is the root LinearLayout itself. The
 * inflate overloads inflate the layout and hand its root to bind. Bind looks each child up in turn
 * and throws NullPointerException naming the first id it cannot find, so a constructed binding has
 * every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

import com.google.android.material.textfield.TextInputEditText;

public final class BillerProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final TextInputEditText edtProductListName;

  /**
   * Refers to the same object as rootView and getRoot(), exposed under the root's own id.
   */
  @NonNull
  public final LinearLayout productList;

  @NonNull
  public final TextView tvProductListTitle;

  private BillerProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull TextInputEditText edtProductListName,
      @NonNull LinearLayout productList, @NonNull TextView tvProductListTitle) {
    this.rootView = rootView;
    this.content = content;
    this.edtProductListName = edtProductListName;
    this.productList = productList;
    this.tvProductListTitle = tvProductListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.biller_product_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just sought.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_product_list_name;
      TextInputEditText edtProductListName = ViewBindings.findChildViewById(rootView, id);
      if (edtProductListName == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches the root itself, so the
      // root is cast instead of looked up. A non-LinearLayout root throws ClassCastException.
      LinearLayout productList = (LinearLayout) rootView;

      id = R.id.tv_product_list_title;
      TextView tvProductListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListTitle == null) {
        break missingId;
      }

      return new BillerProductListBinding((LinearLayout) rootView, content, edtProductListName,
          productList, tvProductListTitle);
    }
    // For example, if content is found but edt_product_list_name is not, id equals
    // R.id.edt_product_list_name and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52953").concat(missingId));
  }
}
