/*
 * Supplies InquiryRepository objects to Dagger. The constructor stores three providers, and each
 * get() call pulls a JsonConverter, a CryptoHelper and an AuthCache from them and hands them to
 * newInstance, which calls the repository constructor. create() is a static alias for the
 * constructor, and newInstance lets callers that already hold the three values build a repository
 * directly.
 */
package com.app.feature.biller.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.core.crypto.CryptoHelper;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;

public final class InquiryRepositoryFactory implements Factory<InquiryRepository> {
  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<CryptoHelper> securityEncryptionProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public InquiryRepositoryFactory(Provider<JsonConverter> dataConvertProvider,
      Provider<CryptoHelper> securityEncryptionProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.dataConvertProvider = dataConvertProvider;
    this.securityEncryptionProvider = securityEncryptionProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public InquiryRepository get() {
    // The providers are queried on every call, so whether repositories share dependency objects is
    // decided by each provider's scoping, not by this factory.
    return newInstance(dataConvertProvider.get(), securityEncryptionProvider.get(), cacheAuthProvider.get());
  }

  public static InquiryRepositoryFactory create(Provider<JsonConverter> dataConvertProvider,
      Provider<CryptoHelper> securityEncryptionProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new InquiryRepositoryFactory(dataConvertProvider, securityEncryptionProvider, cacheAuthProvider);
  }

  public static InquiryRepository newInstance(JsonConverter dataConvert,
      CryptoHelper securityEncryption, AuthCache cacheAuth) {
    return new InquiryRepository(dataConvert, securityEncryption, cacheAuth);
  }
}
