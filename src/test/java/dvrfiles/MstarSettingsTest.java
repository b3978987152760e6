package dvrfiles;

import standins.dashcam.Chip;

/** J43–J46 on a MStar camera. */
public class MstarSettingsTest extends CameraSettingsCase {
    @Override
    protected Chip chip() {
        return Chip.MSTAR;
    }
}
