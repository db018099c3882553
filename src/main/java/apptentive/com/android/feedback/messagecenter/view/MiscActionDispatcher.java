/*
 * Groups several unrelated single-method callbacks in one class whose only field is the integer
 * kind given to the constructor. The activity-result, JSON-parse, installer-name and
 * location-error hooks ignore kind, while apply, create, run and transform switch on it. Branches
 * serialize protocol messages, read a long from a cursor, build component-container products,
 * drive navigation on a BaseActivity and map strings, keeping no state of their own between calls.
 */
package apptentive.com.android.feedback.messagecenter.view;

import app.account.MelreRexManager;
import app.account.AccountManager;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.beneficiaries.ui.AddBeneficiaryFragment;

import ca.ProtoMessage;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import callbacks.Transformer;
import callbacks.ValueCallback;

import app.claims3.ClaimManager;

import com.google.protobuf.CodedOutputStream;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.location.AndroidLiveTrackingClient;
import com.mapbox.common.location.LocationError;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import directdeposit.DirectDepositLandingFragment;
import directdeposit.ProfileDirectDepositFragment;

import app.claims.expense.HealthExpenseFragment;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import heartbeat.HeartBeatInfoProvider;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import app.melrerex.MelreRexFragment;
import app.melrerex.PaperlessConsentFragment;

import persistence.EventStore;

import platform.LibraryVersion;
import platform.LibraryVersionRegistry;
import platform.UserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import claims.submit.fragments.ProviderDetailsFragment;

import report.ReportJsonTransform;

import analytics.SCAccidentIllnessFragment;

import app.claims.ui.CancelClaimExplanationDialog;
import app.claims.ui.InProgressClaimsFragment;
import app.claims.ui.RecentClaimsFragment;

import transport.PayloadEncoding;
import transport.PayloadTransformer;

import app.util.DialogUtils;

