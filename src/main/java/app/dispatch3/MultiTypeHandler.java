package app.dispatch3;

import android.app.Activity;
import android.content.Intent;

import app.cgi.CgiClient;
import app.dialog.ConfirmCallback;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.libcommon.utils.FileTypeUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import com.garsavex.navishare.ui.AddDeviceMotoActivity;
import com.garsavex.navishare.ui.OtaFunctionActivity;
import com.garsavex.navishare.ui.ZySearchLocationActivity;
import com.garsavex.navishare.bean.ZyLocationBean;
import com.garsavex.navishare.bean.ZyPoiItem;
import com.garsavex.dvr.util.ConnectDvrUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.maps.model.LatLng;

import android.view.View;

import java.util.HashMap;

/**
 * Confirm action of a dialog, by type. 22: the user chose to add a device, so the add-device
 * screen opens. 19: the OTA screen goes on connecting to the dashcam after the Wi-Fi mode notice.
 * 21 (a BRVAH item click): a place tapped in ZySearchLocationActivity fills the field being edited
 * (start when focusPosition is 0, else destination) and goes back with it under
 * "ZY_NAVI_LOCATION".
 */
public final class MultiTypeHandler implements ConfirmCallback, OnItemClickListener {
    public final Object target;
    public final int type;

    public MultiTypeHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onAction() {
        if (type == 22) {
            Activity activity = (Activity) target;
            activity.startActivity(new Intent(activity, AddDeviceMotoActivity.class));
        } else if (type == 19) {
            ConnectDvrUtil.startConnectDevice(((OtaFunctionActivity) target).getConnectType());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (type != 21) {
            return;
        }
        ZySearchLocationActivity activity = (ZySearchLocationActivity) target;
        if (position < 0 || position >= activity.getPoiItems().size()) {
            return;
        }
        ZyPoiItem poi = activity.getPoiItems().get(position);
        LatLng latLng = new LatLng(poi.latitude, poi.longitude);
        ZyLocationBean location = activity.getLocationData();
        if (location == null) {
            location = new ZyLocationBean(null, null, "", "", 1);
        }
        if (location.focusPosition != null && location.focusPosition == 0) {
            location.startLatlng = latLng;
            location.startLocationStr = poi.title;
        } else {
            location.endLatlng = latLng;
            location.endLocationStr = poi.title;
        }
        Intent intent = new Intent();
        intent.putExtra("ZY_NAVI_LOCATION", location);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private final HashMap<Class, Object> services = new HashMap<>();

    /** The service kept under cls, or null (the app keeps none here). */
    public Object findByClass(Class cls) {
        synchronized (services) {
            return services.get(cls);
        }
    }

    /** Files listed per request of the MStar directory listing. */
    public static final int PAGE_SIZE = 100;
    private static MultiTypeHandler instance;

    /**
     * The MStar file lister; its target is the pattern of the running number in a file name
     * ("-123."), by which the playback lists sort.
     */
    public static synchronized MultiTypeHandler getInstance() {
        if (instance == null) {
            instance = new MultiTypeHandler(Pattern.compile("-[0-9]+\\."), 0);
        }
        return instance;
    }

    /**
     * One page (page 0 is the first PAGE_SIZE files) of an MStar SD card folder: Config.cgi
     * action=dir answers an XML list of file entries (name, format, size, attr, time). An
     * unreachable camera or an empty page gives an empty list.
     */
    public static ArrayList<FileDomain> fetchFileList(int page, FolderType folder, FileFormat format) {
        ArrayList<FileDomain> files = new ArrayList<>();
        String reply = CgiClient.request(CgiClient.buildUrl(CgiClient.CONFIG_CGI, "dir",
                "&property=" + folder.name() + "&format=" + format.name() + "&count=" + PAGE_SIZE + "&from=" + page * PAGE_SIZE));
        if (reply == null || !reply.contains("<file>")) {
            return files;
        }
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(reply));
            FileDomain current = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("file".equals(tag)) {
                        current = new FileDomain();
                    }
                } else if (event == XmlPullParser.TEXT && current != null && tag != null) {
                    String text = parser.getText().trim();
                    if ("name".equals(tag)) {
                        current.fpath = text;
                        current.name = text.substring(text.lastIndexOf('/') + 1);
                    } else if ("size".equals(tag)) {
                        current.size = Long.parseLong(text.isEmpty() ? "0" : text);
                    } else if ("time".equals(tag)) {
                        current.time = text.replace('/', '-');
                        try {
                            current.timeCode = timeFormat.parse(current.time).getTime();
                        } catch (ParseException e) {
                            current.timeCode = 0;
                        }
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("file".equals(parser.getName()) && current != null && current.fpath != null) {
                        String base = "http://" + CgiClient.host();
                        String path = current.fpath.startsWith("/") ? current.fpath : "/" + current.fpath;
                        current.baseUrl = base;
                        current.setDownloadPath(base + path);
                        current.setThumbnailUrl(base + "/thumb" + path);
                        current.isPicture = FileTypeUtils.getFileType(current.name) == 2;
                        files.add(current);
                        current = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // a broken reply lists what was read before it
        }
        return files;
    }
}
