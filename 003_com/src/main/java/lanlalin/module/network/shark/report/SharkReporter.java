/*
 * Sends reports and feature uploads over the shark channel: each method builds a request struct,
 * picks a command id and calls SharkManager.sendWithRequest with a callback adapter that reduces
 * the response to a boolean. The asynchronous methods deliver that boolean to a ResultCallback.
 * uploadFeaturesBlocking and reportProfile wait on a one-count latch for up to 30 seconds, then
 * read an AtomicBoolean the adapter sets. uploadFeaturesSync picks between blocking locally and
 * going through RemoteShark by process flag.
 */
package lanlalin.module.network.shark.report;

import JceStruct.Feature.CSFeature;
import JceStruct.Feature.SCFeature;
import JceStruct.MMGRReport.CSReportChannel;
import JceStruct.MMGRReport.CSReportInfo;
import JceStruct.MMGRReport.CSReportSoftList;

import QQPIM.CSReportProfile;
import QQPIM.ChannelInfo;
import QQPIM.PhoneType;
import QQPIM.ReqSoftReportInfo;
import QQPIM.SCReportProfile;
import QQPIM.SUI;
import QQPIM.UserInfo;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.solviren.common.app.KApplication;
import com.solviren.common.network.feature.FeatureConverter;
import com.solviren.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.module.network.shark.api.SharkManager;
import lanlalin.module.network.shark.client.remote.RemoteShark;

public class SharkReporter {

    /**
     * Package-private; instances come from getInstance.
     */
    SharkReporter() {
    }

    public static SharkReporter getInstance() {
        return ReporterHolder.instance;
    }

    public void uploadFeatures(@NonNull List vecSUI, ResultCallback callback) {
        ArrayList vecFeature = new ArrayList<>();

        // Each SUI is converted by FeatureConverter; unlike the blocking path, the request is sent
        // even when no features result.
        for (final SUI sui : (Collection<SUI>) CollectionUtils.emptyIfNull(vecSUI)) {
            vecFeature.add(FeatureConverter.convert(sui));
        }
        CSFeature req = new CSFeature();
        req.vecFeature = vecFeature;

        SCFeature resp = new SCFeature();
        // Command 3651 is shared with uploadFeaturesBlocking, and FeatureCallback expects an
        // SCFeature back.
        SharkManager.getInstance().sendWithRequest(3651, req, resp, new FeatureCallback(this, callback));
    }

    public boolean uploadFeaturesSync(@NonNull List vecSUI) {
        boolean result = false;
        ArrayList vecFeature = new ArrayList<>();
        for (final SUI data : (Collection<SUI>) CollectionUtils.emptyIfNull(vecSUI)) {
            vecFeature.add(FeatureConverter.convert(data));
        }
        // Process flag 2 blocks here for up to 30 seconds; any other flag delegates to
        // RemoteShark, and a RemoteException returns false.
        boolean isBg = (KApplication.getMyProcessFlag() == 2);
        if (isBg) {
            result = uploadFeaturesBlocking(vecFeature);
        } else {
            try {
                result = RemoteShark.uploadFeatures(vecFeature);
            } catch (RemoteException e) {
            }
        }
        return result;
    }

    public boolean uploadFeaturesBlocking(@NonNull List vecFeature) {
        boolean result = false;
        // When CollectionUtils.isEmpty reports the list empty, nothing is sent and false is
        // returned.
        if (!CollectionUtils.isEmpty(vecFeature)) {
            CSFeature req = new CSFeature();
            // Copying means later changes to the caller's list do not alter the request.
            req.vecFeature = new ArrayList<>(vecFeature);
            SCFeature resp = new SCFeature();
            final AtomicBoolean value = new AtomicBoolean(false);
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            SharkManager.getInstance().sendWithRequest(3651, req, resp, new FeatureSyncCallback(this, value, countDownLatch));
            try {
                // Waits at most 30 * 1000 ms = 30 s; on timeout or interrupt, value reads false
                // unless FeatureSyncCallback already set it true.
                countDownLatch.await(30 * 1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            result = value.get();
        }
        return result;
    }

    /**
     * Blocks the caller up to 30 seconds on the latch ProfileCallback releases; returns false on
     * timeout, interrupt or a failed response.
     */
    public boolean reportProfile(@NonNull CSReportProfile req) {
        SCReportProfile resp = new SCReportProfile();
        final AtomicBoolean value = new AtomicBoolean(false);
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        SharkManager.getInstance().sendWithRequest(1053, req, resp, new ProfileCallback(this, value, countDownLatch));
        try {
            countDownLatch.await(30 * 1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {

        }

        return value.get();
    }

    public void reportInfo(@NonNull int reportID, @NonNull ArrayList vecReportInfo, ResultCallback callback) {
        CSReportInfo req = new CSReportInfo();
        req.reportID = reportID;
        req.vecReportInfo = vecReportInfo;

        // No response struct is passed because ReportInfoCallback reads only the codes.
        SharkManager.getInstance().sendWithRequest(4060, req, null, new ReportInfoCallback(this, callback));
    }

    public void reportChannel(@NonNull ChannelInfo channelInfo, ResultCallback callback) {
        CSReportChannel req = new CSReportChannel();
        req.phoneType = ReportInfoFactory.createPhoneType();
        // UserInfo comes from the application context on the double-guid path, not from any
        // caller-supplied context.
        req.userInfo = ReportInfoFactory.createUserInfo(KApplication.getAppContext());
        req.channelInfo = channelInfo;

        SharkManager.getInstance().sendWithRequest(553, req, null, new ChannelCallback(this, callback));
    }

    public void reportSoftList(@NonNull ReqSoftReportInfo softReportInfo, @NonNull PhoneType phoneType, @NonNull UserInfo userInfo, ResultCallback callback) {
        CSReportSoftList req = new CSReportSoftList();
        req.phoneType = phoneType;
        req.userInfo = userInfo;
        req.softReportInfo = softReportInfo;

        // Unlike reportChannel, phone type and user info come from the caller; command 554 sends
        // with no response struct.
        SharkManager.getInstance().sendWithRequest(554, req, null, new SoftListCallback(this, callback));
    }

}
