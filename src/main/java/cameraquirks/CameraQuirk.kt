package cameraquirks

import androidx.camera.core.impl.Quirk

/**
 * A device quirk of the camera that carries a value (a corrected setting) for the code that
 * works around it.
 */
open class CameraQuirk(@JvmField val value: Any?) : Quirk
