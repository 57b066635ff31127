package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct CommElementInfo (one row of a cloud list: four text
 * columns whose meaning depends on the list), whose generated source is not available.
 */
public final class CommElementInfo extends JceStruct {

    public String data1 = "";
    public String data2 = "";
    public String data3 = "";
    public String data4 = "";

    public void writeTo(JceOutputStream os) {
        String[] texts = {data1, data2, data3, data4};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                os.write(texts[i], i);
            }
        }
    }

    public void readFrom(JceInputStream is) {
        data1 = is.readString(0, false);
        data2 = is.readString(1, false);
        data3 = is.readString(2, false);
        data4 = is.readString(3, false);
    }
}
