/*
 * Shows a settings list template with a back header action and a localized title, built around an
 * empty single list so the template has no rows.
 */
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

public final class SettingsScreen extends Screen
{

	public SettingsScreen(CarContext carContext) {
		super(carContext);
	}

	@Override
	public final Template onGetTemplate() {
		ListTemplate.Builder listBuilder = new ListTemplate.Builder();
		// ListTemplate.Builder.build throws unless a list is set or the template is loading, so an
		// empty ItemList is set.
		listBuilder.setSingleList(new ItemList.Builder().build());
		Action mBack = Action.BACK;
		mBack.getClass();
		ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER.validateOrThrow(Collections.singletonList(mBack));
		listBuilder.setHeaderAction(mBack);


		String SettingScreenTitle = getCarContext().getString(R.string.setting);
		Objects.requireNonNull(SettingScreenTitle);
		CarText SettingScreenTitleText = CarText.create(SettingScreenTitle);
		// The title goes in as a String; the CarText made from it is used only for the TEXT_ONLY
		// check below.
		listBuilder.setTitle(SettingScreenTitle);

		CarTextConstraints.TEXT_ONLY.validateOrThrow(SettingScreenTitleText);

		return (Template)listBuilder.build();

	}
}
