/*
 * Int codes for reporting dex-related actions: which action was submitted, its result, and which
 * click type triggered it.
 */
package com.solviren.masterlib.notifycenter.notifydex.statistic.info;

public final class DexActionInfo
{
    //行为提交时的id
    public static final int DEX_DOWNLOAD = 0x01;    //下载
    public static final int DEX_DYNAMIC = 0x02;     //动态配置
    public static final int DEX_PHASE = 0x03;       //phase

    //结果码
    public static final int RESULT_SUCCESS = 0x00;  //成功
    /**
     * Groups reuse values (0x01 is both DEX_DOWNLOAD and RESULT_FAILED), so a code means something
     * only together with its group.
     */
    public static final int RESULT_FAILED = 0x01;   //失败
    public static final int RESULT_NO_DEX = 0x02;   //无dex

    //点击的类型
    public static final int OPERATION_CLICK_ON = 0x14;   //点击，开
    public static final int OPERATION_CLICK_OFF = 0x15;   //点击，关
    public static final int OPERATION_CLICK_OTHER = 0x16;   //点击，其他
    public static final int OPERATION_LONG_CLICK_DEFAULT = 0x0A;    //默认的长按

    private DexActionInfo() {
    }
}
