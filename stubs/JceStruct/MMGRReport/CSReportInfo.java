package JceStruct.MMGRReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the MMGRReport protocol struct CSReportInfo (a report: its id and rows), whose
 * generated source is not available; tag numbers are the stand-in's own.
 */
public final class CSReportInfo extends JceStruct {

    static ArrayList<ReportRecord> cacheList = new ArrayList<ReportRecord>();

    static {
        cacheList.add(new ReportRecord());
    }

    public int reportID = 0;
    public ArrayList<ReportRecord> vecReportInfo = null;

    public void writeTo(JceOutputStream os) {
        os.write(reportID, 0);
        if (vecReportInfo != null) {
            os.write(vecReportInfo, 1);
        }
    }

    public void readFrom(JceInputStream is) {
        reportID = is.read(reportID, 0, true);
        vecReportInfo = (ArrayList<ReportRecord>) is.read(cacheList, 1, false);
    }
}
