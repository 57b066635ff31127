/*
 * Reads and writes the user's network rules in one text file in the app's files directory, one
 * line per rule in NwRuleEntity's format. addRule appends one line, and saveRules replaces the
 * file with a whole list. getRules parses the file back and skips lines that are no rule.
 * getFilterRules turns the rules into the AdbFilterRule form the ad-block service takes.
 */
package com.solviren.sdkadblock.adblock.extend.data;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.sdkadblock.adblock.data.AdbFilterRule;
import com.solviren.sdkadblock.adblock.extend.mode.NwRuleEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's network rules: the rule file holds one NwRuleEntity line each, and the ad-block
 * service is handed them on every rule reload.
 */
public class NwRuleStore {

    public static String getRuleFilePath() {
        return new File(AppContext.getContext().getFilesDir(), "adblock_rules").getAbsolutePath();
    }

    /**
     * The string is appended as given, so it must end with its own newline, as the result of
     * toRuleString does. Without one, "a|b|c" followed by "d|e|f" becomes the single line
     * "a|b|cd|e|f", which splits into five parts and is skipped.
     */
    public static synchronized void addRule(String ruleString) throws IOException {
        FileWriter writer = new FileWriter(getRuleFilePath(), true);
        try {
            writer.write(ruleString);
        } finally {
            writer.close();
        }
    }

    /** The rules of the file in their order; lines that are no rule are skipped. */
    public static synchronized List<NwRuleEntity> getRules() {
        List<NwRuleEntity> rules = new ArrayList<NwRuleEntity>();
        File file = new File(getRuleFilePath());
        if (!file.exists())
            return rules;
        // A read error ends reading, and the rules parsed up to that point are returned.
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    NwRuleEntity rule = NwRuleEntity.fromRuleString(line);
                    if (rule != null)
                        rules.add(rule);
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
        }
        return rules;
    }

    /** Rewrites the rule file with the given rules. */
    public static synchronized void saveRules(List<NwRuleEntity> rules) throws IOException {
        // Passing false truncates the file first, so an empty list leaves an empty rule file.
        FileWriter writer = new FileWriter(getRuleFilePath(), false);
        try {
            for (NwRuleEntity rule : rules)
                writer.write(rule.toRuleString());
        } finally {
            writer.close();
        }
    }

    /**
     * AdbFilterRule has no field for appName, so it is dropped here.
     */
    public static List<AdbFilterRule> getFilterRules() {
        List<AdbFilterRule> filters = new ArrayList<AdbFilterRule>();
        for (NwRuleEntity rule : getRules())
            filters.add(new AdbFilterRule(rule.host, rule.path, rule.packageName));
        return filters;
    }
}
