/*
 * Process-wide entry point to the shark channel: getInstance returns the one instance held by
 * SharkManagerHolder, init sets SharkOptions and initializes the owned dispatcher, and both send
 * methods forward straight to that dispatcher. The dispatcher is initialized only by the first
 * init call, guarded by the initialized flag.
 */
package lanlalin.module.network.shark.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.qq.taf.jce.JceStruct;

import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.check.Preconditions;
import pelmelix.common.e.LogSwitch;

import com.lanlalin.module.network.shark.SharkConstants;
import com.lanlalin.module.network.shark.core.SharkDispatcherImpl;
import com.lanlalin.module.network.shark.core.SharkEventListener;
import com.lanlalin.module.network.shark.core.config.SharkOptions;
import com.lanlalin.module.network.shark.core.dispatch.SharkDispatcher;
import com.solviren.common.utils.pm.LogUtil;

public class SharkManager {

    /**
     * getAndSet makes check-and-set atomic, so only one concurrent init caller can pass the guard.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private SharkDispatcher dispatcher = new SharkDispatcherImpl();

    /**
     * Package-private so callers obtain the instance through getInstance.
     */
    SharkManager() {

    }

    public static SharkManager getInstance() {
        return SharkManagerHolder.instance;
    }

    /**
     * Initializes the shark channel once; later calls only update the log settings.
     */
    public void init(@NonNull Context context, @NonNull SharkConfig config, @NonNull KeyValueStore kvStore, boolean localPrint, boolean isInManager, boolean developMode) {

        // Applied on every init call, before the once-only guard.
        LogSwitch.setLocalPrint(localPrint);

        LogUtil.enable(SharkConstants.LOG_TAG);

        // The flag is set before the null checks, so if one throws NullPointerException later init
        // calls skip setup.
        if (!initialized.getAndSet(true)) {
            Preconditions.requireNonNull(context);
            Preconditions.requireNonNull(config);
            Preconditions.requireNonNull(kvStore);

            SharkOptions builder = SharkOptions.getInstance();

            try {
                // isInManager picks exactly one mode: true gives inManager without standalone,
                // false the reverse.
                if (isInManager) {
                    builder.setStandalone(false);
                    builder.setInManager(true);
                } else {
                    builder.setStandalone(true);
                    builder.setInManager(false);
                }

                // Any exception from option setup or dispatcher init is caught, so init returns
                // normally even when setup fails.
                dispatcher.init(context, builder.getPrimaryConfig(), builder.getSecondaryConfig(), developMode, config, kvStore, new SharkEventListener());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 发包调用
     */
    public void send(final int cmdId, final JceStruct we, final ResponseCallback callback) {
        this.dispatcher.send(cmdId, we, callback);
    }

    public void sendWithRequest(final int cmdId, final JceStruct we, final JceStruct ws, final ResponseCallback callback) {
        // ws is a response struct handed to the dispatcher; SharkReporter passes null here for
        // report commands.
        this.dispatcher.sendForResponse(cmdId, we, ws, callback);
    }
}
