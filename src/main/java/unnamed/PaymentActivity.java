/*
 * A final BaseViewModel subclass with no members of its own.
 */
package unnamed;

public final class PaymentActivity extends BaseViewModel {}
