/*
 * Declares an empty package-private class with no members.
 */
package com.solviren.masterlib.notifyclean.beans;

class RecordPlaceholder {
}
