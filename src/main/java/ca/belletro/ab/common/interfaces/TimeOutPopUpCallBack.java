package ca.belletro.ab.common.interfaces;

/**
 * Implemented by whatever can show the session timeout pop up.
 */
public interface TimeOutPopUpCallBack {

    /**
     * Show the timeout pop up.
     */
    void showTimeoutPopUp();
}
