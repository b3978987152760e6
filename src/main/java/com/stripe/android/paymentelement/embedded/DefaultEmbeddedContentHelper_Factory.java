/*
 * Builds a DefaultEmbeddedContentHelper from one value given at call time, the coroutineScope,
 * plus seven values read from stored a_2 fields. It does not implement d_2, because its get takes
 * the scope as an argument; DefaultEmbeddedContentHelperFactory_Impl wraps it behind an interface.
 * newInstance passes everything to the helper's constructor in a fixed order, scope first.
 */
package com.stripe.android.paymentelement.embedded;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.cards.CardAccountRangeRepository;
import com.stripe.android.link.LinkConfigurationCoordinator;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.CustomerRepository;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.z_2;

import sh.a_2;

public final class DefaultEmbeddedContentHelper_Factory {
  private final a_2 cardAccountRangeRepositoryFactoryProvider;

  private final a_2 savedStateHandleProvider;

  private final a_2 eventReporterProvider;

  private final a_2 linkConfigurationCoordinatorProvider;

  /**
   * Its value is cast to CoroutineContext and given to the helper as workContext, separate from
   * the coroutineScope argument.
   */
  private final a_2 workContextProvider;

  private final a_2 customerRepositoryProvider;

  /**
   * Yields the EmbeddedSelectionHolder. EmbeddedConfirmationStateHolder_Factory reads a value of
   * the same type through its own field.
   */
  private final a_2 selectionHolderProvider;

  public DefaultEmbeddedContentHelper_Factory(
      a_2 cardAccountRangeRepositoryFactoryProvider,
      a_2 savedStateHandleProvider,
      a_2 eventReporterProvider,
      a_2 linkConfigurationCoordinatorProvider,
      a_2 workContextProvider,
      a_2 customerRepositoryProvider,
      a_2 selectionHolderProvider) {
    this.cardAccountRangeRepositoryFactoryProvider = cardAccountRangeRepositoryFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.linkConfigurationCoordinatorProvider = linkConfigurationCoordinatorProvider;
    this.workContextProvider = workContextProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.selectionHolderProvider = selectionHolderProvider;
  }

  /**
   * Each call reads all seven fields afresh, in constructor order, and casts each value. One wrong
   * type throws ClassCastException, and then no helper is built. The scope is not stored, so each
   * helper receives only the scope passed in that call.
   */
  public DefaultEmbeddedContentHelper get(z_2 coroutineScope) {
    return newInstance(coroutineScope, (CardAccountRangeRepository.Factory) cardAccountRangeRepositoryFactoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (EventReporter) eventReporterProvider.get(), (LinkConfigurationCoordinator) linkConfigurationCoordinatorProvider.get(), (CoroutineContext) workContextProvider.get(), (CustomerRepository) customerRepositoryProvider.get(), (EmbeddedSelectionHolder) selectionHolderProvider.get());
  }

  public static DefaultEmbeddedContentHelper_Factory create(
      a_2 cardAccountRangeRepositoryFactoryProvider,
      a_2 savedStateHandleProvider,
      a_2 eventReporterProvider,
      a_2 linkConfigurationCoordinatorProvider,
      a_2 workContextProvider,
      a_2 customerRepositoryProvider,
      a_2 selectionHolderProvider) {
    return new DefaultEmbeddedContentHelper_Factory(cardAccountRangeRepositoryFactoryProvider, savedStateHandleProvider, eventReporterProvider, linkConfigurationCoordinatorProvider, workContextProvider, customerRepositoryProvider, selectionHolderProvider);
  }

  /**
   * Parameter order mirrors the helper's constructor, with the scope first and the selection
   * holder last.
   */
  public static DefaultEmbeddedContentHelper newInstance(z_2 coroutineScope,
      CardAccountRangeRepository.Factory cardAccountRangeRepositoryFactory, SavedStateHandle savedStateHandle,
      EventReporter eventReporter, LinkConfigurationCoordinator linkConfigurationCoordinator,
      CoroutineContext workContext, CustomerRepository customerRepository,
      EmbeddedSelectionHolder selectionHolder) {
    return new DefaultEmbeddedContentHelper(coroutineScope, cardAccountRangeRepositoryFactory, savedStateHandle, eventReporter, linkConfigurationCoordinator, workContext, customerRepository, selectionHolder);
  }
}
