/*
 * Wraps a target object and an integer selector as a no-argument Producer, so one class can stand
 * in for many deferred calls. The selector, fixed at construction, chooses which static helper
 * gets the cast target each time invoke runs. Selector 0 builds a contextual descriptor around a
 * polymorphic one. Selector 26 hashes a descriptor together with its type parameters. Every
 * selector outside 0 through 26 falls through to the saved-state branch.
 */
package app.dispatch

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle

import com.stripe.android.analytics.SessionSavedStateHandler
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory
import com.stripe.android.cards.DefaultCardAccountRangeStore
import com.stripe.android.core.storage.SharedPreferencesStorage
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.SharedPaymentElementViewModel
import com.stripe.android.payments.bankaccount.di.CollectBankAccountModule
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModelFactory
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerFactory
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod
import com.stripe.android.paymentsheet.verticalmode.c
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler
import com.stripe.android.uicore.image.DrawablePainter
import com.stripe.android.uicore.utils.a
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidgetViewModel
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PaymentAuthWebViewActivityViewModel
import com.stripe.android.view.PaymentAuthWebViewClient
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.hcaptcha.webview.HCaptchaJSInterface

import function.Producer

import serialdescriptor.BuiltDescriptor
import serialdescriptor.ContextualDescriptor
import serialdescriptor.RootKind

import serialinternal.DescriptorHashing

import kotlin.collections.i0_2

import kotlinx.coroutines.flow.k1_2

/**
 * Runs one of several no-argument calls on [target], chosen by [selector].
 */
class DispatchSupplier(
	@JvmField val target: Any,
	@JvmField val selector: Int,
) : Producer {
	/**
	 * Nothing is cached. Each invoke repeats the cast and the call, so a target of the wrong type
	 * fails with a cast error only at invoke time.
	 */
	override fun invoke(): Any? = when(selector){
		0 -> {
			val serializer = target as ServiceCarCallback
			// The polymorphic descriptor gets the fixed kotlinx polymorphic serial name and the
			// POLYMORPHIC kind. The empty array supplies no type parameters. The last argument is
			// a DispatchFunction over the same serializer with selector 0.
			val descriptor = i0_2.h(
				"kotlinx.serialization.Polymorphic",
				RootKind.POLYMORPHIC,
				arrayOf(),
				DispatchFunction(serializer, 0),
			)
			// Pairs the polymorphic descriptor with the serializer's baseClass, so the result
			// carries that base class as well as the shared polymorphic name.
			ContextualDescriptor(descriptor, serializer.baseClass)
		}
		// Selectors 1 through 25 each pass the cast target to one static helper and return that
		// helper's result unchanged.
		1 -> DefaultCardAccountRangeRepositoryFactory.b(target as DefaultCardAccountRangeRepositoryFactory)
		2 -> DefaultCardAccountRangeStore.a(target as DefaultCardAccountRangeStore)
		3 -> SharedPreferencesStorage.a(target as SharedPreferencesStorage)
		4 -> DefaultGooglePayRepository.a(target as DefaultGooglePayRepository)
		// This helper sits on a companion object, and its target is a
		// SharedPaymentElementViewModel rather than an EmbeddedPaymentElement.
		5 -> EmbeddedPaymentElement.Companion.a(target as SharedPaymentElementViewModel)
		6 -> EmbeddedPaymentElement.PaymentOptionDisplayData.a(target as EmbeddedPaymentElement.PaymentOptionDisplayData)
		// The target here is the metadata, and the helper that receives it is declared on another
		// class.
		7 -> DefaultEmbeddedContentHelper.l(target as PaymentMethodMetadata)
		8 -> CollectBankAccountModule.a(target as CollectBankAccountContract.Args)
		9 -> Stripe3ds2TransactionViewModelFactory.a(target as Stripe3ds2TransactionContract.Args)
		10 -> FlowControllerFactory.b(target as Fragment)
		11 -> NavigationHandler.c(target as NavigationHandler)
		12 -> PaymentSheetScreen.ManageSavedPaymentMethods.b(target as PaymentSheetScreen.ManageSavedPaymentMethods)
		13 -> PaymentSheetScreen.SelectSavedPaymentMethods.b(target as PaymentSheetScreen.SelectSavedPaymentMethods)
		14 -> c(target as DisplayablePaymentMethod)
		15 -> CardScanActivity.i(target as CardScanActivity)
		16 -> StripeBottomSheetKeyboardHandler.a(target as StripeBottomSheetKeyboardHandler)
		17 -> DrawablePainter.a(target as DrawablePainter)
		// The star projection accepts a target with any type argument, because the cast cannot
		// check generic arguments at runtime.
		18 -> a(target as k1_2<*>)
		19 -> BecsDebitWidget.a(target as BecsDebitWidget)
		20 -> CardNumberEditText.h(target as CardNumberEditText)
		21 -> CardWidgetViewModel.Factory.b(target as CardWidgetViewModel.Factory)
		// The target is the web view client, while the helper belongs to the activity class.
		22 -> PaymentAuthWebViewActivity.l(target as PaymentAuthWebViewClient)
		23 -> PaymentAuthWebViewActivityViewModel.a(target as PaymentAuthWebViewActivityViewModel)
		24 -> HCaptcha.b(target as HCaptcha)
		25 -> HCaptchaJSInterface.d(target as HCaptchaConfig)
		26 -> {
			val descriptor = target as BuiltDescriptor
			// Both the descriptor and its own typeParameters go to the hashing helper, so the call
			// needs no other input.
			DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
		}
		else -> SessionSavedStateHandler.a(target as SavedStateHandle)
	}
}
