/*
 * Converts a rule to and from its line in the rule file. appName is not part of the line, so it is
 * lost on a round trip through the file.
 */
package com.solviren.sdkadblock.adblock.extend.mode;

import java.io.Serializable;

/**
 * A user rule of the rule file: one line "host|path|package"; an empty package applies the rule
 * to every app.
 */
public class NwRuleEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public String appName;
    public String packageName;
    public String host;
    public String path;

    /** The rule's line in the rule file, with its newline. */
    public String toRuleString() {
        // Null fields become empty and values are trimmed, so the line always has three fields.
        return value(host) + "|" + value(path) + "|" + value(packageName) + "\n";
    }

    /** Null for a line that is no rule. */
    public static NwRuleEntity fromRuleString(String line) {
        // The limit of -1 keeps trailing empty fields. "a.com||" gives three parts and a rule for
        // every app, where a plain split would give one part and reject the line.
        String[] parts = line.split("\\|", -1);
        // A line with neither a host nor a path is no rule.
        if (parts.length != 3 || (parts[0].length() == 0 && parts[1].length() == 0))
            return null;
        NwRuleEntity rule = new NwRuleEntity();
        rule.host = parts[0];
        rule.path = parts[1];
        rule.packageName = parts[2];
        return rule;
    }

    private static String value(String s) {
        return s == null ? "" : s.trim();
    }
}
