/*
 * Two equal-weight buttons, a secondary-styled left one and a primary-styled right one, that
 * switch to a stacked column when a label no longer fits. setChildViews builds both buttons. Each
 * onDraw while shouldDraw is true then calls resizeChildViews, which registers layout listeners
 * and re-applies weights, margins and single-line ellipsizing through changeOrientation and
 * initAllChildViews. After the next layout pass the listeners check whether a label was
 * ellipsized, move currentOrientation to vertical if so, and clear shouldDraw once the chosen
 * orientation has been laid out. Clicks go straight to the buttons, with an optional one-second
 * guard on the right one.
 */
package ca.belletro.ab.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.interfaces.ButtonClicked;

import java.util.ArrayList;
import java.util.List;

public class DoubleButtonLayout extends LinearLayout {

    private Button leftBtn;
    private Button rightBtn;

    /**
     * Target orientation, tracked separately from getOrientation(). The listeners only ever move
     * it from HORIZONTAL to VERTICAL, so once stacked the buttons stay stacked for the life of
     * this view.
     */
    private int currentOrientation = LinearLayout.HORIZONTAL;

    /**
     * Gate read by onDraw. True means another layout check is still needed, so resizeChildViews
     * runs again on the next draw.
     */
    private Boolean shouldDraw = true;

    /**
     * Gaps applied by initAllChildViews in pixels, as setMargins takes pixels. Each button
     * contributes half, so a row has 35 + 35 = 70 px between buttons and a column has 25 + 25 = 50
     * px.
     */
    public static final int DEFAULT_MARGIN_H = 35;
    public static final int DEFAULT_MARGIN_V = 25;

    private static final String LEFT = "left";
    private static final String RIGHT = "right";

    /**
     * Builds the buttons at once, whereas the AttributeSet constructors leave that to
     * onFinishInflate. setWillNotDraw(false) is needed because a ViewGroup skips onDraw by
     * default, and onDraw drives the resizing.
     */
    public DoubleButtonLayout(Context context) {
        super(context);

        setChildViews();

        setWillNotDraw(false);
    }

    private static final String BACK = "Back";
    private static final String NEXT = "Next";

    // Returns true if the previous call was less than a second ago
    private long mLastClickTime = 0;

