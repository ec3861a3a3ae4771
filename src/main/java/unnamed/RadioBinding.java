/*
 * Binds an existing LinearLayoutCompat root to its OptionView child.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.inputpin.OptionView;
import com.app.core.R;

public final class RadioBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;
  public final OptionView radio;

  public RadioBinding(LinearLayoutCompat rootView, OptionView radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  /**
   * Searches rootView's children for R.id.radio. If it is absent, this throws NullPointerException
   * with a message ending in the resource name. A root of any other type fails the
   * LinearLayoutCompat cast.
   */
  @NonNull
  public static RadioBinding bind(@NonNull View rootView) {

    final int id = R.id.radio;
    final OptionView radio = ViewBindings.findChildViewById(rootView, id);
    if (radio == null) {
      throw new NullPointerException(StringDecoder.getDecodedStringCached("79760") + rootView.getResources().getResourceName(id));
    }
    return new RadioBinding((LinearLayoutCompat) rootView,  radio);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
