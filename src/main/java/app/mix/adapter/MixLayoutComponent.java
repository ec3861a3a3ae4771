/*
 * Component contract that injects dependencies into a given MixLayout.
 */
package app.mix.adapter;

public interface MixLayoutComponent {
  void injectMixLayout(MixLayout mixLayout);
}