    /**
     * Compares time since boot against the last accepted tap. Example: a tap at 5000 ms is
     * accepted and stored; a tap at 5600 ms gives 600 < 1000, returns true and does not update the
     * time; a tap at 6100 ms gives 1100, is accepted and becomes the new reference. Because the
     * field starts at 0, the first tap passes unless the device booted under a second ago.
     */
    private boolean avoidMultipleButtonClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true;
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
        }

        return false;
    }

    /**
     * Applies the orientation to this layout, then rebuilds every child's params so that their
     * zero-size, weighted dimension lies along the new axis.
     */
    private void changeOrientation(int orientation) {
        setOrientation(orientation);

        initAllChildViews(getAllChildViews());
    }

    /**
     * Each child is cast to Button, so any other view type added to this layout would throw here.
     */
    private List<? extends TextView> getAllChildViews() {
        List<Button> views = new ArrayList<>();

        for (int i = 0; i < getChildCount(); i++) {
            views.add(((Button) getChildAt(i)));
        }

        return views;
    }

    private void initAllChildViews(List<? extends TextView> views) {
        LinearLayout.LayoutParams leftLayoutParams;
        LinearLayout.LayoutParams rightLayoutParams;

        // With weight 1 each, the two buttons split the space along the axis equally. The size is
        // 0 along that axis (width in a row, height in a column), so the weight alone decides it.
        if (currentOrientation == LinearLayout.HORIZONTAL) {
            leftLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            rightLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else {
            leftLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            rightLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }

        leftLayoutParams.weight = 1;
        rightLayoutParams.weight = 1;

        // Only children tagged LEFT or RIGHT receive new params, with the margin on the inner side
        // so the outer edges stay flush. Every child, tagged or not, is made single-line and
        // ellipsized, which is what lets isTextInButtonEllipsis detect a label that does not fit.
        for (TextView v : views) {
            if (LEFT.equals(v.getTag())) {
                if (currentOrientation == LinearLayout.HORIZONTAL) {
                    leftLayoutParams.setMargins(0, 0, DEFAULT_MARGIN_H, 0);
                } else {
                    leftLayoutParams.setMargins(0, 0, 0, DEFAULT_MARGIN_V);
                }

                v.setLayoutParams(leftLayoutParams);
            } else if (RIGHT.equals(v.getTag())) {
                if (currentOrientation == LinearLayout.HORIZONTAL) {
                    rightLayoutParams.setMargins(DEFAULT_MARGIN_H, 0, 0, 0);
                } else {
                    rightLayoutParams.setMargins(0, DEFAULT_MARGIN_V, 0, 0);
                }

                v.setLayoutParams(rightLayoutParams);
            }

            // no line break
            v.setSingleLine(true);
            // cut text off and show ... at the end
            v.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Before the first layout getLayout() is null, and this returns false. With single-line text
     * the last line is the only line, and a non-zero ellipsis count there means characters were
     * cut.
     */
    private Boolean isTextInButtonEllipsis(TextView v) {
        Layout layout = v.getLayout();

        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines-1);
                if (ellipsisCount > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Adds a global layout listener to each button, then re-applies currentOrientation, so the
     * check runs after the layout this triggers. Example: a row label is cut, so the listener sets
     * VERTICAL and keeps shouldDraw true. The next onDraw stacks the buttons. Once
     * getOrientation() reports VERTICAL and the label fits, shouldDraw becomes false.
     */
    private void resizeChildViews(List<? extends TextView> views) {
        for (TextView v : views) {
            v.getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> {
                        // A cut label in a row switches to a column. Otherwise shouldDraw is
                        // cleared, once a chosen column is laid out, so onDraw stops re-running
                        // this.
                        if (isTextInButtonEllipsis(v)) {
                            if (currentOrientation == LinearLayout.HORIZONTAL) {
                                /**
                                 * If this is the first time the text gets cut off, then
                                 * it is show buttons in one row and button's text can't fit
                                 * in the button,
                                 * so change buttons to vertical orientation
                                 */
                                currentOrientation = LinearLayout.VERTICAL;
                                shouldDraw = true;
                            } else {
                                /**
                                 * If the text gets cut off again when
                                 * buttons are already vertical,
                                 * then there's nothing to do
                                 */
                                shouldDraw = false;
                            }
                        } else {
                            if (currentOrientation == LinearLayout.HORIZONTAL) {
                                /**
                                 * If the buttons are already horizontal,
                                 * then there's nothing to do
                                 */
                                shouldDraw = false;
                            } else {
                                /**
                                 * If buttons are vertical and the text fits,
                                 * then there's nothing to do once the column is laid out
                                 */
                                shouldDraw = getOrientation() != currentOrientation;
                            }
                        }
                    }
            );
        }

        changeOrientation(currentOrientation);
    }

    /**
     * Discards any children, including ones inflated from XML, and recreates the two buttons. The
     * ContextThemeWrapper and the defStyleRes argument both apply the style. The width-0 params
     * carry no weight yet; sizes come from initAllChildViews on the first draw. The tags are what
     * initAllChildViews matches on.
     */
    private void setChildViews() {
        this.removeAllViews();

        leftBtn = new Button(
                new ContextThemeWrapper(getContext(), R.style.secondary_button),
                null,
                R.style.secondary_button
        );

        rightBtn = new Button(
                new ContextThemeWrapper(getContext(), R.style.primary_button),
                null,
                R.style.primary_button
        );

        LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftBtn.setLayoutParams(leftLayoutParams);

        leftBtn.setGravity(Gravity.CENTER);
        leftBtn.setTag(LEFT);
        leftBtn.setText(BACK);

        LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightBtn.setLayoutParams(rightLayoutParams);

        rightBtn.setGravity(Gravity.CENTER);
        rightBtn.setTag(RIGHT);
        rightBtn.setText(NEXT);

        this.addView(leftBtn);
        this.addView(rightBtn);
    }

    /**
     * These constructors create no buttons; they appear in onFinishInflate, so both button fields
     * stay null until inflation finishes.
     */
    public DoubleButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DoubleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Button getRightBtn() {
        return rightBtn;
    }

    /**
     * Binds the click listener; a tap within 1 s of the last accepted tap is ignored.
     */
    public void onButtonClickedWithAvoidingMultipleClick(ButtonClicked callback) {
        // Replaces any listener set through onRightButtonPressed. Only the right button is
        // guarded, and mLastClickTime is shared across re-bindings.
        rightBtn.setOnClickListener(view -> {
            /**
             * clickGuard is true when the button was tapped again within a second;
             * the callback is then not called again
             */
            boolean clickGuard = avoidMultipleButtonClick();

            if (!clickGuard) {
                callback.buttonClicked(view);
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // setLayoutParams requests a new layout, so each run leads to another layout pass and draw
        // until a listener clears shouldDraw.
        if (shouldDraw) {
            resizeChildViews(getAllChildViews());
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Inflated instances get their buttons here, replacing whatever children the XML declared.
        setChildViews();

        setWillNotDraw(false);
    }

    public void onLeftButtonPressed(View.OnClickListener v) {
        if (leftBtn != null) {
            leftBtn.setOnClickListener(v);
        }
    }

    public void onRightButtonPressed(View.OnClickListener v) {
        if (rightBtn != null) {
            rightBtn.setOnClickListener(v);
        }
    }

    /**
     * Unlike the text and listener setters, this has no null check, so it needs the buttons
     * already built by the Context constructor or onFinishInflate.
     */
    public void setLeftButtonEnabled(boolean enable) {
        leftBtn.setEnabled(enable);
    }

    /**
     * A label set here is still seen by the layout listeners from resizeChildViews, which stay
     * registered and can set the column flag if the new text is cut.
     */
    public void setLeftButtonText(int stringId) {
        if (leftBtn != null) {
            leftBtn.setText(stringId);
        }
    }

    public void setRightButtonEnabled(boolean enable) {
        rightBtn.setEnabled(enable);
    }

    public void setRightButtonText(int stringId) {
        if (rightBtn != null) {
            rightBtn.setText(stringId);
        }
    }

    public void setLeftButtonText(String text) {
        if (leftBtn != null) {
            leftBtn.setText(text);
        }
    }

    public void setRightButtonText(String text) {
        if (rightBtn != null) {
            rightBtn.setText(text);
        }
    }
}
