/*
 * Wires the Dagger graph as a tree of components for Hilt's entry points: a singleton root holding
 * every app-wide module, with activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service levels nested below it. A parent reaches each child through a module that
 * names it as a subcomponent and binds its Builder to the builder type Hilt's component managers
 * request. View models travel in two maps: a class-to-Boolean key set filled at the root and a
 * class-to-ViewModel map filled on the view-model level. Each map is republished under the
 * qualifier Hilt's factory reads.
 */
package app.di;

import java.util.Map;

import javax.inject.Provider;

import javax.inject.Singleton;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import android.app.Activity;
import android.content.Context;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.multibindings.Multibinds;

import app.feature.home.main.ui.HomeViewModelModule;
import app.fragments.NavHostMainFragmentComponent;
import app.ui.onboarding.BoardingFragmentComponent;
import app.ui.onboarding.OnboardingModule;
import app.ui.onboarding.StarterFragmentComponent;
import app.ui.security.SecurityThreatNoticeComponent;

/**
 * The application component that Hilt's processor would have generated for JaldeZoApplication:
 * the singleton root and its activity-retained, activity, fragment, view, view-model and service
 * levels. Each level extends the XInjector interfaces of the entry points that live there.
 */
@Singleton
@Component(modules = {
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        AppComponent.SingletonModule.class,
        HomeViewModelModule.KeyModule.class,
        home.ui.HomeViewModelModule.ViewModelEnabledModule.class,
        AccountClientsModule.class,
        OnboardingModule.ViewModelEnabledModule.class,
        app.cashin.di.CashinApiModule.class,
        app.transfer.ui.ScreenViewModelModule.ProvidesScreenEnabledModule.class, app.transfer.ui.TransferMemberViewModelModule.ProvidesEnabledModule.class, app.transfer.ui.TransferViewModelModule.ViewModelBooleanModule.class,
        app.payment.di.PaymentChannelApiModule.class, app.payment.ui.ViewModelModules.BooleanMultibindingModule.class, app.payment.ui.ViewModelModule.ViewModelFlagModule.class,
        app.cashout.di.CashoutApiModule.class, app.cashout.ui.navigation.ViewModelBindingModule.ProvidesModule.class,
        app.cashout.ui.transfermemberconfirmation.ViewModelModule.LazyFlagModule.class, app.cashout.ui.transfermemberconfirmation.TransferMemberViewModelModules.ViewModelEnabledModule.class,
        app.cashout.ui.navigation.TransferCcwMainViewModelModule.KeyModule.class, app.cashout.ui.navigation.ViewModelBindingModule2.ProvidesModule.class,
        app.cashout.ui.navigation.WithdrawViewModelModule.BooleanMapModule.class,
        app.bank.transfer.ui.altobank.CashoutAuthViewModelModule.BoolIntoMapModule.class,
        app.bank.transfer.ui.altobank.AltoBankViewModelModules.BoolIntoMapModule.class,
        app.bank.transfer.ui.altobank.ViewModelModules.LazyBooleanModule.class,
        app.ui.promotion.TopUpViewModelModule.EnabledFlagModule.class,
        app.bank.transfer.ui.altobank.TransferBankTransactionViewModelModule.BoolIntoMapModule.class,
        app.topup.ui.ViewModelModule.BooleanProvidesModule.class,
        app.ui.gamevoucher.ViewModelModule.TrueProvidesModule.class,
        app.ui.billerhours.ViewModelModule.ViewModelFlagModule.class,
        app.ui.navigation.HelpViewModelModule.HelpEnabledFlagModule.class,
        app.ui.navigation.ProfileViewModelModule.ProfileEnabledFlagModule.class, app.ui.navigation.ReferralViewModelModule.ReferralEnabledFlagModule.class,
        app.ui.biller.dropdown.BillerDropdownModule.EnabledFlagModule.class,
        app.ui.biller.installment.InstallmentViewModelModule.FlagModule.class,
        com.app.modules.biller.ui.viewmodel.InquiryBillerViewModelModule.EnabledModule.class,
        com.app.modules.biller.ui.viewmodel.InquiryViewModelModule.EnabledModule.class,
        ui.recurringbill.RecurringBillViewModel2Module.FlagModule.class,
        app.network.di.ApiServiceModule.class, ui.recurringbill.RecurringBillModule.FlagModule.class, ui.recurringbill.RecurringBillModule2.FlagModule.class, ui.recurringbill.directions.RecurringBillFifViewModelModule.FlagModule.class, app.ui.history2.ViewModelKeyModule.ViewModelKeyProvidesModule.class,
        app.biller.ui.gas.ViewModelModule.ViewModelLazyKeyProvidesModule.class,
        ui.biller.installment.ViewModelModule.ProvidesModule.class,
        app.ui.installment.maucash.ViewModelModules.EnabledFlagModule.class,
        app.ui.auth.FlagProviders.ProvidesFlag.class,
        app.ui.periodselect.BillerMonthViewModelModule.BillerMonthViewModelProvidesModule.class,
        app.ui.confirmation.ConfirmationModule.FlagModule.class,
        app.ui.payment.shared.paymentmethod.ViewModelModules.ViewModelKeyEnabledModule.class,
        app.biller.ui.paymentresult.ViewModelModule.EnabledFlagModule.class,
        app.biller.confirmation.navigation.ViewModelModule.ProvidesEnabledModule.class,
        app.ui.login.PulsaPostpaidViewModelModule.ViewModelEnabledModule.class,
        app.ui.biller.navigation.PrePaidSheetModule.FlagModule.class, app.ui.biller.navigation.PrePaidBasicViewModelModule.FlagModule.class,
        app.biller.navigation.ViewModelModule.ViewModelFlagModule.class, app.biller.navigation.ViewModelModule2.ViewModelKeyModule.class,
        network.di.BillerApiModule.class, app.mobile.feature.network.di.KycServiceModule.class, network.di.PaymentWalletApiModule.class,
        app.network.auth.AuthNetworkModule.class, app.network.di.NetworkModule2.class, app.network.di.NetworkModule3.class,
        app.network.di.NetworkModule4.class, app.network.di2.BaseRetrofitModule.class, app.network.di2.AuthRetrofitModule.class,
        app.di.network.NetworkModule.class, app.network.di3.ServiceModule.class,
        app.ui.auth.OtpViewModelModule.ProvidesOtpFlag.class, app.ui.auth.BoundViewModelModule.FlagProvidesModule.class,
        app.ui.auth.RegisterViewModelModules.BooleanIntoMapModule.class,
        app.ui.auth.HomeViewModelModules.HomeBooleanIntoMapModule.class,
        app.ui.auth.OtherViewModelModule.OtherFlagProvidesModule.class, app.ui.auth.LoginViewModelModules.LoginBooleanIntoMapModule.class, app.ui.auth.RegisterModules.EnabledIntoMapModule.class,
        app.di.network.ServiceModule.class,
        app.core.features.inbox.network.ServiceModule.class,
        app.inbox.ui.InboxViewModelModule.ViewModelFlagModule.class,
        app.navigation.ui.LandingFlagModules.LandingFlagModule.class,
        app.ui.navigation.AutomaticTopUpViewModelModule.AutomaticTopUpProvidesModule.class,
        app.ui.othermenu.OtherMenuModule.ViewModelFlagModule.class,
        app.ui.navigation.ViewModelKeyModuleA.BooleanMapModule.class, app.ui.navigation.ViewModelKeyModuleB.BooleanMapModule.class,
        app.ui.navigation.ViewModelKeyModuleC.BooleanMapModule.class, app.ui.navigation.ConnectedAppsViewModelModule.ConnectedAppsProvidesModule.class,
        app.ui.navigation.ConnectedAppsListViewModelModule.KeyModule.class, app.ui.remoteconfig.api.ConnectedAppsApiModule.class,
        // KYC view models' keys
        app.main.features.kyc.ui.KycStarterModules.KycStarterProvidesModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.DetailViewModelModule.EnabledProvider.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycViewModelModule2.EnabledProvider.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.SelfiePhotoViewModelModule.LazyFlagModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.ThirdViewModelModule.EnabledModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycFragmentModules.FlagModule.class,
        app.di.feature.kyc.ui.autopreferred.KycAutoPreferredAnalyticsTrackerModule.ProvidesTrueIntoMapModule.class,
        app.di.feature.kyc.ui.autopreferred.KycAutoPreferredUpgradeViewModelModule.ProvidesTrueIntoMapModule.class,
        app.di.feature.kyc.ui.autopreferred.KycPreferredViewModelModule.ProvidesTrueIntoMapModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.StepViewModelModule.EnabledProvider.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycFlowViewModelModule.LazyFlagModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.FirstViewModelModule.EnabledModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.SecondViewModelModule.EnabledModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.ViewModelBindingModule.BooleanIntoMapModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycViewModelModule.EnabledFlagModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycViewModelModule3.ViewModelEnabledModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycStepViewModelModule.LazyFlagModule.class,
        w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.JobSelectionViewModelModule.LazyFlagModule.class,
        app.di.feature.kyc.ui.autopreferred.KycAutoPreferredViewModelModule.ProvidesTrueIntoMapModule.class,
        app.di.feature.kyc.ui.autopreferred.SelfieGuideViewModelModule.ProvidesModule.class,
        app.di.feature.kyc.ui.autopreferred.KycFlowViewModelModule.EnabledFlagModule.class,
        app.di.feature.kyc.ui.autopreferred.SelfieViewModelModule.ProvidesModule.class,
        app.di.feature.kyc.ui.autopreferred.KycAutoPreferredSelfieGuideViewModelModule.ProvidesTrueIntoMapModule.class,
        app.di.feature.kyc.ui.autopreferred.KycAutoPreferredViewModelModule.EnabledFlagModule.class,
        // BJJ (partner bank account)
        app.auth.network.di.ServiceModule.class,
        app.bjj.ui.RemoteConfigViewModelModule.RemoteConfigViewModelEnabledModule.class,
        app.bjj.ui.AltLazyViewModelModule.AltFlagProvidesModule.class,
        app.bjj.ui.AuxViewModelModule.EnabledModule.class,
        app.bjj.ui.FourthLazyViewModelModule.FourthFlagProvidesModule.class,
        app.bjj.ui.ViewModelModule2.ProvidesModule.class,
        app.bjj.ui.IdentityViewModelModule2.IdentityEnabledProvider.class,
        app.bjj.ui.ViewModelModule4.FlagModule.class,
        app.bjj.ui.BjjPendingViewModelModule.PendingEnabledModule.class,
        app.bjj.ui.BjjRegisterViewModelModule.ViewModelEnabledModule.class,
        app.bjj.ui.FeatureFlagModules.ProvidesFlagModule.class,
        app.bjj.ui.AnalyticsViewModelModule.AnalyticsEnabledProvider.class,
        app.bjj.ui.ViewModelsModule.TrueProvidesModule.class,
        app.bjj.ui.BjjLinkingViewModelKeyModule.ProvidesTrueLazyKeyModule.class,
        app.bjj.ui.PersonalDataViewModelModule.PersonalDataEnabledProvider.class,
        app.bjj.ui.ViewModelModule3.EnabledModule.class,
        app.bjj.ui.ViewModelKeyModule.ProvidesTrueLazyKeyModule.class,
        app.bjj.ui.ViewModelModule.ViewModelEnabledModule.class,
        app.bjj.ui.ThirdLazyViewModelModule.ThirdFlagProvidesModule.class,
        app.bjj.ui.IdentityViewModelModule.IdentityViewModelEnabledModule.class,
        app.bjj.ui.TermsViewModelModule.TermsViewModelEnabledModule.class,
        app.bjj.ui.CreatePasswordViewModelModule.CreatePasswordEnabledProvider.class,
        app.bjj.ui.LazyViewModelModule.FlagProvidesModule.class,
        app.bjj.ui.ViewModelKeyModule2.ProvidesFlagModule.class,
        app.transaction.recent.RecentTransactionModule.ProvidesModule.class,
        // loyalty (points and vouchers)
        app.ui.voucher.ViewModelModules.LazyClassMapModule.class, app.ui.voucher.BuyVoucherViewModelModule.BuyVoucherFlagModule.class,
        app.ui.voucher.MyVoucherViewModelModule.MyVoucherFlagModule.class,
        app.mitalor.ui.voucherdetail.ViewModelModule.BooleanMultibindingModule.class,
        com.app.feature.mitalor.ui.voucherhistory.VoucherHistoryModule.FeatureFlagModule.class,
        // PayLater home and repayment
        app.paylater.ui.PaylaterViewModelModule.PaylaterFlagModule.class,
        app.ui.payment.paylater.PaylaterModules.PaylaterEnabledModule.class,
        paylater.ui.paymentresult.PaymentResultModule.EnabledModule.class,
        app.paylater.repayment.ui.SelectionViewModelModule.SelectionFlagModule.class,
        app.loyalty.ui.pointmain.MainViewModelModule.ProvidesModule.class, mitalor.point.history.HistoryViewModelModule.ProvidesModule.class,
        app.paylater.repayment.ui.RepaymentViewModelModule.RepaymentFlagModule.class,
        app.obvomex.ui.ExpiryViewModelModules.ExpiryFeatureModule.class,
        // PayLater product page, registration and history detail
        app.ui.paylater.CacheViewModelModule.CacheFlagModule.class, app.ui.paylater.AuthViewModelModule.AuthFlagModule.class,
        app.di.network.ApiModule.class, app.paylater.history.ui.PaylaterHistoryModule.EnabledModule.class,
        app.ui.paylater.PaylaterSyncViewModelModule.PaylaterSyncEnabledModule.class,
        // paylater6: PayLater history list, paying a bill with PayLater, registration result
        app.paylater.history.ui.ViewModelModule.LazyClassKeyModule.class, app.paylater.payment2.PaylaterPaymentViewModelModule.PaylaterPaymentEnabledModule.class,
        app.ui.paylater.ViewModelModule.FlagModule.class,
        mitalor.voucher.ui.ApplyViewModelModule.ApplyViewModelKeyModule.class, mitalor.voucher.ui.VoucherViewModelModule.VoucherViewModelKeyModule.class,
        app.paylater.ui.confirmation.PaylaterViewModelModules.LazyKeyEnabledModule.class, app.paylater.ui.payment.PaylaterWebviewModule.WebviewEnabledModule.class,
        app.paylater.ui.result.PaylaterResultViewModelModule.ResultEnabledModule.class,
        ui.history.HistoryDetailViewModelModule.HistoryDetailViewModelKeyModule.class,
        app.ui.paylater.SimpleViewModelModule.SimpleFlagModule.class,
        app.ui.promotion.ProductViewModelModule.EnabledFlagModule.class,
        app.ui.promotion.PromotionViewModelModule.EnabledFlagModule.class, app.ui.promotion.ViewModelModules.FlagModule.class,
        ui.history.HistoryListViewModelModule.HistoryListViewModelKeyModule.class, ui.history.ViewModelModule.TrueProvidesModule.class,
        app.ui.paylater.SimpleViewModelModule.SimpleFlagModule.class
})
public interface AppComponent extends GeneratedComponent, SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        JaldeZoApplicationInjector {