// Shared stateless callback implementation; kind selects the behaviour.
public final class MiscActionDispatcher implements ActivityResultCallback, Transformer, ValueCallback, EventStore.ComponentAction,
        LibraryVersionComponent.VersionExtractor<Context>, ReportJsonTransform.ObjectParser, PayloadTransformer, Expected.Transformer, ComponentFactory {
    /**
     * Set once in the constructor and read by apply, create, run and transform; a value no case
     * names lands on that method's default branch.
     */
    public final int kind;

    public MiscActionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onActivityResult(Object p) {
        // Ignores kind; the result must be a Boolean, or the cast throws ClassCastException before
        // MessageCenterActivity sees it.
        MessageCenterActivity.h((Boolean) p);
    }

    @Override
    public final Object apply(Object p) {
        // Only kind 23 reads a cursor; every other kind treats the argument as a ProtoMessage and
        // serializes it.
        switch (kind) {
            default:
                ProtoMessage message = (ProtoMessage) p;
                Objects.requireNonNull(message);
                try {
                    int size = message.getSerializedSize();
                    // The array is sized exactly from getSerializedSize, so a message reporting 12
                    // bytes gets a 12-byte array that writeTo must fill.
                    byte[] bArr = new byte[size];
                    CodedOutputStream encoder = CodedOutputStream.newInstance(bArr);
                    message.writeTo(encoder);
                    // Leftover space means fewer bytes were written than reported, leaving zero
                    // bytes at the tail of the fresh array; that mismatch is raised as
                    // IllegalStateException rather than returned.
                    if (encoder.spaceLeft() == 0) {
                        return bArr;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    // IOException from writeTo is rethrown unchecked, with a message the
                    // ProtoMessage builds for the byte-array target.
                    throw new RuntimeException(message.serializingExceptionMessage("byte array"), e);
                }
            case 23:
                PayloadEncoding encoding = EventStore.ENCODING;
                // Only the first row's first column is read, as a long; an empty cursor yields 0
                // instead of throwing.
                return ((Cursor) p).moveToNext() ? Long.valueOf(((Cursor) p).getLong(0)) : Long.valueOf(0L);
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonTransform.parseEntry(jsonReader);
    }

    @Override
    public final String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores, so "a b/c" turns into "a_b_c"; a null installer
        // name gives the empty string.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kind 0 builds the heartbeat provider; every other kind builds the user-agent publisher.
        switch (kind) {
            default:
                Set libraryVersions = container.setOf(LibraryVersion.class);
                LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
                // Double-checked creation of the shared registry: the unlocked read skips the lock
                // once an instance exists, and the second read under the class lock keeps two
                // racing threads from each creating one.
                if (registry == null) {
                    synchronized (LibraryVersionRegistry.class) {
                        registry = LibraryVersionRegistry.instance;
                        if (registry == null) {
                            registry = new LibraryVersionRegistry();
                            LibraryVersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(libraryVersions, registry);
            case 0:
                Context context = container.get(Context.class);
                container.setOf(HeartBeatConsumer.class);
                return new HeartBeatInfoProvider(context);
        }
    }

    @Override
    public final Object invoke(Object p) {
        // Ignores kind; the argument must be a LocationError, and AndroidLiveTrackingClient's
        // static result is returned unchanged.
        return AndroidLiveTrackingClient.d((LocationError) p);
    }

    @Override
    public final void run(Object p) {
        // The argument must be a BaseActivity for every kind. Kinds 4, 12, 13, 14 and 17 go back;
        // 0 to 3, 7, 8, 20, 21 and any unlisted kind show the progress bar; the rest open a screen
        // or dialog.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            default:
                ((BaseActivity) p).showProgressBar();
                return;
            case 4:
                ((BaseActivity) p).onBackPressed();
                return;
            case 5:
                BaseActivity activity = (BaseActivity) p;
                activity.presentFragment(new RecentClaimsFragment());
                return;
            case 6:
                BaseActivity activity2 = (BaseActivity) p;
                activity2.presentFragment(new InProgressClaimsFragment());
                return;
            case 9:
                BaseActivity activity3 = (BaseActivity) p;
                activity3.presentFragment(new ProviderDetailsFragment());
                return;
            case 10:
                BaseActivity activity4 = (BaseActivity) p;
                activity4.presentFragment(new HealthExpenseFragment());
                return;
            case 11:
                FragmentActivity activity5 = (BaseActivity) p;
                new CancelClaimExplanationDialog().show(activity5.getSupportFragmentManager(), CancelClaimExplanationDialog.class.getSimpleName());
                return;
            case 12:
            case 13:
            case 14:
            case 17:
                ((BaseActivity) p).onBackPressed();
                return;
            case 15:
                BaseActivity activity6 = (BaseActivity) p;
                DirectDepositInfoModel f2 = AccountManager.getInstance().directDepositInfo;
                // With no direct-deposit info loaded in AccountManager, nothing happens and the
                // claim-type state is kept.
                if (f2 != null) {
                    ClaimManager.getInstance().claimTypesState = null;
                    // Hidden data or data under deletion opens ProfileDirectDepositFragment; only
                    // shown data not under deletion opens the landing screen.
                    DialogUtils.showFragment((!f2.showDirectDepositData() || f2.isDirectDepositUnderDeletion()) ? new ProfileDirectDepositFragment() : new DirectDepositLandingFragment(), activity6, true);
                    return;
                }
                return;
            case 16:
                BaseActivity baseActivity = (BaseActivity) p;
                // A confirmed paperless flag on the shared model opens MelreRexFragment; otherwise
                // PaperlessConsentFragment is presented.
                if (MelreRexManager.getInstance().model.getIsPaperlessConfirmed()) {
                    baseActivity.presentFragment(new MelreRexFragment());
                    return;
                } else {
                    baseActivity.presentFragment(new PaperlessConsentFragment());
                    return;
                }
            case 18:
                BaseActivity activity7 = (BaseActivity) p;
                activity7.presentFragment(new AddBeneficiaryFragment());
                return;
            case 19:
                BaseActivity activity8 = (BaseActivity) p;
                activity8.presentFragment(new SCAccidentIllnessFragment());
                return;
            case 20:
            case 21:
                ((BaseActivity) p).showProgressBar();
                return;
        }
    }

    @Override
    public final Object transform(Object p) {
        // Kinds 2, 3, 7 and 8 format the string as a number; every other kind returns a Boolean
        // test.
        switch (kind) {
            default:
                // True when the string has at most two hyphen-separated parts; split drops
                // trailing empty parts, so "1-2" and "1-2-" give true, "1-2-3" gives three parts
                // and false, and a string without hyphens gives true.
                return Boolean.valueOf(((String) p).split("-").length <= 2);
            case 2:
            case 3:
            case 7:
            case 8:
                return CommonUtils.formatNumber((String) p);
        }
    }
}
