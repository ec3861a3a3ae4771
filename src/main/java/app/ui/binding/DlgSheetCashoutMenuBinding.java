/*
 * Binds the dlg_sheet_cashout_menu layout, giving typed access to its LinearLayout root, an
 * ImageView and a TextView. inflate creates the tree and defers to bind. bind returns an instance
 * only when both children exist, and otherwise throws a NullPointerException naming the missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class DlgSheetCashoutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private DlgSheetCashoutMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSheetCashoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSheetCashoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind requires.
    // Adding it to the parent happens explicitly afterwards.
    View root = inflater.inflate(R.layout.dlg_sheet_cashout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSheetCashoutMenuBinding bind(@NonNull View rootView) {
    int id;
    // The picture is checked before the title. If both are absent, the exception names picture.
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DlgSheetCashoutMenuBinding((LinearLayout) rootView, picture, title);
    }
    // Resolving the name can itself throw Resources.NotFoundException if the id has no entry in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54049")
        .concat(missingId));
  }
}
