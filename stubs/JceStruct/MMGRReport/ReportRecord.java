package JceStruct.MMGRReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the MMGRReport protocol struct ReportRecord (one reported row: its columns by
 * number), whose generated source is not available; tag numbers are the stand-in's own.
 */
public final class ReportRecord extends JceStruct {

    static Map<Integer, String> cacheMap = new HashMap<Integer, String>();

    static {
        cacheMap.put(0, "");
    }

    public Map<Integer, String> mapRecord = null;

    public void writeTo(JceOutputStream os) {
        if (mapRecord != null) {
            os.write(mapRecord, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        mapRecord = (Map<Integer, String>) is.read(cacheMap, 0, false);
    }
}
