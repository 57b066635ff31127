/*
 * Maps a cloud item's type and id to a concrete handler. Type 4 gets an AppHandler for the cloud
 * item's package. Type 2 switches on the id string to Wi-Fi, Bluetooth, flashlight, ringer, this
 * app itself, or a SettingHandler bound to one settings key, table and fallback screen. Callers
 * must accept null for unknown types, unknown ids and the three other getters.
 */
package com.solviren.masterlib.notifycenter.notifydex.dynamic;

import android.content.Context;
import android.provider.Settings;

import com.solviren.masterlib.notifycenter.handler.AppHandler;
import com.solviren.masterlib.notifycenter.handler.BluetoothHandler;
import com.solviren.masterlib.notifycenter.handler.FlashlightHandler;
import com.solviren.masterlib.notifycenter.handler.RingerHandler;
import com.solviren.masterlib.notifycenter.handler.SettingHandler;
import com.solviren.masterlib.notifycenter.handler.WifiHandler;
import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.IExecutor4Dex;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.IFlowViewPaRootCompat;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotificationViews;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotifyDynamicCompat;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotifySystemFunction;
import com.solviren.masterlib.notifycenter.notifydex.statistic.info.QuickIdInfo;

/**
 * The app's own tile handlers. Type 2: the system switches of QuickIdInfo, with the label and
 * icons QuickSettingsManager passes (res); type 4: the app of the cloud item. Other types and ids
 * get none, nor do the APIs nothing calls.
 */
public class NotifyDynamicCompat implements INotifyDynamicCompat {

    @Override
    public AbsQuickHandler getNotifyCenterQuickHandlerById(Context context, IExecutor4Dex executor, int id,
            String quickTitle, NotifyDynamicQuickSettingsInfo settingInfo, int... res) {
        if (id == 4) {
            // For type 4, settingInfo and its cloud item must be non-null or this line throws;
            // quickTitle becomes the handler id.
            return new AppHandler(context, quickTitle, settingInfo.getNotifyDynamicCloudListItemInfo().getPkgName());
        } else if (id != 2) {
            return null;
        }
        // quickTitle must be non-null here, since a switch on a null String throws
        // NullPointerException.
        switch (quickTitle) {
        case QuickIdInfo.QUICK_WIFI:
            return new WifiHandler(context, quickTitle, res);
        case QuickIdInfo.QUICK_BLUE_TOOTH:
            return new BluetoothHandler(context, quickTitle, res);
        case QuickIdInfo.QUICK_FLASH_LIGHT:
            return new FlashlightHandler(context, quickTitle, res);
        case QuickIdInfo.QUICK_RINGER:
            return new RingerHandler(context, quickTitle, res);
        case QuickIdInfo.QUICK_KM:
            // Opens this app itself, by its own package name.
            return new AppHandler(context, quickTitle, context.getPackageName(), res);
        case QuickIdInfo.QUICK_ROTATION:
            // Rotation and auto brightness live in the System table, so with write permission a
            // tap flips them between 0 and 1 in place.
            return new SettingHandler(context, quickTitle, Settings.ACTION_DISPLAY_SETTINGS, SettingHandler.SYSTEM,
                    Settings.System.ACCELEROMETER_ROTATION, res);
        case QuickIdInfo.QUICK_AUTO_BRIGHTNESS:
            return new SettingHandler(context, quickTitle, Settings.ACTION_DISPLAY_SETTINGS, SettingHandler.SYSTEM,
                    Settings.System.SCREEN_BRIGHTNESS_MODE, res);
        case QuickIdInfo.QUICK_MOBILE_DATA:
            // Mobile data, location and airplane mode are Global or Secure settings: their tiles
            // show the value, but a tap always opens the given screen.
            return new SettingHandler(context, quickTitle, Settings.ACTION_DATA_ROAMING_SETTINGS, SettingHandler.GLOBAL,
                    "mobile_data", res);
        case QuickIdInfo.QUICK_GPS:
            return new SettingHandler(context, quickTitle, Settings.ACTION_LOCATION_SOURCE_SETTINGS, SettingHandler.SECURE,
                    Settings.Secure.LOCATION_MODE, res);
        case QuickIdInfo.QUICK_AIR_PLANE:
            return new SettingHandler(context, quickTitle, Settings.ACTION_AIRPLANE_MODE_SETTINGS, SettingHandler.GLOBAL,
                    Settings.Global.AIRPLANE_MODE_ON, res);
        case QuickIdInfo.QUICK_SYSTEM_SETTING:
            // With a null key, isOn is false and switchTo fails, so a tap always opens the main
            // settings screen.
            return new SettingHandler(context, quickTitle, Settings.ACTION_SETTINGS, SettingHandler.SYSTEM, null, res);
        default:
            return null;
        }
    }

    @Override
    public INotifySystemFunction getNotifySystemFunction() {
        // Callers must handle null from this getter and the two below.
        return null;
    }

    @Override
    public IFlowViewPaRootCompat getFlowViewPaRootCompat() {
        return null;
    }

    @Override
    public INotificationViews getNotificationViews() {
        return null;
    }
}
