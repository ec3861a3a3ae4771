/*
 * Declares the data-binding type for comp_onboarding_slidelayout and exposes its ImageView and two
 * TextViews as final fields. Each static factory passes this layout id to ViewDataBinding's
 * inflateInternal or bind and casts the result back to this type. The overloads without a
 * component argument use DataBindingUtil's default component, and the deprecated ones let the
 * caller supply one. The constructor is protected and only stores the three views after handing
 * the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.R;

public abstract class CompOnboardingSlidelayoutBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView tvDescription;

  public final TextView tvTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected CompOnboardingSlidelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public static CompOnboardingSlidelayoutBinding inflate(LayoutInflater inflater) {
    // Both short inflate overloads forward to a deprecated one, filling in DataBindingUtil's
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CompOnboardingSlidelayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompOnboardingSlidelayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // Attaching is left to the library call through attachToRoot, unlike the ViewBinding classes
    // in this package, which call addView themselves.
    return (CompOnboardingSlidelayoutBinding)inflateInternal(inflater, R.layout.comp_onboarding_slidelayout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static CompOnboardingSlidelayoutBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return (CompOnboardingSlidelayoutBinding)inflateInternal(inflater, R.layout.comp_onboarding_slidelayout, null, false, _bindingComponent);
  }

  /**
   * Binds a view tree that is already inflated, with the default component.
   */
  public static CompOnboardingSlidelayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompOnboardingSlidelayoutBinding bind(View view, Object _bindingComponent) {
    // The cast assumes the view was inflated from comp_onboarding_slidelayout, the layout id
    // passed here.
    return (CompOnboardingSlidelayoutBinding)bind(_bindingComponent, view, R.layout.comp_onboarding_slidelayout);
  }
}
