package app.di;

/**
 * Single-method contract for supplying dependencies to the JaldeZoApplication instance.
 */
public interface JaldeZoApplicationInjector {
    void injectJaldeZoApplication(JaldeZoApplication jaldeZoApplication);
}
