/*
 * Draws the 27 entries of LETTERS top to bottom, each in an equal slice of the view's height, and
 * turns a touch's vertical position into a slice index. While a finger moves, each change of slice
 * calls the listener and shows the letter in the optional text view; lifting or cancelling hides
 * that view and forgets the slice. Either the listener or the text view may be left null, and that
 * step is then skipped.
 */
package com.brivinor.location.customize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A to Z (and #) index beside the contacts: touching a letter reports it and shows it in the
 * text view given.
 */
public class SideBarView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the slice last reported, or -1 when no touch is in progress, so each slice is
     * reported once per visit.
     */
    private int choose = -1;

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        // Twelve scaled pixels converted to pixels with the font scale, so the letters follow the
        // user's text size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. a height of 540 gives 27 slices of 20; letter i gets its baseline at 20 * (i + 1)
        // minus the font descent, which keeps descenders inside its slice.
        float singleHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // E.g. y = 110 in a 540 high view gives 110 / 540 * 27 = 5.5, truncated to 5, which is
        // "F"; dragging well above or below the view gives an index out of range, ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Resetting choose on lift means touching the same letter again reports it anew.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.GONE);
            }
            return true;
        }
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the move and up events coming to this
        // view.
        return true;
    }
}
