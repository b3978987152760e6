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

/**
 * Message screen that asks for fine-location access. The grant action is wrapped as parked-only,
 * so it responds only while the car is parked.
 */
public final class PermissionScreen extends Screen
{

	public InstructionsResultListener resultListener;

		public PermissionScreen(CarContext carContext) {
			super(carContext);
		}

		public final Template c() {
			// Only fine location is requested. PermissionClickListener receives this same list.
			ArrayList permissions = new ArrayList();
			permissions.add("android.permission.ACCESS_FINE_LOCATION");
			ParkedOnlyOnClickListener permissionListener = ParkedOnlyOnClickListener.create(new PermissionClickListener(this, permissions));

			Action.Builder actionBuilder = new Action.Builder();
			 
			actionBuilder.b = CarText.create("Grant Access");

			CarColor carColord= CarColor.GREEN;
			Objects.requireNonNull(carColord);
			// The button color must pass the color constraints before it is stored on the action.
			CarColorConstraints.b.a(carColord);
			actionBuilder.e = carColord;
			actionBuilder.d = OnClickDelegateImpl.create(permissionListener);
			Action action = actionBuilder.a();

			MessageTemplate.Builder mmessageTemplateBuilder = new MessageTemplate.Builder();
			mmessageTemplateBuilder.d = new ArrayList();
			mmessageTemplateBuilder.a = CarText.create("This app needs access to location in order to navigate");
			mmessageTemplateBuilder.d.add(action);
			// The action list is checked against the template's action constraints before the
			// template is built.
			ActionsConstraints.n.a(mmessageTemplateBuilder.d);
			
			Action ActionIcons = Action.APP_ICON;
			Objects.requireNonNull(ActionIcons, "Action cannot be null");
			// APP_ICON must satisfy the header action constraints before it becomes the header
			// action.
			ActionsConstraints.l.a(Collections.singletonList(ActionIcons));
			mmessageTemplateBuilder.c = ActionIcons;

			CarText mText = mmessageTemplateBuilder.a; 
			
			// The message is the fixed non-empty string set above, so this branch is not taken as
			// written.
			if (mText.isEmpty()) {
				throw new IllegalStateException("Message cannot be empty");
			}

			String debugText = "" + Log.getStackTraceString((Throwable)null);
			if ((((CharSequence)debugText).length() > 0)) {
				mmessageTemplateBuilder.b = CarText.create(debugText);
			}
			MessageTemplate msgTemplate = new MessageTemplate(mmessageTemplateBuilder);
			return (Template)msgTemplate;

		}
}
