package dvrfiles;

import standins.dashcam.Chip;

/** J46 on a AllWinner camera (multipart upload to /mnt/extsd/version). */
public class AllwinnerFirmwareTest extends FirmwareUpdateCase {
    @Override
    protected Chip chip() {
        return Chip.ALLWINNER;
    }
}
