package lanlalin.module.network.shark.client;

import android.content.Context;
import android.net.Uri;

import com.solviren.common.app.KApplication;
import com.solviren.common.network.ServerSetting;

import lanlalin.module.network.shark.api.SharkConfig;

/**
 * The app's shark settings: the server is the one ServerSetting names (read at each request, so a
 * run may point it elsewhere), the identity is the app's product and channel.
 */
public class AppSharkConfig implements SharkConfig {

    private final Context context;

    public AppSharkConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    private Uri server() {
        return Uri.parse(ServerSetting.baseUrl(context));
    }

    @Override
    public int getAppId() {
        return KApplication.getProduct();
    }

    @Override
    public String getAppKey() {
        return context.getPackageName();
    }

    @Override
    public String getAppSecret() {
        return "";
    }

    @Override
    public String getServerHost() {
        return server().getHost();
    }

    @Override
    public int getServerPort() {
        int port = server().getPort();
        return port != -1 ? port : "https".equals(getProtocol()) ? 443 : 80;
    }

    @Override
    public String getProtocol() {
        return server().getScheme();
    }

    @Override
    public int getTimeout() {
        return 30 * 1000;
    }

    @Override
    public String getUserAgent() {
        return "SolvirenMaster/" + KApplication.getVersionName();
    }

    @Override
    public int getRetryCount() {
        return 1;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getChannel() {
        return KApplication.getAppChannel();
    }
}
