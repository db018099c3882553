/*
 * Maps each spending account kind to the code sent as the request TAG value and to its display
 * title, with a lookup from either one.
 */
package ca.belletro.ab.benefits.api.spendingaccount;

import app.util.StringUtils;

/**
 * Help to translate type to Title e Value
 */
public enum SpendingAccountType {
	FITNESS("T", "Fitness"),
	HEALTH("N", "Health"),
	WELLNESS("W", "Wellness");
	private String value;
	private String title;
	
	private SpendingAccountType(String value, String title) {
		this.value = value;
		this.title = title;
	}
	
	public static SpendingAccountType getByTitle(String title) {
		if (StringUtils.isNotBlank(title)){
			for(SpendingAccountType type : SpendingAccountType.values()) {
				// This is a case-insensitive prefix match in declaration order, so "Health
				// Spending" gives HEALTH, but "fit" gives null because the input must start with
				// the title.
				if (title.toLowerCase().startsWith(type.getTitle().toLowerCase())){
					return type;
				}
			}
		}
		return null;
	}

	public static SpendingAccountType getByValue(String value) {
		for(SpendingAccountType type : SpendingAccountType.values()) {
			// The match ignores case, so "w" gives WELLNESS, while null or unknown codes give
			// null.
			if (type.getValue().equalsIgnoreCase(value)) {
				return type;
			}
		}
		return null;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public String getValue() {
		return this.value;
	}
}
