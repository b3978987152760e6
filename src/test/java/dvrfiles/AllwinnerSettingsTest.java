package dvrfiles;

import standins.dashcam.Chip;

/** J43–J46 on a AllWinner camera. */
public class AllwinnerSettingsTest extends CameraSettingsCase {
    @Override
    protected Chip chip() {
        return Chip.ALLWINNER;
    }
}
