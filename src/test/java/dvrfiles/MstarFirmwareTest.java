package dvrfiles;

import standins.dashcam.Chip;

/** J46 on a MStar camera (multipart upload to /cgi-bin/FWupload.cgi). */
public class MstarFirmwareTest extends FirmwareUpdateCase {
    @Override
    protected Chip chip() {
        return Chip.MSTAR;
    }
}
