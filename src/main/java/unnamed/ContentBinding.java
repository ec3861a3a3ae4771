/*
 * Binds a FrameLayout root to its PaymentMethodView child, which is located by ID.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import payment.method.ui.PaymentMethodView;

public final class ContentBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final PaymentMethodView content;

  public ContentBinding(FrameLayout rootView, PaymentMethodView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the content view under rootView. A missing view throws NullPointerException, and a
   * root that is not a FrameLayout fails the cast with ClassCastException.
   */
  public static ContentBinding bind(View rootView) {
    PaymentMethodView content = rootView.findViewById(app.sdk.qris.R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: content");
    }
    return new ContentBinding((FrameLayout) rootView, content);
  }
}
