/*
 * Supplies PaymentWebviewViewModel instances through one shared stateless factory. get and
 * getViewModel both end in newInstance, which builds a new view model with no arguments on every
 * call.
 */
package app.paylater.ui.payment;

import dagger.internal.Factory;

public final class PaylaterWebviewViewModelFactory implements Factory<PaymentWebviewViewModel> {
    @Override
    public PaymentWebviewViewModel get() {
        return getViewModel();
    }

    public PaymentWebviewViewModel getViewModel() {
        return newInstance();
    }

    public static PaylaterWebviewViewModelFactory create() {
        return PaylaterWebviewViewModelFactory.WebviewViewModelFactorySingletonHolder.INSTANCE;
    }

    public static PaymentWebviewViewModel newInstance() {
        return new PaymentWebviewViewModel();
    }

    /**
     * The holder class is initialized on the first create call, so the JVM's class-initialization
     * rules build the single INSTANCE lazily and exactly once.
     */
    private static final class WebviewViewModelFactorySingletonHolder {
        private static final PaylaterWebviewViewModelFactory INSTANCE;

        static {
            INSTANCE = new PaylaterWebviewViewModelFactory();
        }

        private WebviewViewModelFactorySingletonHolder() {
        }

    }
}
