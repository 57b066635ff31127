/*
 * Posted by AppearEndListener; when run, it starts the ball's animation thread, which does nothing
 * if the thread was started before.
 */
package com.solviren.common.uilib;

class AppearRestartTask implements Runnable {
    final AppearEndListener owner;

    AppearRestartTask(AppearEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.ball.animationThread.begin();
    }
}
