/*
 * Shows a message screen asking for location access. Each template build creates a "Grant Access"
 * button whose click, allowed only while parked, requests fine location through
 * PermissionClickListener, and uses the app icon as the header action. The builder inputs are
 * checked with the library's constraint validators, which throw IllegalArgumentException on a
 * breach.
 */
package car;

import android.util.Log;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarText;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.ParkedOnlyOnClickListener;
import androidx.car.app.model.Template;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.car.app.model.constraints.CarColorConstraints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class PermissionScreen extends Screen
{

	/**
	 * Assigned by NavigationSession right after construction.
	 */
	public InstructionsResultListener resultListener;

		public PermissionScreen(CarContext carContext) {
			super(carContext);
		}

		@Override
		public final Template onGetTemplate() {
			ArrayList permissions = new ArrayList();
			// The list holds one entry, fine location, which is all the click requests.
			permissions.add("android.permission.ACCESS_FINE_LOCATION");
			// The host runs this click only while the car is parked.
			ParkedOnlyOnClickListener permissionListener = ParkedOnlyOnClickListener.create(new PermissionClickListener(this, permissions));

			Action.Builder actionBuilder = new Action.Builder();
			 
			actionBuilder.setTitle(CarText.create("Grant Access"));

			CarColor carColord= CarColor.GREEN;
			Objects.requireNonNull(carColord);
			// UNCONSTRAINED accepts any color, including standard ones such as GREEN.
			CarColorConstraints.UNCONSTRAINED.validateOrThrow(carColord);
			actionBuilder.setBackgroundColor(carColord);
			actionBuilder.setOnClickListener(permissionListener);
			Action action = actionBuilder.build();

			CarText mText = CarText.create("This app needs access to location in order to navigate");
			MessageTemplate.Builder mmessageTemplateBuilder = new MessageTemplate.Builder(mText);
			mmessageTemplateBuilder.addAction(action);
			// Validates the single body action against the message template's body-action limits.
			ActionsConstraints.ACTIONS_CONSTRAINTS_BODY.validateOrThrow(Collections.singletonList(action));
			
			Action ActionIcons = Action.APP_ICON;
			Objects.requireNonNull(ActionIcons, "Action cannot be null");
			// Header actions are limited to standard ones, so APP_ICON is validated before it is
			// set.
			ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER.validateOrThrow(Collections.singletonList(ActionIcons));
			mmessageTemplateBuilder.setHeaderAction(ActionIcons);

			
			if (mText.isEmpty()) {
				throw new IllegalStateException("Message cannot be empty");
			}

			String debugText = "" + Log.getStackTraceString((Throwable)null);
			if ((((CharSequence)debugText).length() > 0)) {
				mmessageTemplateBuilder.setDebugMessage(debugText);
			}
			MessageTemplate msgTemplate = mmessageTemplateBuilder.build();
			return (Template)msgTemplate;

		}
}
