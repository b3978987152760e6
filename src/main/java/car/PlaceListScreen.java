/*
 * Shows search results as a place-list navigation template. Each build first clears the map
 * controller's selection, then fills a list with one to six placeholder rows. Each row has a
 * title, an address carrying a DistanceSpan, a click listener and a place at (1, 1). The list,
 * header and action strip are then checked against the template's rules before building, and a
 * failed rule throws IllegalArgumentException. hasDistanceSpan supports the rule that
 * non-browsable rows show a distance.
 */
package car;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.Header;
import androidx.car.app.model.Item;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.ModelUtils;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Place;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.car.app.model.constraints.CarTextConstraints;
import androidx.car.app.model.constraints.RowListConstraints;
import androidx.car.app.navigation.model.PlaceListNavigationTemplate;

import java.util.Collections;
import java.util.List;

public final class PlaceListScreen extends Screen
{
	/**
	 * The only action in the strip; NavigationSession passes its settings action.
	 */
	public final Action               stripAction;
	public final String                searchQuery;
	public final NavigationMapController mapController;

	public PlaceListScreen(CarContext carContext, Action action, NavigationMapController mapController, String searchQuery) {
		super(carContext);
		this.stripAction = action;
		this.mapController = mapController;
		this.searchQuery = searchQuery;
	}

	@Override
	public final Template onGetTemplate() {
		// Resetting here means a rebuilt list starts with no selection until ItemListListener
		// reports one.
		mapController.hasSelection = false;
		mapController.itemCount = 0;
		mapController.selectedIndex = -1;

		ItemList.Builder listBuilder = new ItemList.Builder();

		// Between one and six placeholder results
		int count = (int)(Math.random()*6d) + 1;
		// For example, Math.random() of 0.99 gives 5.94, truncated to 5, so six rows; 0.0 gives
		// one row.
		for (int i = 0 ;i < count; i++) {
			String row = String.format("Result %d", i+1);
			// For i = 0 the text is "  · 10 Main Street.", and for i = 2 it is "  · 30 Main
			// Street.".
			String row2 = "  \u00b7 " + String.format("%d Main Street.", (i+1) * 10);
			SpannableString row3 = new SpannableString(row2);
			DistanceSpan span = DistanceSpan.create(Distance.create((double) (i+1), 3));
			// The span covers only the first character, a space, so the rest of the address stays
			// as written.
			row3.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

			Row.Builder rowBuilder = new Row.Builder();
			rowBuilder.setTitle(row);
			rowBuilder.addText(row3);
			rowBuilder.setOnClickListener(new ActionClickListener(this, 2));

			Metadata.Builder metaBuilder = new Metadata.Builder();
			// Every row's place uses the same coordinates, (1.0, 1.0).
			CarLocation carLocation = CarLocation.create(1.0d, 1.0d);
			carLocation.getClass();
			Place.Builder placeBuilder = new Place.Builder(carLocation);
			metaBuilder.setPlace(placeBuilder.build());
			rowBuilder.setMetadata(metaBuilder.build());

			Row ro = rowBuilder.build();
			listBuilder.addItem(ro);
		}

		Header.Builder headerBuilder = new Header.Builder();
		Action action = Action.BACK;

		action.getClass();
		ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER.validateOrThrow(Collections.singletonList(action));
		headerBuilder.setStartHeaderAction(action);

		CarText carText = CarText.create("Search: " + searchQuery);
		carText.getClass();
		headerBuilder.setTitle(carText);
		CarTextConstraints.TEXT_ONLY.validateOrThrow(carText);

		Header header = headerBuilder.build();
		PlaceListNavigationTemplate.Builder placeListTemplateBuilder = new PlaceListNavigationTemplate.Builder();


		ItemList itemList = listBuilder.build();
		// countBrowsable counts rows that are not browsable, and countDistanceSpan counts rows
		// with a distance span in their title or texts.
		int countBrowsable = 0;
		int countDistanceSpan = 0;
		List<Item> items = itemList.getItems();
		RowListConstraints.ROW_LIST_CONSTRAINTS_SIMPLE.validateOrThrow(itemList);
		for (Item item : items) {
			if (item instanceof Row) {
				Row row = (Row)item;
				if (!row.isBrowsable()) {
					countBrowsable++;
				}
				if (hasDistanceSpan(row)) {
					countDistanceSpan++;
				}
			} else {
				throw new IllegalArgumentException("Item in the list is not a Row");
			}
		}
		// The check compares totals: with four non-browsable rows, it passes when at least four
		// rows carry a span; every generated row has one, so it passes here.
		if (countBrowsable <= countDistanceSpan) {
			// The generated rows set neither an image nor a marker, so neither this call nor the
			// loop below throws.
			ModelUtils.validateNoRowsHaveBothMarkersAndImages(items);
			for (Item item : items) {
				if (item instanceof Row) {
					Row row = (Row)item;
					Metadata metadata = row.getMetadata();
					if (metadata != null) {
						boolean hasImage = row.getImage() != null;
						Place place = metadata.getPlace();
						boolean hasMarker = place != null ? place.getMarker() != null : false;

						if (hasImage && hasMarker) {
							throw new IllegalArgumentException("Rows can't have both a marker and an image");
						}
					}
				} else {
					throw new IllegalArgumentException("Item in the list is not a Row");
				}
			}
			placeListTemplateBuilder.setItemList(itemList);
			placeListTemplateBuilder.setHeader(header);
			ActionStrip.Builder actionStripBuilder = new ActionStrip.Builder();
			actionStripBuilder.addAction(this.stripAction);
			ActionStrip actionStrip = actionStripBuilder.build();
			// Throws if the strip's actions break the simple action-strip limits.
			ActionsConstraints.ACTIONS_CONSTRAINTS_SIMPLE.validateOrThrow(actionStrip.getActions());
			placeListTemplateBuilder.setActionStrip(actionStrip);
			if (itemList != null) {
				return placeListTemplateBuilder.build();
			}
			throw new IllegalArgumentException("Template is in a loading state but a list is set, or vice versa");
		}
		throw new IllegalArgumentException("All non-browsable rows must have a distance span attached to either its title or texts");
	}

	/** Whether the row's title or one of its texts carries a DistanceSpan. */
	private static boolean hasDistanceSpan(Row row) {
		// Copies the texts so that appending the title does not touch the row's own list; texts
		// are checked before the title.
		java.util.ArrayList<CarText> texts = new java.util.ArrayList<>(row.getTexts());
		if (row.getTitle() != null) {
			texts.add(row.getTitle());
		}
		for (CarText text : texts) {
			CharSequence chars = text.toCharSequence();
			// Plain strings are not Spanned, so they count as having no span; one DistanceSpan
			// anywhere in a text is enough.
			if (chars instanceof Spanned && ((Spanned) chars).getSpans(0, chars.length(), DistanceSpan.class).length > 0) {
				return true;
			}
		}
		return false;
	}
}
