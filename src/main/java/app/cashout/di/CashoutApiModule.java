package app.cashout.di;

import app.jaldezo.transfer.AuthApi;
import app.jaldezo.transfer.BankApi;
import app.jaldezo.transfer.CashoutDraftApi;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The clients TransferApiRepository takes (withdraw status, denominations, drafts), from the
 * wallet's Retrofit. AuthApi is also in app.network.di2.ApiServiceModule, which is not built yet.
 */
@Module
public final class CashoutApiModule {
  private CashoutApiModule() {
  }

  @Provides
  public static AuthApi provideCashoutTransferBankClient(Retrofit retrofit) {
    return retrofit.create(AuthApi.class);
  }

  @Provides
  public static BankApi provideTransferMemberClient(Retrofit retrofit) {
    return retrofit.create(BankApi.class);
  }

  @Provides
  public static CashoutDraftApi provideCcwClient(Retrofit retrofit) {
    return retrofit.create(CashoutDraftApi.class);
  }
}
