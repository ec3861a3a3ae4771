/*
 * Inflates the loading layout and binds its label and circular progress bar, failing fast if
 * either view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.app.core.R;

public final class LoadingBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final TextView label;
  public final ProgressBar waitCircular;

  public LoadingBinding(FrameLayout rootView, TextView label, ProgressBar waitCircular) {
    this.rootView = rootView;
    this.label = label;
    this.waitCircular = waitCircular;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and without attaching it. As a result, the root's
    // XML layout parameters only take effect once the caller adds the view to a parent.
    final View rootView = inflater.inflate(R.layout.jaldezo_sdk_comp_textview_loading, null, false);

    final int id = R.id.label;
    final TextView label = ViewBindings.findChildViewById(rootView, id);
    // The label is checked before the progress bar. Each missing view throws NullPointerException
    // with a message ending in that view's resource name.
    if (label == null) {
      throw new NullPointerException(StringDecoder.getDecodedStringCached("79955") + rootView.getResources().getResourceName(id));
    } else {
      final int id1 = R.id.waitCircular;
      final ProgressBar waitCircular = ViewBindings.findChildViewById(rootView, id1);
      if (waitCircular == null) {
        throw new NullPointerException(StringDecoder.getDecodedStringCached("79955") + rootView.getResources().getResourceName(id1));
      }

      return new LoadingBinding( (FrameLayout) rootView,label,waitCircular);
    }
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers need no cast.
   */
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
