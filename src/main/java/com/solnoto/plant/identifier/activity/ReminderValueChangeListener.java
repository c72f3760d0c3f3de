/*
 * Handles changes on the reminder screen's two NumberPickers. Mode 0 is the repeat type picker;
 * any other mode is the repeat count picker. Both write the choice into PlantReminderActivity
 * fields that the save in ReminderClickListener reads. Both rebuild the frequency label from
 * repeatDay and the displayedValues entry at repeatDate - 1.
 */
package com.solnoto.plant.identifier.activity;

import android.widget.NumberPicker;
import com.solnoto.plant.identifier.R;

public final class ReminderValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int mode;
    public final PlantReminderActivity activity;
    public final String[] displayedValues;

    public ReminderValueChangeListener(PlantReminderActivity plantReminderActivity, String[] strArr, int mode) {
        this.mode = mode;
        this.activity = plantReminderActivity;
        this.displayedValues = strArr;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.mode) {
            case 0:
                PlantReminderActivity plantReminderActivity = this.activity;
                String[] strArr = this.displayedValues;
                // A new type sets the count's range (60 for value 1, 52 for 2, 12 for 3) and
                // resets the count to 1 in both the picker and repeatDay. For example, a count of
                // 30 followed by choosing type 3 gives a maximum of 12, a count of 1, and the
                // label "Frequency 1" plus the third label.
                if (newVal == 1) {
                    plantReminderActivity.binding.repeatCountPicker.setMaxValue(60);
                    plantReminderActivity.binding.repeatCountPicker.setValue(1);
                    plantReminderActivity.repeatDay = 1;
                } else if (newVal == 2) {
                    plantReminderActivity.binding.repeatCountPicker.setMaxValue(52);
                    plantReminderActivity.binding.repeatCountPicker.setValue(1);
                    plantReminderActivity.repeatDay = 1;
                } else if (newVal == 3) {
                    plantReminderActivity.binding.repeatCountPicker.setMaxValue(12);
                    plantReminderActivity.binding.repeatCountPicker.setValue(1);
                    plantReminderActivity.repeatDay = 1;
                }
                // repeatDate must be set before the label is built because it indexes strArr. The
                // picker range of 1 to the array length keeps repeatDate - 1 inside the array.
                plantReminderActivity.repeatDate = newVal;
                plantReminderActivity.binding.remFrequencyNum.setText(plantReminderActivity.getString(R.string.Frequency) + " " + plantReminderActivity.repeatDay + " " + strArr[plantReminderActivity.repeatDate - 1]);
                return;
            default:
                PlantReminderActivity plantReminderActivity2 = this.activity;
                String[] strArr2 = this.displayedValues;
                // Count changes leave repeatDate as it is; for example, count 5 with type 2 shows
                // "Frequency 5" and the second label.
                plantReminderActivity2.repeatDay = newVal;
                plantReminderActivity2.binding.remFrequencyNum.setText(plantReminderActivity2.getString(R.string.Frequency) + " " + plantReminderActivity2.repeatDay + " " + strArr2[plantReminderActivity2.repeatDate - 1]);
                return;
        }
    }
}
