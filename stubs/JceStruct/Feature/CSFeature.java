package JceStruct.Feature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the feature protocol struct CSFeature (a feature upload: its events), whose
 * generated source is not available; tag numbers are the stand-in's own.
 */
public final class CSFeature extends JceStruct {

    static ArrayList<FeatureInfo> cacheList = new ArrayList<FeatureInfo>();

    static {
        cacheList.add(new FeatureInfo());
    }

    public ArrayList<FeatureInfo> vecFeature = null;

    public void writeTo(JceOutputStream os) {
        if (vecFeature != null) {
            os.write(vecFeature, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        vecFeature = (ArrayList<FeatureInfo>) is.read(cacheList, 0, false);
    }
}
