/*
 * A stateless contract: the implementer holds the busy and cancelled state and decides what the
 * plain int progress, step and error values mean.
 */
package com.solviren.common.utils.system.root.panel;

/**
 * What a RootPanel asks of the page it serves: whether the page is busy or cancelled, and where
 * to report progress, steps and errors.
 */
public interface RootPanelListener {

    boolean isBusy();

    boolean isCancelled();

    void onProgress(int progress);

    void onError(int errorCode);

    void onStep(int step);

    void showProgress();

    void hideProgress();
}
