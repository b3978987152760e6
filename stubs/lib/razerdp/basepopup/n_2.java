// Stand-in for BasePopup's first-activity live data (io.github.razerdp:BasePopup is not served),
// under the names the app's code uses: set true once an activity is known; a holds the observers
// registered before that, removed once it is set.
package razerdp.basepopup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class n_2 extends MutableLiveData<Boolean> {
    public ArrayList<Observer<Boolean>> a;
}
