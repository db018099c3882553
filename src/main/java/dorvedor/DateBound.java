/*
 * Marks which end of the report date range a picker edits.
 */
package dorvedor;

public enum DateBound {

	TO,
	FROM
}
