/*
 * Holds one delisted provider as four strings and orders items by the first field that both items
 * have filled.
 */
package ca.belletro.ab.provider.model;

import app.util.DateUtils;
import app.util.StringUtils;

public class DelistedProviderItem implements Comparable<DelistedProviderItem>{

	private String type;
	private String provider;
	private String delistedDate;
	private String city;
	public String getCity() {
		return city;
	}
	public String getDelistedDate() {
		return delistedDate;
	}
	public String getProvider() {
		return provider;
	}
	public String getType() {
		return type;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setDelistedDate(String delistedDate) {
		this.delistedDate = delistedDate;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Compares by provider, else type, else city, else delisted date, using the first of these for
	 * which StringUtils.hasValue holds on both sides. Because the checks run in that order, two
	 * items that both have providers never compare by date. Strings use the case-sensitive
	 * String.compareTo, and dates go through DateUtils.parseShortDate. It returns 0 when no field
	 * is shared, or when anything inside throws, for example an unparsable date; in that case the
	 * stack trace is printed first.
	 */
	@Override
	public int compareTo(DelistedProviderItem delistedProviderItem) {
		try
		{
			if (StringUtils.hasValue(delistedProviderItem.provider) && StringUtils.hasValue(this.provider))
			{
				return this.provider.compareTo(delistedProviderItem.getProvider());
			}
			else if (StringUtils.hasValue(delistedProviderItem.type)&& StringUtils.hasValue(this.type))
			{
				return this.type.compareTo(delistedProviderItem.getType());
			}
			else if (StringUtils.hasValue(delistedProviderItem.city)&& StringUtils.hasValue(this.city))
			{
				return this.city.compareTo(delistedProviderItem.getCity());
			}
			else if (StringUtils.hasValue(delistedProviderItem.delistedDate)&& StringUtils.hasValue(this.delistedDate))
			{
				return DateUtils.parseShortDate(this.delistedDate)
						.compareTo(DateUtils.parseShortDate(delistedProviderItem.getDelistedDate()));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return 0;
	}
}
