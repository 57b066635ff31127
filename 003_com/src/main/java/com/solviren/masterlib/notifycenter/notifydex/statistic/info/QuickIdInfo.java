/*
 * String constants for quick switches and image file names. One group holds a dotted id for each
 * toggle or shortcut, such as wifi, bluetooth, flashlight or ringer mode. The other holds bare
 * image file names. The class is never instantiated.
 */
package com.solviren.masterlib.notifycenter.notifydex.statistic.info;

public final class QuickIdInfo
{
    //所有开关
    public static final String QUICK_WIFI = "com.quick.wifi";           //wifi开关
    /**
     * Each id differs from every other in this group, so a new switch needs a string not already
     * used here.
     */
    public static final String QUICK_BLUE_TOOTH = "com.quick.blue.tooth";       //蓝牙开关
    public static final String QUICK_AIR_PLANE = "com.quick.air.plane";        //飞行模式开关
    public static final String QUICK_KM = "com.quick.km";                 //km
    public static final String QUICK_CALCULATOR = "com.quick.calculator";        //计算器
    public static final String QUICK_GPS = "com.quick.gps";                //地理位置
    public static final String QUICK_ROTATION = "com.quick.rotation";         //屏幕旋转
    public static final String QUICK_AUTO_BRIGHTNESS = "com.quick.auto.brightness";     //自动亮度
    public static final String QUICK_SYSTEM_SETTING = "com.quick.system.setting";      //系统设置
    public static final String QUICK_MOBILE_DATA = "com.quick.mobile.data";   //移动数据
    public static final String QUICK_FLASH_LIGHT = "com.quick.flash.light";   //手电筒
    public static final String QUICK_RINGER = "com.quick.ringer";    //铃声模式

    //图片的文件名
    public static final String URL_QQ = "QQ.png";
    /**
     * Static final String constants are compile-time constants that Java inlines into the code
     * using them, so changing a value means recompiling those callers. These names have no
     * directory or host part; whatever builds a full image location must add one.
     */
    public static final String URL_MESSEN = "messen.png";
    public static final String URL_WHATAPP = "what.png";
    public static final String URL_INS = "ins.png";
    public static final String URL_SNAP = "snap.png";
    public static final String URL_FACEBOOK = "facebook.png";
    public static final String URL_ALI_SCAN = "ali_scan.png";
    public static final String URL_ALI_PAY = "alizhifu.png";
    public static final String URL_WX = "wechat.png";
    public static final String URL_WX_PAY = "weixinzhifu.png";
    public static final String URL_WX_FRIEND = "pengyouquan.png";
    public static final String URL_WX_SCAN = "wechat_scan.png";

    private QuickIdInfo() {
    }

}
