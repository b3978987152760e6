package car;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Template;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.car.app.model.constraints.CarTextConstraints;

import com.ui.uicenter.R;

import java.util.Collections;
import java.util.Objects;

/**
 * Settings screen made of a list template with a back header action and a title taken from
 * resources.
 */
public final class SettingsScreen extends Screen
{

	public SettingsScreen(CarContext carContext) {
		super(carContext);
	}

	public final Template c() {
		ListTemplate.Builder listBuilder = new ListTemplate.Builder();
		new ItemList.Builder();
		Action mBack = Action.BACK;
		mBack.getClass();
		// BACK must pass the header action constraints before it is set on the builder.
		ActionsConstraints.l.a(Collections.singletonList(mBack));
		listBuilder.e = mBack;


		// Title comes from the R.string.setting resource. Its length is checked against the text
		// constraints once the builder holds it.
		String SettingScreenTitle = b.getString(R.string.setting);
		Objects.requireNonNull(SettingScreenTitle);
		CarText SettingScreenTitleText = CarText.create(SettingScreenTitle);
		listBuilder.d = SettingScreenTitleText;

		CarTextConstraints.e.b(SettingScreenTitleText);

		return (Template)listBuilder.a();

	}
}
