/*
 * Supplies InboxCategoryViewModel objects, which take no dependencies: get() and newInstance()
 * build a new one per call, and create() returns one shared factory.
 */
package app.inbox.ui2;

import dagger.internal.Factory;

public final class AppViewModelFactory implements Factory<InboxCategoryViewModel> {
  @Override
  public InboxCategoryViewModel get() {
    return newInstance();
  }

  public static AppViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxCategoryViewModel newInstance() {
    return new InboxCategoryViewModel();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final AppViewModelFactory INSTANCE = new AppViewModelFactory();
  }
}
