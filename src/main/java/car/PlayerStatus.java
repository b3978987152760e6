package car;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Route preview for the place picked on PlaceListScreen: three routes to choose from, the first
 * one selected. "Continue to route" ends this screen with the selected index as its result, which
 * PlaceListScreen's result callback turns into the guidance script.
 */
public final class PlayerStatus extends Screen {
    public final Action settingsAction;
    public final NavigationMapController mapController;
    /** One row per route. */
    public final List<Row> items = new ArrayList<>();
    public int selectedIndex;

    public PlayerStatus(CarContext carContext, Action settingsAction, NavigationMapController mapController) {
        super(carContext);
        this.settingsAction = settingsAction;
        this.mapController = mapController;
    }

    @Override
    public Template onGetTemplate() {
        items.clear();
        String[] roads = {"State Street", "Kirkland Way", "6th Street"};
        for (int i = 0; i < roads.length; i++) {
            // Route i takes (i + 1) * 5 minutes over (i + 1) * 2 km; both spans sit on the
            // leading space of the second line.
            SpannableString detail = new SpannableString("  \u00b7 " + "via " + roads[i]);
            detail.setSpan(DurationSpan.create((i + 1) * 300L), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableString title = new SpannableString("  Route " + (i + 1));
            title.setSpan(DistanceSpan.create(Distance.create((i + 1) * 2d, Distance.UNIT_KILOMETERS)), 0, 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            items.add(new Row.Builder().setTitle(title).addText(detail).build());
        }
        ItemList.Builder listBuilder = new ItemList.Builder();
        for (Row row : items) {
            listBuilder.addItem(row);
        }
        ItemListListener listener = new ItemListListener(this);
        listBuilder.setOnSelectedListener(listener);
        listBuilder.setOnItemsVisibilityChangedListener(listener);
        listBuilder.setSelectedIndex(Math.min(selectedIndex, items.size() - 1));
        // The map controller follows the selection from the start.
        mapController.hasSelection = true;
        mapController.itemCount = items.size();
        mapController.selectedIndex = selectedIndex;

        Header header = new Header.Builder()
                .setStartHeaderAction(Action.BACK)
                .setTitle(CarText.create("Routes"))
                .build();
        Action navigate = new Action.Builder()
                .setTitle("Continue to route")
                .setOnClickListener(new ActionClickListener(this, 1))
                .build();
        return new RoutePreviewNavigationTemplate.Builder()
                .setItemList(listBuilder.build())
                .setHeader(header)
                .setNavigateAction(navigate)
                .setActionStrip(new ActionStrip.Builder().addAction(settingsAction).build())
                .build();
    }
}
