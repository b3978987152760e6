// Residue of app/dispatch/DispatchFunction.kt, out of the build (see README): selectors of
// DispatchFunction.invoke that were library-internal steps (R8 residue of Stripe and
// kotlinx.serialization, whose classes are internal in the served libraries; no app file builds
// these selectors) and the imports only they used, moved here verbatim inside this comment.
package app.dispatch

/*
import androidx.activity.t_2
import androidx.compose.runtime.m1_2
import androidx.lifecycle.viewmodel.CreationExtras
import com.stripe.android.StripePaymentController
import com.stripe.android.core.model.CountryCode
import com.stripe.android.core.model.parsers.StripeErrorJsonParser
import com.stripe.android.core.networking.AnalyticsRequestV2Storage
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.link.ui.wallet.d
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import com.stripe.android.payments.paymentlauncher.b
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.b
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.CardFormView
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.HCaptchaException
import injection.HandlerProvider
import serialdescriptor.DescriptorBuilder
import serialdescriptor.ValueKind
import serialinternal.SingletonSerializer
import serialinternal.TypeNameSerializer
import kotlin.collections.i0_2
import org.json.JSONObject

// DispatchFunction.invoke, selector 0
		0 -> {
			val builder = p1 as DescriptorBuilder
			// Added before "value", so "type" comes first among the elements.
			DescriptorBuilder.addElement(builder, "type", TypeNameSerializer.descriptor)
			val serializer = target as ServiceCarCallback
			// The value name embeds the base class simple name; for a base class named Shape it
			// reads "kotlinx.serialization.Polymorphic<Shape>". No type arguments are passed.
			DescriptorBuilder.addElement(builder, "value", i0_2.i("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName() + ">", ValueKind.CONTEXTUAL, arrayOf()))
			// Copies the serializer's annotations onto the descriptor being built, replacing any
			// set earlier on this builder.
			builder.annotations = serializer.annotations
			// Unit is returned because the builder step has no result of its own.
			Unit
		}

		4 -> StripePaymentController.a(target as StripePaymentController, p1 as AuthActivityStarterHost)

		5 -> StripeErrorJsonParser.a(target as JSONObject, p1 as String)

		6 -> SendAnalyticsRequestV2Worker.Companion.a(target as AnalyticsRequestV2Storage, p1 as Context)

		7 -> SignUpViewModel.c(target as SignUpState, p1 as SignUpScreenState)

		8 -> SignUpViewModel.a(target as Throwable, p1 as SignUpScreenState)

		9 -> SignUpViewModel.Companion.a(target as NativeLinkComponent, p1 as CreationExtras)

		10 -> d(target as m1_2<Boolean>, p1 as Boolean)

		11 -> DefaultEmbeddedContentHelper.b(target as PaymentMethodMetadata, p1 as String)

		12 -> Stripe3DS2NextActionHandler.a(target as Stripe3DS2NextActionHandler, p1 as AuthActivityStarterHost)

		13 -> NextActionHandlerModule.Companion.b(target as HandlerProvider, p1 as AuthActivityStarterHost)

		14 -> b(target as Function1<InternalPaymentResult, Unit>, p1 as InternalPaymentResult)

		15 -> PaymentSheetScreen.CvcRecollection.a(target as PaymentSheetScreen.CvcRecollection, p1 as CvcCompletionState)

		16 -> PaymentSheetScreen.ManageSavedPaymentMethods.a(target as PaymentSheetScreen.ManageSavedPaymentMethods, p1 as ManageScreenInteractor.State)

		17 -> PaymentSheetScreen.SelectSavedPaymentMethods.a(target as PaymentSheetScreen.SelectSavedPaymentMethods, p1 as SelectSavedPaymentMethodsInteractor.State)

		18 -> DefaultManageScreenInteractor.Companion.c(target as SavedPaymentMethodMutator, p1 as DisplayableSavedPaymentMethod)

		19 -> DefaultPaymentMethodVerticalLayoutInteractor.e(target as DefaultPaymentMethodVerticalLayoutInteractor, p1 as WalletsState)

		20 -> DefaultVerticalModeFormInteractor.a(target as DefaultVerticalModeFormInteractor, p1 as Boolean)

		21 -> b(target as VerticalModeFormInteractor, p1 as FormFieldValues)

		22 -> PlacesClientProxy.Companion.b(target as Context, p1 as Context)

		23 -> BecsDebitWidget.b(target as BecsDebitWidget, p1 as BecsDebitBanks.Bank)

		24 -> CardFormView.g(target as CardFormView, p1 as CountryCode)

		25 -> PaymentAuthWebViewActivity.k(target as PaymentAuthWebViewActivity, p1 as t_2)

		26 -> HCaptcha.c(target as HCaptcha, p1 as HCaptchaException)

// DispatchFunction.invoke, selector 28
		28 -> {
			val builder = p1 as DescriptorBuilder
			// Replaces whatever annotations the builder held with the singleton serializer's own.
			builder.annotations = (target as SingletonSerializer).annotations as List<Annotation>
			Unit
		}
*/
