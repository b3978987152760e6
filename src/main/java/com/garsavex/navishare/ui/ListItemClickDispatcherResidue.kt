// Residue of ListItemClickDispatcher (out of the build): the kind-1 case was Stripe's own
// CardBrandView dropdown listener merged in by R8. CardBrandView is internal to the Stripe
// library, so no app code can call it, and no app file builds a ListItemClickDispatcher of kind 1.
// The lines are kept verbatim as they stood in the first commit.

import com.stripe.android.view.CardBrandView

            // Passes all click arguments unchanged to the Stripe view's own handler.
            1 -> CardBrandView.b(target as CardBrandView, parent, view, positionTemp, id)
            else -> CountryTextInputLayout.g(target as CountryTextInputLayout, parent, view, positionTemp, id)
