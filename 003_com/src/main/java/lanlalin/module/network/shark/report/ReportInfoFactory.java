/*
 * Builds the device and app structs attached to shark reports: a fixed PhoneType, a UserInfo
 * assembled from device identifiers, app metadata, settings and the parsed version name, and a
 * ChannelInfo. Every method is static and returns a new struct per call.
 * SharkReporter.reportChannel uses createPhoneType and the one-argument createUserInfo.
 */
package lanlalin.module.network.shark.report;

import QQPIM.ChannelInfo;
import QQPIM.PhoneType;
import QQPIM.ProductVersion;
import QQPIM.UserInfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solviren.common.app.KApplication;
import com.solviren.common.network.CsReportManager;
import com.solviren.common.network.NetworkTypeHelper;
import com.solviren.common.settings.CommonSettings;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.misc.HexUtils;
import com.solviren.common.utils.misc.StringSplitter;
import com.solviren.common.utils.system.SystemUtils;
import com.solviren.common.utils.system.exception.GuidNotFoundException;

public class ReportInfoFactory {

    public static PhoneType createPhoneType() {
        PhoneType phoneType = new PhoneType();
        // Constant values, identical on every call.
        phoneType.phonetype = 2;
        phoneType.subplatform = 201;
        return phoneType;
    }

    public static UserInfo createUserInfo(Context context) {
        // Defaults to the double-guid path.
        return createUserInfo(context, true);
    }

    public static UserInfo createUserInfo(Context context, boolean isDoubleGuid) {
        UserInfo userInfo = new UserInfo();
        userInfo.imei = HexUtils.nullToEmpty(SystemUtils.getImei(context));
        userInfo.imsi = HexUtils.nullToEmpty(SystemUtils.getImsi(context));
        // Any network type other than 0 maps to ct 1; type 0 maps to 2.
        userInfo.ct = NetworkTypeHelper.getNetworkType(context) != 0 ? 1 : 2;
        userInfo.lc = KApplication.getAppLc();
        userInfo.channelid = KApplication.getAppChannel();
        userInfo.buildno = KApplication.getAppBuildNumer();
        userInfo.ua = HexUtils.nullToEmpty(SystemUtils.getUserAgent());
        userInfo.product = KApplication.getProduct();
        userInfo.sdkversion = SystemUtils.getSdkVersion();
        // isDoubleGuid only changes the guid source; newguid comes from SystemUtils either way. On
        // GuidNotFoundException the guid fields keep their initial values and building continues.
        try {
            if (isDoubleGuid) {
                userInfo.guid = CsReportManager.getInstance().getGuid();
                userInfo.newguid = SystemUtils.getNewGuid();
            } else {
                userInfo.guid = SystemUtils.getGuid();
                userInfo.newguid = SystemUtils.getNewGuid();
            }
        } catch (GuidNotFoundException exception) {
        }

        // Tests bit 1 (the FLAG_SYSTEM bit createChannelInfo checks) on the application context's
        // info, not the context argument's.
        if ((KApplication.getAppContext().getApplicationInfo().flags & 1) == 0) {
            userInfo.isbuildin = 0;
        } else {
            userInfo.isbuildin = 1;
        }

        // Bit mask: enabled adds 4, supported adds 8, so both give 12, neither 0; the sum is
        // stored in isroot.
        int userType = 0;
        if (CommonSettings.isEnabled()) {
            userType += 4;
        }
        if (CommonSettings.isSupported()) {
            userType += 8;
        }

        userInfo.isroot = userType;

        // Defaults give version 1.0.0 when the package lookup fails or the split yields fewer than
        // three parts.
        int pversion = 1;
        int cversion = 0;
        int hotfix = 0;
        try {
            PackageInfo packageInfo = ProxyPackageManager.get().getPackageInfo(context.getPackageName(), 0);
            // With at least three parts, the first three parse as pversion, cversion, hotfix;
            // parts 5, 12, 3 give 5, 12, 3, and extra parts are ignored. A non-numeric part throws
            // NumberFormatException, which this method does not catch.
            String[] split = StringSplitter.split(packageInfo.versionName.trim(), ".");
            if (split == null || split.length < 3) {
                cversion = 0;
            } else {
                pversion = Integer.parseInt(split[0]);
                cversion = Integer.parseInt(split[1]);
                hotfix = Integer.parseInt(split[2]);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Set on every path that reaches here, so the returned UserInfo always carries a version.
        userInfo.version = new ProductVersion();
        userInfo.version.pversion = pversion;
        userInfo.version.cversion = cversion;
        userInfo.version.hotfix = hotfix;
        return userInfo;
    }

    public static ChannelInfo createChannelInfo(Context context) {
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.id = KApplication.getAppChannel();
        channelInfo.product = KApplication.getProduct();
        // Stays 0 unless the lookup succeeds with FLAG_SYSTEM set; any lookup exception leaves 0.
        channelInfo.isbuildin = 0;

        PackageManager serverPm = ProxyPackageManager.get();
        try {
            // GET_UNINSTALLED_PACKAGES lets the lookup also find a package that is uninstalled but
            // kept its data.
            ApplicationInfo applicationInfo = serverPm.getApplicationInfo(context.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
            if (applicationInfo != null && 0 != (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)) {
                channelInfo.isbuildin = 1;
            }
        } catch (PackageManager.NameNotFoundException nfe) {
            // ignore ...
        } catch (Exception e) {
            // ignore ...
        }
        return channelInfo;
    }
}
