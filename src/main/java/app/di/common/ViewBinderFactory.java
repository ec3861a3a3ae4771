/*
 * Produces ClipboardHelper objects from a Context and a View. Both are held as providers and
 * resolved together in get, then passed to newInstance in that order.
 */
package app.di.common;

import android.content.Context;
import android.view.View;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBinderFactory implements Factory<ClipboardHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ViewBinderFactory(Provider<Context> contextProvider, Provider<View> viewProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ClipboardHelper get() {
    // The Context is resolved before the View, and the argument order has to match the
    // ClipboardHelper constructor signature.
    return newInstance(contextProvider.get(), viewProvider.get());
  }

  public static ViewBinderFactory create(Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new ViewBinderFactory(contextProvider, viewProvider);
  }

  public static ClipboardHelper newInstance(Context context, View view) {
    return new ClipboardHelper(context, view);
  }
}
