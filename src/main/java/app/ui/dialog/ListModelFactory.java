package app.ui.dialog;

import dagger.internal.Factory;

/**
 * Produces a new DialogSheetInfo on each get() without dependencies, so create() always returns
 * one shared factory object.
 */
public final class ListModelFactory implements Factory<DialogSheetInfo> {
  @Override
  public DialogSheetInfo get() {
    return newInstance();
  }

  public static ListModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogSheetInfo newInstance() {
    return new DialogSheetInfo();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ListModelFactory INSTANCE = new ListModelFactory();
  }
}
