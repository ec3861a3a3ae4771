/*
 * Empty class whose @Inject constructor lets a javax.inject injector create instances of it.
 */
package unnamed;

import javax.inject.Inject;

public final class InjectedHolder {
    @Inject
    public InjectedHolder() {}
}
