/*
 * Binds a list row layout whose ConstraintLayout root is exposed twice, as getRoot and as content,
 * together with one ListItemView. inflate builds the row and hands it to bind, which performs only
 * one id lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ListItemView;

public final class KycJobItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ListItemView listJob;

  private KycJobItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ListItemView listJob) {
    this.rootView = rootView;
    this.content = content;
    this.listJob = listJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; addView does that afterwards, and only when asked. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_job_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycJobItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // content is the root itself, cast rather than looked up, so content and getRoot return the
      // same object. A root of another type fails here before any lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.list_job;
      // The only child searched; the root itself is never matched.
      ListItemView listJob = ViewBindings.findChildViewById(rootView, id);
      if (listJob == null) {
        break missingId;
      }

      return new KycJobItemBinding((ConstraintLayout) rootView, content, listJob);
    }
    // list_job is the only lookup that can break out, so id always holds R.id.list_job here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52483").concat(missingId));
  }
}
