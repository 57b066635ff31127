/*
 * Stores a flattened, serializable summary of one notification and its statistics: package, id,
 * ongoing flag, title, contents, frequency, source, operation and time. It is built through
 * SimpleRecordBuilder and stored as one '|'-separated line, with toString writing the nine fields
 * in the same order that parse reads them back. Two row views give table-shaped output, one for
 * frequency and one for source and operation. Title and contents have '|' replaced before writing
 * so that the field count stays at nine.
 */
package com.solviren.masterlib.notifyclean.beans;

import com.solviren.common.utils.misc.StringSplitter;
import com.solviren.common.utils.pm.LogUtil;

import java.io.Serializable;

public class SimpleRecord implements Serializable {
    private static final long serialVersionUID = -7329253294280906757L;

    // pkg|id|isOngoing|title|contents|frequency|source|opt|time
    private final String pkg;

    private final int id;

    private final boolean isOngoing;

    private final String title;

    private final String contents;

    private final int frequency;

    private final int source;

    private final int operation;
    
    private final long time;

    /**
     * Package-private, so records come from SimpleRecordBuilder.build(), which copies the
     * builder's values one by one.
     */
    SimpleRecord(SimpleRecordBuilder builder) {
        this.pkg = builder.pkgName;
        this.id = builder.id;
        this.isOngoing = builder.ongoing;
        this.title = builder.title;
        this.contents = builder.contents;
        this.frequency = builder.frequency;
        this.source = builder.source;
        this.operation = builder.operation;
        this.time = builder.time;
    }
    
    public long getTime(){
    	return time;
    }

    /**
     * Returns null when the splitter returns null. Fewer than nine fields or a bad number throws
     * inside the try, is logged and also yields null. The ongoing field never throws, because
     * parseBoolean treats anything but "true" (ignoring case) as false. For example,
     * "com.a|3|true|Hi|Body|2|1|0|1000" gives id 3, ongoing, frequency 2, source 1, operation 0
     * and time 1000.
     */
    public static SimpleRecord parse(String str) {
        SimpleRecord result = null;
        String[] items = StringSplitter.split(str, "|");
        if (items != null) {
            try {
                result = new SimpleRecordBuilder(items[0])
                        .setId(Integer.parseInt(items[1]))
                        .setOngoing(Boolean.parseBoolean(items[2]))
                        .setTitle(items[3])
                        .setContents(items[4])
                        .setFrequency(Integer.parseInt(items[5]))
                        .setSource(Integer.parseInt(items[6]))
                        .setOperation(Integer.parseInt(items[7]))
                        .setTime(Long.parseLong(items[8]))
                        .build();
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        return result;
    }

    // frequency
    public String[][] toFrequencyRows() {
        // Six rows ending with frequency; source, operation and time are left out, and ongoing is
        // written as "1" or "0" instead of the "true" or "false" that toString uses.
        return new String[][] {
                new String[] { this.pkg },
                new String[] { this.id + "" },
                new String[] { this.isOngoing ? "1" : "0" },
                new String[] { this.title },
                new String[] { this.contents },
                new String[] { this.frequency + "" }
        };
    }

    // source
    public String[][] toSourceRows() {
        // Seven rows ending with source and operation; frequency and time are left out.
        return new String[][] {
                new String[] { this.pkg },
                new String[] { this.id + "" },
                new String[] { this.isOngoing ? "1" : "0" },
                new String[] { this.title },
                new String[] { this.contents },
                new String[] { this.source + "" },
                new String[] { this.operation + "" }
        };
    }

    /**
     * Writes the nine fields in the order parse expects; a null title or contents is appended as
     * the text "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.pkg).append("|");
        sb.append(this.id).append("|");
        sb.append(this.isOngoing).append("|");
        sb.append(withoutSeparator(this.title)).append("|");
        sb.append(withoutSeparator(this.contents)).append("|");
        sb.append(this.frequency).append("|");
        sb.append(this.source).append("|");
        sb.append(this.operation).append("|");
        sb.append(this.time);
        return sb.toString();
    }

    /**
     * The replacement is one-way: parse does not turn U+FF5C back into '|'.
     */
    private static String withoutSeparator(String s) {
        // Free text must not contain the field separator; it is written as a full-width vertical line.
        return s == null ? null : s.replace('|', '\uFF5C');
    }
}