    // Names the root's two direct children. Dagger generates a subcomponent only when an installed
    // module or a factory method declares it, so dropping a class from this list leaves the @Binds
    // below with nothing to bind and the build fails. Both children inherit every binding of the
    // root, including the Retrofit services and the view model key set, and they share the root's
    // @Singleton objects.
    @Module(subcomponents = {ActivityRetainedC.class, ServiceC.class})
    abstract class SingletonModule {
        // Hilt's activity-retained manager reaches the root through the builder entry point the
        // root extends and asks only for the generic ActivityRetainedComponentBuilder. This
        // binding answers with ActivityRetainedC's own Builder, so the component it builds is the
        // retained level declared below. Without it the entry point's method would have no binding
        // and the graph would not compile.
        @Binds
        abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder(ActivityRetainedC.Builder builder);

        // Services take the same route: ServiceComponentManager gets this builder through the
        // entry point the root extends, hands it the service instance and builds a ServiceC. That
        // component then injects the service classes whose injector interfaces ServiceC extends.
        @Binds
        abstract ServiceComponentBuilder serviceComponentBuilder(ServiceC.Builder builder);

        /** Keys of the view models that the decompiled ViewModel modules bind (unqualified). */
        @Multibinds
        abstract Map<Class<?>, Boolean> viewModelKeys();

