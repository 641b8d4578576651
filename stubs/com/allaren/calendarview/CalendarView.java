/*
 * Draws a month as 42 cells, which showMonth fills from the Sunday on or before the first, with
 * each cell's text from LunarCalendar and a scheme circle wherever the map given to setSchemeDate
 * holds that day's yyyyMMdd key. A tap goes through onCellClick to select. select stores the day,
 * refills the grid when the month differs, redraws, and then tells the month listener before the
 * selection listener.
 */
package com.allaren.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the calendar view library the app was built with: a month grid (weeks start on
 * Sunday, six rows) with the lunar text, festival or solar term under each day and the scheme marks
 * set through setSchemeDate. Tapping a day selects it; tapping a day of the neighbouring month also
 * moves there. showYearSelectLayout shows a list of years over the grid.
 */
public class CalendarView extends FrameLayout {
    /** TrunkBranchUtils reads LUNAR_INFO for lunar years 1900-2049, which these dates stay within. */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2049;

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int WEEK_BAR_HEIGHT_DP = 36;
    private static final int ROW_HEIGHT_DP = 56;

    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_LUNAR = 0xFF999999;
    private static final int COLOR_OTHER_MONTH = 0xFFCCCCCC;
    private static final int COLOR_WEEKEND = 0xFFE0703A;
    private static final int COLOR_TODAY = 0xFF1E88E5;
    private static final int COLOR_SELECTED = 0xFFE04E4E;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private final int mTouchSlop;
    private final ListView mYearList;

