/*
 * A mutable holder for one name and one value, filled from participant JSON entries.
 */
package app.menu;

public final class NameValuePair
{

    public String name;
    public String value;
}