        /**
         * Hilt's factory reads the keys under its own qualifier; this stands in for the empty
         * declaration of Hilt's ActivityModule, which is therefore not installed.
         */
        @Provides
        @HiltViewModelMap.KeySet
        static Map<Class<?>, Boolean> hiltViewModelKeys(Map<Class<?>, Boolean> keys) {
            // Passes the map through unchanged. Dagger assembles the unqualified map from every
            // Boolean key contribution the installed modules make, and this method only
            // republishes it under the KeySet qualifier that Hilt's view model factory reads. The
            // @Multibinds declaration above keeps the map valid, though empty, when nothing
            // contributes. Adding a view model therefore means contributing its key through a
            // module and never means editing this method.
            return keys;
        }
    }

    // This level outlives an activity's configuration changes, so one instance serves the activity
    // across its recreations. Its modules bring the retained lifecycle, the saved-state support
    // that view models use, and the module that links the activity and view-model levels below. It
    // extends the activity builder entry point and the retained-lifecycle entry point, which
    // Hilt's managers cast this component to. As a subcomponent of the root it sees every
    // singleton binding.
    @ActivityRetainedScoped
    @Subcomponent(modules = {
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_ActivitySavedStateHandleModule.class,
            ActivityRetainedC.ActivityRetainedModule.class
    })
    interface ActivityRetainedC extends GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        // Declares nothing itself: its build method comes from ActivityRetainedComponentBuilder,
        // and Dagger writes the implementation that the root's SingletonModule binds, so Hilt
        // never has to name this type.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {}

        // Places the activity and view-model levels side by side under the retained level. A view
        // model's component therefore shares its retained parent with the activity's component, so
        // an @ActivityRetainedScoped object is one instance for both, while neither level sees the
        // other's bindings.
        @Module(subcomponents = {ActivityC.class, ViewModelC.class})
        abstract class ActivityRetainedModule {
            // ActivityComponentManager reaches this retained component through
            // ActivityComponentBuilderEntryPoint and builds the activity level from the builder
            // bound here, setting the activity on it first. That builder call is where the
            // Activity binding used further down comes from.
            @Binds
            abstract ActivityComponentBuilder activityComponentBuilder(ActivityC.Builder builder);

