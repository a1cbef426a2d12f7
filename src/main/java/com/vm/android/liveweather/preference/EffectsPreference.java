/*
 * Shows the effects dialog. When bound, it reads the saved string and sets each row's check box
 * and slider. On OK, it reads the saved string again, overwrites each listed effect with its row's
 * widgets and saves the result; cancel keeps the old string. Rows, labels and widgets share their
 * index with EffectsSettings.EFFECT_IDS.
 */
package com.vm.android.liveweather.preference;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.vm.android.rate.R;

/**
 * The effects dialog: a row for each effect of EffectsSettings.EFFECT_IDS with visible and speed,
 * saved as the EffectsSettings string.
 */
public class EffectsPreference extends DialogPreference {

	/** The rows of the dialog and their labels, in the order of EffectsSettings.EFFECT_IDS. */
	private static final int ROW_IDS[] = new int[] {R.id.switchSliderAirship, R.id.switchSliderClouds, R.id.switchSliderBirds, R.id.switchSliderMeteorite};
	/**
	 * It must match ROW_IDS in length and order.
	 */
	private static final int LABELS[] = new int[] {R.string.airship, R.string.clouds, R.string.birds, R.string.meteorite};

	/**
	 * These are filled in onBindDialogView and read in onDialogClosed, so they hold widgets only
	 * once the dialog view is bound.
	 */
	private CheckBox[] checkBoxes = new CheckBox[ROW_IDS.length];
	private SeekBar[] seekBars = new SeekBar[ROW_IDS.length];

	public EffectsPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		// With nothing saved yet, each row starts visible at 100.
		EffectsSettings settings = new EffectsSettings(getPersistedString(null));
		for (int i = 0; i < ROW_IDS.length; i++) {
			View row = view.findViewById(ROW_IDS[i]);
			EffectSetting setting = settings.getSetting(EffectsSettings.EFFECT_IDS[i]);
			checkBoxes[i] = (CheckBox) row.findViewById(R.id.checkBoxEffect);
			checkBoxes[i].setText(LABELS[i]);
			checkBoxes[i].setChecked(setting.isVisible());
			seekBars[i] = (SeekBar) row.findViewById(R.id.seekBarSpeed);
			// The slider's progress is the speed percent itself.
			seekBars[i].setProgress(setting.getSpeed());
		}
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);
		// On cancel, the saved string stays as it was.
		if (!positiveResult)
			return;
		EffectsSettings settings = new EffectsSettings(getPersistedString(null));
		for (int i = 0; i < ROW_IDS.length; i++) {
			EffectSetting setting = settings.getSetting(EffectsSettings.EFFECT_IDS[i]);
			setting.setVisible(checkBoxes[i].isChecked());
			setting.setSpeed(seekBars[i].getProgress());
		}
		persistString(settings.toString());
	}
}
