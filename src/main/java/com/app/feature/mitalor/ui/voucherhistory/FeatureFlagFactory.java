/*
 * Supplies the voucher history flag as a boxed Boolean by delegating to the module method, which
 * returns the constant true; create() hands every caller one shared instance.
 */
package com.app.feature.mitalor.ui.voucherhistory;

import dagger.internal.Factory;

public final class FeatureFlagFactory implements Factory<Boolean> {

    public static FeatureFlagFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isVoucherHistoryEnabled() {
        return VoucherHistoryModule.FeatureFlagModule.isVoucherHistoryEnabled();
    }

    @Override
    public Boolean get() {
        return isVoucherHistoryEnabled();
    }

    /**
     * The holder class defers building the instance until create() first touches it.
     */
    private static final class InstanceHolder {

        private static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();
    }
}
