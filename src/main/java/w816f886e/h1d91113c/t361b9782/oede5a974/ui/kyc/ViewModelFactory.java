/*
 * Dependency-free Dagger factory for CameraViewModel. create returns one shared factory, held in a
 * nested class that loads only on first use, and each get builds a new view model.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewModelFactory implements Factory<CameraViewModel> {
  public static ViewModelFactory create() {return InstanceHolder.INSTANCE;}

  public static CameraViewModel newInstance() {return new CameraViewModel();}

  @Override
  public CameraViewModel get() {return newInstance();}
  private static final class InstanceHolder {
    private static final ViewModelFactory INSTANCE = new ViewModelFactory();
  }
}
