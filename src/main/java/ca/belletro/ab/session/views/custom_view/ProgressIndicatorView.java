package ca.belletro.ab.session.views.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.PropertyChangeRegistry;

import app.databinding.GuidelineBinding2;

import ca.belletro.ab.R;

/**
 * Progress bar whose fill is bound to progress, a fraction from 0 to 1.
 */
public class ProgressIndicatorView extends FrameLayout {
    public final ObservableFloat progress = new ObservableFloat(0f);

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GuidelineBinding2 binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_progress_indicator, this, true);
        binding.setProgress(progress);

        // Clips content to the container's outline so the fill follows its shape.
        binding.container.setClipToOutline(true);
    }

    /**
     * Sets the progress percentage, calculated from the given values.
     * <br>For example given currentValue = 3 and maxValue = 6 the progress will be set to 50%.</br>
     * <br>For example given currentValue = 5 and maxValue = 5 the progress will be set to 100%.</br>
     * <br>For example given currentValue = 1 and maxValue = 8 the progress will be set to 12.5%.</br>
     *
     * @param currentValue The current value.
     * @param maxValue The maximum value.
     * @throws IllegalArgumentException if the currentValue is bigger than the maxValue.
     */
    public final void  setCalculatedPercentage(float currentValue, float maxValue)
    {
        if (currentValue > maxValue)
        {
            throw new IllegalArgumentException("ProgressIndicatorView::setCalculatedPercentage -> currentValue can't be bigger than the maxValue");
        }

        // A zero maximum gives 0%, avoiding division by zero. Negative inputs pass the first
        // check, but setPercentage then rejects any result below 0.
        float percentage = maxValue == 0f ? 0 : ((currentValue / maxValue) * 100f);
        setPercentage(percentage);
    }

    /**
     * Gets the percentage value of the view's indicator with values in the interval [0, 100].
     * @return The percentage value of the view's indicator with values in the interval [0, 100].
     */
    public float getPercentage()
    {
        // Converts the stored fraction back to a percentage, e.g. 0.125 returns 12.5.
        return progress.get() * 100f;
    }

    /**
     * Sets the percentage value of the view's indicator.
     * @param percentage The percentage value of the view's indicator, has to be in the interval [0, 100].
     */
    public void setPercentage(float percentage)
    {
        if (percentage < 0 || percentage > 100)
        {
            throw new IllegalArgumentException("ProgressIndicatorView::setPercentage -> given percentage \"" + percentage + "\" is out of bounds: [0, 100]");
        }

        // Stores a fraction, e.g. 50 becomes 0.5.
        float percentageNormalized = percentage / 100f;
        // An unchanged value notifies nobody, which avoids rebinding the view.
        if (percentageNormalized != progress.get()) {
            progress.mValue = percentageNormalized;
            ObservableFloat observableFloat = progress;
            PropertyChangeRegistry callbacks;
            // Reads the callback registry under the observable's lock; with no registered
            // callbacks the value is stored but nobody is notified.
            synchronized (observableFloat) {
                callbacks = observableFloat.mCallbacks;
                if (callbacks == null) {
                    return;
                }
            }
            // The 0 passed here is the property ID for a change to the whole object.
            callbacks.notifyChange(observableFloat, 0);
        }
    }
}
