/*
 * Wraps the device's PackageManager in a single shared object that offers the same PackageManager
 * API to app code while absorbing most failures. Every call looks up the system PackageManager
 * again through the application context and forwards to it. The object keeps no state of its own
 * beyond the instance reference. Wrapped queries turn a thrown failure into null, false or -9999,
 * and those declared to throw NameNotFoundException turn both failures and null answers into that
 * exception. getInstalledPackages can fall back to the application's custom package manager, and
 * getText can read from a task text provider; the one-line overrides at the end forward with no
 * catching at all.
 */
package com.solviren.common.utils.pm;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.support.annotation.NonNull;

import com.solviren.common.app.KApplication;
import com.solviren.common.framework.task.provider.TaskTextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclassing the abstract PackageManager lets this object be passed anywhere the platform type is
 * expected. Each override either delegates through a try/catch that maps failures to a default or
 * rethrows one chosen exception type, or delegates bare.
 */
public class ProxyPackageManager extends PackageManager {
    /**
     * volatile makes a fully constructed instance visible to other threads once the reference is
     * published. The double-checked locking in getInstance relies on this.
     */
    private static volatile ProxyPackageManager instance = null;

    /**
     * The private constructor forces all access through getInstance or get, so only one instance
     * can exist per class loader.
     */
    private ProxyPackageManager() {
    }

