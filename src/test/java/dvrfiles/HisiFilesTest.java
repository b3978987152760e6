package dvrfiles;

import standins.dashcam.Chip;

/** J37–J39 on a HiSilicon camera (getdirfilecount/getdirfilelist/getfileinfo.cgi, files under /sd, deletefile.cgi). */
public class HisiFilesTest extends CardFilesCase {
    @Override
    protected Chip chip() {
        return Chip.HISILICON;
    }
}
