package unnamed;

// Listener untuk event password lock
public interface PasswordLockListener {
    /**
     * Each of the three callbacks reports a separate lock or expiry outcome.
     */
    void onPasswordTemporaryLocked();

    void onPasswordPermanentLocked();

    void onPasswordTransactionExpired();
}
