/*
 * Holds one person's name, display birth date and authorization items exactly as passed to the
 * constructor; there are no setters, and the list is stored by reference, so changes to it show
 * through getAuthorizationItems.
 */
package ca.belletro.ab.benefits.model.drug;

import java.util.List;

public class DrugAuthIndividual {

    private List<AuthorizationItem> authorizationItems;

    private String name;

    private String birthDate;

    public DrugAuthIndividual(String name, String birthDate, List<AuthorizationItem> authorizationItems) {
        this.name = name;
        this.birthDate = birthDate;
        this.authorizationItems = authorizationItems;
    }

    public List<AuthorizationItem> getAuthorizationItems() {
        return authorizationItems;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getName() {
        return name;
    }
}
