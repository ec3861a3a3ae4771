/*
 * A class with no state that a javax.inject injector builds through its @Inject constructor.
 */
package unnamed;

import javax.inject.Inject;

public final class DefaultInjectable {
    @Inject
    public DefaultInjectable() {
    }
}
