/*
 * Connects a NavigationSession to a local NavigationService. On connect it unwraps the service
 * from its LocalBinder, stores it in the session and hands it the session's car context and
 * serviceCallback. On disconnect it clears that context and drops the reference.
 */
package car;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.car.app.CarContext;

import com.garsavex.navishare.service.NavigationService;

import java.util.Objects;

public final class NavigationServiceConnection implements ServiceConnection
{

	public final  NavigationSession                                session;


	public NavigationServiceConnection( final NavigationSession session )
	{
		this.session = session;
	}

	public final  void onServiceConnected(final ComponentName componentName, final IBinder binder)
	{
		String name = String.valueOf(componentName);
		// The cast holds only for the service's in-process LocalBinder; any other binder throws
		// ClassCastException.
		NavigationService service = ((NavigationService.LocalBinder)binder).getService();
		(this.session).navigationService = service;
		CarContext context = (this.session).getCarContext();
		Objects.requireNonNull(context);
		service.setCarContext(context, (this.session).serviceCallback);
	}

	public final  void onServiceDisconnected(final ComponentName componentName) {
		String name = String.valueOf(componentName);
		(this.session).navigationService.clearCarContext();
		(this.session).navigationService=null;
	}
}
