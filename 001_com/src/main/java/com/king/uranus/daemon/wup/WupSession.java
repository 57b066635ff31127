/*
 * Sends UniPacket requests to a WUP server over HTTP POST. reportSUI first makes sure a guid is
 * stored through checkGuid, fetching one from the "info" servant when the backup guid is empty. It
 * then posts the SUI list to the "report" servant. runHttpSessionPost does all network work for
 * both paths: it encodes, encrypts, sends, then decrypts and decodes the reply into the response
 * packet. Results are int codes, where 0 means success; a non-zero code from the connection is
 * passed up, and local failures map to -6000, -6057 or -2001.
 */
package com.king.uranus.daemon.wup;

import QQPIM.DeviceInfo;
import QQPIM.GUIDInfo;
import QQPIM.SUI;

import android.content.Context;
import android.text.TextUtils;

import com.king.uranus.daemon.network.HttpConnection;
import com.qq.jce.wup.UniPacket;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class WupSession
{
    private static final String TAG = "WupSession";

    private static final String SERVANT_NAME_GET_GUID = "info";
    private static final String SERVANT_NAME_REPORT   = "report";
    
    private static final String FUNC_NAME_GET_GUID    = "getGuid";
    private static final String FUNC_NAME_REPORT      = "reportSoftUsageInfo";
    
    private static final String PHONE_TYPE            = "phonetype";
    private static final String USER_INFO             = "userinfo";
    private static final String DEVICE_INFO           = "deviceinfo";
    private static final String GUID_INFO             = "guidinfo";
    private static final String SUI_KEY               = "suikey";
    private static final String VEC_SUI               = "vecsui";
    

    private static final int RQ_GET_GUID = 1;
    private static final int RQ_REPORT_DEVICE_INFO_STAT_POINT = 0;


    private WupSession() {
    }

    /**
     * Both packets use UTF-8; only the request carries the request id, servant name and function
     * name that route it on the server.
     */
    private static void initWupSession(int rid, String servantName, String funcName, UniPacket req, UniPacket rsp) {
        req.setEncodeName("UTF-8");
        req.setRequestId(rid);
        req.setServantName(servantName);
        req.setFuncName(funcName);
        rsp.setEncodeName("UTF-8");
    }

    public static int reportSUI(Context context, List<SUI> vecsui, IWupClientInfo clientInfo) {
        int err = 0;

        // A null or empty list returns 0 without any network call.
        if (vecsui == null || vecsui.size() == 0) {
            return err;
        }

        final UniPacket req = new UniPacket(true);
        final UniPacket rsp = new UniPacket(true);
        initWupSession(RQ_REPORT_DEVICE_INFO_STAT_POINT, SERVANT_NAME_REPORT, FUNC_NAME_REPORT, req, rsp);

        // The guid check runs before the report request is built, so a missing guid triggers a
        // separate getGuid round trip first.
        err = checkGuid(context, clientInfo);
        
        req.put(PHONE_TYPE, clientInfo.getPhoneType());
        req.put(USER_INFO, clientInfo.getUserInfo());
        req.put(SUI_KEY, clientInfo.getSUIKey());
        req.put(VEC_SUI, vecsui);

        err = runHttpSessionPost(context, req, rsp, false, clientInfo);
        
        return err;
    }

    /**
     * Request bytes are encrypted after encoding, and reply bytes are decrypted before decoding,
     * with the same client cipher. When uniPost is true the reply is read but ignored; both
     * callers here pass false.
     */
    private static int runHttpSessionPost(Context context, UniPacket req, UniPacket rsp, boolean uniPost, IWupClientInfo clientInfo) {
        int err = 0;
        byte[] packeg;
        HttpConnection http = null;
        
        try {
            packeg = req.encode();
            packeg = clientInfo.xxTeaEncrypt(packeg);
            
            http = HttpConnection.createHttpConnection(context, clientInfo.getHostUrl());
            http.setRequestMethod("POST");
            http.setPostData(packeg);
            http.sendRequest();

            AtomicReference<byte[]> retBytesRef = new AtomicReference<byte[]>();
            // A non-zero code from the connection returns at once; the finally block still closes
            // the connection.
            err = http.getResponse(false, retBytesRef);
            if (err != 0) {
                return err;
            }
            
            byte[] retInfo = retBytesRef.get();

            if (uniPost) {
               // nothing todo
            } else {
                // An empty or missing reply body leaves rsp undecoded but keeps err at 0, so
                // callers must check rsp contents themselves.
                if (retInfo != null && retInfo.length > 0) {
                	byte[] b = clientInfo.xxTeaDecrypt(retInfo);
                    if (b != null) {
                        rsp.decode(b);
                    } else {
                        err = -6000;
                    }
                }
            }
        } catch(IllegalArgumentException e){
            err = -6057;
        } catch (Exception e) {
            err = -6000;
        } catch (Throwable e) {
            err = -6000;
        } finally {
            if (http != null) {
                http.close();
            }
        }

        return err;
    }

    /**
     * Synchronized so that concurrent reports do not each fetch a guid when the backup guid is
     * empty.
     */
    private static synchronized int checkGuid(Context context, IWupClientInfo clientInfo) {
    	String guid = clientInfo.getBackupGuid();

        if (TextUtils.isEmpty(guid)) {
            int err = getGuidFromServer(context, clientInfo);
            if (err != 0) {
                return err;
            }
        }

        return 0;
    }

    private static int getGuidFromServer(Context context, IWupClientInfo clientInfo) {
        int err = 0;
        DeviceInfo deviceInfo = clientInfo.getDeviceInfo();
        AtomicReference<GUIDInfo> guidInfoRef = new AtomicReference<GUIDInfo>();
        err = getGuid(context, deviceInfo, guidInfoRef, clientInfo);

        if (err != 0) {
            return err;
        }

        GUIDInfo guidInfo = guidInfoRef.get();
        // A null GUIDInfo keeps err at 0 without storing a guid; only a present but empty guid
        // gives -2001.
        if (guidInfo != null) {
            String guid = guidInfo.guid;
            if (TextUtils.isEmpty(guid)) {
                err = -2001;
            } else {
            	clientInfo.onGetGuid(guid);
            }
        }

        return err;
    }

    private static int getGuid(Context context, DeviceInfo deviceinfo, AtomicReference<GUIDInfo> guidInfoRef, IWupClientInfo clientInfo)
    {
        UniPacket req = new UniPacket(true);
        UniPacket rsp = new UniPacket(true);
        initWupSession(RQ_GET_GUID, SERVANT_NAME_GET_GUID, FUNC_NAME_GET_GUID, req, rsp);

        req.put(PHONE_TYPE, clientInfo.getPhoneType());
        req.put(USER_INFO, clientInfo.getUserInfo());
        req.put(DEVICE_INFO, deviceinfo);

        int err = runHttpSessionPost(context, req, rsp, false, clientInfo);
        if (err == 0) {
            GUIDInfo proxy = new GUIDInfo();
            // The empty GUIDInfo is the prototype that tells the decoder which class to build for
            // the "guidinfo" entry.
            Object tempInfo = rsp.getByClass(GUID_INFO, proxy);
            if (tempInfo != null) {
                guidInfoRef.set((GUIDInfo) tempInfo);
            }
        }

        return err;
    }

}
