package com.lanlalin.module.network.shark;

/**
 * Stands in for the constants of the vendor's shark network SDK, which no registry serves: the log
 * tag and the channel's command ids that the app's shark client and the local server stand-in
 * (com.solviren.host.server.LocalServer) share. The numbers are the stand-in's own.
 */
public final class SharkConstants {

    public static final String LOG_TAG = "shark";

    /** The request asks for the conch tasks; the answer is an SCPullConchs. */
    public static final int CMD_PULL_CONCHS = 11;

    /** The request is a CSConchResults; no answer struct. */
    public static final int CMD_REPORT_CONCH_RESULTS = 12;

    /** Conch command of a new version of the app (the number the update code checks); params: SoftUpdateInfo. */
    public static final int CONCH_SOFT_UPDATE = 200;

    /** Conch command of a splash screen; its params are the splash fields (SplashScreenEntity). */
    public static final int CONCH_SPLASH = 300;

    /** Conch command of a cloud list; its params are the list id (tag 0) and its CommList (tag 1). */
    public static final int CONCH_CLOUD_LIST = 301;

    /** Conch command of a cloud switch; its params are the switch's rule id (tag 0) and value (tag 1). */
    public static final int CONCH_CLOUD_SWITCH = 302;

    private SharkConstants() {
    }
}
