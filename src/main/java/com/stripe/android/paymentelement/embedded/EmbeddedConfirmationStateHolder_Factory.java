/*
 * Builds an EmbeddedConfirmationStateHolder from a coroutineScope given at call time, plus a
 * SavedStateHandle and an EmbeddedSelectionHolder read from two a_2 fields. It does not implement
 * d_2; EmbeddedConfirmationStateHolderFactory_Impl wraps it.
 */
package com.stripe.android.paymentelement.embedded;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.z_2;

import sh.a_2;

public final class EmbeddedConfirmationStateHolder_Factory {
  private final a_2 savedStateHandleProvider;

  private final a_2 selectionHolderProvider;

  public EmbeddedConfirmationStateHolder_Factory(
      a_2 savedStateHandleProvider,
      a_2 selectionHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.selectionHolderProvider = selectionHolderProvider;
  }

  public EmbeddedConfirmationStateHolder get(z_2 coroutineScope) {
    // Here the scope goes last, after the state handle and selection holder, unlike
    // DefaultEmbeddedContentHelper_Factory where it goes first.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (EmbeddedSelectionHolder) selectionHolderProvider.get(), coroutineScope);
  }

  public static EmbeddedConfirmationStateHolder_Factory create(
      a_2 savedStateHandleProvider,
      a_2 selectionHolderProvider) {
    return new EmbeddedConfirmationStateHolder_Factory(savedStateHandleProvider, selectionHolderProvider);
  }

  public static EmbeddedConfirmationStateHolder newInstance(SavedStateHandle savedStateHandle,
      EmbeddedSelectionHolder selectionHolder, z_2 coroutineScope) {
    return new EmbeddedConfirmationStateHolder(savedStateHandle, selectionHolder, coroutineScope);
  }
}
