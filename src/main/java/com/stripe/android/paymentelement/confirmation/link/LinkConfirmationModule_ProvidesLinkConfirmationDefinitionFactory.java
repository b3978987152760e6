/*
 * Produces the Link confirmation definition. Unlike the other confirmation factories here, it
 * holds no module. The static providesLinkConfirmationDefinition calls the shared
 * LinkConfirmationModule.INSTANCE with the LinkStore and LinkPaymentLauncher that get() reads from
 * the two a_2 fields. It then passes the definition to sk.d_2.h and returns it.
 */
package com.stripe.android.paymentelement.confirmation.link;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.account.LinkStore;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;

import sh.a_2;

import vg.d_2;

public final class LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory implements d_2 {
  private final a_2 linkStoreProvider;

  private final a_2 linkPaymentLauncherProvider;

  public LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory(
      a_2 linkStoreProvider,
      a_2 linkPaymentLauncherProvider) {
    this.linkStoreProvider = linkStoreProvider;
    this.linkPaymentLauncherProvider = linkPaymentLauncherProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    // On each call the store is read before the launcher; a wrong type from either field fails its
    // cast.
    return providesLinkConfirmationDefinition((LinkStore) linkStoreProvider.get(), (LinkPaymentLauncher) linkPaymentLauncherProvider.get());
  }

  public static LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory create(
      a_2 linkStoreProvider,
      a_2 linkPaymentLauncherProvider) {
    return new LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory(linkStoreProvider, linkPaymentLauncherProvider);
  }

  public static ConfirmationDefinition<?, ?, ?, ?> providesLinkConfirmationDefinition(
      LinkStore linkStore, LinkPaymentLauncher linkPaymentLauncher) {
    // Because INSTANCE is a static field, create and the constructor take no module argument.
    ConfirmationDefinition<?, ?, ?, ?> definition = LinkConfirmationModule.INSTANCE.providesLinkConfirmationDefinition(linkStore, linkPaymentLauncher);
    // Checks the value returned by the module.
    sk.d_2.h(definition);
    return definition;
  }
}