            // HiltViewModelFactory builds a ViewModelC from this builder for each view model it
            // creates, after setting the SavedStateHandle and the view model lifecycle on it. The
            // view model maps live on that level, so each view model is built in a fresh component
            // and does not share @ViewModelScoped objects with another view model.
            @Binds
            abstract ViewModelComponentBuilder viewModelComponentBuilder(ViewModelC.Builder builder);
        }
    }

    // One component for each activity, below its retained component. It hands Hilt the activity's
    // default view model factory, the builders for fragments and views, and the members injection
    // of the classes whose injector interfaces it extends. Bindings made here, such as the plain
    // Context, are visible to the fragment and view levels but not to view models, which hang off
    // the retained level instead.
    @ActivityScoped
    @Subcomponent(modules = {
            HiltWrapper_ActivityModule.class,
            ActivityC.ActivityLevelModule.class
    })
    interface ActivityC extends GeneratedComponent, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            MainActivityInjector,
            SecurityThreatNoticeComponent {

        // ActivityComponentManager sets the Activity on this builder before build, which makes
        // Activity injectable on this level and below; activityContext relies on that binding.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {}

        // Declares the fragment and view levels as children of each activity component and adds
        // the Context binding. Both children inherit the Activity, the Context and every
        // @ActivityScoped object of their activity.
        @Module(subcomponents = {FragmentC.class, ViewC.class})
        abstract class ActivityLevelModule {
            // FragmentComponentManager obtains this builder through the fragment builder entry
            // point the activity level extends, sets the fragment on it and builds a FragmentC,
            // one for each fragment it injects.
            @Binds
            abstract FragmentComponentBuilder fragmentComponentBuilder(FragmentC.Builder builder);

            // ViewComponentManager takes this path for a view placed in the activity outside any
            // fragment: it obtains the builder through the view builder entry point, sets the view
            // on it and builds a ViewC.
            @Binds
            abstract ViewComponentBuilder viewComponentBuilder(ViewC.Builder builder);

            /** The plain Context that dialogs and adapters take (activityCtx): the activity. */
            @Provides
            static Context activityContext(Activity activity) {
                // Returns the activity itself, unqualified, so a Context injected on this level or
                // below (in a dialog or an adapter, for instance) is the current activity with its
                // theme, not the application. The application context stays available under its
                // own qualifier from ApplicationContextModule. The method is unscoped and runs on
                // each injection, which only hands back the activity already bound.
                return activity;
            }
        }
    }

    // One component for each fragment, below its activity. It gives Hilt the fragment's default
    // view model factory and the builder for views inside the fragment. Its long parent list makes
    // it the injector of each fragment screen named there: Dagger writes a members injection
    // method for every injection method those interfaces declare, and Hilt casts the component to
    // the fragment's injector. A new fragment screen therefore needs its injector interface added
    // to this list. Fragments see activity, retained and singleton bindings.
    @FragmentScoped
    @Subcomponent(modules = FragmentC.FragmentLevelModule.class)
    interface FragmentC extends GeneratedComponent, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            NavHostMainFragmentComponent,
            StarterFragmentComponent,
            BoardingFragmentComponent,
            app.ui.components.GeneralWebviewComponent, app.ui.dialog.ResultListener,
            app.ui.auth.RegisterRePinFragmentInjector, app.ui.auth.FirstRegisterTncInjector,
            com.app.feature.mitalor.ui.voucherhistory.VoucherHistoryComponent,
            app.transfer.ui.TransferMemberConfirmationInjector, app.transfer.ui.TransferMemberDetailInjector, app.transfer.ui.TransferMemberMainInjector,
            app.payment.ui.PaymentProcessFragmentInjector, app.payment.ui.PaymentResultInjector,
            app.payment.ui.PaymentStarterFragmentInjector, app.payment.ui.PartnerWebViewInjector, app.payment.ui.PaymentChannelConfirmationComponent,
            app.cashout.ui.CashoutStarterInjector,
            app.cashout.ui.navigation.CcwStarterFragmentInjector, app.cashout.ui.navigation.CashoutTypeFragmentInjector,
            app.cashout.starter.PaymentStarterInjector,
            app.cashout.ui.transfermemberconfirmation.MainFragmentInjector, app.cashout.ui.transfermemberconfirmation.ConfirmationFragmentInjector,
            app.cashout.ui.navigation.TransferCcwMainFragmentInjector,
            app.cashout.ui.navigation.WithdrawReservationSuccessComponent, app.cashout.ui.navigation.CashoutMitraInjector, app.cashout.ui.navigation.MitraReservationSuccessInjector,
            app.cashout.ui.navigation.CashoutListMitraFragmentInjector2,
            app.ui.payment.paylater.PaymentComponent,
            paylater.ui.paymentresult.PaymentResultComponent,
            app.bank.transfer.ui.altobank.TransferAltoBankMainFragmentInjector,
            app.bank.transfer.ui.altobank.AltoBankSelectionFragmentInjector,
            app.bank.transfer.ui.altobank.TransferFormComponent,
            app.ui.promotion.TopUpFragmentInjector,
            app.ui.promotion.HomePromotionInjector, app.ui.promotion.ProductFragmentComponent, app.ui.promotion.AllPromotionFragmentInjector,
            app.bank.transfer.ui.altobank.AltoBankConfirmationFragmentInjector,
            app.ui.auth.LoginPhoneComponent,
            app.ui.auth.LoginPinInjector,
            app.ui.auth.RegisterPinInjector, app.ui.auth.RegisterFormFragmentInjector,
            app.ui.auth.ChangePasswordComponent,
            app.ui.auth.SuccessRegisterInjector, app.ui.auth.NewPinSuccessComponent,
            app.navigation.ui.FragmentInjector,
            app.navigation.ui.PaylaterFragmentComponent,
            app.ui.navigation.ProfileChangePinComponent,
            app.ui.navigation.ProfileFragmentInjector, app.ui.navigation.ProfileChangeNameComponent,
            home.ui.HomeFragmentInjector,
            app.ui.navigation.ProfileChangeEmailComponent, app.ui.navigation.ChangeEmailFragmentInjector,
            app.ui.othermenu.OtherMenuFragmentComponent,
            app.ui.navigation.ProfileReferralCodeComponent, app.ui.navigation.ReferralCodeHelpComponent,
            app.ui.navigation.ProfileConnectedAppsFragmentComponent, app.ui.navigation.AutomaticTopUpFragmentComponent,
            app.ui.navigation.ProfileContactUsComponent,
            // KYC screens
            app.main.features.kyc.ui.KycStarterFragmentInjector,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.LandingPageInjector,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycIdentityGuideComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycSelfieGuideInjector,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.UpgradeRejectedFragmentComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycUpgradeSubmittedComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycUpgradeSubmittedInjector,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycInfoFullscreenInjector,
            app.di.feature.kyc.ui.autopreferred.NotConsentSubmittedFragmentComponent,
            app.di.feature.kyc.ui.autopreferred.DuplicateNikBaseComponent,
            app.di.feature.kyc.ui.autopreferred.UpgradeSubmittedComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycPhotoResultComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycIdentityTakePhotoFragmentInjector,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycSelfieTakePhotoComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycSelfiePhotoResultComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycAdditionalFragmentInjector,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycAdditionalTakePhotoComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.AdditionalPhotoResultInjector,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.JobSelectionComponent,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycIdentityFormComponent,
            app.di.feature.kyc.ui.autopreferred.NotConsentComponent,
            app.di.feature.kyc.ui.autopreferred.TakePhotoComponent,
            app.di.feature.kyc.ui.autopreferred.KycFragmentInjector,
            app.di.feature.kyc.ui.autopreferred.LandingPageComponent, app.di.feature.kyc.ui.autopreferred.SelfieGuideComponent,
            app.di.feature.kyc.ui.autopreferred.PhotoResultFragmentComponent,
            app.ui.billerhours.OutsideHoursComponent,
            billing.ui.maintenance.BillerMaintenanceFragmentInjector,
            billing.ui.maintenance.BillerMaintenanceNoticeFragmentInjector,
            app.bjj.ui.WelcomePageInjector,
            app.bjj.ui.BjjFragmentInjector,
            app.bjj.ui.BjjStatusRegisterFragmentInjector,
            app.bjj.ui.BjjStatusRejectedInjector,
            app.bjj.ui.BjjStatusSuccessComponent,
            app.bjj.ui.BjjLinkingStatusSuccessFragmentInjector,
            app.bjj.ui.OtpErrorFragmentInjector,
            app.bjj.ui.BjjLinkingLandingPageInjector,
            app.bjj.ui.DropOffFragmentComponent,
            app.bjj.ui.DedupFragmentInjector,
            app.bjj.ui.IdentificationFragmentInjector,
            app.bjj.ui.OtpVerificationFragmentInjector,
            app.bjj.ui.ForgetPasswordSubcomponent, app.bjj.ui.TermsAndConditionFragmentInjector,
            app.bjj.ui.BjjLinkingWebviewInjector,
            app.bjj.ui.TakePhotoSubcomponent, app.bjj.ui.IdentityTakePhotoFragmentComponent,
            app.bjj.ui.SelfieTakePhotoInjector, app.bjj.ui.SelfiePreparationComponent,
            app.bjj.ui.IdentityGuideFragmentInjector,
            app.bjj.ui.IdentityPhotoResultInjector,
            app.bjj.ui.SelfiePhotoResultFragmentInjector,
            app.bjj.ui.AdditionalInfoFormFragmentInjector,
            app.bjj.ui.CreatePasswordFragmentComponent, app.bjj.ui.LoginPageFragmentInjector,
            app.bjj.ui.PersonalDataFragmentInjector, app.bjj.ui.BjjLinkingStatusFailedFragmentComponent,
            mitalor.navigation.UserStarterFragmentComponent,
            app.ui.voucher.HomeFragmentInjector, app.ui.voucher.BuyVoucherFragmentInjector,
            app.ui.voucher.MyVoucherFragmentInjector, app.ui.voucher.VoucherWebviewFragmentInjector,
            app.mitalor.ui.voucherdetail.MitalorVoucherDetailFragmentInjector, app.mitalor.ui.voucherdetail.MitalorVoucherDetailInformationFragmentInjector,
            app.loyalty.ui.pointmain.MitalorPointMainFragmentComponent, mitalor.point.history.HistoryFragmentComponent,
            app.obvomex.ui.ExpiryFragmentComponent,
            app.paylater.ui.PaylaterHomeComponent, app.paylater.ui.PaylaterFaqWebviewInjector, app.paylater.repayment.ui.SelectionFragmentComponent,
            app.paylater.repayment.ui.ConfirmationFragmentComponent,
            app.ui.paylater.PaylaterLandingComponent, app.ui.paylater.PaylaterSyncAccountFragmentInjector,
            app.ui.paylater.PaylaterRegisterPhoneFragmentInjector, app.ui.paylater.PaylaterRegisterWebviewFragmentInjector,
            app.paylater.history.ui.PaylaterHistoryListComponent, app.paylater.payment2.PaylaterPaymentTenorInjector,
            app.ui.paylater.PaylaterRegisterWebviewResultFragmentInjector,
            mitalor.voucher.ui.ApplyVoucherComponent,
            app.paylater.ui.confirmation.PaylaterConfirmationInjector, app.paylater.ui.payment.PaylaterPaymentWebviewFragmentComponent,
            app.paylater.ui.result.PaylaterPaymentResultFragmentComponent,
            app.paylater.history.ui.PaylaterHistoryDetailComponent,
            contactpicker.ui.StarterFragmentInjector,
            app.biller.ui.paymentresult.PaymentResultComponent,
            app.biller.confirmation.navigation.BillerConfirmationFifComponent,
            app.ui.confirmation.ConfirmationFragmentComponent, app.ui.confirmation.ConfirmationWithComponentFragmentComponent, app.ui.payment.shared.paymentmethod.PaymentMethodComponent,
            app.ui.biller.bpjs.inquiry.BpjsInquiryFragmentInjector,
            ui.billerpdam.PdamInquiryFragmentInjector, app.ui.biller.navigation2.PbbInquiryFragmentInjector,
            app.ui.biller.dropdown.sheet.DropdownSheetMembersInjector,
            app.ui.prepaid.PrepaidFragmentComponent,
            app.biller.ui.navigation.BillerOthersComponent,
            com.app.feature.biller.ui.inquiry.insurance.InsuranceInquiryFragmentInjector,
            app.biller.ui.gas.GasInquiryInjector, app.biller.ui.gas.GasProductChooseInjector,
            app.ui.gamevoucher.InquiryFragmentInjector, app.ui.gamevoucher.ProductChooseFragmentInjector, app2.app.feature.payment.common.webview.BillerWebViewInjector, app2.app.feature.payment.common.webview.HistoryWebViewInjector,
            ui.biller.installment.InstallmentTafComponent, ui.biller.navigation.DonationProviderSelectorInjector,
            app.ui.installment.maucash.InstallmentMaucashFragment_GeneratedInjector, app.ui.installment.acc.InstallmentAccFragment_GeneratedInjector,
            app.navigation.cabletv.InternetTvCableInquiryFragmentComponent, app.navigation.cabletv.InternetTvCableProductChooseFragmentComponent,
            app.biller.navigation.LandingRegistrationComponent, app.biller.navigation.BpjsTkRegistrationStatusComponent,
            app.ui.login.PulsaPostpaidInquiryComponent, ui.telkominquiry.TelkomInquiryComponent,
            app.ui.biller.navigation.PrePaidComponent, app.ui.prepaid.pulsa.PrePaidPulsaComponent, app.ui.prepaid.paket.PrePaidPaketDataComponent,
            app.ui.biller.contract.BillerInstallmentFifFragment_GeneratedInjector, app.ui.biller.installment.NominalFragmentComponent,
            app.billing.ui.navigation.PlnPostpaidFragmentComponent, app2.app.feature.payment.common.pln.product.type.PlnProductTypeInjector,
            ui.recurringbill.RecurringBillStarterInjector, ui.recurringbill.RecurringBillsInjector, ui.recurringbill.RecurringBillLandingPageInjector, ui.recurringbill.RecurringBillNotLoadFragmentInjector, ui.recurringbill.RecurringBillConfirmationInjector, ui.recurringbill.RecurringBillEditorComponent, ui.recurringbill.directions.RecurringBillFifFragmentInjector, app.ui.history2.HistoryListFragmentRevampInjector,
            ui.history.HistoryDetailInjectorV2, ui.history.HistoryDetailInjector, ui.history.HistoryListInjector, ui.history.HistoryListV2Injector,
            app.biller.navigation.InquiryComponent,
            ui.biller.navigation.NominalDonationInquiryComponent, ui.biller.navigation.ProductBasedDonationInquiryInjector,
            ui.billerdonation.product.ZakatFitrahInquiryFragmentComponent, app.biller.nav.QurbanInquiryInjector,
            app.inbox.ui.InboxFragmentInjector {

        // FragmentComponentManager sets the Fragment on this builder before build, so the Fragment
        // is bindable here and on the view-with-fragment level, next to the Activity from the
        // parent.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {}

        // Adds the view-with-fragment level under each fragment, so views created inside a
        // fragment reach the fragment, its activity and every level above.
        @Module(subcomponents = ViewWithFragmentC.class)
        abstract class FragmentLevelModule {
            /**
             * Reached through the ViewWithFragmentComponentBuilderEntryPoint that this level
             * extends; the view is set on the builder before one component is built for each such
             * view.
             */
            @Binds
            abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(ViewWithFragmentC.Builder builder);
        }
    }

    // Views attached to an activity outside any fragment. This level installs no modules, so
    // everything it injects comes from the activity and its ancestors, and its parent interfaces
    // make it the injector of the views listed. Because it does not sit below FragmentC, a view
    // injected here cannot receive a Fragment.
    @ViewScoped
    @Subcomponent
    interface ViewC extends GeneratedComponent, ViewComponent,
            app.mix.adapter.MixLayoutComponent,
            app.transaction.recent.RecentTransactionViewComponent, app.reminder.datepicker.RecurringDateReminderComponent,
            app.ui.periodselect.BillerDropdownMonthComponent, app.ui.periodselect.BillerMonthListComponent,
            app.billing.ui.productselection.BillerProductListInjector, app.billing.ui.productselection.ProductByProviderListInjector,
            app.ui.biller.dropdown.BillerDropdownProductInjector, biller.recent.RecentNumberListComponent {
        /**
         * ViewComponentManager sets the View on this builder and builds, after which the View is
         * bindable on this level.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {}
    }

    // Views inside a fragment. This level extends no injector interfaces beyond Hilt's own, so no
    // view class has members injection declared here. It still gives the view builder that the
    // fragment level binds a component to build.
    @ViewScoped
    @Subcomponent
    interface ViewWithFragmentC extends GeneratedComponent, ViewWithFragmentComponent {
        /**
         * The builder Hilt's view manager receives; the View is set on it before build.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {}
    }

    // One component for each view model, built by HiltViewModelFactory below the retained level.
    // The modules listed here fill the unqualified view model map declared in
    // ViewModelLevelModule, and the matching key modules sit in the root's list, which Hilt's
    // factory consults to decide which classes it builds from this map. As a sibling of ActivityC
    // rather than its child, this level sees singleton and retained bindings, the SavedStateHandle
    // and the view model lifecycle, but no Activity, Fragment or activity Context.
    @ViewModelScoped
    @Subcomponent(modules = {
            HomeViewModelModule.ViewModelBindingModule.class,
            home.ui.HomeViewModelModule.ViewModelBindingModule.class,
            app.ui.othermenu.OtherMenuModule.ViewModelBindingModule.class,
            app.ui.payment.paylater.PaylaterModules.PaylaterBindingModule.class,
            paylater.ui.paymentresult.PaymentResultModule.ViewModelBindingModule.class,
            app.ui.navigation.ViewModelKeyModuleA.ViewModelBindsModule.class, app.ui.navigation.ViewModelKeyModuleB.ViewModelBindsModule.class,
            app.ui.navigation.ViewModelKeyModuleC.ViewModelBindsModule.class, app.ui.navigation.ConnectedAppsViewModelModule.ConnectedAppsBindsModule.class,
            app.ui.navigation.ConnectedAppsListViewModelModule.BindsModule.class,
            OnboardingModule.ViewModelBindingModule.class,
            app.topup.ui.ViewModelModule.ViewModelBindsModule.class,
            app.transfer.ui.ScreenViewModelModule.BindsScreenViewModelModule.class, app.transfer.ui.TransferMemberViewModelModule.BindsViewModelModule.class, app.transfer.ui.TransferViewModelModule.ViewModelBindsModule.class,
            app.payment.ui.ViewModelModules.ViewModelBindingModule.class, app.payment.ui.ViewModelModule.ViewModelBindsModule.class,
            app.cashout.ui.navigation.ViewModelBindingModule.BindsModule.class,
            app.cashout.ui.transfermemberconfirmation.ViewModelModule.ViewModelBindsModule.class, app.cashout.ui.transfermemberconfirmation.TransferMemberViewModelModules.BindsModule.class,
            app.cashout.ui.navigation.TransferCcwMainViewModelModule.BindsModule.class, app.cashout.ui.navigation.ViewModelBindingModule2.BindsModule.class,
            app.cashout.ui.navigation.WithdrawViewModelModule.ViewModelBindsModule.class,
            app.bank.transfer.ui.altobank.CashoutAuthViewModelModule.ViewModelBindsModule.class,
            app.bank.transfer.ui.altobank.AltoBankViewModelModules.ViewModelBindsModule.class,
            app.bank.transfer.ui.altobank.ViewModelModules.ViewModelBindsModule.class,
            app.ui.promotion.TopUpViewModelModule.ViewModelBindsModule.class,
            app.bank.transfer.ui.altobank.TransferBankTransactionViewModelModule.ViewModelBindsModule.class,
            app.ui.gamevoucher.ViewModelModule.BindsModule.class,
            app.ui.billerhours.ViewModelModule.ViewModelBindsModule.class,
            app.ui.navigation.HelpViewModelModule.HelpViewModelBindsModule.class,
            app.ui.auth.OtpViewModelModule.BindsOtpViewModel.class,
            app.ui.auth.BoundViewModelModule.BoundViewModelBindingModule.class,
            app.ui.auth.RegisterViewModelModules.ViewModelBindingModule.class,
            app.ui.auth.HomeViewModelModules.HomeViewModelBindingModule.class,
            app.ui.auth.OtherViewModelModule.OtherViewModelBindingModule.class, app.ui.auth.LoginViewModelModules.LoginViewModelBindingModule.class, app.ui.auth.RegisterModules.BindsViewModelModule.class,
            app.ui.navigation.ProfileViewModelModule.ProfileViewModelBindsModule.class, app.ui.navigation.ReferralViewModelModule.ReferralViewModelBindsModule.class,
            app.ui.biller.dropdown.BillerDropdownModule.ViewModelBindingModule.class,
            app.ui.biller.installment.InstallmentViewModelModule.ViewModelBindingModule.class,
            com.app.modules.biller.ui.viewmodel.InquiryBillerViewModelModule.BindsModule.class,
            com.app.modules.biller.ui.viewmodel.InquiryViewModelModule.BindsModule.class,
            ui.recurringbill.RecurringBillViewModel2Module.ViewModelBindsModule.class,
            ui.recurringbill.RecurringBillModule.ViewModelBindsModule.class, ui.recurringbill.RecurringBillModule2.ViewModelBindsModule.class, ui.recurringbill.directions.RecurringBillFifViewModelModule.ViewModelBindsModule.class, app.ui.history2.ViewModelKeyModule.ViewModelKeyBindsModule.class,
            app.biller.ui.gas.ViewModelModule.ViewModelBindsModule.class,
            ui.biller.installment.ViewModelModule.ViewModelBindsModule.class,
            app.ui.installment.maucash.ViewModelModules.ViewModelBindsModule.class,
            app.ui.auth.FlagProviders.BindsFlag.class,
            app.ui.periodselect.BillerMonthViewModelModule.BillerMonthViewModelBindsModule.class,
            app.ui.confirmation.ConfirmationModule.BindsModule.class,
            app.ui.payment.shared.paymentmethod.ViewModelModules.ViewModelBindingModule.class,
            app.biller.ui.paymentresult.ViewModelModule.BindsModule.class,
            app.biller.confirmation.navigation.ViewModelModule.BindsViewModelModule.class,
            app.ui.login.PulsaPostpaidViewModelModule.PulsaPostpaidViewModelBindsModule.class,
            app.ui.biller.navigation.PrePaidSheetModule.BindingModule.class, app.ui.biller.navigation.PrePaidBasicViewModelModule.BindingModule.class,
            app.biller.navigation.ViewModelModule.ViewModelBindsModule.class, app.biller.navigation.ViewModelModule2.BindsModule.class,
            app.navigation.ui.LandingFlagModules.LandingViewModelBindingModule.class,
            app.ui.navigation.AutomaticTopUpViewModelModule.AutomaticTopUpBindsModule.class,
            // KYC view models
            app.main.features.kyc.ui.KycStarterModules.KycStarterBindsModule.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.DetailViewModelModule.ViewModelBinding.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycViewModelModule2.ViewModelBinding.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.SelfiePhotoViewModelModule.ViewModelBindsModule.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.ThirdViewModelModule.ViewModelBinds.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycFragmentModules.BindsModule.class,
            app.di.feature.kyc.ui.autopreferred.KycAutoPreferredAnalyticsTrackerModule.ViewModelBindsModule.class,
            app.di.feature.kyc.ui.autopreferred.KycAutoPreferredUpgradeViewModelModule.ViewModelBindsModule.class,
            app.di.feature.kyc.ui.autopreferred.KycPreferredViewModelModule.ViewModelBindsModule.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.StepViewModelModule.ViewModelBinding.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycFlowViewModelModule.ViewModelBindsModule.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.FirstViewModelModule.ViewModelBinds.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.SecondViewModelModule.ViewModelBinds.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.ViewModelBindingModule.ViewModelBindsModule.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycViewModelModule.KycViewModelBindsModule.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycViewModelModule3.ViewModelBindingModule.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycStepViewModelModule.ViewModelBindsModule.class,
            w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.JobSelectionViewModelModule.ViewModelBindsModule.class,
            app.di.feature.kyc.ui.autopreferred.KycAutoPreferredViewModelModule.ViewModelBindsModule.class,
            app.di.feature.kyc.ui.autopreferred.SelfieGuideViewModelModule.BindsModule.class,
            app.di.feature.kyc.ui.autopreferred.KycFlowViewModelModule.ViewModelBindingModule.class,
            app.di.feature.kyc.ui.autopreferred.SelfieViewModelModule.BindsModule.class,
            app.di.feature.kyc.ui.autopreferred.KycAutoPreferredSelfieGuideViewModelModule.ViewModelBindsModule.class,
            app.di.feature.kyc.ui.autopreferred.KycAutoPreferredViewModelModule.ViewModelBindingModule.class,
            app.bjj.ui.RemoteConfigViewModelModule.RemoteConfigViewModelBindsModule.class,
            app.bjj.ui.AltLazyViewModelModule.AltViewModelBindsModule.class,
            app.bjj.ui.AuxViewModelModule.AuxViewModelBindsModule.class,
            app.bjj.ui.FourthLazyViewModelModule.FourthViewModelBindsModule.class,
            app.bjj.ui.ViewModelModule2.BindsModule.class,
            app.bjj.ui.IdentityViewModelModule2.IdentityViewModelBinds.class,
            app.bjj.ui.ViewModelModule4.ViewModelBindsModule.class,
            app.bjj.ui.BjjPendingViewModelModule.BindsModule.class,
            app.bjj.ui.BjjRegisterViewModelModule.BindsModule.class,
            app.bjj.ui.FeatureFlagModules.BindsFlagModule.class,
            app.bjj.ui.AnalyticsViewModelModule.AnalyticsViewModelBinds.class,
            app.bjj.ui.ViewModelsModule.ViewModelBindsModule.class,
            app.bjj.ui.BjjLinkingViewModelKeyModule.BindsLazyKeyModule.class,
            app.bjj.ui.PersonalDataViewModelModule.PersonalDataViewModelBinds.class,
            app.bjj.ui.ViewModelModule3.ViewModelBindsModule.class,
            app.bjj.ui.ViewModelKeyModule.BindsLazyKeyModule.class,
            app.bjj.ui.ViewModelModule.ViewModelBindsModule.class,
            app.bjj.ui.ThirdLazyViewModelModule.ThirdViewModelBindsModule.class,
            app.bjj.ui.IdentityViewModelModule.IdentityViewModelBindsModule.class,
            app.bjj.ui.TermsViewModelModule.TermsViewModelBindsModule.class,
            app.bjj.ui.CreatePasswordViewModelModule.CreatePasswordViewModelBinds.class,
            app.bjj.ui.LazyViewModelModule.ViewModelBindsModule.class,
            app.bjj.ui.ViewModelKeyModule2.ViewModelBindsModule.class,
            app.inbox.ui.InboxViewModelModule.ViewModelBindingModule.class,
            app.transaction.recent.RecentTransactionModule.ViewModelBindingModule.class,
            app.ui.voucher.ViewModelModules.ViewModelBindingModule.class, app.ui.voucher.BuyVoucherViewModelModule.BuyVoucherBindsModule.class,
            app.ui.voucher.MyVoucherViewModelModule.MyVoucherBindsModule.class,
            app.mitalor.ui.voucherdetail.ViewModelModule.ViewModelBindingModule.class,
            com.app.feature.mitalor.ui.voucherhistory.VoucherHistoryModule.VoucherHistoryViewModelModule.class,
            app.paylater.ui.PaylaterViewModelModule.ViewModelBindsModule.class,
            app.paylater.repayment.ui.SelectionViewModelModule.SelectionViewModelBindingModule.class,
            app.loyalty.ui.pointmain.MainViewModelModule.BindsModule.class, mitalor.point.history.HistoryViewModelModule.BindsModule.class,
            app.paylater.repayment.ui.RepaymentViewModelModule.RepaymentViewModelBindingModule.class,
            app.obvomex.ui.ExpiryViewModelModules.ExpiryViewModelBindsModule.class,
            app.ui.paylater.CacheViewModelModule.CacheViewModelBinds.class, app.ui.paylater.AuthViewModelModule.AuthViewModelBinds.class,
            app.paylater.history.ui.PaylaterHistoryModule.ViewModelBindingModule.class,
            app.ui.paylater.PaylaterSyncViewModelModule.PaylaterSyncViewModelBindings.class,
            app.paylater.history.ui.ViewModelModule.ViewModelBindsModule.class, app.paylater.payment2.PaylaterPaymentViewModelModule.PaylaterPaymentViewModelBindings.class,
            app.ui.paylater.ViewModelModule.ViewModelBindingModule.class,
            mitalor.voucher.ui.ApplyViewModelModule.ApplyViewModelBindsModule.class, mitalor.voucher.ui.VoucherViewModelModule.VoucherViewModelBindsModule.class,
            app.paylater.ui.confirmation.PaylaterViewModelModules.ViewModelBindingModule.class, app.paylater.ui.payment.PaylaterWebviewModule.WebviewViewModelBindingModule.class,
            app.paylater.ui.result.PaylaterResultViewModelModule.ResultViewModelBindingModule.class,
            ui.history.HistoryDetailViewModelModule.HistoryDetailViewModelBindingModule.class,
            ui.history.HistoryListViewModelModule.HistoryListViewModelBindingModule.class, ui.history.ViewModelModule.ViewModelBindsModule.class,
            app.ui.paylater.SimpleViewModelModule.SimpleViewModelBinds.class,
            app.ui.promotion.ProductViewModelModule.ViewModelBindsModule.class,
            app.ui.promotion.PromotionViewModelModule.ViewModelBindsModule.class, app.ui.promotion.ViewModelModules.ViewModelBindingModule.class,
            ViewModelC.ViewModelLevelModule.class
    })
    interface ViewModelC extends GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        // HiltViewModelFactory sets the SavedStateHandle and the view model lifecycle on this
        // builder before build, which lets view models bound on this level take both as
        // constructor arguments.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {}

        // Declares this level's view model maps and exposes them under the qualifiers Hilt's
        // factory injects. Without it, the factory entry point that ViewModelC extends would have
        // unsatisfied bindings.
        @Module
        abstract class ViewModelLevelModule {
            /** The view models that the decompiled ViewModel modules bind (unqualified). */
            @Multibinds
            abstract Map<Class<?>, ViewModel> viewModels();

            /**
             * Hilt's factory reads the providers under its own qualifier; this stands in for the
             * empty declarations of Hilt's ViewModelModule, which is therefore not installed.
             */
            @Provides
            @HiltViewModelMap
            static Map<Class<?>, Provider<ViewModel>> hiltViewModels(Map<Class<?>, Provider<ViewModel>> viewModels) {
                // Returns the same map. Dagger derives a Map<Class<?>, Provider<ViewModel>> from
                // the @Multibinds view model declaration and its contributions, so no view model
                // is built until the factory calls get on the provider for the requested class.
                // The @Multibinds declaration keeps the map present even with no contributions, so
                // the graph compiles either way. Adding a view model means contributing to the
                // unqualified map and never means editing this method.
                return viewModels;
            }

            @Multibinds
            @HiltViewModelAssistedMap
            abstract Map<Class<?>, Object> assistedViewModels();
        }
    }

    // One component for each service, directly under the root and so outside the activity chain.
    // Services see singleton bindings and the application context, but no Activity, Fragment or
    // activity-level Context. Its parent interface makes it the injector of the service class that
    // interface names; each further service needs its own injector interface added here.
    @ServiceScoped
    @Subcomponent
    interface ServiceC extends GeneratedComponent, ServiceComponent,
            app.notification.FcmServiceGeneratedInjector {
        /**
         * ServiceComponentManager sets the Service on this builder before build, which makes the
         * Service instance bindable on this level.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {}
    }
}
