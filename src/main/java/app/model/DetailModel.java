/*
 * Holds one mutable public string, null until assigned.
 */
package app.model;

/**
 * The text a detail header binding shows.
 */
public class DetailModel {

    public String text;
}
