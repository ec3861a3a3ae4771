/*
 * Creates VoucherHistoryAdapter instances: get() takes one DateTimeHelper from the stored provider
 * and passes it to the adapter constructor via newInstance, so each call yields a new adapter.
 */
package com.app.feature.mitalor.ui.voucherhistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;

public final class VoucherAdapterFactory implements Factory<VoucherHistoryAdapter> {

    private final Provider<DateTimeHelper> dateTimeProvider;

    public VoucherAdapterFactory(Provider<DateTimeHelper> dateTimeProvider) {
        this.dateTimeProvider = dateTimeProvider;
    }

    public static VoucherAdapterFactory create(Provider<DateTimeHelper> dateTimeProvider) {
        return new VoucherAdapterFactory(dateTimeProvider);
    }

    /**
     * Usable directly when a DateTimeHelper is already at hand, without a provider.
     */
    public static VoucherHistoryAdapter newInstance(DateTimeHelper dateTimeHelper) {
        return new VoucherHistoryAdapter(dateTimeHelper);
    }

    @Override
    public VoucherHistoryAdapter get() {
        return newInstance(dateTimeProvider.get());
    }

}
