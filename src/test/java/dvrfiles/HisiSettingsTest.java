package dvrfiles;

import standins.dashcam.Chip;

/** J43–J46 on a HiSilicon camera. */
public class HisiSettingsTest extends CameraSettingsCase {
    @Override
    protected Chip chip() {
        return Chip.HISILICON;
    }
}
