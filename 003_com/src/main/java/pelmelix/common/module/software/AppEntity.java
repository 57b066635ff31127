/*
 * Stores an app's attributes in an untyped string-keyed map, with typed readers for the "isSystem"
 * and "version" entries over a generic put/get pair.
 */
package pelmelix.common.module.software;

import java.util.HashMap;

import com.solviren.common.entity.BaseEntity;

public class AppEntity extends BaseEntity {
    private HashMap mAppInfo = new HashMap();

    public void putInfo(String str, Object obj) {
        this.mAppInfo.put(str, obj);
    }

    public Object getInfo(String str) {
        return this.mAppInfo.get(str);
    }

    public boolean isSystemApp() {
        Object obj = this.mAppInfo.get("isSystem");
        // A missing "isSystem" entry reads as false; any stored value must be a Boolean.
        return obj != null ? ((Boolean) obj).booleanValue() : false;
    }

    public String getVersion() {
        return toText(this.mAppInfo.get("version"));
    }

    private String toText(Object obj) {
        // A missing version stays null rather than becoming the text "null".
        return obj == null ? null : obj instanceof String ? (String) obj : obj.toString();
    }
}
