/*
 * Contract between an expansion grid and its collaborators for index mapping, offsets and the
 * collapsed child width.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

public interface ExpansionGridCallback {
    int getExpandedIndex(int index);

    int getCollapsedIndex(int i);
    void setOffset(float f);

    void setExpansionOffset(float offset, int type, int traceType);

    float getCollapseChildViewWidth();

}
