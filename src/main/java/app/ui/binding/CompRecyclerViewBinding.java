/*
 * Maps the comp_recycler_view layout onto typed fields. The layout has a FrameLayout root holding
 * a list, an empty-state group with icon and texts, and two separate LoadingView instances.
 * inflate builds the tree and hands it to bind. bind resolves all eight children by id before it
 * calls the private constructor. No binding exists with any child unset: the first missing id
 * aborts bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.LoadingView;

public final class CompRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelErrorMsg;

  /**
   * Found by R.id.layout_container_wait; it is a different view from the root, even though both
   * are FrameLayouts.
   */
  @NonNull
  public final FrameLayout layoutContainerWait;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * wait and waitMore are two distinct views, found under R.id.wait and R.id.waitMore
   * respectively.
   */
  @NonNull
  public final LoadingView wait;

  @NonNull
  public final LoadingView waitMore;

  private CompRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyView, @NonNull ImageView imgIcon,
      @NonNull TextView labelErrorMsg, @NonNull FrameLayout layoutContainerWait,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyTitle, @NonNull LoadingView wait,
      @NonNull LoadingView waitMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgIcon = imgIcon;
    this.labelErrorMsg = labelErrorMsg;
    this.layoutContainerWait = layoutContainerWait;
    this.recyclerView = recyclerView;
    this.tvEmptyTitle = tvEmptyTitle;
    this.wait = wait;
    this.waitMore = waitMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the addView
    // call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.comp_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight ids strictly in the order they are listed. Example: if emptyView, imgIcon
   * and labelErrorMsg are found but layout_container_wait is not, id is left as
   * R.id.layout_container_wait, and the remaining four children are never looked up.
   */
  @NonNull
  public static CompRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelErrorMsg;
      TextView labelErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorMsg == null) {
        break missingId;
      }

      id = R.id.layout_container_wait;
      FrameLayout layoutContainerWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerWait == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.wait;
      LoadingView wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      id = R.id.waitMore;
      LoadingView waitMore = ViewBindings.findChildViewById(rootView, id);
      if (waitMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root must be a FrameLayout for
      // this cast.
      return new CompRecyclerViewBinding((FrameLayout) rootView, emptyView, imgIcon, labelErrorMsg,
          layoutContainerWait, recyclerView, tvEmptyTitle, wait, waitMore);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52044").concat(missingId));
  }
}