    /** The month shown, month 1-12. */
    private int mYear;
    private int mMonth;
    private final Calendar[] mCells = new Calendar[42];
    private final String[] mCellTexts = new String[42];
    private Calendar mSelected;
    private Map<String, Calendar> mSchemeDates = new HashMap<>();
    private float mDownX;
    private float mDownY;

    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mDensity = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);

        List<String> years = new ArrayList<>();
        for (int year = MIN_YEAR; year <= MAX_YEAR; year++) {
            years.add(year + "年");
        }
        mYearList = new ListView(context);
        mYearList.setBackgroundColor(Color.WHITE);
        mYearList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, years));
        mYearList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onYearSelected(MIN_YEAR + position);
            }
        });
        mYearList.setVisibility(GONE);
        addView(mYearList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mSelected = today();
        showMonth(mSelected.getYear(), mSelected.getMonth());
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /** Marks the days whose yyyyMMdd key is in the map with the scheme of the mapped Calendar. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        invalidate();
    }

    /** Shows the year list over the grid, scrolled to the given year. */
    public void showYearSelectLayout(int year) {
        mYearList.setSelection(Math.max(0, Math.min(year, MAX_YEAR) - MIN_YEAR));
        mYearList.setVisibility(VISIBLE);
    }

    /** Selects today, moving to its month. */
    public void scrollToCurrent() {
        mYearList.setVisibility(GONE);
        select(today(), false, false);
    }

    /** The listener is told of the present selection at once. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    /** Moves to the shown month of the chosen year, keeping the selected day where it exists. */
    private void onYearSelected(int year) {
        mYearList.setVisibility(GONE);
        if (mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, mMonth - 1, 1);
        int day = Math.min(mSelected.getDay(), c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        // The month grid shows again, so the month is reported even when the year stays the same.
        select(newCalendar(year, mMonth, day), false, true);
    }

    private void select(Calendar calendar, boolean isClick, boolean monthChanged) {
        mSelected = calendar;
        if (calendar.getYear() != mYear || calendar.getMonth() != mMonth) {
            showMonth(calendar.getYear(), calendar.getMonth());
            monthChanged = true;
        }
        invalidate();
        if (monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mYear, mMonth);
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Fills the 42 cells, from the Sunday on or before the first of the month. */
    private void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < mCells.length; i++) {
            mCells[i] = newCalendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            mCellTexts[i] = LunarCalendar.getCellText(mCells[i].getYear(), mCells[i].getMonth(), mCells[i].getDay());
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static Calendar newCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private Calendar today() {
        return newCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    private float dp(float value) {
        return value * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) dp(WEEK_BAR_HEIGHT_DP + 6 * ROW_HEIGHT_DP), heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float top = dp(WEEK_BAR_HEIGHT_DP);
        float cellHeight = (getHeight() - top) / 6f;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(13));
        for (int i = 0; i < 7; i++) {
            mPaint.setColor(i == 0 || i == 6 ? COLOR_WEEKEND : COLOR_TEXT);
            drawCentered(canvas, WEEK_NAMES[i], cellWidth * i + cellWidth / 2, top / 2);
        }

        Calendar today = today();
        for (int i = 0; i < mCells.length; i++) {
            Calendar cell = mCells[i];
            int column = i % 7;
            float left = cellWidth * column;
            float cellTop = top + cellHeight * (i / 7);
            float cx = left + cellWidth / 2;
            float cy = cellTop + cellHeight / 2;
            boolean selected = sameDay(cell, mSelected);
            boolean isToday = sameDay(cell, today);
            boolean otherMonth = cell.getMonth() != mMonth;

            mRect.set(left + dp(3), cellTop + dp(3), left + cellWidth - dp(3), cellTop + cellHeight - dp(3));
            if (selected) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(COLOR_SELECTED);
                canvas.drawRoundRect(mRect, dp(6), dp(6), mPaint);
            } else if (isToday) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1.5f));
                mPaint.setColor(COLOR_TODAY);
                canvas.drawRoundRect(mRect, dp(6), dp(6), mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);

            int dayColor = selected ? Color.WHITE : otherMonth ? COLOR_OTHER_MONTH : isToday ? COLOR_TODAY
                    : column == 0 || column == 6 ? COLOR_WEEKEND : COLOR_TEXT;
            mPaint.setColor(dayColor);
            mPaint.setTextSize(dp(16));
            drawCentered(canvas, String.valueOf(cell.getDay()), cx, cy - dp(8));

            mPaint.setColor(selected ? Color.WHITE : otherMonth ? COLOR_OTHER_MONTH : COLOR_LUNAR);
            mPaint.setTextSize(dp(10));
            float textWidth = mPaint.measureText(mCellTexts[i]);
            if (textWidth > cellWidth - dp(6)) {
                mPaint.setTextSize(dp(10) * (cellWidth - dp(6)) / textWidth);
            }
            drawCentered(canvas, mCellTexts[i], cx, cy + dp(10));

            Calendar scheme = mSchemeDates.get(cell.toString());
            if (scheme != null && scheme.getScheme() != null && scheme.getScheme().length() > 0) {
                float sx = left + cellWidth - dp(11);
                float sy = cellTop + dp(11);
                mPaint.setColor(scheme.getSchemeColor());
                if (otherMonth) {
                    mPaint.setAlpha(0x66);
                }
                canvas.drawCircle(sx, sy, dp(7), mPaint);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(dp(9));
                drawCentered(canvas, scheme.getScheme(), sx, sy);
            }
        }
    }

    private void drawCentered(Canvas canvas, String text, float cx, float cy) {
        canvas.drawText(text, cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth() && a.getDay() == b.getDay();
    }

    /**
     * Only a tap that moves less than the touch slop selects a day. A horizontal swipe does not
     * change the month here, unlike the library's view, which pages between months on a swipe.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    onCellClick(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onCellClick(float x, float y) {
        float top = dp(WEEK_BAR_HEIGHT_DP);
        if (y < top || x < 0 || x >= getWidth() || y >= getHeight()) {
            return;
        }
        int index = (int) ((y - top) / ((getHeight() - top) / 6f)) * 7 + (int) (x / (getWidth() / 7f));
        Calendar cell = mCells[index];
        Calendar calendar = newCalendar(cell.getYear(), cell.getMonth(), cell.getDay());
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, true, false);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
