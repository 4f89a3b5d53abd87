/*
 * Stand-in for a week-strip calendar view library that no registry serves. Written from its one
 * caller (BookingFragment): a row of seven days from the start date; a tap selects that day and
 * hands it to the date-click listener.
 */
package noman.weekcalendar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;

public class WeekCalendar extends LinearLayout {
    public interface OnDateClickListener {
        void onDateClick(DateTime dateTime);
    }

    private DateTime startDate;
    private DateTime selectedDate;
    private OnDateClickListener listener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        reset();
    }

    /** Back to this week, with today selected. */
    public void reset() {
        startDate = DateTime.now().withTimeAtStartOfDay();
        selectedDate = startDate;
        showDays();
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate.withTimeAtStartOfDay();
        showDays();
    }

    public DateTime getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(DateTime selectedDate) {
        this.selectedDate = selectedDate.withTimeAtStartOfDay();
        showDays();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    private void showDays() {
        removeAllViews();
        for (int i = 0; i < 7; i++) {
            final DateTime day = startDate.plusDays(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(day.dayOfWeek().getAsShortText() + "\n" + day.getDayOfMonth());
            boolean selected = day.equals(selectedDate);
            cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            cell.setSelected(selected);
            cell.setOnClickListener(v -> {
                setSelectedDate(day);
                if (listener != null) {
                    listener.onDateClick(day);
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
