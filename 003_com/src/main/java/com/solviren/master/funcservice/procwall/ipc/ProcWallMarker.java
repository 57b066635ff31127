/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solviren.master.funcservice.procwall.ipc;

class ProcWallMarker {
}
