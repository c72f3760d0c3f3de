/*
 * Takes the time chosen in the reminder TimePickerDialog, stores hour and minute on
 * PlantReminderActivity for the later save, and shows them on the screen.
 */
package com.solnoto.plant.identifier.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final PlantReminderActivity activity;

    public ReminderTimeSetListener(PlantReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // hourOfDay is 0 to 23, so 7 and 5 give "07:05" and 19 and 30 give "19:30", even though
        // the dialog shows 12-hour mode.
        String str = String.format("%02d:%02d", hourOfDay, minute);
        PlantReminderActivity activity = this.activity;
        activity.reminderHour = hourOfDay;
        activity.reminderMinute = minute;
        activity.binding.remTimeNum.setText(str);
    }
}
