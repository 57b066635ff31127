/*
 * Declares an empty final class with no fields, methods or constructor.
 */
package com.solviren.resources;

public final class PlaceholderIds
{
}
