/*
 * Stateless Dagger factory for the Boolean returned by
 * SelfieViewModelModule.ProvidesModule.provideEnabled. Everyone shares one lazily created
 * instance.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferredBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result on each call.
    return providePreferred();
  }

  public static PreferredBooleanFactory create() {
    return PreferredBooleanFactory.InstanceHolder.INSTANCE;
  }

  public static boolean providePreferred() {
    return SelfieViewModelModule.ProvidesModule.provideEnabled();
  }

  // Holder idiom: INSTANCE is built when create() first loads this class, and JVM class
  // initialization yields exactly one instance.
  private static final class InstanceHolder {
    static final PreferredBooleanFactory INSTANCE = new PreferredBooleanFactory();
  }
}
