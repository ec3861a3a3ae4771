/*
 * Exposes the views of fragment_promotion_info_item: a TopAppBarView, a WebView, a LoadingView, a
 * BottomBarView, a LinearLayout, a FrameLayout and a plain View. inflate creates the tree and
 * calls bind. bind finds seven views by id in order and returns the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;
import app.inputpin.LoadingView;

public final class PromotionInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final LinearLayout btm;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LoadingView pbLoading;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * The WebView is bound like any other child; bind does no WebView setup such as settings or
   * clients.
   */
  @NonNull
  public final WebView webview;

  private PromotionInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar, @NonNull LinearLayout btm,
      @NonNull FrameLayout frameLayout, @NonNull LoadingView pbLoading, @NonNull View shadow,
      @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btm = btm;
    this.frameLayout = frameLayout;
    this.pbLoading = pbLoading;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent-supplied layout params; the caller attaches getRoot
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would make it return the parent, which bind could not use as this
    // layout's root, so the view is attached afterwards with addView. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promotion_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // bottom_bar is checked first and webview last, so if both are absent the message names
      // bottom_bar.
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btm;
      LinearLayout btm = ViewBindings.findChildViewById(rootView, id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after every lookup, so it is the last way
      // bind can fail.
      return new PromotionInfoItemBinding((ConstraintLayout) rootView, bottomBar, btm, frameLayout,
          pbLoading, shadow, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52955").concat(missingId));
  }
}
