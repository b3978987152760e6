/*
 * Hands each load request to the inherited runTask and returns its LiveData. loadDefault resets
 * through FileListTask mode 0, loadRecent loads through mode 1, and loadFiles passes the given
 * list to y_2.
 */
package allwinner.device;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.y_2;

import app.context.ActiveSdk;
import app.media2.ConnectionFactory;
import app.sort.FontUtils;

import com.garsavex.camera.filemanage.BaseFileViewModel;

import java.util.List;

public final class FileListViewModel extends BaseFileViewModel {
	public FileListViewModel(Application application) {
		super(application);
	}
	
	@Override
    public final MutableLiveData loadFiles(List list) {
        return runTask(new y_2(list, 4));
    }

    @Override
    public final MutableLiveData loadDefault() {
        return runTask(new FileListTask(this, 0));
    }

    @Override
    public final String getTitle() {
        // Address of the version file on port 8082 of the current host.
        return FontUtils.concat("http://", ConnectionFactory.getInstance(ActiveSdk.application).getHost(), ":8082/mnt/extsd/version");
    }

    @Override
    public final MutableLiveData loadRecent() {
        return runTask(new FileListTask(this, 1));
    }
}
