/*
 * Empty marker interface; AbsTemplate only stores the instance set through setCallback.
 */
package com.solviren.common.uilib.template;

public interface TemplateCallback {
}
