/*
 * Inflates the QR screen toolbar layout and binds its root, three image views and a title label.
 * inflate searches the children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The toolbar field needs no lookup because the layout's root is the
 * toolbar itself, so rootView and toolbar refer to one object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.core.R;

public final class ToolbarQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView brandLogo;

  @NonNull
  public final ImageFilterView brandPattern;

  @NonNull
  public final ImageFilterView btnBack;

  @NonNull
  public final TextView labelToolbarTitle;

  /**
   * Same object as rootView; the layout's root doubles as the toolbar.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  public ToolbarQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView brandLogo, @NonNull ImageFilterView brandPattern,
      @NonNull ImageFilterView btnBack, @NonNull TextView labelToolbarTitle,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandPattern = brandPattern;
    this.btnBack = btnBack;
    this.labelToolbarTitle = labelToolbarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with a null parent and attachToRoot false; the caller attaches the root.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_comp_toolbar_qr, null, false);
    // Each lookup breaks out on a missing child; the id left in "id" names it in the exception.
    int id;
    missingId: {
      // The two brand image fields have names that differ from their ids, and a failure reports
      // the id rather than the field name.
      id = R.id.jaldezoLogo;
      ImageFilterView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.jaldezoPattern;
      ImageFilterView brandPattern = ViewBindings.findChildViewById(rootView, id);
      if (brandPattern == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageFilterView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.labelToolbarTitle;
      TextView labelToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelToolbarTitle == null) {
        break missingId;
      }

      // No lookup is made. The root is cast here and again for rootView, and either cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ToolbarQrBinding((ConstraintLayout) rootView, brandLogo, brandPattern,
          btnBack, labelToolbarTitle, toolbar);
    }
    // Reached only through a break; the resource name of the missing id follows the StringDecoder
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("56711").concat(missingId));
  }
}
