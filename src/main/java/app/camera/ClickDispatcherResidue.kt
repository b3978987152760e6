package app.camera

// Library residue moved verbatim out of ClickDispatcher: its kinds 11 (Stripe's internal
// CardBrandView click), 3 (the compiled copy of SingleChoiceAdapter's own child-click lambda,
// which SingleChoiceAdapter still wires itself; onViewClicked is private), 2 (MaterialDatePicker's
// obfuscated header toggle) and 0 (pictureselector-camerax CustomCameraView's flash-mode cycle over
// its obfuscated fields b/o()). No app file builds a ClickDispatcher of these kinds and the served
// libraries do not expose those members, so they stay out of the build inside this comment; the
// imports listed are the ones only these cases used.
/*
import com.stripe.android.view.CardBrandView
import com.luck.lib.camerax.CustomCameraView
import com.google.android.material.datepicker.MaterialDatePicker
import com.garsavex.libcommon.utils.SingleChoiceAdapter

            11 -> CardBrandView.a(target as CardBrandView, view)

            3 -> SingleChoiceAdapter.dispatchClick(target as SingleChoiceAdapter, view)
            2 -> MaterialDatePicker.h(target as MaterialDatePicker, view)
            0 -> {
                // Cycles through the values 33..35
                val cameraView = target as CustomCameraView
                // Example: 35 becomes 36, which wraps to 33; 33 becomes 34. o() runs after the new
                // value is set.
                cameraView.b++

                if (cameraView.b > 35) {
                    cameraView.b = 33
                }
                cameraView.o()
            }
*/
