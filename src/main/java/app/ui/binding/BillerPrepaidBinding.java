/*
 * Binds the biller_pre_paid layout to a typed field; its only child that is looked up is one
 * HistoryRecyclerView. inflate creates the tree, and bind checks that child is present before
 * building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;

public final class BillerPrepaidBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root must be that class or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HistoryRecyclerView billerPrepaid;

  private BillerPrepaidBinding(@NonNull FrameLayout rootView,
      @NonNull HistoryRecyclerView billerPrepaid) {
    this.rootView = rootView;
    this.billerPrepaid = billerPrepaid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.biller_pre_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPrepaidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // On a miss the block is left with id still holding biller_prepaid, and that id becomes the
      // suffix of the exception message.
      id = R.id.biller_prepaid;
      HistoryRecyclerView billerPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (billerPrepaid == null) {
        break missingId;
      }

      return new BillerPrepaidBinding((FrameLayout) rootView, billerPrepaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52796").concat(missingId));
  }
}
