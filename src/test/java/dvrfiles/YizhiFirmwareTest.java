package dvrfiles;

import standins.dashcam.Chip;

/** J46 on a YIZHI camera (multipart upload to /upload/mnt/sdcard). */
public class YizhiFirmwareTest extends FirmwareUpdateCase {
    @Override
    protected Chip chip() {
        return Chip.YIZHI;
    }
}
