/*
 * Connection settings source: SharkManager.init only checks it is non-null, then passes it
 * unchanged to the dispatcher during first initialization.
 */
package lanlalin.module.network.shark.api;

public interface SharkConfig {

    int getAppId();

    String getAppKey();

    String getAppSecret();

    String getServerHost();

    int getServerPort();

    String getProtocol();

    int getTimeout();

    String getUserAgent();

    int getRetryCount();

    boolean isEncrypted();

    String getSessionId();

    String getChannel();
}
