/*
 * Common serializable base type for the report entities that ReportDataStore persists.
 */
package com.solviren.masterlib.toolbox.perimission.report;

import java.io.Serializable;

public abstract class AbstractReportEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
