/*
 * A plain holder whose public message field the contact form binding reads.
 */
package model;

/**
 * The message a contact form binding shows.
 */
public class ContactViewModel {

    public String message;
}
