package JceStruct.MMGRReport;

import QQPIM.ChannelInfo;
import QQPIM.PhoneType;
import QQPIM.UserInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the MMGRReport protocol struct CSReportChannel (the phone, the user and the
 * channel the app came from), whose generated source is not available; tag numbers are the stand-
 * in's own.
 */
public final class CSReportChannel extends JceStruct {

    public PhoneType phoneType = null;
    public UserInfo userInfo = null;
    public ChannelInfo channelInfo = null;

    public void writeTo(JceOutputStream os) {
        if (phoneType != null) {
            os.write(phoneType, 0);
        }
        if (userInfo != null) {
            os.write(userInfo, 1);
        }
        if (channelInfo != null) {
            os.write(channelInfo, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        phoneType = (PhoneType) is.read(new PhoneType(), 0, false);
        userInfo = (UserInfo) is.read(new UserInfo(), 1, false);
        channelInfo = (ChannelInfo) is.read(new ChannelInfo(), 2, false);
    }
}
