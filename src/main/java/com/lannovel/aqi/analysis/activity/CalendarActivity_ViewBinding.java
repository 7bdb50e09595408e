/*
 * Binds CalendarActivity's view fields from the inflated layout by id, and routes clicks on the
 * city and date views to the activity's onClick. The constructor assigns every view field the
 * activity later reads, so the activity may only touch its views after this binding exists. unbind
 * reverses the constructor: it nulls each field and detaches the two click listeners. After that
 * the activity's view fields are null and must not be used. A binding can be unbound once; a
 * second call throws. The two click listeners hold this binding and the activity, and forward to
 * the activity unchanged.
 */
package com.lannovel.aqi.analysis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.multiplestatuslayout.MJMultipleStatusLayout;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.WeekView;

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private CalendarActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View viewSelectCity;

  private View viewSelectDate;

  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, naming the field
    // in the message. A layout change therefore fails here, not later as a null field.
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.sml_layout, "field 'statusLayout'", MJMultipleStatusLayout.class);
    // The city view is looked up once and used both as a field and as a click source. The
    // description names both uses so an error message points at each.
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'mSelectCityName' and method 'onClick'");
    target.mSelectCityName = Utils.castView(view, R.id.tv_select_city, "field 'mSelectCityName'", TextView.class);
    viewSelectCity = view;
    // The listener passes clicks to target.onClick, which picks the action by view id.
    view.setOnClickListener(new SelectCityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'mSelectDate' and method 'onClick'");
    target.mSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'mSelectDate'", TextView.class);
    viewSelectDate = view;
    view.setOnClickListener(new SelectDateClickListener(this, target));
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.mWeekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'mWeekView'", WeekView.class);
    // Bound as a plain View because the activity only changes its background.
    target.mCalendarLeftAqiLayout = Utils.findRequiredView(source, R.id.left_layout, "field 'mCalendarLeftAqiLayout'");
    target.mTVAqiDes = Utils.findRequiredViewAsType(source, R.id.tv_aqi_des, "field 'mTVAqiDes'", TextView.class);
    target.mTVAqiValue = Utils.findRequiredViewAsType(source, R.id.tv_aqi_value, "field 'mTVAqiValue'", TextView.class);
    target.mTVBottomDate = Utils.findRequiredViewAsType(source, R.id.tv_bottom_date, "field 'mTVBottomDate'", TextView.class);
    target.mTVBottomLocation = Utils.findRequiredViewAsType(source, R.id.tv_bottom_location, "field 'mTVBottomLocation'", TextView.class);
    target.mTVBottomTopContaminants = Utils.findRequiredViewAsType(source, R.id.tv_bottom_top_contaminants, "field 'mTVBottomTopContaminants'", TextView.class);
    target.mTVBottomPM25Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom_pm_25_name, "field 'mTVBottomPM25Name'", TextView.class);
    target.mTVBottomPM25 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_pm_25, "field 'mTVBottomPM25'", TextView.class);
    target.mTVBottomNO2Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom_no2_name, "field 'mTVBottomNO2Name'", TextView.class);
    target.mTVBottomNO2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_no2, "field 'mTVBottomNO2'", TextView.class);
    target.mTVBottomPM10Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom_pm_10_name, "field 'mTVBottomPM10Name'", TextView.class);
    target.mTVBottomPM10 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_pm_10, "field 'mTVBottomPM10'", TextView.class);
    target.mTVBottomO3Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom_o3_name, "field 'mTVBottomO3Name'", TextView.class);
    target.mTVBottomO3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_o3, "field 'mTVBottomO3'", TextView.class);
    target.mTVBottomSO2Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom_so2_name, "field 'mTVBottomSO2Name'", TextView.class);
    target.mTVBottomSO2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_so2, "field 'mTVBottomSO2'", TextView.class);
    target.mTVBottomCOName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_co_name, "field 'mTVBottomCOName'", TextView.class);
    target.mTVBottomCO = Utils.findRequiredViewAsType(source, R.id.tv_bottom_co, "field 'mTVBottomCO'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first, which marks the binding
    // as unbound before the view fields are nulled.
    CalendarActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.statusLayout = null;
    target.mSelectCityName = null;
    target.mSelectDate = null;
    target.mCalendarView = null;
    target.mWeekView = null;
    target.mCalendarLeftAqiLayout = null;
    target.mTVAqiDes = null;
    target.mTVAqiValue = null;
    target.mTVBottomDate = null;
    target.mTVBottomLocation = null;
    target.mTVBottomTopContaminants = null;
    target.mTVBottomPM25Name = null;
    target.mTVBottomPM25 = null;
    target.mTVBottomNO2Name = null;
    target.mTVBottomNO2 = null;
    target.mTVBottomPM10Name = null;
    target.mTVBottomPM10 = null;
    target.mTVBottomO3Name = null;
    target.mTVBottomO3 = null;
    target.mTVBottomSO2Name = null;
    target.mTVBottomSO2 = null;
    target.mTVBottomCOName = null;
    target.mTVBottomCO = null;

    // Listeners are removed before the references are dropped, so later clicks on these views no
    // longer reach the activity.
    viewSelectCity.setOnClickListener(null);
    viewSelectCity = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
  }
}
