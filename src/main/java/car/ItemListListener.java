/*
 * Mirrors list selections into the shared map controller: each onSelected call stores the index on
 * the PlayerStatus screen, then copies it, with the screen's item count, into the
 * NavigationMapController and marks that a selection exists.
 */
package car;

import androidx.car.app.model.ItemList;

import java.util.Objects;

public final class ItemListListener implements ItemList.OnSelectedListener, ItemList.OnItemVisibilityChangedListener
{

	public final PlayerStatus              listScreen;


	public ItemListListener( final PlayerStatus listScreen )
	{
		this.listScreen = listScreen;
	}

	@Override
	public void onSelected( int n ) {
		listScreen.selectedIndex = n;
		int size = listScreen.items.size(), selectedIndex = listScreen.selectedIndex;
		NavigationMapController mapController = listScreen.mapController;
		mapController.hasSelection = true;
		mapController.itemCount = size;
		mapController.selectedIndex = selectedIndex;
	}

	@Override
	public void onItemVisibilityChanged( int startIndex, int endIndex ) {
		Objects.requireNonNull(listScreen);
	}
}
