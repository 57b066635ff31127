/*
 * Builds a FeatureInfo from a SUI event, copying the id and time and splitting paramvalues on '|'
 * into separate values.
 */
package com.solviren.common.network.feature;

import JceStruct.Feature.FeatureInfo;
import QQPIM.SUI;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Turns a usage stat event (SUI) into the feature the feature upload sends: its id, its time and
 * its '|'-joined parameters one by one.
 */
public class FeatureConverter {

    public static FeatureInfo convert(SUI sui) {
        FeatureInfo feature = new FeatureInfo();
        feature.featureId = sui.id;
        feature.timestamp = sui.time;
        feature.values = new ArrayList<String>();
        // A null or empty paramvalues gives an empty list, not one empty value.
        if (sui.paramvalues != null && sui.paramvalues.length() > 0) {
            // The -1 limit keeps trailing empty fields: "a||b|" gives "a", "", "b", "".
            feature.values.addAll(Arrays.asList(sui.paramvalues.split("\\|", -1)));
        }
        return feature;
    }
}
