package com.tencent.permissionfw.permission.adapter.transaction;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.tencent.permissionfw.PermissionConfig;
import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.HookActionItem;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.startactivity.filter.MmsIntentFilterMatcher;
import com.tencent.permissionfw.util.DeviceInfo;
import com.tencent.permissionfw.util.PermLog;

import java.util.Set;

/**
 * Inspects the Intent of a startActivity call and maps a few actions to request ids. Other actions
 * go to filterRequestId with the id they already had.
 */
public class StartActivityHook extends ActivityManagerBase {
    public static final String START_ACTIVITY_TRANSACTION = "START_ACTIVITY_TRANSACTION";

    public StartActivityHook() {
        this.funcId = -1;
        this.actionName = START_ACTIVITY_TRANSACTION;
        this.flags = HookActionItem.FLAG_PARSE_ARGS | HookActionItem.FLAG_FAKE_REPLY;
    }

    /**
     * Layout before API 18: token, caller binder, then the Intent. Fields after the Intent are
     * read only for the debug log, so with logging off the parcel stays just past the Intent.
     */
    private static void parseStartActivityLegacy(PermissionRequestInfo permissionRequestInfo, IntentHolder intentHolder) {
        Parcel parcel = permissionRequestInfo.data;
        parcel.enforceInterface(permissionRequestInfo.descriptor);
        parcel.readStrongBinder();
        intentHolder.intent = Intent.CREATOR.createFromParcel(parcel);
        if (PermissionConfig.getInstance().isDebugLogEnabled()) {
            String readString = parcel.readString();
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            String readString2 = parcel.readString();
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            String readString3 = parcel.readString();
            ParcelFileDescriptor readFileDescriptor = parcel.readInt() != 0 ? parcel.readFileDescriptor() : null;
            Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
            PermLog.log("parseStartActivityData_2x resolvedType:" + readString + " resultTo:" + readStrongBinder2 + " resultWho:" + readString2 + " requestCode:" + readInt + " startFlags:" + readInt2 + " profileFile:" + readString3 + " profileFd:" + readFileDescriptor + " options:" + bundle);
        }
    }

    /**
     * From API 18 a calling-package string sits between the caller binder and the Intent. The
     * trailing debug reads mirror the legacy method.
     */
    private static void parseStartActivityModern(PermissionRequestInfo permissionRequestInfo, IntentHolder intentHolder) {
        Parcel parcel = permissionRequestInfo.data;
        parcel.enforceInterface(permissionRequestInfo.descriptor);
        parcel.readStrongBinder();
        String readString = parcel.readString();
        intentHolder.intent = Intent.CREATOR.createFromParcel(parcel);
        if (PermissionConfig.getInstance().isDebugLogEnabled()) {
            String readString2 = parcel.readString();
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            String readString4 = parcel.readString();
            ParcelFileDescriptor readFileDescriptor = parcel.readInt() != 0 ? parcel.readFileDescriptor() : null;
            Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
            PermLog.log("parseStartActivityData_43_above callingPackage: " + readString + " resolvedType:" + readString2 + " resultTo:" + readStrongBinder2 + " resultWho:" + readString3 + " requestCode:" + readInt + " startFlags:" + readInt2 + " profileFile:" + readString4 + " profileFd:" + readFileDescriptor + " options:" + bundle);
        }
    }

    public static void parseStartActivityData(PermissionRequestInfo permissionRequestInfo, IntentHolder intentHolder) {
        // from API 18 on, the calling package precedes the intent in the parcel
        if (DeviceInfo.getSdkVersion() >= 18) {
            parseStartActivityModern(permissionRequestInfo, intentHolder);
        } else {
            parseStartActivityLegacy(permissionRequestInfo, intentHolder);
        }
    }

    @Override
    public Parcel createParcel() {
        // The fake reply is a no-exception header followed by one int 0 as the call's result.
        Parcel obtain = Parcel.obtain();
        obtain.writeNoException();
        obtain.writeInt(0);
        return obtain;
    }

    @Override
    public boolean filterRequest(PermissionCallbackV2 permissionCallbackV2, PermissionRequestInfo permissionRequestInfo) {
        boolean z = true;
        Parcel parcel = permissionRequestInfo.data;
        if (parcel.dataSize() > 0) {
            PermLog.log(START_ACTIVITY_TRANSACTION);
            IntentHolder intentHolder = new IntentHolder();
            // Rewinds so parsing starts at the interface token, wherever the parcel position was
            // left.
            parcel.setDataPosition(0);
            parseStartActivityData(permissionRequestInfo, intentHolder);
            String action = intentHolder.intent.getAction();
            PermLog.log("action: " + action);
            // These reads only feed the log and do not change the request.
            if (PermissionConfig.getInstance().isDebugLogEnabled()) {
                ComponentName component = intentHolder.intent.getComponent();
                PermLog.log("comp: " + (component == null ? "" : component));
                String str = intentHolder.intent.getPackage();
                PermLog.log("pkgName: " + (str == null ? "" : str));
                String scheme = intentHolder.intent.getScheme();
                PermLog.log("scheme: " + (scheme == null ? "" : scheme));
                PermLog.log("flags: " + intentHolder.intent.getFlags());
                Set categories = intentHolder.intent.getCategories();
                if (categories != null) {
                    for (Object obj : categories) {
                        PermLog.log("category: " + ((String) obj));
                    }
                }
                String dataString = intentHolder.intent.getDataString();
                PermLog.log("uriData: " + (dataString == null ? "" : dataString));
                intentHolder.intent.getExtras();
                intentHolder.intent.getType();
            }
            // An Intent without an action skips filterRequestId and returns false.
            if (action != null) {
                if (action.equals("android.intent.action.CALL")) {
                    String dataString = intentHolder.intent.getDataString();
                    // Drops the first four characters, e.g. "tel:5551234" gives "5551234". Data
                    // without tel: gives a null argument.
                    String substring = (dataString == null || !dataString.contains("tel:")) ? null : dataString.substring(4);
                    permissionRequestInfo.requestId = 0;
                    permissionRequestInfo.args = new String[1];
                    permissionRequestInfo.args[0] = substring;
                    PermLog.log("ACTION_CALL uri:" + dataString);
                } else if (action.equals("android.intent.action.DIAL")) {
                    // Dial and capture actions are only logged, and requestId keeps its prior
                    // value.
                    PermLog.log("ACTION_DIAL");
                } else if (action.equals("android.media.action.IMAGE_CAPTURE")) {
                    PermLog.log("ACTION_IMAGE_CAPTURE");
                } else if (action.equals("android.media.action.VIDEO_CAPTURE")) {
                    PermLog.log("ACTION_VIDEO_CAPTURE");
                } else if (PermissionConfig.getInstance().isActivityFilterEnabled() && MmsIntentFilterMatcher.isMmsIntent(intentHolder.intent)) {
                    permissionRequestInfo.requestId = 25;
                    PermLog.log("paserSubParcel ActivityIntentFilterMatcher R_START_ACTIVITY_filter!");
                }
                filterRequestId(permissionRequestInfo.requestId, permissionRequestInfo);
            } else {
                z = false;
            }
        }
        return z;
    }
}
