/*
 * Records one SMS send decision with a hashed receiver and content, and yields the 4 fields that
 * follow the identity fields in an SMS report row.
 */
package com.solviren.masterlib.toolbox.perimission.report;

/**
 * 发短信权限执行情况
 */
public class SmsPermissionDetailEntity extends AbstractReportEntity {
    private static final long serialVersionUID = 1L;

    public static final int SMS_PERMISSION_DENY = 0;
    public static final int SMS_PERMISSION_GRANTED = 1;

    // 调用时间
    public long mInvokeTime = 0L;

    // 允许发短信或拒绝发短信:0-拒绝，1-允许
    public int mGrantedOrDeny = 0;

    // 接收者
    public String mReceiver = "";

    // 短信内容
    public String mContent = "";

    // 过滤后短信内容
    public String mFilterContent = "";

    /**
     * The fourth field joins the two hashes with ";", so two empty hashes give ";" and a content
     * hash without a filtered hash gives that hash followed by ";".
     */
    public String[] toStringArray() {
        String[] result = new String[4];
        result[0] = Long.toString(mInvokeTime);
        result[1] = Integer.toString(mGrantedOrDeny);
        result[2] = mReceiver;
        result[3] = mContent + ";" + mFilterContent;

        return result;
    }
}
