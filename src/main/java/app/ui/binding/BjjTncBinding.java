/*
 * Inflates or wraps the fragment_bjj_tnc layout and holds typed references to four of its
 * children: a loading view, a step bar, a top app bar and a web view. Both inflate overloads lead
 * into bind, which looks up each child by id in a fixed order and either builds the holder or
 * throws. The fields are set once in the private constructor, so a binding holds non-null views
 * that all come from one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.stepbar.view.StepBarView;
import app.inputpin.LoadingView;
import app.inputpin.TopAppBarView;

/**
 * A helper class for simplified view binding.
 * This class is needed to get views without null check.
 */
public final class BjjTncBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final StepBarView tncStepbar;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final WebView webview;

  private BjjTncBinding(@NonNull LinearLayoutCompat rootView, @NonNull LoadingView pbLoading,
      @NonNull StepBarView tncStepbar, @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tncStepbar = tncStepbar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the view
    // to it. Adding is done separately below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_bjj_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjTncBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // id is overwritten before each lookup, so on a break it holds the first child that was
    // absent. For example, if pb_loading is found but tnc_stepbar is not, the message ends with
    // the resource name of tnc_stepbar.
    missingId: {
      id = R.id.pb_loading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tnc_stepbar;
      StepBarView tncStepbar = ViewBindings.findChildViewById(rootView, id);
      if (tncStepbar == null) {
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

      // The cast assumes the layout's top element is a LinearLayoutCompat; a root of any other
      // type throws ClassCastException here instead of the missing-view error.
      return new BjjTncBinding((LinearLayoutCompat) rootView, pbLoading, tncStepbar, toolbar,
          webview);
    }
    // getResourceName gives the package:type/entry form of the failed id, and the line below
    // appends it to the text that StringLookup returns for its key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52451").concat(missingId));
  }
}
