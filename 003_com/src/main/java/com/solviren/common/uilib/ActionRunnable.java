/*
 * Runnable that, when run, calls the owner's completeCallback; that callback must already be set.
 */
package com.solviren.common.uilib;

class ActionRunnable implements Runnable {
    final ParticleBallEx owner;

    ActionRunnable(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.completeCallback.onComplete();
    }
}
