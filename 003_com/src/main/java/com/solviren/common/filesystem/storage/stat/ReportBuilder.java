/*
 * Builds pipe-separated report strings: a fixed device header from build properties, device id,
 * channel and the current time, followed by caller-supplied fields. buildReport appends up to ten
 * raw fields, while buildReportLegacy joins each array into one escaped, semicolon-separated
 * field. Escaping replaces separator characters with percent codes so values cannot add or split
 * fields.
 */
package com.solviren.common.filesystem.storage.stat;

import android.os.Build;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.system.SystemUtils;

public class ReportBuilder {

    private static String identityOf(String value) {
        return value;
    }

    private static String identityRaw(String value) {
        return value;
    }

    /**
     * Argument order is target, replacement, then source; a null or empty source is returned as it
     * is.
     */
    private static String replaceIn(String target, String replacement, String source) {
        if (!TextUtils.isEmpty(source)) {
            source = source.replace(target, replacement);
        }

        return source;
    }

    /**
     * Null becomes empty, then semicolon, pipe, newline and comma are percent-encoded, so "a|b;c"
     * becomes "a%7Cb%3Bc".
     */
    private static String escapeField(String value) {
        String ret = "";

        if (value != null) {
            ret = value;
        }

        ret = replaceIn(";", "%3B", ret);
        ret = replaceIn("|", "%7C", ret);
        ret = replaceIn("\n", "%0A", ret);
        ret = replaceIn(",", "%2C", ret);
        return ret;
    }

    /**
     * The header has thirteen fields in fixed order, the first twelve each followed by '|'; only
     * the four Build strings, the device id and the channel pass through escapeField.
     */
    private static String buildDeviceInfo(int logType, int product, int flag16BitMask, int level, int flag8BitMask, String accMD5) {
        String result = null;

        // A null accMD5 skips this step and StringBuilder appends it as the text null.
        if (accMD5 != null) {
            //转义Tab和换行
            accMD5 = accMD5.replaceAll("\t", "%09").replaceAll("\n", "%0A");
        }


        StringBuilder dataBuilder = new StringBuilder();
        dataBuilder.append(logType).append('|')                                //日志类型
                   .append(product).append('|')                                //产品标识
                   .append(escapeField(identityOf(Build.FINGERPRINT))).append('|')    //版本唯一标识
                   .append(escapeField(identityRaw(SystemUtils.getDeviceId()))).append('|')    //设备标识
                   .append(escapeField(Build.BRAND)).append('|')                    //手机品牌
                   .append(escapeField(Build.MODEL)).append('|')                    //手机型号
                   .append(escapeField(Build.VERSION.SDK)).append('|')                //Android API
                   .append(System.currentTimeMillis()).append('|')            //日志上报时间
                   .append(flag16BitMask).append('|')                                //16位意义回传的标志位
                   .append(escapeField(KApplication.getAppChannel())).append('|')    //渠道
                   .append(level).append('|')                                    //日志重要程度
                   .append(flag8BitMask).append('|')                                //8Bit的意义回传的标志位
                   .append(accMD5);                                            //底层唯一标识

        result = dataBuilder.toString();
        dataBuilder.delete(0, dataBuilder.length());
        return result;
    }

    /**
     * Each of the first ten entries is prefixed with '|' and written without escaping; null
     * entries are written back into the caller's array as empty strings. For {"a", null} the
     * result is header + "|a|" and data[1] becomes "". A null array yields the header alone.
     */
    public static String buildReport(String[] data) {
        StringBuilder dataBuilder = new StringBuilder();
        dataBuilder.append(buildDeviceInfo(0, KApplication.getProduct(), 0, 0, 0, ""));

        if (data != null) {
            for (int i = 0; i < data.length && i < 10; i++) {
                dataBuilder.append('|');
                if (data[i] != null) {
                    dataBuilder.append(data[i]);
                } else {
                    data[i] = "";
                    dataBuilder.append(data[i]);
                }
            }
        }

        return dataBuilder.toString();
    }

    /**
     * Every written field ends with '|', so ({"x","y"}, {"z"}) gives header + "|x;y|z|"; an empty
     * array still adds an empty field.
     */
    @Deprecated
    public static String buildReportLegacy(String[]... multiData) {
        StringBuilder builder = new StringBuilder();
        builder.append(buildDeviceInfo(0, KApplication.getProduct(), 0, 0, 0, ""));
        builder.append('|');

        int fieldCount = 0;
        if (multiData != null) {
            for (String[] data : multiData) {
                // Only arrays actually written count toward the limit of ten, since null arrays
                // are skipped without incrementing fieldCount.
                if (fieldCount >= 10) {
                    break;
                }

                if (data != null) {
                    for (int i = 0; i < data.length; i++) {
                        if (i != 0) {
                            builder.append(';');
                        }

                        builder.append(escapeField(data[i]));
                    }

                    builder.append('|');
                    fieldCount++;
                }

            }
        }

        return builder.toString();
    }

}
