/*
 * Holds the camera's property maps and menu lists in one lazily created shared instance, plus
 * static flags that the heartbeat code reads and writes. getProperty tries the case-insensitive
 * map before an exact-key lookup, and parseCardStatus maps a card-info string to a status code.
 */
package app.camera.link;

import android.text.TextUtils;

import app.mode.AppUtils;
import com.garsavex.camera.data.CaseInsensitiveString;
import com.garsavex.mstar.data.Menu;

import java.util.ArrayList;
import java.util.HashMap;

public final class CameraProps extends AppUtils {
    public HashMap props;
    public HashMap caseInsensitiveProps;
    public ArrayList<Menu> listA;
    public ArrayList listB;
    public static boolean recording;
    public static int sdCardState = 1;
    public static boolean heartbeatEnabled = true;

    public static CameraProps instance;

    /**
     * The MStar menus, the same list as listA.
     */
    public ArrayList<Menu> menus;

    /**
     * The current value of a camera property (the case-insensitive read of getProperty).
     */
    public final String getValue(String key) {
        return getProperty(key);
    }

    /**
     * The first call builds the instance with empty maps and lists; menus and listA are the same
     * list object, so a change through one shows in the other.
     */
    public static CameraProps getInstance(){

        if (instance == null) {
            instance = new CameraProps();
            instance.listA = new ArrayList<>();
            instance.listB = new ArrayList();
            instance.caseInsensitiveProps = new HashMap();
            instance.props = new HashMap();
            instance.menus = instance.listA;

        }

        return instance;
    }

    /**
     * Checks run in order and the first word found wins. A string without "CardStatus" or without
     * a known word gives 0; for example "CardStatus=FORMATING" gives 2.
     */
    public static int parseCardStatus(String cardInfo) {
        if (cardInfo.contains("CardStatus")) {
           if(cardInfo.contains("NONE"))
              return -1;
            else if (cardInfo.contains("NORMAL"))
                return 0;
            else if (cardInfo.contains("FORMATING"))
                return 2;
            else if (cardInfo.contains("CARDERROR"))
                return 1;
        }

        return 0;
    }



    /**
     * An empty string in the case-insensitive map counts as missing and falls through to props.
     */
    public final String getProperty(String key) {
        String value = (String)this.caseInsensitiveProps.get(new CaseInsensitiveString(key));
        return !TextUtils.isEmpty(value) ? value : (String)this.props.get(key);
    }
}
