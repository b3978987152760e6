package dvrfiles;

import standins.dashcam.Chip;

/** J43–J46 on a YIZHI camera. */
public class YizhiSettingsTest extends CameraSettingsCase {
    @Override
    protected Chip chip() {
        return Chip.YIZHI;
    }
}
