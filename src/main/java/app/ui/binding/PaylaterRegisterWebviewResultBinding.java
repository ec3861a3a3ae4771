/*
 * Binds a layout whose root is a LinearLayoutCompat to its one progress bar. inflate creates the
 * layout and calls bind, and bind also accepts a root from elsewhere. If the progress bar's id is
 * not found under the root, bind throws with that id's resource name instead of returning a
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class PaylaterRegisterWebviewResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbLoading;

  private PaylaterRegisterWebviewResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Finds the progress bar among the root's descendants. A view with that id that is not a
   * ProgressBar fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static PaylaterRegisterWebviewResultBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Casts the root only after the child is found. A root of another class throws
      // ClassCastException here.
      return new PaylaterRegisterWebviewResultBinding((LinearLayoutCompat) rootView, pbLoading);
    }
    // With one lookup, a break always means the progress bar is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("52466").concat(missingId));
  }

  @NonNull
  public static PaylaterRegisterWebviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterRegisterWebviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params, and attachment is done
    // separately below. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.paylater_register_webview_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
