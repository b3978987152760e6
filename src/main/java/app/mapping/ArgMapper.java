/*
 * A one-argument function object whose behaviour is fixed by the kind chosen at construction. Each
 * call casts the argument to the type that kind expects, applies one of three static helpers and
 * returns that helper's result.
 */
package app.mapping;

import com.stripe.android.common.analytics.AnalyticsKtxKt;
import com.stripe.android.link.serialization.PopupPayload;
import com.stripe.android.model.CardBrand;
import com.stripe.hcaptcha.encode.EncodeKt;

import encoding.EncoderSettings;

import kotlin.jvm.functions.Function1;

public final class ArgMapper implements Function1 {

	/**
	 * Value 0 expects a CardBrand argument. Value 1 and every other value expect an
	 * EncoderSettings argument.
	 */
	public final int kind;

	public ArgMapper(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj){

		Object result;

		// An argument of the wrong type fails with ClassCastException at the cast in its branch.
		switch (this.kind) {
			case 0:
				CardBrand cardBrand = (CardBrand) obj;

				result = AnalyticsKtxKt.a(cardBrand);
				break;


			case 1:
				EncoderSettings settings = (EncoderSettings) obj;

				result = PopupPayload.a(settings);
				break;

			default:
				EncoderSettings encodeSettings = (EncoderSettings) obj;

				result = EncodeKt.a(encodeSettings);
				break;
		}



		return result;
	}
}
