/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solviren.kingmaster.root.wizard.download;

class RootWizardStub {

}