    /**
     * Lazily creates the single instance using double-checked locking. The first null check avoids
     * taking the lock on every call once the instance exists.
     */
    public static ProxyPackageManager getInstance() {
        if (instance == null) {
            synchronized (ProxyPackageManager.class) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each building an instance. Only the first to enter assigns it.
                if (instance == null) {
                    instance = new ProxyPackageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Same object as getInstance, but typed as the platform PackageManager so callers can treat it
     * interchangeably with the system one.
     */
    public static PackageManager get() {
        return getInstance();
    }

    /**
     * Not cached: each wrapped call asks the application context for its PackageManager anew. The
     * application context must be set up before any method here runs. In the wrapped methods any
     * exception raised by this lookup is caught like a failure of the real call. In the
     * pass-through methods and getPackageInstaller it reaches the caller.
     */
    private PackageManager getSystemPackageManager() {
        return KApplication.getAppContext().getPackageManager();
    }

    /**
     * Returns whatever the system returns, or null if the call throws anything, including Errors,
     * because the catch is on Throwable.
     */
    @Override
    public String[] currentToCanonicalPackageNames(String[] names) {
        String[] result = null;

        try {
            result = getSystemPackageManager().currentToCanonicalPackageNames(names);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    @Override
    public String[] canonicalToCurrentPackageNames(String[] names) {
        String[] result = null;

        try {
            result = getSystemPackageManager().canonicalToCurrentPackageNames(names);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * A null result covers both a package with no launchable entry and a call that threw. Callers
     * cannot tell the two apart.
     */
    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent result = null;

        try {
            result = getSystemPackageManager().getLaunchIntentForPackage(packageName);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * TargetApi only silences lint. On a system that lacks this method, the call fails with a
     * linkage error, which the Throwable catch turns into a null result instead of a crash.
     */
    @Override
    @TargetApi(21)
    public Intent getLeanbackLaunchIntentForPackage(String packageName) {
        Intent result = null;

        try {
            result = getSystemPackageManager().getLeanbackLaunchIntentForPackage(packageName);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Follows the NameNotFoundException pattern shared by many lookups here. A
     * NameNotFoundException from the system passes through unchanged. Any other Throwable, and any
     * null result, is replaced by a new NameNotFoundException without a message. So a caller only
     * ever gets the array or that one checked exception.
     */
    @Override
    public int[] getPackageGids(String packageName) throws NameNotFoundException {
        int[] result = null;

        try {
            result = getSystemPackageManager().getPackageGids(packageName);
        } catch (Throwable e) {
            // The cast is needed because the catch variable is typed Throwable and the method may
            // only declare NameNotFoundException. Checking the type first keeps the original
            // exception and its message intact.
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            // Example: if the system call throws a SecurityException, result stays null here, and
            // the check below converts it into a NameNotFoundException. The caller never sees the
            // SecurityException.
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Same pattern as getPackageGids. An unknown permission, a null answer and an unexpected
     * failure all surface as NameNotFoundException.
     */
    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) throws NameNotFoundException {
        PermissionInfo result = null;

        try {
            result = getSystemPackageManager().getPermissionInfo(name, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * A null list becomes NameNotFoundException, but an empty list is a valid answer and is
     * returned as is.
     */
    @Override
    public List queryPermissionsByGroup(String group, int flags) throws NameNotFoundException {
        List result = null;

        try {
            result = getSystemPackageManager().queryPermissionsByGroup(group, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws NameNotFoundException {
        PermissionGroupInfo result = null;

        try {
            result = getSystemPackageManager().getPermissionGroupInfo(name, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Unlike the lookups that declare NameNotFoundException, this one reports failure as a null
     * list rather than an exception.
     */
    @Override
    public List getAllPermissionGroups(int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().getAllPermissionGroups(flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Under this pattern callers need no null check on the returned ApplicationInfo. Every
     * non-exception exit carries a non-null value.
     */
    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws NameNotFoundException {
        ApplicationInfo result = null;

        try {
            result = getSystemPackageManager().getApplicationInfo(packageName, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Same conversion as getApplicationInfo, applied to an activity component lookup.
     */
    @Override
    public ActivityInfo getActivityInfo(ComponentName component, int flags) throws NameNotFoundException {
        ActivityInfo result = null;

        try {
            result = getSystemPackageManager().getActivityInfo(component, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Receivers are described by ActivityInfo on the platform, so this mirrors getActivityInfo,
     * with the same NameNotFoundException conversion.
     */
    @Override
    public ActivityInfo getReceiverInfo(ComponentName component, int flags) throws NameNotFoundException {
        ActivityInfo result = null;

        try {
            result = getSystemPackageManager().getReceiverInfo(component, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Same conversion for a service component. A null ServiceInfo from the system also ends as
     * NameNotFoundException.
     */
    @Override
    public ServiceInfo getServiceInfo(ComponentName component, int flags) throws NameNotFoundException {
        ServiceInfo result = null;

        try {
            result = getSystemPackageManager().getServiceInfo(component, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * The only query here with a fallback source and a non-null guarantee. First the system is
     * asked. If that throws, returns null or returns an empty list, the application's custom
     * package manager is consulted when one is present. Whatever remains null becomes a new empty
     * list.
     */
    @Override
    public List getInstalledPackages(int flags) {
        List result = null;

        // The empty catch leaves result null, which the size check below treats the same as an
        // empty answer.
        try {
            result = getSystemPackageManager().getInstalledPackages(flags);
        } catch (Throwable e) {
        }
        // fall back to the custom package manager when the system returns nothing
        if (result == null || result.size() <= 0) {
            // The fallback call sits outside any try, so an exception thrown by the custom package
            // manager propagates to the caller. Its answer is returned even if that is also empty.
            CustomPackageManager customPkgManager = KApplication.getCustomPkgManager();
            if (customPkgManager != null) {
                result = customPkgManager.getInstalledPackages(flags);
            }
        }
        // Example: the system call throws and no custom manager is registered, so result is still
        // null and a fresh empty ArrayList is returned.
        return result == null ? new ArrayList<>() : result;
    }

    /**
     * -9999 is returned only when the system call throws. It differs from PERMISSION_GRANTED, so a
     * failed check is never read as granted, but it also differs from PERMISSION_DENIED. Callers
     * comparing for equality with PERMISSION_DENIED would miss it.
     */
    @Override
    public int checkPermission(String permName, String pkgName) {
        int result = -9999;

        try {
            result = getSystemPackageManager().checkPermission(permName, pkgName);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * SecurityException is rethrown so permission refusals stay visible to the caller. Any other
     * failure is reported as false, the same as the system declining the change.
     */
    @Override
    public boolean addPermission(PermissionInfo info) {
        boolean result = false;
        try {
            result = getSystemPackageManager().addPermission(info);
        } catch (Throwable e) {
            if (e instanceof SecurityException) {
                throw (SecurityException) e;
            }
            result = false;
        }
        return result;
    }

    /**
     * Same handling as addPermission: SecurityException propagates and anything else yields false.
     */
    @Override
    public boolean addPermissionAsync(PermissionInfo info) {
        boolean result = false;
        try {
            result = getSystemPackageManager().addPermissionAsync(info);
        } catch (Throwable e) {
            if (e instanceof SecurityException) {
                throw (SecurityException) e;
            }
            result = false;
        }
        return result;
    }

    /**
     * Nothing is returned, so a SecurityException is the only failure a caller can observe. Every
     * other Throwable is dropped.
     */
    @Override
    public void removePermission(String name) {
        try {
            getSystemPackageManager().removePermission(name);
        } catch (Throwable e) {
            if (e instanceof SecurityException) {
                throw (SecurityException) e;
            }
        }
    }

    /**
     * -9999 on failure is distinct from SIGNATURE_MATCH, so a failed comparison never reads as a
     * match.
     */
    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        int result = -9999;

        try {
            result = getSystemPackageManager().checkSignatures(pkg1, pkg2);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Uid-based variant with the same -9999 default when the call throws.
     */
    @Override
    public int checkSignatures(int uid1, int uid2) {
        int result = -9999;

        try {
            result = getSystemPackageManager().checkSignatures(uid1, uid2);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Null both when no package has this uid and when the call throws.
     */
    @Override
    public String[] getPackagesForUid(int uid) {
        String[] result = null;

        try {
            result = getSystemPackageManager().getPackagesForUid(uid);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    @Override
    public String getNameForUid(int uid) {
        String result = null;

        try {
            result = getSystemPackageManager().getNameForUid(uid);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Unlike getInstalledPackages there is no fallback and no empty-list guarantee, so callers
     * must handle null.
     */
    @Override
    public List getInstalledApplications(int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().getInstalledApplications(flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Null on failure. A successful call returns the system's array as given.
     */
    @Override
    public String[] getSystemSharedLibraryNames() {
        String[] result = null;

        try {
            result = getSystemPackageManager().getSystemSharedLibraryNames();
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        FeatureInfo[] result = null;

        try {
            result = getSystemPackageManager().getSystemAvailableFeatures();
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * A throwing call yields false, which reads exactly like an absent feature.
     */
    @Override
    public boolean hasSystemFeature(String name) {
        boolean result = false;
        try {
            result = getSystemPackageManager().hasSystemFeature(name);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Null means either no matching activity or a failed call.
     */
    @Override
    public ResolveInfo resolveActivity(Intent intent, int flags) {
        ResolveInfo result = null;

        try {
            result = getSystemPackageManager().resolveActivity(intent, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Callers should check for null before iterating. The system may return an empty list for no
     * matches, but a failure gives null here.
     */
    @Override
    public List queryIntentActivities(Intent intent, int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().queryIntentActivities(intent, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Forwards the caller, specific intents and general intent unchanged; null on any failure.
     */
    @Override
    public List queryIntentActivityOptions(ComponentName caller, Intent[] specifics, Intent intent, int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().queryIntentActivityOptions(caller, specifics, intent, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Same null-on-failure rule as queryIntentActivities, for broadcast receivers.
     */
    @Override
    public List queryBroadcastReceivers(Intent intent, int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().queryBroadcastReceivers(intent, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    @Override
    public ResolveInfo resolveService(Intent intent, int flags) {
        ResolveInfo result = null;

        try {
            result = getSystemPackageManager().resolveService(intent, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    @Override
    public List queryIntentServices(Intent intent, int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().queryIntentServices(intent, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Null covers both an unknown authority and a failed call.
     */
    @Override
    public ProviderInfo resolveContentProvider(String name, int flags) {
        ProviderInfo result = null;

        try {
            result = getSystemPackageManager().resolveContentProvider(name, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    @Override
    public List queryContentProviders(String processName, int uid, int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().queryContentProviders(processName, uid, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Null on failure rather than NameNotFoundException, as this override declares no checked
     * exception.
     */
    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName name, int flags) {
        InstrumentationInfo result = null;

        try {
            result = getSystemPackageManager().getInstrumentationInfo(name, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    @Override
    public List queryInstrumentation(String targetPackage, int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().queryInstrumentation(targetPackage, flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Null on failure. appInfo is passed through and may be null if the system call accepts that.
     */
    @Override
    public Drawable getDrawable(String packageName, int resid, ApplicationInfo appInfo) {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getDrawable(packageName, resid, appInfo);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Same NameNotFoundException conversion. A null icon from the system also becomes the
     * exception.
     */
    @Override
    public Drawable getActivityIcon(ComponentName activityName) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getActivityIcon(activityName);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Intent-based variant with the same conversion as the ComponentName one.
     */
    @Override
    public Drawable getActivityIcon(Intent intent) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getActivityIcon(intent);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * A missing banner comes back from the platform as null, which this wrapper turns into
     * NameNotFoundException. Callers must catch it even for installed activities that simply have
     * no banner. On systems lacking the method, the linkage error also ends as that exception.
     */
    @Override
    @TargetApi(20)
    public Drawable getActivityBanner(ComponentName activityName) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getActivityBanner(activityName);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Intent-based banner lookup with the same null-to-exception behaviour.
     */
    @Override
    @TargetApi(20)
    public Drawable getActivityBanner(Intent intent) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getActivityBanner(intent);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Null only if the system call throws.
     */
    @Override
    public Drawable getDefaultActivityIcon() {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getDefaultActivityIcon();
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * The ApplicationInfo overload reports failure as null, while the package-name overload below
     * throws NameNotFoundException. Callers switching between them must change their error
     * handling.
     */
    @Override
    public Drawable getApplicationIcon(ApplicationInfo info) {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getApplicationIcon(info);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Package-name overload: failures and null results both become NameNotFoundException.
     */
    @Override
    public Drawable getApplicationIcon(String packageName) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getApplicationIcon(packageName);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Because this overload reports failure as null, an application without a banner and a failed
     * call look the same.
     */
    @Override
    @TargetApi(20)
    public Drawable getApplicationBanner(ApplicationInfo info) {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getApplicationBanner(info);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Package-name banner lookup. A package with no banner gets a null from the platform, so it
     * ends as NameNotFoundException.
     */
    @Override
    @TargetApi(20)
    public Drawable getApplicationBanner(String packageName) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getApplicationBanner(packageName);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * The text source depends on the process flag read on each call. Under flag 2 the lookup uses
     * only packageName and resid, and appInfo is ignored. Otherwise the system PackageManager
     * resolves it. A Throwable from either source yields null.
     */
    @Override
    public CharSequence getText(String packageName, int resid, ApplicationInfo appInfo) {
        CharSequence text = null;

        try {
            // process flag 2 reads the text through the task provider
            text = KApplication.getMyProcessFlag() == 2
                    ? TaskTextProvider.getInstance()
                    .getText(packageName, resid)
                    : getSystemPackageManager().getText(packageName, resid, appInfo);
        } catch (Throwable e) {
            text = null;
        }
        return text;
    }

    /**
     * Null on failure. A returned parser is the caller's to close, as with the platform call.
     */
    @Override
    public XmlResourceParser getXml(String packageName, int resid, ApplicationInfo appInfo) {
        XmlResourceParser result = null;

        try {
            result = getSystemPackageManager().getXml(packageName, resid, appInfo);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Null only when the system call throws; a successful call returns the system's label.
     */
    @Override
    public CharSequence getApplicationLabel(ApplicationInfo info) {
        CharSequence result = null;

        try {
            result = getSystemPackageManager().getApplicationLabel(info);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Same NameNotFoundException conversion for an activity's resources.
     */
    @Override
    public Resources getResourcesForActivity(ComponentName activityName) throws NameNotFoundException {
        Resources result = null;

        try {
            result = getSystemPackageManager().getResourcesForActivity(activityName);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * ApplicationInfo overload; a null Resources also becomes NameNotFoundException.
     */
    @Override
    public Resources getResourcesForApplication(ApplicationInfo app) throws NameNotFoundException {
        Resources result = null;

        try {
            result = getSystemPackageManager().getResourcesForApplication(app);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Package-name overload with the same conversion as the ApplicationInfo one.
     */
    @Override
    public Resources getResourcesForApplication(String appPackageName) throws NameNotFoundException {
        Resources result = null;

        try {
            result = getSystemPackageManager().getResourcesForApplication(appPackageName);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Null when no installer is recorded and also when the call throws, for example for an unknown
     * package.
     */
    @Override
    public String getInstallerPackageName(String packageName) {
        String result = null;

        try {
            result = getSystemPackageManager().getInstallerPackageName(packageName);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * All failures are dropped silently, so the caller gets no signal whether the change was made.
     */
    @Deprecated
    @Override
    public void addPackageToPreferred(String packageName) {
        try {
            getSystemPackageManager().addPackageToPreferred(packageName);
        } catch (Throwable e) {
        }
    }

    @Deprecated
    @Override
    public void removePackageFromPreferred(String packageName) {
        try {
            getSystemPackageManager().removePackageFromPreferred(packageName);
        } catch (Throwable e) {
        }
    }

    /**
     * Null on failure rather than an empty list.
     */
    @Override
    public List getPreferredPackages(int flags) {
        List result = null;

        try {
            result = getSystemPackageManager().getPreferredPackages(flags);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Failures are discarded, so the preferred activity may or may not have been recorded.
     */
    @Deprecated
    @Override
    public void addPreferredActivity(IntentFilter filter, int match, ComponentName[] set, ComponentName activity) {
        try {
            getSystemPackageManager().addPreferredActivity(filter, match, set, activity);
        } catch (Throwable e) {
        }
    }

    @Override
    public void clearPackagePreferredActivities(String packageName) {
        try {
            getSystemPackageManager().clearPackagePreferredActivities(packageName);
        } catch (Throwable e) {
        }
    }

    /**
     * Returns the system's count, or -9999 if the call throws. The two output lists are filled by
     * the system call itself.
     */
    @Override
    public int getPreferredActivities(List outFilters, List outActivities, String packageName) {
        int result = -9999;
        try {
            result = getSystemPackageManager().getPreferredActivities(outFilters, outActivities, packageName);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Failures are swallowed, so a caller cannot tell whether the state changed. Reading back
     * through getComponentEnabledSetting, which yields -9999 on failure, is the only check
     * available here.
     */
    @Override
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        try {
            getSystemPackageManager().setComponentEnabledSetting(componentName, newState, flags);
        } catch (Throwable e) {

        }

    }

    @Override
    public int getComponentEnabledSetting(ComponentName componentName) {
        int result = -9999;
        try {
            result = getSystemPackageManager().getComponentEnabledSetting(componentName);
        } catch (Throwable e) {
        }
        return result;

    }

    /**
     * Same silent handling as setComponentEnabledSetting, applied to a whole package.
     */
    @Override
    public void setApplicationEnabledSetting(String packageName,
                                             int newState, int flags) {
        try {
            getSystemPackageManager().setApplicationEnabledSetting(packageName, newState, flags);
        } catch (Throwable e) {
        }

    }

    /**
     * IllegalArgumentException, which the platform raises for a package it does not know, reaches
     * the caller. Every other failure returns -9999, which matches none of the
     * COMPONENT_ENABLED_STATE constants.
     */
    @Override
    public int getApplicationEnabledSetting(String packageName) {
        int result = -9999;
        try {
            result = getSystemPackageManager().getApplicationEnabledSetting(packageName);
        } catch (Throwable e) {
            if (e instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) e;
            }
            result = -9999;
        }
        return result;


    }

    /**
     * False on failure, the same as a device not in safe mode.
     */
    @Override
    public boolean isSafeMode() {
        boolean result = false;
        try {
            result = getSystemPackageManager().isSafeMode();
        } catch (Throwable e) {
        }
        return result;

    }

    /**
     * The only hand-written override with no try/catch. Any failure, including a linkage error on
     * systems without this method, propagates. The NonNull promise rests entirely on the system
     * call.
     */
    @TargetApi(21)
    @NonNull
    @Override
    public PackageInstaller getPackageInstaller() {
        return getSystemPackageManager().getPackageInstaller();
    }

    /**
     * The platform returns null for an activity without a logo. Here that becomes
     * NameNotFoundException, so callers must catch it even when the activity exists.
     */
    @Override
    public Drawable getActivityLogo(ComponentName activityName) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getActivityLogo(activityName);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Intent-based logo lookup with the same null-to-exception behaviour.
     */
    @Override
    public Drawable getActivityLogo(Intent intent) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getActivityLogo(intent);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * The ApplicationInfo overload gives null for a missing logo or a failed call, and throws
     * nothing.
     */
    @Override
    public Drawable getApplicationLogo(ApplicationInfo info) {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getApplicationLogo(info);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Package-name overload: a package without a logo throws NameNotFoundException, as does an
     * unknown one.
     */
    @Override
    public Drawable getApplicationLogo(String packageName) throws NameNotFoundException {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getApplicationLogo(packageName);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Null on failure, including a linkage error on systems that lack the method.
     */
    @TargetApi(21)
    @Override
    public Drawable getUserBadgedIcon(Drawable drawable, UserHandle userHandle) {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getUserBadgedIcon(drawable, userHandle);
        } catch (Throwable e) {
            result = null;
        }

        return result;
    }

    /**
     * Forwards all four arguments unchanged; null on any Throwable.
     */
    @TargetApi(21)
    @Override
    public Drawable getUserBadgedDrawableForDensity(Drawable drawable, UserHandle userHandle, Rect badgeLocation, int badgeDensity) {
        Drawable result = null;

        try {
            result = getSystemPackageManager().getUserBadgedDrawableForDensity(drawable, userHandle, badgeLocation, badgeDensity);
        } catch (Throwable e) {
            result = null;
        }

        return result;
    }

    /**
     * Null on failure, so callers wanting the plain label must fall back to it themselves.
     */
    @TargetApi(21)
    @Override
    public CharSequence getUserBadgedLabel(CharSequence label, UserHandle user) {
        CharSequence result = null;

        try {
            result = getSystemPackageManager().getUserBadgedLabel(label, user);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    /**
     * Same NameNotFoundException conversion for a content provider component.
     */
    @Override
    public ProviderInfo getProviderInfo(ComponentName component, int flags) throws NameNotFoundException {
        ProviderInfo result = null;

        try {
            result = getSystemPackageManager().getProviderInfo(component, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Serves as the basis of isPackageInstalled below. It never returns null: every path is either
     * a non-null PackageInfo or a NameNotFoundException.
     */
    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) throws NameNotFoundException {
        PackageInfo result = null;

        try {
            result = getSystemPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            if (e instanceof NameNotFoundException) {
                throw (NameNotFoundException) e;
            }
            result = null;
        }
        if (result == null) {
            throw new NameNotFoundException();
        }
        return result;
    }

    /**
     * Because getPackageInfo maps every failure to NameNotFoundException, catching only that type
     * is enough, and this method never throws. It returns true only for a non-null PackageInfo
     * from the system.
     */
    public boolean isPackageInstalled(String packageName) {

        boolean isInstall = false;

        try {
            // Flags 0 requests the minimal PackageInfo, which is enough to test presence.
            if (getPackageInfo(packageName, 0) != null) {
                isInstall = true;
            }
        } catch (NameNotFoundException e) {
        }

        return isInstall;
    }

    /**
     * Null both for an unparseable archive and for a failed call.
     */
    @Override
    public PackageInfo getPackageArchiveInfo(String archiveFilePath, int flags) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getSystemPackageManager().getPackageArchiveInfo(archiveFilePath, flags);
        } catch (Throwable e) {
            packageInfo = null;
        }
        return packageInfo;
    }

    /**
     * Catches Exception rather than Throwable, so Errors, such as a linkage error on systems
     * lacking this method, propagate. The other wrapped queries would return a default instead. It
     * reaches the system PackageManager through the same context lookup as
     * getSystemPackageManager.
     */
    @Override
    @TargetApi(18)
    public List getPackagesHoldingPermissions(java.lang.String[] permissions, int flags) {
        List packageInfos = null;
        try {
            packageInfos = KApplication.getAppContext().getPackageManager().getPackagesHoldingPermissions(permissions, flags);
        } catch (Exception e) {
            packageInfos = null;
        }

        return packageInfos;
    }

    /**
     * Like getPackagesHoldingPermissions, only Exceptions are absorbed into a null result. Errors
     * reach the caller.
     */
    @Override
    @TargetApi(19)
    public java.util.List queryIntentContentProviders(android.content.Intent intent, int flags) {
        List result = null;
        try {
            result = KApplication.getAppContext().getPackageManager().queryIntentContentProviders(intent, flags);
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Exceptions are dropped silently; Errors propagate because the catch is on Exception.
     */
    @Override
    public void verifyPendingInstall(int id, int verificationCode) {
        try {
            getSystemPackageManager().verifyPendingInstall(id, verificationCode);
        } catch (Exception e) {
        }
    }

    /**
     * Same Exception-only swallowing as verifyPendingInstall; the caller cannot tell whether the
     * timeout was extended.
     */
    @Override
    @TargetApi(17)
    public void extendVerificationTimeout(int id, int verificationCodeAtTimeout, long millisecondsToDelay) {
        try {
            getSystemPackageManager().extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
        } catch (Exception e) {
        }
    }

    /**
     * A SecurityException from the system is discarded here along with any other Exception, so the
     * caller cannot tell the change was refused.
     */
    @Override
    public void setInstallerPackageName(String targetPackage, String installerPackageName) {
        try {
            getSystemPackageManager().setInstallerPackageName(targetPackage, installerPackageName);
        } catch (Exception e) {
        }
    }

    // The rest of the API 35 PackageManager hands straight on to the system one.
    @Override public void addCrossProfileIntentFilter(IntentFilter a0, int a1, int a2, int a3) { getSystemPackageManager().addCrossProfileIntentFilter(a0, a1, a2, a3); }
    /**
     * None of these one-liners catch anything, so system exceptions and null results reach the
     * caller unchanged. Some overloads here, such as getPackageGids(String, int),
     * getPackageInfo(VersionedPackage, int) and hasSystemFeature(String, int), do not get the
     * failure conversion of their hand-written siblings above.
     */
    @Override public void addOnPermissionsChangeListener(OnPermissionsChangedListener a0) { getSystemPackageManager().addOnPermissionsChangeListener(a0); }
    @Override public boolean arePermissionsIndividuallyControlled() { return getSystemPackageManager().arePermissionsIndividuallyControlled(); }
    @Override public boolean canRequestPackageInstalls() { return getSystemPackageManager().canRequestPackageInstalls(); }
    @Override public void clearApplicationUserData(String a0, android.content.pm.IPackageDataObserver a1) { getSystemPackageManager().clearApplicationUserData(a0, a1); }
    @Override public void clearCrossProfileIntentFilters(int a0) { getSystemPackageManager().clearCrossProfileIntentFilters(a0); }
    @Override public void clearInstantAppCookie() { getSystemPackageManager().clearInstantAppCookie(); }
    @Override public void deleteApplicationCacheFiles(String a0, android.content.pm.IPackageDataObserver a1) { getSystemPackageManager().deleteApplicationCacheFiles(a0, a1); }
    @Override public void deleteApplicationCacheFilesAsUser(String a0, int a1, android.content.pm.IPackageDataObserver a2) { getSystemPackageManager().deleteApplicationCacheFilesAsUser(a0, a1, a2); }
    @Override public void deletePackage(String a0, android.content.pm.IPackageDeleteObserver a1, int a2) { getSystemPackageManager().deletePackage(a0, a1, a2); }
    @Override public void deletePackageAsUser(String a0, android.content.pm.IPackageDeleteObserver a1, int a2, int a3) { getSystemPackageManager().deletePackageAsUser(a0, a1, a2, a3); }
    @Override public void flushPackageRestrictionsAsUser(int a0) { getSystemPackageManager().flushPackageRestrictionsAsUser(a0); }
    @Override public void freeStorage(String a0, long a1, android.content.IntentSender a2) { getSystemPackageManager().freeStorage(a0, a1, a2); }
    @Override public void freeStorageAndNotify(String a0, long a1, android.content.pm.IPackageDataObserver a2) { getSystemPackageManager().freeStorageAndNotify(a0, a1, a2); }
    /**
     * The list is returned exactly as the system gives it, null included.
     */
    @Override public List<IntentFilter> getAllIntentFilters(String a0) { return getSystemPackageManager().getAllIntentFilters(a0); }
    @Override public boolean getApplicationHiddenSettingAsUser(String a0, UserHandle a1) { return getSystemPackageManager().getApplicationHiddenSettingAsUser(a0, a1); }
    /**
     * Unlike getApplicationInfo above, a null from the system is returned rather than converted
     * into NameNotFoundException.
     */
    @Override public ApplicationInfo getApplicationInfoAsUser(String a0, int a1, int a2) throws NameNotFoundException { return getSystemPackageManager().getApplicationInfoAsUser(a0, a1, a2); }
    @Override public Intent getCarLaunchIntentForPackage(String a0) { return getSystemPackageManager().getCarLaunchIntentForPackage(a0); }
    @Override public android.content.pm.ChangedPackages getChangedPackages(int a0) { return getSystemPackageManager().getChangedPackages(a0); }
    @Override public String getDefaultBrowserPackageNameAsUser(int a0) { return getSystemPackageManager().getDefaultBrowserPackageNameAsUser(a0); }
    @Override public ComponentName getHomeActivities(List<ResolveInfo> a0) { return getSystemPackageManager().getHomeActivities(a0); }
    @Override public int getInstallReason(String a0, UserHandle a1) { return getSystemPackageManager().getInstallReason(a0, a1); }
    @Override public List<ApplicationInfo> getInstalledApplicationsAsUser(int a0, int a1) { return getSystemPackageManager().getInstalledApplicationsAsUser(a0, a1); }
    @Override public List<PackageInfo> getInstalledPackagesAsUser(int a0, int a1) { return getSystemPackageManager().getInstalledPackagesAsUser(a0, a1); }
    @Override public String getInstantAppAndroidId(String a0, UserHandle a1) { return getSystemPackageManager().getInstantAppAndroidId(a0, a1); }
    /**
     * The byte array is returned as the system hands it over, with no defensive handling.
     */
    @Override public byte[] getInstantAppCookie() { return getSystemPackageManager().getInstantAppCookie(); }
    @Override public int getInstantAppCookieMaxBytes() { return getSystemPackageManager().getInstantAppCookieMaxBytes(); }
    @Override public int getInstantAppCookieMaxSize() { return getSystemPackageManager().getInstantAppCookieMaxSize(); }
    @Override public Drawable getInstantAppIcon(String a0) { return getSystemPackageManager().getInstantAppIcon(a0); }
    @Override public ComponentName getInstantAppInstallerComponent() { return getSystemPackageManager().getInstantAppInstallerComponent(); }
    @Override public ComponentName getInstantAppResolverSettingsComponent() { return getSystemPackageManager().getInstantAppResolverSettingsComponent(); }
    @Override public List<android.content.pm.InstantAppInfo> getInstantApps() { return getSystemPackageManager().getInstantApps(); }
    @Override public List<android.content.pm.IntentFilterVerificationInfo> getIntentFilterVerifications(String a0) { return getSystemPackageManager().getIntentFilterVerifications(a0); }
    @Override public int getIntentVerificationStatusAsUser(String a0, int a1) { return getSystemPackageManager().getIntentVerificationStatusAsUser(a0, a1); }
    @Override public android.content.pm.KeySet getKeySetByAlias(String a0, String a1) { return getSystemPackageManager().getKeySetByAlias(a0, a1); }
    @Override public int getMoveStatus(int a0) { return getSystemPackageManager().getMoveStatus(a0); }
    @Override public String[] getNamesForUids(int[] a0) { return getSystemPackageManager().getNamesForUids(a0); }
    @Override public List<android.os.storage.VolumeInfo> getPackageCandidateVolumes(ApplicationInfo a0) { return getSystemPackageManager().getPackageCandidateVolumes(a0); }
    @Override public android.os.storage.VolumeInfo getPackageCurrentVolume(ApplicationInfo a0) { return getSystemPackageManager().getPackageCurrentVolume(a0); }
    /**
     * A system failure other than NameNotFoundException propagates here, whereas the
     * single-argument getPackageGids would convert it.
     */
    @Override public int[] getPackageGids(String a0, int a1) throws NameNotFoundException { return getSystemPackageManager().getPackageGids(a0, a1); }
    /**
     * A null PackageInfo is returned as is, so isPackageInstalled-style presence checks cannot
     * rely on this overload throwing.
     */
    @Override public PackageInfo getPackageInfo(android.content.pm.VersionedPackage a0, int a1) throws NameNotFoundException { return getSystemPackageManager().getPackageInfo(a0, a1); }
    @Override public PackageInfo getPackageInfoAsUser(String a0, int a1, int a2) throws NameNotFoundException { return getSystemPackageManager().getPackageInfoAsUser(a0, a1, a2); }
    @Override public void getPackageSizeInfoAsUser(String a0, int a1, android.content.pm.IPackageStatsObserver a2) { getSystemPackageManager().getPackageSizeInfoAsUser(a0, a1, a2); }
    @Override public int getPackageUid(String a0, int a1) throws NameNotFoundException { return getSystemPackageManager().getPackageUid(a0, a1); }
    @Override public int getPackageUidAsUser(String a0, int a1, int a2) throws NameNotFoundException { return getSystemPackageManager().getPackageUidAsUser(a0, a1, a2); }
    @Override public int getPackageUidAsUser(String a0, int a1) throws NameNotFoundException { return getSystemPackageManager().getPackageUidAsUser(a0, a1); }
    @Override public int getPermissionFlags(String a0, String a1, UserHandle a2) { return getSystemPackageManager().getPermissionFlags(a0, a1, a2); }
    @Override public List<android.os.storage.VolumeInfo> getPrimaryStorageCandidateVolumes() { return getSystemPackageManager().getPrimaryStorageCandidateVolumes(); }
    @Override public android.os.storage.VolumeInfo getPrimaryStorageCurrentVolume() { return getSystemPackageManager().getPrimaryStorageCurrentVolume(); }
    @Override public Resources getResourcesForApplicationAsUser(String a0, int a1) throws NameNotFoundException { return getSystemPackageManager().getResourcesForApplicationAsUser(a0, a1); }
    @Override public String getServicesSystemSharedLibraryPackageName() { return getSystemPackageManager().getServicesSystemSharedLibraryPackageName(); }
    @Override public List<android.content.pm.SharedLibraryInfo> getSharedLibraries(int a0) { return getSystemPackageManager().getSharedLibraries(a0); }
    @Override public List<android.content.pm.SharedLibraryInfo> getSharedLibrariesAsUser(int a0, int a1) { return getSystemPackageManager().getSharedLibrariesAsUser(a0, a1); }
    @Override public String getSharedSystemSharedLibraryPackageName() { return getSystemPackageManager().getSharedSystemSharedLibraryPackageName(); }
    @Override public android.content.pm.KeySet getSigningKeySet(String a0) { return getSystemPackageManager().getSigningKeySet(a0); }
    @Override public int getUidForSharedUser(String a0) throws NameNotFoundException { return getSystemPackageManager().getUidForSharedUser(a0); }
    @Override public Drawable getUserBadgeForDensity(UserHandle a0, int a1) { return getSystemPackageManager().getUserBadgeForDensity(a0, a1); }
    @Override public Drawable getUserBadgeForDensityNoBackground(UserHandle a0, int a1) { return getSystemPackageManager().getUserBadgeForDensityNoBackground(a0, a1); }
    @Override public android.content.pm.VerifierDeviceIdentity getVerifierDeviceIdentity() { return getSystemPackageManager().getVerifierDeviceIdentity(); }
    @Override public void grantRuntimePermission(String a0, String a1, UserHandle a2) { getSystemPackageManager().grantRuntimePermission(a0, a1, a2); }
    /**
     * Exceptions propagate, unlike the one-argument hasSystemFeature, which answers false on
     * failure.
     */
    @Override public boolean hasSystemFeature(String a0, int a1) { return getSystemPackageManager().hasSystemFeature(a0, a1); }
    /**
     * NameNotFoundException and any other exception from the system reach the caller directly.
     */
    @Override public int installExistingPackage(String a0, int a1) throws NameNotFoundException { return getSystemPackageManager().installExistingPackage(a0, a1); }
    @Override public int installExistingPackage(String a0) throws NameNotFoundException { return getSystemPackageManager().installExistingPackage(a0); }
    @Override public int installExistingPackageAsUser(String a0, int a1) throws NameNotFoundException { return getSystemPackageManager().installExistingPackageAsUser(a0, a1); }
    @Override public boolean isInstantApp() { return getSystemPackageManager().isInstantApp(); }
    @Override public boolean isInstantApp(String a0) { return getSystemPackageManager().isInstantApp(a0); }
    @Override public boolean isPackageAvailable(String a0) { return getSystemPackageManager().isPackageAvailable(a0); }
    @Override public boolean isPackageSuspendedForUser(String a0, int a1) { return getSystemPackageManager().isPackageSuspendedForUser(a0, a1); }
    @Override public boolean isPermissionRevokedByPolicy(String a0, String a1) { return getSystemPackageManager().isPermissionRevokedByPolicy(a0, a1); }
    @Override public boolean isSignedBy(String a0, android.content.pm.KeySet a1) { return getSystemPackageManager().isSignedBy(a0, a1); }
    @Override public boolean isSignedByExactly(String a0, android.content.pm.KeySet a1) { return getSystemPackageManager().isSignedByExactly(a0, a1); }
    @Override public boolean isUpgrade() { return getSystemPackageManager().isUpgrade(); }
    @Override public boolean isWirelessConsentModeEnabled() { return getSystemPackageManager().isWirelessConsentModeEnabled(); }
    @Override public Drawable loadItemIcon(android.content.pm.PackageItemInfo a0, ApplicationInfo a1) { return getSystemPackageManager().loadItemIcon(a0, a1); }
    @Override public Drawable loadUnbadgedItemIcon(android.content.pm.PackageItemInfo a0, ApplicationInfo a1) { return getSystemPackageManager().loadUnbadgedItemIcon(a0, a1); }
    @Override public int movePackage(String a0, android.os.storage.VolumeInfo a1) { return getSystemPackageManager().movePackage(a0, a1); }
    @Override public int movePrimaryStorage(android.os.storage.VolumeInfo a0) { return getSystemPackageManager().movePrimaryStorage(a0); }
    @Override public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent a0, int a1, int a2) { return getSystemPackageManager().queryBroadcastReceiversAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentActivitiesAsUser(Intent a0, int a1, int a2) { return getSystemPackageManager().queryIntentActivitiesAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentContentProvidersAsUser(Intent a0, int a1, int a2) { return getSystemPackageManager().queryIntentContentProvidersAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentServicesAsUser(Intent a0, int a1, int a2) { return getSystemPackageManager().queryIntentServicesAsUser(a0, a1, a2); }
    @Override public void registerDexModule(String a0, DexModuleRegisterCallback a1) { getSystemPackageManager().registerDexModule(a0, a1); }
    @Override public void registerMoveCallback(MoveCallback a0, android.os.Handler a1) { getSystemPackageManager().registerMoveCallback(a0, a1); }
    @Override public void removeOnPermissionsChangeListener(OnPermissionsChangedListener a0) { getSystemPackageManager().removeOnPermissionsChangeListener(a0); }
    @Override public void replacePreferredActivity(IntentFilter a0, int a1, ComponentName[] a2, ComponentName a3) { getSystemPackageManager().replacePreferredActivity(a0, a1, a2, a3); }
    @Override public ResolveInfo resolveActivityAsUser(Intent a0, int a1, int a2) { return getSystemPackageManager().resolveActivityAsUser(a0, a1, a2); }
    @Override public ProviderInfo resolveContentProviderAsUser(String a0, int a1, int a2) { return getSystemPackageManager().resolveContentProviderAsUser(a0, a1, a2); }
    @Override public ResolveInfo resolveServiceAsUser(Intent a0, int a1, int a2) { return getSystemPackageManager().resolveServiceAsUser(a0, a1, a2); }
    @Override public void revokeRuntimePermission(String a0, String a1, UserHandle a2) { getSystemPackageManager().revokeRuntimePermission(a0, a1, a2); }
    @Override public void setApplicationCategoryHint(String a0, int a1) { getSystemPackageManager().setApplicationCategoryHint(a0, a1); }
    @Override public boolean setApplicationHiddenSettingAsUser(String a0, boolean a1, UserHandle a2) { return getSystemPackageManager().setApplicationHiddenSettingAsUser(a0, a1, a2); }
    @Override public boolean setDefaultBrowserPackageNameAsUser(String a0, int a1) { return getSystemPackageManager().setDefaultBrowserPackageNameAsUser(a0, a1); }
    /**
     * The result is the system's answer unchanged; any exception propagates.
     */
    @Override public boolean setInstantAppCookie(byte[] a0) { return getSystemPackageManager().setInstantAppCookie(a0); }
    @Override public void setUpdateAvailable(String a0, boolean a1) { getSystemPackageManager().setUpdateAvailable(a0, a1); }
    @Override public boolean shouldShowRequestPermissionRationale(String a0) { return getSystemPackageManager().shouldShowRequestPermissionRationale(a0); }
    @Override public void unregisterMoveCallback(MoveCallback a0) { getSystemPackageManager().unregisterMoveCallback(a0); }
    @Override public void updateInstantAppCookie(byte[] a0) { getSystemPackageManager().updateInstantAppCookie(a0); }
    @Override public boolean updateIntentVerificationStatusAsUser(String a0, int a1, int a2) { return getSystemPackageManager().updateIntentVerificationStatusAsUser(a0, a1, a2); }
    @Override public void updatePermissionFlags(String a0, String a1, int a2, int a3, UserHandle a4) { getSystemPackageManager().updatePermissionFlags(a0, a1, a2, a3, a4); }
    @Override public void verifyIntentFilter(int a0, int a1, List<String> a2) { getSystemPackageManager().verifyIntentFilter(a0, a1, a2); }
}
