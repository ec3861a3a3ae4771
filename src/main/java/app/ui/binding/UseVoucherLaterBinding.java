/*
 * Binds the use-voucher-later button component: a LinearLayoutCompat root with a shadow view and a
 * MaterialButton. inflate creates the tree from R.layout.comp_button_use_voucher_later and passes
 * its root to bind. bind checks btn_shadow and then compButtonUseVoucherLater, throwing with the
 * first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class UseVoucherLaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so the layout may use any widget for the shadow.
   */
  @NonNull
  public final View btnShadow;

  @NonNull
  public final MaterialButton compButtonUseVoucherLater;

  private UseVoucherLaterBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnShadow,
      @NonNull MaterialButton compButtonUseVoucherLater) {
    this.rootView = rootView;
    this.btnShadow = btnShadow;
    this.compButtonUseVoucherLater = compButtonUseVoucherLater;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UseVoucherLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseVoucherLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the component's own root; attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.comp_button_use_voucher_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseVoucherLaterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btn_shadow is looked up first, so if both children are absent only btn_shadow is named in
      // the error.
      id = R.id.btn_shadow;
      View btnShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnShadow == null) {
        break missingId;
      }

      id = R.id.compButtonUseVoucherLater;
      MaterialButton compButtonUseVoucherLater = ViewBindings.findChildViewById(rootView, id);
      if (compButtonUseVoucherLater == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayoutCompat; a different root throws
      // ClassCastException rather than the missing-view error.
      return new UseVoucherLaterBinding((LinearLayoutCompat) rootView, btnShadow,
          compButtonUseVoucherLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever of the two lookups failed, and its resource name is appended to the
    // looked-up text.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53897").concat(missingId));
  }
}
