package dvrfiles;

import standins.dashcam.Chip;

/** J37–J39 on a YIZHI camera (/app/getfilelist, files at their paths, /app/deletefile). */
public class YizhiFilesTest extends CardFilesCase {
    @Override
    protected Chip chip() {
        return Chip.YIZHI;
    }
}
