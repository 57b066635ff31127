package JceStruct.MMGRReport;

import QQPIM.PhoneType;
import QQPIM.ReqSoftReportInfo;
import QQPIM.UserInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the MMGRReport protocol struct CSReportSoftList (the phone, the user and the
 * installed software report), whose generated source is not available; tag numbers are the stand-
 * in's own.
 */
public final class CSReportSoftList extends JceStruct {

    public PhoneType phoneType = null;
    public UserInfo userInfo = null;
    public ReqSoftReportInfo softReportInfo = null;

    public void writeTo(JceOutputStream os) {
        if (phoneType != null) {
            os.write(phoneType, 0);
        }
        if (userInfo != null) {
            os.write(userInfo, 1);
        }
        if (softReportInfo != null) {
            os.write(softReportInfo, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        phoneType = (PhoneType) is.read(new PhoneType(), 0, false);
        userInfo = (UserInfo) is.read(new UserInfo(), 1, false);
        softReportInfo = (ReqSoftReportInfo) is.read(new ReqSoftReportInfo(), 2, false);
    }
}
