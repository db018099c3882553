/*
 * One dentist search result, sortable through SortableItem. It has no setters, so values arrive
 * through getDataObjectList in TortaVioSearchResultModel.
 */
package ca.belletro.ab.provider.model;

import ca.belletro.ab.account.model.SortableItem;

public class TortaVioDentistModel extends SortableItem {

		/**
		 * Strings start empty and feeCategory starts at 0 until assigned.
		 */
		private String  businessPhoneNumber="";
		private String  formattedAddress="";
		private String  providerName="";
		private String  latitude="";
		private String  longitude="";
		/**
		 * Must hold a number such as "4.7", because the result sort parses it as a double.
		 */
		private String  distanceFromCentre="";
		private int feeCategory;

		public String getBusinessPhoneNumber() {
			return businessPhoneNumber;
		}
		public String getDistanceFromCentre() {
			return distanceFromCentre;
		}
		public int getFeeCategory() {
			return feeCategory;
		}
		public String getFormattedAddress() {
			return formattedAddress;
		}
		public String getLatitude() {
			return latitude;
		}
		public String getLongitude() {
			return longitude;
		}
		public String getProviderName() {
			return providerName;
		}
}
