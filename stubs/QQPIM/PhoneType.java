package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct PhoneType (platform and sub-platform codes), whose
 * generated source is not available.
 */
public final class PhoneType extends JceStruct {

    public int phonetype = 0;
    public int subplatform = 0;

    public void writeTo(JceOutputStream os) {
        os.write(phonetype, 0);
        os.write(subplatform, 1);
    }

    public void readFrom(JceInputStream is) {
        phonetype = is.read(phonetype, 0, true);
        subplatform = is.read(subplatform, 1, false);
    }
}
