package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct SCReportProfile (the server's answer to a profile
 * report: its return code), whose generated source is not available; tag numbers are the stand-
 * in's own.
 */
public final class SCReportProfile extends JceStruct {

    public int retCode = 0;

    public void writeTo(JceOutputStream os) {
        os.write(retCode, 0);
    }

    public void readFrom(JceInputStream is) {
        retCode = is.read(retCode, 0, false);
    }
}
