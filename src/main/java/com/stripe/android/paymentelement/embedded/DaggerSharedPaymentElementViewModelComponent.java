/*
 * Builds the object graph behind the shared embedded payment element view model from a context, a
 * saved state handle and an optional status bar color. The builder checks the required inputs and
 * passes them, with five new module objects, to the component implementation. Its constructor runs
 * three initialize steps in order, and each step stores providers in fields that later steps read,
 * so a provider must be assigned before any step that passes it on. getViewModel pulls the view
 * model through that chain. Link and Link analytics subcomponents are built on demand through
 * anonymous providers and reuse the parent's providers.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule_ProvideGooglePayRepositoryFactoryFactory;
import com.stripe.android.googlepaylauncher.injection.GooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkPaymentLauncher_Factory;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.account.DefaultLinkAccountManager_Factory;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkStore_Factory;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter_Factory;
import com.stripe.android.link.analytics.LinkAnalyticsHelper;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.injection.LinkAnalyticsComponent;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory_Impl;
import com.stripe.android.link.injection.LinkModule_Companion_ProvideConsumersApiServiceFactory;
import com.stripe.android.link.repositories.LinkApiRepository_Factory;
import com.stripe.android.link.ui.inline.InlineSignupViewModel_Factory;
import com.stripe.android.lpmfoundations.luxe.LpmRepository_Factory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationModule;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationModule;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_Companion_ProvidesIntentConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.model.PaymentSelection_IconLoader_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository_Factory;
import com.stripe.android.paymentsheet.state.DefaultLinkAccountStatusProvider_Factory;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader_Factory;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsRepository_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import checks.BuilderChecks;
import providers.Provider;
import providers.ProviderSet;
import providers.ScopedProvider;
import providers.ValueProvider;

/**
 * Raw Provider fields and casts on get() are used throughout, so the unchecked and raw type
 * warnings are silenced for the whole class. A wrong cast therefore shows up only at runtime, as a
 * ClassCastException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSharedPaymentElementViewModelComponent {
  // The private constructor keeps the class from being instantiated, so builder() is the only way
  // in.
  private DaggerSharedPaymentElementViewModelComponent() {
  }

  // Returns a new Builder on each call, so separate callers never share inputs that are only
  // partly set.
  public static SharedPaymentElementViewModelComponent.Builder builder() {
    return new Builder();
  }

  // Collects the inputs bound into the graph. The setters return this so calls can be chained, and
  // build() succeeds once the two required inputs are set.
  public static final class Builder implements SharedPaymentElementViewModelComponent.Builder {
    private Context context;

    private SavedStateHandle savedStateHandle;

    /**
     * Optional. It stays null when statusBarColor is never called or is called with null, and
     * build() does not check it.
     */
    private Integer statusBarColor;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Null is rejected here, at the call, rather than later in build(), so the failure points at
      // the caller that passed it.
      Objects.requireNonNull(context);
      this.context = context;
      return this;
    }

    @Override
    public Builder savedStateHandle(SavedStateHandle handle) {
      // Same rule as for context: null fails at once, and build() still catches a handle that was
      // never set.
      Objects.requireNonNull(handle);
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public Builder statusBarColor(Integer statusBarColor) {
      // There is no null check here, unlike context and savedStateHandle, because initialize turns
      // a null color into an empty provider.
      this.statusBarColor = statusBarColor;
      return this;
    }

    @Override
    public SharedPaymentElementViewModelComponent build() {
      // Catches a required setter that was never called. savedStateHandle is checked before
      // context, so when both are missing the error names SavedStateHandle.
      BuilderChecks.requireSet(savedStateHandle, SavedStateHandle.class);
      BuilderChecks.requireSet(context, Context.class);
      // New module objects are created on every build, so each component gets its own module
      // instances.
      return new SharedPaymentElementViewModelComponentImpl(new GooglePayLauncherModule(), new CoreCommonModule(), new BacsConfirmationModule(), new ExternalPaymentMethodConfirmationModule(), new GooglePayConfirmationModule(), savedStateHandle, context, statusBarColor);
    }
  }

  // Holds every provider of the graph as a field. Most fields are typed as raw Provider, but four
  // keep their concrete factory type because they are only passed to createFactoryProvider.
  public static final class SharedPaymentElementViewModelComponentImpl implements SharedPaymentElementViewModelComponent {
    private Provider contextProvider;

    private Provider customerApiRepositoryProvider;

    private Provider defaultAnalyticsRequestExecutorProvider;

    private Provider defaultCardAccountRangeRepositoryFactoryProvider;

    private Provider defaultEmbeddedConfigurationHandlerProvider;

    private Provider defaultEmbeddedContentHelperFactoryProvider;

    private DefaultEmbeddedContentHelper_Factory defaultEmbeddedContentHelperProvider;

    private Provider defaultEventReporterProvider;

    private Provider defaultIntentConfirmationInterceptorProvider;

    private Provider defaultLinkAccountStatusProvider;

    private Provider defaultPaymentElementLoaderProvider;

    private Provider embeddedConfirmationStateHolderFactoryProvider;

    private EmbeddedConfirmationStateHolder_Factory embeddedConfirmationStateHolderProvider;

    private Provider embeddedSelectionHolderProvider;

    private Provider externalPaymentMethodsRepositoryProvider;

    private Provider factoryProvider;

    private Provider googlePayPaymentMethodLauncherFactoryProvider;

    private GooglePayPaymentMethodLauncher_Factory googlePayPaymentMethodLauncherProvider;

    private Provider iconLoaderProvider;

    private Provider linkActivityContractProvider;

    private Provider linkAnalyticsComponentBuilderProvider;

    private Provider linkComponentBuilderProvider;

    private Provider linkPaymentLauncherProvider;

    private Provider linkStoreProvider;

    private Provider paymentAnalyticsRequestFactoryProvider;

    private Provider paymentOptionDisplayDataFactoryProvider;

    private Provider provideAllowsManualConfirmationProvider;

    private Provider provideAnalyticsRequestFactoryProvider;

    private Provider provideGooglePayRepositoryFactoryProvider;

    private Provider provideLocaleProvider;

    private Provider provideLoggerProvider;

    private Provider providePaymentConfigurationProvider;

    private Provider providePrefsRepositoryFactoryProvider;

    private Provider providePublishableKeyProvider;

    private Provider provideResourcesProvider;

    private Provider provideStripeAccountIdProvider;

    private Provider provideStripeImageLoaderProvider;

    private Provider providesBacsConfirmationDefinitionProvider;

    private Provider providesBacsMandateConfirmationLauncherFactoryProvider;

    private Provider providesConfirmationRegistryProvider;

    private Provider providesExternalPaymentMethodConfirmationDefinitionProvider;

    private Provider providesGooglePayConfirmationDefinitionProvider;

    private Provider providesIntentConfirmationDefinitionProvider;

    private Provider providesLinkConfirmationDefinitionProvider;

    private Provider realElementsSessionRepositoryProvider;

    private Provider realErrorReporterProvider;

    private Provider realLinkConfigurationCoordinatorProvider;

    private Provider realUserFacingLoggerProvider;

    private Provider savedStateHandleProvider;

    private Provider setOfConfirmationDefinitionOfAndAndAndProvider;

    private Provider sharedPaymentElementViewModelProvider;

    private Provider statusBarColorProvider;

    private Provider stripeApiRepositoryProvider;

    private Provider stripePaymentLauncherAssistedFactoryProvider;

    private StripePaymentLauncher_Factory stripePaymentLauncherProvider;

    /**
     * Self reference captured by the anonymous Link providers. As a field initializer it is
     * assigned before the constructor body runs, so it is already set when initialize2 creates
     * those providers.
     */
    private final SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl = this;

    private SharedPaymentElementViewModelComponentImpl(GooglePayLauncherModule googlePayLauncherModuleParam,
        CoreCommonModule coreCommonModuleParam, BacsConfirmationModule bacsConfirmationModuleParam,
        ExternalPaymentMethodConfirmationModule externalPaymentMethodConfirmationModuleParam,
        GooglePayConfirmationModule googlePayConfirmationModuleParam,
        SavedStateHandle savedStateHandleParam, Context contextParam, Integer statusBarColorParam) {
      // The three steps must run in this order. initialize2 reads
      // googlePayPaymentMethodLauncherProvider, contextProvider and stripeApiRepositoryProvider,
      // which initialize sets. initialize3 reads providers set by both earlier steps.
      initialize(googlePayLauncherModuleParam, coreCommonModuleParam, bacsConfirmationModuleParam, externalPaymentMethodConfirmationModuleParam, googlePayConfirmationModuleParam, savedStateHandleParam, contextParam, statusBarColorParam);
      initialize2(googlePayLauncherModuleParam, coreCommonModuleParam, bacsConfirmationModuleParam, externalPaymentMethodConfirmationModuleParam, googlePayConfirmationModuleParam, savedStateHandleParam, contextParam, statusBarColorParam);
      initialize3(googlePayLauncherModuleParam, coreCommonModuleParam, bacsConfirmationModuleParam, externalPaymentMethodConfirmationModuleParam, googlePayConfirmationModuleParam, savedStateHandleParam, contextParam, statusBarColorParam);
    }

    private void initialize(GooglePayLauncherModule googlePayLauncherModuleParam,
        CoreCommonModule coreCommonModuleParam, BacsConfirmationModule bacsConfirmationModuleParam,
        ExternalPaymentMethodConfirmationModule externalPaymentMethodConfirmationModuleParam,
        GooglePayConfirmationModule googlePayConfirmationModuleParam,
        SavedStateHandle savedStateHandleParam, Context contextParam, Integer statusBarColorParam) {
      // One provider carries the saved state handle to the selection holder, the confirmation
      // state holder, the confirmation handler factory, the configuration handler and the content
      // helper.
      this.savedStateHandleProvider = ValueProvider.of(savedStateHandleParam);
      // The same selection holder provider object goes to the confirmation state holder, the
      // content helper and the view model, so all three draw from it.
      this.embeddedSelectionHolderProvider = ScopedProvider.of(EmbeddedSelectionHolder_Factory.create(savedStateHandleProvider));
      this.embeddedConfirmationStateHolderProvider = EmbeddedConfirmationStateHolder_Factory.create(savedStateHandleProvider, embeddedSelectionHolderProvider);
      // The confirmation state holder factory is kept in a typed field only so it can be wrapped
      // here. Consumers receive the wrapper, not the bare factory.
      this.embeddedConfirmationStateHolderFactoryProvider = EmbeddedConfirmationStateHolderFactory_Impl.createFactoryProvider(embeddedConfirmationStateHolderProvider);
      this.contextProvider = ValueProvider.of(contextParam);
      // The payment configuration is derived from the context, and the publishable key and account
      // id below are derived from it in turn, so all three follow the same context.
      this.providePaymentConfigurationProvider = SharedPaymentElementViewModelModule_Companion_ProvidePaymentConfigurationFactory.create(contextProvider);
      SharedPaymentElementViewModelModule_Companion_ProvidePublishableKeyFactory publishableKeyFactory = SharedPaymentElementViewModelModule_Companion_ProvidePublishableKeyFactory.create(providePaymentConfigurationProvider);
      this.providePublishableKeyProvider = publishableKeyFactory;
      // Uses the local publishable key factory, which is the same object as
      // providePublishableKeyProvider. The product usage tokens factory is requested fresh at each
      // use site rather than stored.
      this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(contextProvider, publishableKeyFactory, SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory.create());
      // The logger depends only on the module and the logging flag. It is passed on to the
      // analytics executor, the API repository, the Google Pay repository factory, the customer
      // repository and the payment element loader.
      this.provideLoggerProvider = ScopedProvider.of(CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory.create()));
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create());
      // This line must come after the key, analytics factory, executor and logger are assigned.
      // The create call receives the fields' current values, so moving it earlier would pass
      // nulls.
      this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(contextProvider, providePublishableKeyProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory.create(), paymentAnalyticsRequestFactoryProvider, defaultAnalyticsRequestExecutorProvider, provideLoggerProvider);
      this.provideAllowsManualConfirmationProvider = ScopedProvider.of(SharedPaymentElementViewModelModule_Companion_ProvideAllowsManualConfirmationFactory.create());
      SharedPaymentElementViewModelModule_Companion_ProvideStripeAccountIdFactory stripeAccountIdFactory = SharedPaymentElementViewModelModule_Companion_ProvideStripeAccountIdFactory.create(providePaymentConfigurationProvider);
      this.provideStripeAccountIdProvider = stripeAccountIdFactory;
      // The interceptor takes both the publishable key and the account id, and each is resolved
      // from the same payment configuration provider.
      this.defaultIntentConfirmationInterceptorProvider = DefaultIntentConfirmationInterceptor_Factory.create(stripeApiRepositoryProvider, provideAllowsManualConfirmationProvider, providePublishableKeyProvider, stripeAccountIdFactory);
      this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory.create(), SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory.create());
      this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(stripePaymentLauncherProvider);
      // Turns the optional color into a provider. For example, statusBarColor(5) yields a
      // ValueProvider holding 5, while a null or unset color yields ValueProvider.EMPTY. Either
      // way, downstream code gets a provider.
      ValueProvider statusBarColorValueProvider;
      if (statusBarColorParam == null) {
        statusBarColorValueProvider = ValueProvider.EMPTY;
      } else {
        statusBarColorValueProvider = new ValueProvider(statusBarColorParam);
      }
      this.statusBarColorProvider = statusBarColorValueProvider;
      // The intent definition is the first of the five confirmation definitions collected into the
      // set in initialize2. It is also the only one in this file that receives the status bar
      // color.
      this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_Companion_ProvidesIntentConfirmationDefinitionFactory.create(defaultIntentConfirmationInterceptorProvider, stripePaymentLauncherAssistedFactoryProvider, statusBarColorValueProvider, providePaymentConfigurationProvider);
      // The Bacs definition depends only on its module and the mandate launcher factory created
      // just below.
      this.providesBacsMandateConfirmationLauncherFactoryProvider = BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory.create(bacsConfirmationModuleParam);
      this.providesBacsConfirmationDefinitionProvider = BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory.create(bacsConfirmationModuleParam, providesBacsMandateConfirmationLauncherFactoryProvider);
      SharedPaymentElementViewModelModule_Companion_ProvideAnalyticsRequestFactoryFactory analyticsRequestFactoryFactory = SharedPaymentElementViewModelModule_Companion_ProvideAnalyticsRequestFactoryFactory.create(contextProvider, providePaymentConfigurationProvider);
      this.provideAnalyticsRequestFactoryProvider = analyticsRequestFactoryFactory;
      // The error reporter combines the analytics executor with the analytics request factory
      // built from the context and the payment configuration. Many consumers share it, including
      // the external payment method definition, the Google Pay repository factory, the
      // confirmation handler and both Link subcomponents.
      this.realErrorReporterProvider = RealErrorReporter_Factory.create(defaultAnalyticsRequestExecutorProvider, analyticsRequestFactoryFactory);
      this.providesExternalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory.create(externalPaymentMethodConfirmationModuleParam, realErrorReporterProvider);
      // The Google Pay repository factory is kept in a field because the payment element loader in
      // initialize2 takes it too, besides the launcher below.
      GooglePayLauncherModule_ProvideGooglePayRepositoryFactoryFactory googlePayRepositoryFactoryFactory = GooglePayLauncherModule_ProvideGooglePayRepositoryFactoryFactory.create(googlePayLauncherModuleParam, contextProvider, provideLoggerProvider, realErrorReporterProvider);
      this.provideGooglePayRepositoryFactoryProvider = googlePayRepositoryFactoryFactory;
      // Stored in a typed field that initialize2 wraps first thing. The step order keeps it set
      // before that read.
      this.googlePayPaymentMethodLauncherProvider = GooglePayPaymentMethodLauncher_Factory.create(contextProvider, googlePayRepositoryFactoryFactory, paymentAnalyticsRequestFactoryProvider, defaultAnalyticsRequestExecutorProvider);
    }

    private void initialize2(GooglePayLauncherModule googlePayLauncherModuleParam,
        CoreCommonModule coreCommonModuleParam, BacsConfirmationModule bacsConfirmationModuleParam,
        ExternalPaymentMethodConfirmationModule externalPaymentMethodConfirmationModuleParam,
        GooglePayConfirmationModule googlePayConfirmationModuleParam,
        SavedStateHandle savedStateHandleParam, Context contextParam, Integer statusBarColorParam) {
      // Wraps the launcher factory built at the end of initialize, so the Google Pay confirmation
      // definition gets a factory provider rather than the launcher itself.
      this.googlePayPaymentMethodLauncherFactoryProvider = GooglePayPaymentMethodLauncherFactory_Impl.createFactoryProvider(googlePayPaymentMethodLauncherProvider);
      RealUserFacingLogger_Factory realUserFacingLoggerFactory = RealUserFacingLogger_Factory.create(contextProvider);
      this.realUserFacingLoggerProvider = realUserFacingLoggerFactory;
      // The user facing logger passed here is the same object that later reaches the payment
      // element loader through realUserFacingLoggerProvider.
      this.providesGooglePayConfirmationDefinitionProvider = GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory.create(googlePayConfirmationModuleParam, googlePayPaymentMethodLauncherFactoryProvider, realUserFacingLoggerFactory);
      // The Link store is shared by the Link payment launcher, the Link confirmation definition
      // and the payment element loader.
      this.linkStoreProvider = ScopedProvider.of(LinkStore_Factory.create(contextProvider));
      // Defers building a Link analytics subcomponent until get() is called. Each call returns a
      // new builder bound to this component.
      this.linkAnalyticsComponentBuilderProvider = new Provider() {
        @Override
        public LinkAnalyticsComponent.Builder get() {
          return new LinkAnalyticsComponentBuilder(sharedPaymentElementViewModelComponentImpl);
        }
      };
      LinkActivityContract_Factory linkActivityContractFactory = LinkActivityContract_Factory.create(stripeApiRepositoryProvider);
      this.linkActivityContractProvider = linkActivityContractFactory;
      // The Link launcher receives the analytics builder provider, not a built subcomponent, so no
      // analytics component exists until a builder from it is built.
      this.linkPaymentLauncherProvider = ScopedProvider.of(LinkPaymentLauncher_Factory.create(linkAnalyticsComponentBuilderProvider, linkActivityContractFactory, linkStoreProvider));
      this.providesLinkConfirmationDefinitionProvider = LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create(linkStoreProvider, linkPaymentLauncherProvider);
      // Reads a static of ProviderSet so the class is loaded before the set is built.
      int count = ProviderSet.COUNT;
      // The capacity matches the five definitions added below, each assigned earlier in initialize
      // or initialize2. The list keeps the provider references as they are at this moment, so all
      // five must already be set.
      List definitionProviders = new ArrayList<>(5);
      // No provider here contributes a whole collection, so the set is built from the individual
      // definitions alone.
      List collectionProviders = Collections.emptyList();
      definitionProviders.add(providesIntentConfirmationDefinitionProvider);
      definitionProviders.add(providesBacsConfirmationDefinitionProvider);
      definitionProviders.add(providesExternalPaymentMethodConfirmationDefinitionProvider);
      definitionProviders.add(providesGooglePayConfirmationDefinitionProvider);
      definitionProviders.add(providesLinkConfirmationDefinitionProvider);
      this.setOfConfirmationDefinitionOfAndAndAndProvider = new ProviderSet(definitionProviders, collectionProviders);
      // The registry sees the definitions only through the set provider. Adding a confirmation
      // path therefore means adding its provider to the list above.
      this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(setOfConfirmationDefinitionOfAndAndAndProvider);
      // The confirmation handler factory combines the registry with the shared saved state handle
      // and error reporter. The view model receives this factory in initialize3.
      this.factoryProvider = DefaultConfirmationHandler_Factory_Factory.create(providesConfirmationRegistryProvider, savedStateHandleProvider, realErrorReporterProvider);
      this.providePrefsRepositoryFactoryProvider = SharedPaymentElementViewModelModule_Companion_ProvidePrefsRepositoryFactoryFactory.create(contextProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create());
      this.realElementsSessionRepositoryProvider = RealElementsSessionRepository_Factory.create(stripeApiRepositoryProvider, providePaymentConfigurationProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create());
      // The customer repository is shared by the payment element loader and by the embedded
      // content helper in initialize3.
      this.customerApiRepositoryProvider = ScopedProvider.of(CustomerApiRepository_Factory.create(stripeApiRepositoryProvider, providePaymentConfigurationProvider, provideLoggerProvider, realErrorReporterProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory.create()));
      // The event reporter feeds both the payment element loader and the embedded content helper.
      this.defaultEventReporterProvider = ScopedProvider.of(DefaultEventReporter_Factory.create(SharedPaymentElementViewModelModule_Companion_ProvideEventReporterModeFactory.create(), defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory.create(), SharedPaymentElementViewModelModule_Companion_IoContextFactory.create()));
      // Defers building a Link subcomponent until get() is called. LinkComponentImpl reads
      // provideLocaleProvider, which is assigned only in initialize3. Because of this indirection,
      // any Link component built after the constructor returns finds the locale provider set.
      this.linkComponentBuilderProvider = new Provider() {
        @Override
        public LinkComponent.Builder get() {
          return new LinkComponentBuilder(sharedPaymentElementViewModelComponentImpl);
        }
      };
      this.realLinkConfigurationCoordinatorProvider = ScopedProvider.of(RealLinkConfigurationCoordinator_Factory.create(linkComponentBuilderProvider));
      this.defaultLinkAccountStatusProvider = DefaultLinkAccountStatusProvider_Factory.create(realLinkConfigurationCoordinatorProvider);
      this.externalPaymentMethodsRepositoryProvider = ExternalPaymentMethodsRepository_Factory.create(realErrorReporterProvider);
      // The loader gathers fourteen inputs covering preferences, Google Pay, session, customer,
      // payment method, logging, analytics, Link and external payment method sources. In this
      // file, the configuration handler below is its only consumer.
      this.defaultPaymentElementLoaderProvider = ScopedProvider.of(DefaultPaymentElementLoader_Factory.create(providePrefsRepositoryFactoryProvider, provideGooglePayRepositoryFactoryProvider, realElementsSessionRepositoryProvider, customerApiRepositoryProvider, LpmRepository_Factory.create(), provideLoggerProvider, defaultEventReporterProvider, realErrorReporterProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), defaultLinkAccountStatusProvider, linkStoreProvider, externalPaymentMethodsRepositoryProvider, realUserFacingLoggerProvider, SharedPaymentElementViewModelModule_Companion_ProvideCVCRecollectionHandlerFactory.create()));
      // The configuration handler pairs the loader with the saved state handle, and it reaches the
      // view model in initialize3.
      this.defaultEmbeddedConfigurationHandlerProvider = DefaultEmbeddedConfigurationHandler_Factory.create(defaultPaymentElementLoaderProvider, savedStateHandleProvider);
      this.provideResourcesProvider = SharedPaymentElementViewModelModule_Companion_ProvideResourcesFactory.create(contextProvider);
      this.provideStripeImageLoaderProvider = ScopedProvider.of(SharedPaymentElementViewModelModule_Companion_ProvideStripeImageLoaderFactory.create(contextProvider));
      // The icon loader takes resources and the image loader, both derived from the context, and
      // feeds the display data factory below.
      this.iconLoaderProvider = PaymentSelection_IconLoader_Factory.create(provideResourcesProvider, provideStripeImageLoaderProvider);
      // Within this component, only the view model consumes this display data factory.
      this.paymentOptionDisplayDataFactoryProvider = PaymentOptionDisplayDataFactory_Factory.create(iconLoaderProvider, contextProvider);
    }

    private void initialize3(GooglePayLauncherModule googlePayLauncherModuleParam,
        CoreCommonModule coreCommonModuleParam, BacsConfirmationModule bacsConfirmationModuleParam,
        ExternalPaymentMethodConfirmationModule externalPaymentMethodConfirmationModuleParam,
        GooglePayConfirmationModule googlePayConfirmationModuleParam,
        SavedStateHandle savedStateHandleParam, Context contextParam, Integer statusBarColorParam) {
      // Only the content helper below uses this card account range repository factory. It needs
      // the analytics executor from initialize.
      this.defaultCardAccountRangeRepositoryFactoryProvider = DefaultCardAccountRangeRepositoryFactory_Factory.create(contextProvider, defaultAnalyticsRequestExecutorProvider);
      // Its inputs come from the line above and from both earlier steps, mainly initialize2 for
      // the event reporter, Link coordinator and customer repository. That is why it sits in the
      // last step.
      this.defaultEmbeddedContentHelperProvider = DefaultEmbeddedContentHelper_Factory.create(defaultCardAccountRangeRepositoryFactoryProvider, savedStateHandleProvider, defaultEventReporterProvider, realLinkConfigurationCoordinatorProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), customerApiRepositoryProvider, embeddedSelectionHolderProvider);
      // The content helper factory is passed to the view model as a wrapped factory, not as a
      // built helper.
      this.defaultEmbeddedContentHelperFactoryProvider = DefaultEmbeddedContentHelperFactory_Impl.createFactoryProvider(defaultEmbeddedContentHelperProvider);
      // The view model joins seven upstream pieces: the confirmation state holder factory,
      // confirmation handler factory, IO context, configuration handler, display data factory,
      // selection holder and content helper factory. getViewModel is the only caller of this
      // provider.
      this.sharedPaymentElementViewModelProvider = ScopedProvider.of(SharedPaymentElementViewModel_Factory.create(embeddedConfirmationStateHolderFactoryProvider, factoryProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), defaultEmbeddedConfigurationHandlerProvider, paymentOptionDisplayDataFactoryProvider, embeddedSelectionHolderProvider, defaultEmbeddedContentHelperFactoryProvider));
      // The locale is set last, and none of this component's own steps reads it. Only
      // LinkComponentImpl does, when a Link component is built on demand.
      this.provideLocaleProvider = ScopedProvider.of(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
    }

    @Override
    public SharedPaymentElementViewModel getViewModel() {
      // Each call goes through sharedPaymentElementViewModelProvider.get(). The cast is unchecked
      // at compile time because the provider is raw.
      return (SharedPaymentElementViewModel) sharedPaymentElementViewModelProvider.get();
    }
  }

  // A Link subcomponent created for one LinkConfiguration. It builds its own API service,
  // repository, events reporter, account manager and inline signup providers. It borrows the
  // parent's logger, key, account id, API repository, locale, analytics and error reporter
  // providers.
  public static final class LinkComponentImpl extends LinkComponent {
    private Provider bindLinkAccountManagerProvider;

    private Provider bindLinkEventsReporterProvider;

    private Provider bindLinkRepositoryProvider;

    private Provider configurationProvider;

    private Provider defaultLinkAccountManagerProvider;

    private Provider defaultLinkEventsReporterProvider;

    private InlineSignupViewModel_Factory inlineSignupViewModelProvider;

    private Provider linkApiRepositoryProvider;

    private Provider linkInlineSignupAssistedViewModelFactoryProvider;

    private Provider provideConsumersApiServiceProvider;

    private final LinkComponentImpl linkComponentImpl = this;

    /**
     * The parent component, whose provider fields are read directly during initialize. All of them
     * are assigned once the parent constructor has returned.
     */
    private final SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl;

    private final LinkConfiguration configuration;

    private LinkComponentImpl(SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl,
        LinkConfiguration configurationParam) {
      this.sharedPaymentElementViewModelComponentImpl = sharedPaymentElementViewModelComponentImpl;
      this.configuration = configurationParam;
      // Runs after both final fields are set. initialize reads the parent reference, so calling it
      // first would hand null parent fields to the factories.
      initialize(configurationParam);
    }

    private void initialize(LinkConfiguration configurationParam) {
      // The configuration reaches the account manager and the inline signup view model through
      // this provider.
      this.configurationProvider = ValueProvider.of(configurationParam);
      // The consumers API service belongs to each Link component and is used only by that
      // component's repository.
      this.provideConsumersApiServiceProvider = ScopedProvider.of(LinkModule_Companion_ProvideConsumersApiServiceFactory.create(sharedPaymentElementViewModelComponentImpl.provideLoggerProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create()));
      LinkApiRepository_Factory linkApiRepositoryFactory = LinkApiRepository_Factory.create(sharedPaymentElementViewModelComponentImpl.providePublishableKeyProvider, sharedPaymentElementViewModelComponentImpl.provideStripeAccountIdProvider, sharedPaymentElementViewModelComponentImpl.stripeApiRepositoryProvider, provideConsumersApiServiceProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), sharedPaymentElementViewModelComponentImpl.provideLocaleProvider, sharedPaymentElementViewModelComponentImpl.realErrorReporterProvider);
      this.linkApiRepositoryProvider = linkApiRepositoryFactory;
      // The account manager below receives this wrapped repository provider rather than the bare
      // factory.
      this.bindLinkRepositoryProvider = ScopedProvider.of(linkApiRepositoryFactory);
      DefaultLinkEventsReporter_Factory linkEventsReporterFactory = DefaultLinkEventsReporter_Factory.create(sharedPaymentElementViewModelComponentImpl.defaultAnalyticsRequestExecutorProvider, sharedPaymentElementViewModelComponentImpl.paymentAnalyticsRequestFactoryProvider, sharedPaymentElementViewModelComponentImpl.realErrorReporterProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), sharedPaymentElementViewModelComponentImpl.provideLoggerProvider, SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory.create());
      this.defaultLinkEventsReporterProvider = linkEventsReporterFactory;
      // Uses the same inputs as the reporter in LinkAnalyticsComponentImpl, but each component
      // wraps its own factory. Nothing here links one component's reporter to the other's.
      this.bindLinkEventsReporterProvider = ScopedProvider.of(linkEventsReporterFactory);
      // Built from the configuration, the wrapped repository, the wrapped events reporter and the
      // parent error reporter. The wrapped manager on the next line is what both
      // getLinkAccountManager and the inline signup view model use.
      DefaultLinkAccountManager_Factory linkAccountManagerFactory = DefaultLinkAccountManager_Factory.create(configurationProvider, bindLinkRepositoryProvider, bindLinkEventsReporterProvider, sharedPaymentElementViewModelComponentImpl.realErrorReporterProvider);
      this.defaultLinkAccountManagerProvider = linkAccountManagerFactory;
      this.bindLinkAccountManagerProvider = ScopedProvider.of(linkAccountManagerFactory);
      this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(configurationProvider, bindLinkAccountManagerProvider, bindLinkEventsReporterProvider, sharedPaymentElementViewModelComponentImpl.provideLoggerProvider);
      // Wraps the inline signup view model factory, so getInlineSignupViewModelFactory returns a
      // factory object instead of a view model.
      this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(inlineSignupViewModelProvider);
    }

    /**
     * Returns the exact configuration object that was passed to the builder.
     */
    @Override
    public LinkConfiguration getConfiguration$paymentsheet_release() {
      return configuration;
    }

    /**
     * Casts the raw provider result. View models made by this factory receive the configuration,
     * account manager and events reporter from this component.
     */
    @Override
    public LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release() {
      return (LinkInlineSignupAssistedViewModelFactory) linkInlineSignupAssistedViewModelFactoryProvider.get();
    }

    /**
     * Returns through the wrapped provider, the same one given to the inline signup view model.
     */
    @Override
    public LinkAccountManager getLinkAccountManager$paymentsheet_release() {
      return (LinkAccountManager) bindLinkAccountManagerProvider.get();
    }
  }

  // A Link analytics subcomponent that builds only an events reporter from parent providers and
  // exposes it inside a LinkAnalyticsHelper.
  public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
    private Provider bindLinkEventsReporterProvider;

    private Provider defaultLinkEventsReporterProvider;

    private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

    private final SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl;

    /**
     * The parent must be set before initialize, which reads its analytics executor, request
     * factory, error reporter and logger providers.
     */
    private LinkAnalyticsComponentImpl(SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl) {
      this.sharedPaymentElementViewModelComponentImpl = sharedPaymentElementViewModelComponentImpl;
      initialize();
    }

    private void initialize() {
      // Uses the same reporter inputs as LinkComponentImpl. Each analytics component built through
      // the parent's anonymous provider gets its own factory and wrapper.
      DefaultLinkEventsReporter_Factory linkEventsReporterFactory = DefaultLinkEventsReporter_Factory.create(sharedPaymentElementViewModelComponentImpl.defaultAnalyticsRequestExecutorProvider, sharedPaymentElementViewModelComponentImpl.paymentAnalyticsRequestFactoryProvider, sharedPaymentElementViewModelComponentImpl.realErrorReporterProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), sharedPaymentElementViewModelComponentImpl.provideLoggerProvider, SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory.create());
      this.defaultLinkEventsReporterProvider = linkEventsReporterFactory;
      this.bindLinkEventsReporterProvider = ScopedProvider.of(linkEventsReporterFactory);
    }

    @Override
    public LinkAnalyticsHelper getLinkAnalyticsHelper() {
      // Creates a new LinkAnalyticsHelper on every call, each around the reporter returned by
      // bindLinkEventsReporterProvider.get().
      return new LinkAnalyticsHelper((LinkEventsReporter) bindLinkEventsReporterProvider.get());
    }
  }

  // Returned by the parent's linkComponentBuilderProvider. A configuration must be set before
  // build().
  public static final class LinkComponentBuilder implements LinkComponent.Builder {
    private LinkConfiguration configuration;

    private final SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl;

    private LinkComponentBuilder(SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl) {
      this.sharedPaymentElementViewModelComponentImpl = sharedPaymentElementViewModelComponentImpl;
    }

    @Override
    public LinkComponentBuilder configuration(LinkConfiguration configuration) {
      // Null is rejected at the setter, and build() separately rejects a configuration that was
      // never set.
      Objects.requireNonNull(configuration);
      this.configuration = configuration;
      return this;
    }

    @Override
    public LinkComponent build() {
      BuilderChecks.requireSet(configuration, LinkConfiguration.class);
      // Each build creates a new LinkComponentImpl, so two builds with the same configuration
      // still yield separate components with separate providers.
      return new LinkComponentImpl(sharedPaymentElementViewModelComponentImpl, configuration);
    }
  }

  // Needs no input beyond the parent, so build() can be called right away.
  public static final class LinkAnalyticsComponentBuilder implements LinkAnalyticsComponent.Builder {
    private final SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl;

    private LinkAnalyticsComponentBuilder(SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl) {
      this.sharedPaymentElementViewModelComponentImpl = sharedPaymentElementViewModelComponentImpl;
    }

    @Override
    public LinkAnalyticsComponent build() {
      // Returns a new analytics component on every build, each with its own events reporter
      // wrapper.
      return new LinkAnalyticsComponentImpl(sharedPaymentElementViewModelComponentImpl);
    }
  }
}
