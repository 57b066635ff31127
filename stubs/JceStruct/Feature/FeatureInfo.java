package JceStruct.Feature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the feature protocol struct of one usage event (its id, time in seconds and
 * parameter values), whose generated source is not available; tag numbers are the stand-in's own.
 */
public final class FeatureInfo extends JceStruct {

    static ArrayList<String> cacheValues = new ArrayList<String>();

    static {
        cacheValues.add("");
    }

    public int featureId = 0;
    public int timestamp = 0;
    public ArrayList<String> values = null;

    public void writeTo(JceOutputStream os) {
        os.write(featureId, 0);
        os.write(timestamp, 1);
        if (values != null) {
            os.write(values, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        featureId = is.read(featureId, 0, true);
        timestamp = is.read(timestamp, 1, false);
        values = (ArrayList<String>) is.read(cacheValues, 2, false);
    }
}
