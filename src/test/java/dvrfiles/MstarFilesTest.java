package dvrfiles;

import standins.dashcam.Chip;

/** J37–J39 on an MStar camera (Config.cgi action=dir, files under /SD, action=del). */
public class MstarFilesTest extends CardFilesCase {
    @Override
    protected Chip chip() {
        return Chip.MSTAR;
    }
}
