package app.claims.expense;

/**
 * Stage of a stay, in this order.
 */
public enum AdmissionStage {ADMISSION, DISCHARGING, SERVICE}
