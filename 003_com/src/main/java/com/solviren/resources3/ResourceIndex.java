/*
 * Declares an empty public final class: no fields, methods or state.
 */
package com.solviren.resources3;

public final class ResourceIndex {
}
