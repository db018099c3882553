/*
 * Holds a label and two spacer views. Its three constructors accept different concrete types for
 * those same three fields, in different argument orders.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidelineBinding extends ViewDataBinding {

	public final TextView label;
	public final View leftSpacer;
	public final View rightSpacer;

	public GuidelineBinding(final Object _bindingComponent, final View _root, final TextView label, final View leftSpacer,
							   final View rightSpacer) {
		super(0, _root, _bindingComponent);
		this.label = label;
		this.leftSpacer = leftSpacer;
		this.rightSpacer = rightSpacer;
	}

	/**
	 * For arguments of types (TextView, Guideline, TextView), both this and the first constructor
	 * apply. Java picks this more specific one, so the Guideline lands in rightSpacer, not
	 * leftSpacer.
	 */
	public GuidelineBinding(final Object _bindingComponent, final View _root, final TextView label,
							   final Guideline rightSpacer, final TextView leftSpacer) {
		super(0, _root, _bindingComponent);
		this.label = label;
		this.rightSpacer = rightSpacer;
		this.leftSpacer = leftSpacer;
	}

	public GuidelineBinding(final Object _bindingComponent, final View _root, final LinearLayout leftSpacer,
							   final RecyclerView rightSpacer, final TextView label) {
		super(0, _root, _bindingComponent);
		this.leftSpacer = leftSpacer;
		this.rightSpacer = rightSpacer;
		this.label = label;
	}
}
