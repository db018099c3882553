/*
 * Reacts to a switch or checkbox being toggled on one of several fragments, choosing the behaviour
 * by the integer given to the constructor. The stored fragment is cast to the type each variant
 * expects, so pairing a variant with another fragment type fails with ClassCastException on the
 * first toggle. Some variants just mirror the checked state onto a button. Others turn biometric
 * sign-in on or off, send a notification preference update, reset a claim selection, or save or
 * remove an ID card kept in internal storage and listed in shared preferences.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.FragmentPromptActions;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;

import app.beltalix.ui.ReviewBeltaLixSummaryFragment;
import app.callbacks.ContactPrefsFragment;
import app.claims.ui.ClaimsToBeAllocatedFragment;
import app.dependent.ui.RemoveDependentReviewFragment;
import app.fragments.AccountCardFragment;
import app.menu.IdCardInfo;
import app.menu.SessionPreferences;
import app.search.DeclarationReviewFragment;
import app.util.PermissionUtils;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.account.model.contactinformation.CommunicationPrefType;
import ca.belletro.ab.common.CommonUtils;

import com.google.gson.Gson;

import app.util.BundleUtils;

import androidx.core.util.Pair;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CheckChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 5 have their own case; every other value treats the host as an
     * AccountCardFragment.
     */
    public final int variant;
    public final androidx.fragment.app.Fragment host;

    /**
     * Any fragment is accepted here; its type is only checked by the cast when a toggle arrives.
     */
    public CheckChangeListener(androidx.fragment.app.Fragment fragment, int i) {
        this.variant = i;
        this.host = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean checked) {
        int i = this.variant;
        androidx.fragment.app.Fragment fragment = this.host;
        switch (i) {
            case 0:
                AccountSecurityFragment securityUpdateFragment = (AccountSecurityFragment) fragment;
                if (checked) {
                    // canAuthenticate is queried only when switching on; switching off needs no
                    // hardware check.
                    int biometricStatus = BiometricManager.from(securityUpdateFragment.getActivity()).canAuthenticate();
                    // Pairs whether biometrics can be used with the status code that decides the message
                    Pair availability = biometricStatus != 0 ? biometricStatus != 1 ? biometricStatus != 11 ? biometricStatus != 12 ? new Pair<>(false, -1) : new Pair<>(false, 12) : new Pair<>(false, 11) : new Pair<>(false, 1) : new Pair<>(true, 0);
                    // Only status 0 lets enrolment proceed; codes 1, 11 and 12 keep their code for
                    // a matching toast, and any other status becomes -1, the unknown-error
                    // message. For example, a status of 11 yields (false, 11) and the prompt to
                    // set biometrics up in system settings.
                    if (((Boolean) availability.first).booleanValue()) {
                        securityUpdateFragment.authenticateWithFingerprint(new FragmentPromptActions(securityUpdateFragment, 3), false);
                    } else {
                        int statusCode = ((Integer) availability.second).intValue();
                        if (statusCode != -1) {
                            if (statusCode == 1) {
                                CommonUtils.showToast("Biometric authentication hardware is not available. Please try again later.");
                            } else if (statusCode == 11) {
                                CommonUtils.showToast("Please set up biometric authentication first in system settings.");
                            } else if (statusCode == 12) {
                                CommonUtils.showToast("Biometric authentication is not available.");
                            }
                        } else {
                            CommonUtils.showToast("Biometric authentication encountered an unknown error. Please try again later.");
                        }
                        // Resetting the switch after a failed check calls this listener again with
                        // checked false, so the disable branch below also runs and shows its off
                        // toast.
                        securityUpdateFragment.binding.toggleSwitch.setChecked(false);
                    }
                } else {
                    securityUpdateFragment.appState.getClass();
                    // Switching off only clears the enrolled flag and confirms with a toast.
                    SessionPreferences.setBiometricsEnrolled(false);
                    CommonUtils.showCustomToast(securityUpdateFragment.getActivity(), securityUpdateFragment.getString(R.string.Fingerprint_aunthentication_off));
                }
                break;
            case 1:
                ContactPrefsFragment contactPrefsFragment = (ContactPrefsFragment) fragment;
                if (checked) {
                    // A request goes out only when the stored flag reads false in any letter case;
                    // if it holds any other text, checking changes nothing.
                    if (contactPrefsFragment.specAuthNotifyFlag.equalsIgnoreCase("false")) {
                        contactPrefsFragment.specAuthNotifyFlag = "true";
                        contactPrefsFragment.commPrefUpdateFlag = "true";
                        contactPrefsFragment.updateCommPref(new CommunicationPrefType("SpecAuth", "true"), contactPrefsFragment.commPrefUpdateFlag);
                        break;
                    }
                } else {
                    // Unchecking sends an update with false every time, even if the flag was
                    // already false.
                    contactPrefsFragment.specAuthNotifyFlag = "false";
                    contactPrefsFragment.commPrefUpdateFlag = "false";
                    contactPrefsFragment.updateCommPref(new CommunicationPrefType("SpecAuth", "false"), contactPrefsFragment.commPrefUpdateFlag);
                    break;
                }
                break;
            case 2:
                ClaimsToBeAllocatedFragment claimsToBeAllocatedFragment = (ClaimsToBeAllocatedFragment) fragment;
                if (!checked) {
                    claimsToBeAllocatedFragment.getClass();
                    // Unchecking replaces the selection with a fresh empty list; checking leaves
                    // the current list as it is.
                    claimsToBeAllocatedFragment.selectedClaims = new ArrayList<>();
                }
                claimsToBeAllocatedFragment.allChecked = checked;
                // Redraws every row after allChecked changes.
                claimsToBeAllocatedFragment.adapter.notifyDataSetChanged();
                break;
            case 3:
                ((ReviewBeltaLixSummaryFragment) fragment).binding.actionButton.setEnabled(checked);
                break;
            case 4:
                ((DeclarationReviewFragment) fragment).binding.doubleButtonLayout.setRightButtonEnabled(checked);
                break;
            case 5:
                ((RemoveDependentReviewFragment) fragment).binding.buttons.setRightButtonEnabled(checked);
                break;
            default:
                AccountCardFragment accountCardFragment = (AccountCardFragment) fragment;
                if (checked) {
                    IdCardInfo idCardInfo = accountCardFragment.claimsData;
                    // When no card data is loaded, nothing is saved and no toast is shown.
                    if (idCardInfo != null) {
                        String cardFileName = accountCardFragment.cardPreferenceKey;
                        Context applicationContext = MemberServicesApp.instance;
                        Context context = accountCardFragment.getContext();
                        if (!PermissionUtils.hasStoragePermission(context)) {
                            // The permission request is only started here; the save below
                            // continues without waiting for its answer, and 1337 is the request
                            // code the fragment's permission callback receives.
                            accountCardFragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1337);
                        }
                        try {
                            // Any existing set of saved card names is cleared before writing, so
                            // after this save the set holds just this card's name.
                            if (SessionPreferences.hasOfflineCards()) {
                                SharedPreferences.Editor clearEditor = SessionPreferences.preferences.edit();
                                clearEditor.remove("PREFS_OFFLINE_CARDS");
                                clearEditor.commit();
                            }
                            // The file lives in app-internal storage and
                            // an existing file of the same name is overwritten.
                            FileOutputStream fileOutputStreamOpenFileOutput = applicationContext.openFileOutput(cardFileName, Context.MODE_PRIVATE);
                            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStreamOpenFileOutput);
                            // The card is turned into JSON with Gson, passed through
                            // BundleUtils.encode, and written as a single object.
                            objectOutputStream.writeObject(BundleUtils.encode(new Gson().toJson(idCardInfo)));
                            objectOutputStream.close();
                            Set<String> stringSet = SessionPreferences.preferences.getStringSet("PREFS_OFFLINE_CARDS", new HashSet<>());
                            stringSet.add(cardFileName);
                            SharedPreferences.Editor editorEdit = SessionPreferences.preferences.edit();
                            editorEdit.putStringSet("PREFS_OFFLINE_CARDS", stringSet);
                            editorEdit.putString("PREFS_SAVED_CARD_FILENAME", cardFileName);
                            // commit writes synchronously, so the name set and the saved filename
                            // are stored before the toast appears.
                            editorEdit.commit();
                            Toast.makeText(context, context.getString(R.string.id_card_saved), Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                } else {
                    String cardFileName = accountCardFragment.cardPreferenceKey;
                    Context cardContext = accountCardFragment.getContext();
                    SharedPreferences.Editor removeEditor = SessionPreferences.preferences.edit();
                    // Unchecking drops the whole set of saved card names, then deletes only this
                    // card's file from internal storage.
                    removeEditor.remove("PREFS_OFFLINE_CARDS");
                    removeEditor.commit();
                    MemberServicesApp.instance.deleteFile(cardFileName);
                    Toast.makeText(cardContext, cardContext.getString(R.string.id_card_removed), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
