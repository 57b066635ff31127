/*
 * Receives 0 for the left choice and 1 for the right.
 */
package com.solviren.kingmaster.baseui.dialog;

public abstract interface TwoChoiceCallback
{
  public abstract void onChoiceSelected(int paramInt);
}
