/*
 * Has three states, and UNDEFINED is separate from both kinds of expense.
 */
package app.formdata;

/**
 * Which kind of health expense the expense form shows; bound into the form layout.
 */
public enum ExpenseViewModel {
    UNDEFINED,
    REGULATED,
    NON_REGULATED
}
