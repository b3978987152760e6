/*
 * Handles the permission button: it asks the host, through the screen's car context, to grant the
 * listed permissions and passes the result to a DispatchingCallback built around that screen.
 */
package car;

import androidx.camera.core.impl.DispatchingCallback;
import androidx.car.app.model.OnClickListener;

import java.util.ArrayList;

public final class PermissionClickListener implements OnClickListener
{
	public final PermissionScreen screen;
	public final ArrayList permissions;

	public PermissionClickListener( final PermissionScreen screen,  final ArrayList permissions )
	{
		this.screen = screen;
		this.permissions = permissions;
	}
	
	public final void onClick()
	{
		(this.screen).getCarContext().requestPermissions(this.permissions, new DispatchingCallback(this.screen, 10));
	}
}
