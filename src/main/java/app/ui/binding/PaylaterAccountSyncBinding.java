/*
 * Wraps the view tree of the paylater_account_sync layout: a LinearLayoutCompat root holding two
 * buttons, a toolbar and a message text. inflate creates the tree and always hands the root to
 * bind. bind resolves each child by id in a fixed order and builds the binding only once all of
 * them are present. The first missing child ends the process with a NullPointerException naming
 * its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.google.android.material.button.MaterialButton;

import app.di.R;
import app.ui.components.ToolbarView;

public final class PaylaterAccountSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSync;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvMessage;

  private PaylaterAccountSyncBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSync,
      @NonNull ToolbarView toolbar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSync = btnSync;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that bind cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static PaylaterAccountSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterAccountSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // the parent can still supply layout params.
    View root = inflater.inflate(R.layout.paylater_account_sync, parent, false);
    // Attaching after inflation needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterAccountSyncBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Lookups run in this order; the first one that returns null breaks out with id naming that
    // view. For example, if btn_sync is absent, id is R.id.btn_sync and btnCancel is discarded.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      MaterialButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws a
      // ClassCastException.
      return new PaylaterAccountSyncBinding((LinearLayoutCompat) rootView, btnCancel, btnSync,
          toolbar, tvMessage);
    }
    // Reached only after a break. The id is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("54237").concat(missingId));
  }
}
