/*
 * Builds an InquiryBillerViewModel from five values: a SavedStateHandle, a TransactionRepository,
 * an AuthCache, a ContentResolverHelper and a PhoneNumberHelper. The factory keeps one provider
 * per value. On each get() it reads every provider and passes the results, in constructor order,
 * to the static newInstance, which calls the view model's constructor. The static create builds
 * the factory itself.
 */
package com.app.modules.biller.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;
import app.di.core.cache.AuthCache;
import app.di.common.ContentResolverHelper;
import app.core.text2.PhoneNumberHelper;

public final class InquiryBillerViewModelFactory implements Factory<InquiryBillerViewModel> {
  /**
   * Each provider is stored exactly as given and never null-checked here. A null provider
   * therefore fails only later, when get() calls it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TransactionRepository> billerTransactionProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public InquiryBillerViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionRepository> billerTransactionProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billerTransactionProvider = billerTransactionProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public InquiryBillerViewModel get() {
    // Every call reads all five providers again. Two view models built in a row share an instance
    // only if that provider returns the same object each time.
    return newInstance(savedStateHandleProvider.get(), billerTransactionProvider.get(), cacheAuthProvider.get(), contentResolverHelperProvider.get(), phoneNumberHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor. It also keeps the providers
   * in constructor order.
   */
  public static InquiryBillerViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionRepository> billerTransactionProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    return new InquiryBillerViewModelFactory(savedStateHandleProvider, billerTransactionProvider, cacheAuthProvider, contentResolverHelperProvider, phoneNumberHelperProvider);
  }

  /**
   * Static so that code already holding the five values can build the view model without going
   * through providers.
   */
  public static InquiryBillerViewModel newInstance(SavedStateHandle savedStateHandle,
      TransactionRepository billerTransaction, AuthCache cacheAuth,
      ContentResolverHelper contentResolverHelper, PhoneNumberHelper phoneNumberHelper) {
    return new InquiryBillerViewModel(savedStateHandle, billerTransaction, cacheAuth, contentResolverHelper, phoneNumberHelper);
  }
}
