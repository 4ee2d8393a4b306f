/*
 * RecyclerView adapter that shows yearCount rows, where row position p stands for the bounds'
 * start year plus p. onCreateViewHolder inflates the year TextView layout. onBindViewHolder writes
 * the year text and an accessibility description that differs for the current year.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callnow.me.R;

import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
   public final CalendarHost calendarState;

   public YearAdapter(CalendarHost calendarState) {
      this.calendarState = calendarState;
   }

   @Override
   public final int getItemCount() {
      return this.calendarState.bounds.yearCount;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TextItemViewHolder viewHolder = (TextItemViewHolder)holder;
      Object[] args = new Object[1];
      CalendarHost host = this.calendarState;
      // With a start year Y, position 3 shows Y + 3.
      int year = host.bounds.start.year + position;
      TextView textView = viewHolder.textView;
      Locale locale = Locale.getDefault();
      args[0] = year;
      // The year is formatted with the default locale, so its digits follow the device locale.
      textView.setText(String.format(locale, "%d", args));
      View view = viewHolder.textView;
      Context context = view.getContext();
      // Calendar field 1 is Calendar.YEAR. The current year gets its own navigate-to description,
      // and every other year gets the generic one.
      view.setContentDescription(CalendarUtils.today().get(1) == year
            ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year))
            : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));
      YearStyles styles = host.styles;
      if (CalendarUtils.today().get(1) == year) {
         Object todayStyle = styles.todayStyle;
      } else {
         Object yearStyle = styles.yearStyle;
      }

      throw null;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row view itself.
      return new TextItemViewHolder((TextView)LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_year, parent, false));
   }
}
