/*
 * Builds InboxAdapter objects from a Context and an InboxRepository. The two providers passed to
 * create() or the constructor are kept, and each get() asks both afresh before handing the values
 * to newInstance(). Any scoping or caching therefore lies with the providers, not here.
 */
package app.inbox.ui2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.inbox.service.InboxRepository;

public final class InboxViewModelFactory implements Factory<InboxAdapter> {
  private final Provider<Context> contextProvider;
  private final Provider<InboxRepository> inboxServiceProvider;

  public InboxViewModelFactory(Provider<Context> contextProvider,
      Provider<InboxRepository> inboxServiceProvider) {
    this.contextProvider = contextProvider;
    this.inboxServiceProvider = inboxServiceProvider;
  }

  public static InboxViewModelFactory create(Provider<Context> contextProvider,
      Provider<InboxRepository> inboxServiceProvider) {
    return new InboxViewModelFactory(contextProvider, inboxServiceProvider);
  }

  public static InboxAdapter newInstance(Context context, InboxRepository inboxRepository) {
    return new InboxAdapter(context, inboxRepository);
  }

  @Override
  public InboxAdapter get() {
    // The Context is fetched before the repository, following Java's left-to-right argument
    // evaluation.
    return newInstance(contextProvider.get(), inboxServiceProvider.get());
  }
}
